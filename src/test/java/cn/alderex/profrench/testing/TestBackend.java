package cn.alderex.profrench.testing;

import com.blankj.utilcode.util.Utils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Runs the backend stand-in in-process on a free port for one test and points the app's base URL
 * ("profrench.baseUrl") at it.
 */
public class TestBackend extends ExternalResource {

    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        Utils.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start(0);
        System.setProperty("profrench.baseUrl", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("profrench.baseUrl");
    }

    public BackendServer server() {
        return server;
    }
}
