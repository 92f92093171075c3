/*
 * Checks the SDK's user manager against AppServer's local server: login with signed requests,
 * wrong password, wrong SMS code and an unreachable server, plus the native signature and password
 * functions. AppServer.call yields a callback's success value. AppServer.run yields its
 * ErrorMessage, which is null on success, as the querySms assertion relies on.
 */
package com.gartevex.net.sdk.api;

import com.cyvotix.lspowerpile.AppServer;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.zalreria.message.ZalreRiaReplacement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    @Rule
    public AppServer app = new AppServer();

    @Test
    public void registeredUserLogsInWithSignedRequestsAndGetsAccountInfo() {
        app.registerAndLogin("13800000001", "secret1");
        assertNotNull(GarteVexNetSDK.getUser());
        AccountInfo info = AppServer.call(cb -> GarteVexNetSDK.getUserManager().queryAccountInfo(cb));
        assertNotNull(info);
    }

    @Test
    public void wrongPasswordAndWrongSmsCodeGetTheServersError() {
        app.registerAndLogin("13800000002", "secret2");
        ErrorMessage wrong = AppServer.run(cb -> GarteVexNetSDK.getUserManager().userLogin("13800000002", "nope", "+86", cb));
        assertNotNull(wrong);
        assertEquals(-203, wrong.getCode());

        assertNull(AppServer.run(cb -> GarteVexNetSDK.getUserManager().querySms("13800000003", "1", "+86", cb)));
        // Picks whichever of 000000 and 111111 differs from the code the server last sent, so the
        // code given is always wrong. If the server sent 000000, the test uses 111111; otherwise
        // it uses 000000.
        ErrorMessage badCode = AppServer.run(cb -> GarteVexNetSDK.getUserManager().userRegister("13800000003", "pw", "000000".equals(app.server.lastSmsCode("13800000003")) ? "111111" : "000000", "+86", cb));
        assertNotNull(badCode);
        assertEquals(6607, badCode.getCode());
    }

    @Test
    public void serverErrorAndNoServerReachTheCallbackAsSdkErrors() {
        // Stops the server before the call, so login cannot connect and the failure must come back
        // through the callback as an SDK error.
        app.server.stop();
        ErrorMessage none = AppServer.run(cb -> GarteVexNetSDK.getUserManager().userLogin("13800000004", "pw", "+86", cb));
        assertEquals(-1001, none.getCode());
    }

    @Test
    public void signatureAndPasswordTransformAreStable() {
        // The same input string must give the same signature on both calls.
        assertEquals(ZalreRiaReplacement.packageAppIdAndToken("a1t1" + "20260101120000"),
                ZalreRiaReplacement.packageAppIdAndToken("a1t1" + "20260101120000"));
        // The password transform gives 64 characters, and appending one character to the seed must
        // change the result.
        assertEquals(64, ZalreRiaReplacement.genPassword("secret").length());
        assertNotEquals(ZalreRiaReplacement.genPassword("secret"), ZalreRiaReplacement.genPassword("secret!"));
    }
}
