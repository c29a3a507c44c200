/*
 * Holds a signing reply: a nested CredentialsBean with three Strings, the ints expiredTime and
 * startTime, a String expiration, a request id and a url. Each value is only stored and returned.
 */
package cn.alderex.libcoremodel.entity;

public class FileSignBean {

    private CredentialsBean credentials;
    /**
     * expiredTime and startTime are ints while expiration is a String. Nothing here keeps the int
     * and String forms consistent, and ints that were never set read as 0.
     */
    private int expiredTime;
    private String expiration;
    private int startTime;
    private String requestId;
    private String url;

    public CredentialsBean getCredentials() {
        return credentials;
    }

    public int getExpiredTime() {
        return expiredTime;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUrl() {
        return url;
    }

    public void setCredentials(CredentialsBean credentials) {
        this.credentials = credentials;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Three Strings that are set and read independently. The class never requires all three
     * together, so a caller that needs the full set must check each one for null.
     */
    public static class CredentialsBean {

        private String sessionToken;
        private String tmpSecretId;
        private String tmpSecretKey;

        public String getSessionToken() {
            return sessionToken;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }
    }
}
