/*
 * Exercises HttpWrapper against the backend that the TestBackend rule runs in-process. One test
 * logs in by phone, then reads, edits and rereads the profile. The other checks that an error
 * envelope and an empty ok envelope each reach the caller the way the caller expects.
 */
package cn.alderex.libcoremodel.data.source.http;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.entity.VerificationImageBean;
import cn.alderex.profrench.testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class HttpWrapperTest {

    private static final String PHONE = "13912345678";

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void logsInByPhoneAndUpdatesTheProfile() {
        // logInByPhone stores the token, so the user info calls that follow are made as this user.
        backend.logInByPhone(PHONE);
        UserBean.InfoBean info = HttpWrapper.getUserInfo().blockingFirst().getInfo();
        assertEquals(PHONE, info.getPhone());

        info.setSchool("Sorbonne");
        info.setGender(2);
        info.setTags(Collections.singletonList("电影"));
        // blockingFirst waits for the update to finish before the profile is read back.
        HttpWrapper.updateUserInfo(info).blockingFirst();
        UserBean.InfoBean saved = HttpWrapper.getUserInfo().blockingFirst().getInfo();
        assertEquals("Sorbonne", saved.getSchool());
        assertEquals(2, saved.getGender());
        assertEquals(Collections.singletonList("电影"), saved.getTags());
    }

    /** An error envelope is the error, with the server's message, whether data or the raw body is asked for. */
    @Test
    public void errorEnvelopeReachesTheCallersErrorPath() throws InterruptedException {
        String[] message = new String[1];
        // The SMS code is wrong, so the error handler records the server's message in place of the
        // login.
        HttpWrapper.loginMobile(PHONE, "000000").blockingSubscribe(login -> message[0] = "logged in",
                error -> message[0] = error.getMessage());
        assertEquals("短信验证码错误", message[0]);

        VerificationImageBean captcha = HttpWrapper.getLoginVerificationImage().blockingFirst();
        // "?" is a wrong picture code; await lets the error arrive before assertError checks its
        // message.
        HttpWrapper.getVerificationCode(PHONE, captcha.getCaptchaId(), "?").test().await()
                .assertError(error -> error.getMessage().equals("图形验证码错误"));

        // An ok envelope without data completes without a value: the installed version is the latest.
        HttpWrapper.versionCheck().test().await().assertNoValues().assertComplete();
    }
}
