package cn.alderex.profrench.testing;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;
import chat.ChatService;
import chat.SocketClient;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import invite.InviteCodeUtils;

/**
 * Runs the backend stand-in in-process on a free port for one test and points the app's base URL
 * ("profrench.baseUrl") at it.
 */
public class TestBackend extends ExternalResource {

    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        Utils.init(RuntimeEnvironment.getApplication());
        // blankj keeps the preferences of the test before, with its state (login, agreement...).
        SPUtils.getInstance().clear(true);
        // Screens of the tests before are never destroyed: their view models must not hear this test's messages.
        ReflectionHelpers.<List<?>>getField(Messenger.getDefault(), "registrations").clear();
        // The WeChat link made in a test before answers through that test's application.
        ReflectionHelpers.setStaticField(InviteCodeUtils.class, "api", null);
        server = BackendServer.start(0);
        System.setProperty("profrench.baseUrl", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        // Home, which would close the chat socket, is never destroyed in a test.
        ChatService.getInstance().stop();
        SocketClient.getInstance().disconnect();
        server.stop();
        System.clearProperty("profrench.baseUrl");
    }

    public BackendServer server() {
        return server;
    }

    /** Signs a new user in with a WeChat code and stores its token, as the login screen does. */
    public LoginBean logIn(String wechatCode) {
        LoginBean login = HttpWrapper.loginWx(wechatCode).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        return login;
    }

    /** Logs the user with this phone in by SMS code and stores token and login, as login does. */
    public void logInByPhone(String phone) {
        String captcha = HttpWrapper.getLoginVerificationImage().blockingFirst().getCaptchaId();
        HttpWrapper.getVerificationCode(phone, captcha, server.captcha(captcha)).blockingFirst();
        LoginBean login = HttpWrapper.loginMobile(phone, server.smsCode(phone)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        SystemStateJudge.setLogin(login);
    }
}
