/*
 * Wraps a query message and an earlier minidns query result as a cached result, adding no
 * behaviour of its own.
 */
package app.dns;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class ExtendedDnsQueryResult extends org.minidns.dnsqueryresult.CachedDnsQueryResult {
    public ExtendedDnsQueryResult(DnsMessage message, DnsQueryResult result) {
        super(message, result);
    }
}
