/*
 * Runs the sign-in flows end to end against the AppServer stub server: password and SMS login,
 * registration, password reset, the privacy checkbox and agreement pages, and third-party sign-in.
 * Each test starts logged out and opens screens by route, following each one started. It types
 * into fields, clicks, and checks toasts, the next started Intent, the SDK's login state and the
 * users the server has stored. route and screen are static helpers that AccountSettingsTest also
 * uses.
 */
package com.cyvotix.lib_account.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.utils.AccountConfig;
import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;

import org.greenrobot.eventbus.EventBus;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public AppServer app = new AppServer();

    /** What the app sets up once the privacy terms were agreed at the first start (the QQ/WeChat ids among it). */
    @Before
    public void started() {
        GarteVexApplication.initCompontent();
        // Logs the SDK out before each test, so any session comes only from that test's own steps.
        GarteVexNetSDK.innerLlogout();
    }

    /** Opens a route as the app does and starts the screen it leads to. */
    static Activity route(String path) {
        ARouter.getInstance().build(path).navigation(context());
        return follow();
    }

    /** Waits for the next screen the app starts, and starts it. */
    @Test
    public void logInWithPhoneAndPassword() {
        // The account is created through the server and then logged out, so the screen starts with
        // an existing user and no session.
        app.registerAndLogin("13800001111", "secret1");
        GarteVexNetSDK.innerLlogout();
        Activity login = route("/account/login/account");
        // Each click checks one rule in order: the privacy box, an empty phone, an empty password,
        // the phone's format, and only then the server's wrong-password reply. The earlier toasts
        // are there at once; only the server's reply needs waitFor.
        click(login, R.id.login_btn_login);
        assertEquals("请阅读并勾选隐私政策与用户协议", lastToast());
        click(login, R.id.register_tv_privacy_check);
        click(login, R.id.login_btn_login);
        assertEquals(login.getString(R.string.layout_string_phone_not_null), lastToast());
        type(login, R.id.login_et_username, "12345");
        click(login, R.id.login_btn_login);
        assertEquals(login.getString(R.string.layout_string_pwd_not_null), lastToast());
        type(login, R.id.login_et_password, "wrong1");
        click(login, R.id.login_btn_login);
        // 12345 fails the format check, which is only reached once both fields are filled.
        assertEquals(login.getString(R.string.layout_string_input_correct_phone), lastToast());
        type(login, R.id.login_et_username, "13800001111");
        click(login, R.id.login_btn_login);
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        type(login, R.id.login_et_password, "secret1");
        click(login, R.id.login_btn_login);
        waitFor(() -> login.getString(R.string.layout_string_login_suc).equals(lastToast()));
        assertFalse(GarteVexNetSDK.isNeedLogin());
        // Success leaves the SDK logged in and starts the main screen, checked by class name.
        assertEquals("com.cyvotix.lspowerpile.view.MainActivity", nextStarted().getComponent().getClassName());
    }

    /** All the text the screen shows, and its first WebView's last loaded URL, joined. */
    static String screen(View v) {
        // WebView is a ViewGroup, so testing it first stops the walk from descending into its
        // children and records its last loaded URL instead.
        if (v instanceof WebView) {
            return " " + Shadows.shadowOf((WebView) v).getLastLoadedUrl();
        }
        if (v instanceof TextView) {
            // Each text gets a leading space so joined texts stay apart.
            return " " + ((TextView) v).getText();
        }
        StringBuilder sb = new StringBuilder();
        // The loop condition also ends at once for a plain View that is not a ViewGroup, which
        // then contributes an empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(screen(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static String screen(Activity a) {
        // Starting at the decor view takes in the toolbar as well as the content.
        return screen(a.getWindow().getDecorView());
    }

    @Test
    public void privacyBoxAndAgreementPages() {
        // The agreement URLs point at the stub server before the login screen opens, so the opened
        // page's last loaded URL can be matched by path.
        AccountConfig.URL_PRIVACY = app.server.getUrl() + "/doc/privacy.html";
        AccountConfig.URL_USER = app.server.getUrl() + "/doc/user.html";
        Activity login = route("/account/login/account");
        click(login, R.id.login_tv_privacy);
        Activity page = follow();
        // screen(page) is the failure message, so a failing run prints what was shown; the check
        // wants the title text and the URL's path.
        assertTrue(screen(page), screen(page).contains("隐私政策") && screen(page).contains("/doc/privacy.html"));
        // login is still open underneath, so it is clicked again for the second page.
        click(login, R.id.login_tv_user);
        page = follow();
        assertTrue(screen(page), screen(page).contains("用户协议") && screen(page).contains("/doc/user.html"));
        click(login, R.id.login_iv_qq);
        // The third-party buttons also require the privacy box, which was never ticked in this
        // test.
        assertEquals("请阅读并勾选隐私政策与用户协议", lastToast());
    }

    /** Step one of a CheckSMS screen: the phone and the code the server sent; returns the code. */
    String askCode(Activity sms, String phone) {
        type(sms, R.id.check_sms_et_username, phone);
        click(sms, R.id.check_sms_btn_get_sms_code);
        // Waits until the screen shows the phone grouped as 3 and 4 digits, for 12345678901 the
        // text 123 4567, so the code is only read after the sending is shown.
        waitFor(() -> screen(sms).contains(phone.substring(0, 3) + " " + phone.substring(3, 7)));
        return app.server.lastSmsCode(phone);
    }

    void setPassword(Activity edit, String pw) {
        type(edit, R.id.edit_pwd_et_password, pw);
        type(edit, R.id.edit_pwd_et_password_again, pw);
        click(edit, R.id.edit_pwd_btn_commit);
    }

    @Test
    public void logInWithSmsCode() {
        app.registerAndLogin("13800002222", "secret2");
        GarteVexNetSDK.innerLlogout();
        Activity login = route("/account/login/account");
        click(login, R.id.phone_login);
        Activity sms = follow();
        assertTrue(screen(sms).contains("验证码登录"));
        String code = askCode(sms, "13800002222");
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(sms, R.id.check_sms_et_code, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.check_sms_btn_register);
        // The wrong code is refused by the server, and then the real one logs in.
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        type(sms, R.id.check_sms_et_code, code);
        click(sms, R.id.check_sms_btn_register);
        waitFor(() -> !GarteVexNetSDK.isNeedLogin());
        assertEquals("com.cyvotix.lspowerpile.view.MainActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerWithSmsCodeAndPassword() {
        Activity login = route("/account/login/account");
        click(login, R.id.login_tv_register);
        Activity sms = follow();
        // Asking for a code before the register screen's own privacy box is ticked is refused.
        click(sms, R.id.check_sms_btn_get_sms_code);
        assertEquals("请阅读并勾选用户隐私协议", lastToast());
        click(sms, R.id.check_sms_tv_privacy_check);
        String code = askCode(sms, "13800003333");
        type(sms, R.id.check_sms_et_code, code);
        click(sms, R.id.check_sms_btn_register);
        // A valid code leads to the password screen, and setting a password completes the sign-in.
        Activity edit = follow();
        setPassword(edit, "newpass1");
        waitFor(() -> !GarteVexNetSDK.isNeedLogin());
        // run gives null on a successful login, which shows the password was stored.
        assertNull(run(cb -> GarteVexNetSDK.getUserManager().userLogin("13800003333", "newpass1", "+86", cb)));
    }

    @Test
    public void resetForgottenPassword() {
        app.registerAndLogin("13800004444", "oldpass1");
        GarteVexNetSDK.innerLlogout();
        Activity login = route("/account/login/account");
        click(login, R.id.login_tv_reset_password);
        Activity sms = follow();
        // The same SMS screen serves the reset flow and is told apart by its title.
        assertTrue(screen(sms).contains("忘记密码"));
        type(sms, R.id.check_sms_et_code, askCode(sms, "13800004444"));
        click(sms, R.id.check_sms_btn_register);
        Activity edit = follow();
        assertTrue(screen(edit).contains("设置密码"));
        type(edit, R.id.edit_pwd_et_password, "newpass1");
        type(edit, R.id.edit_pwd_et_password_again, "newpass2");
        click(edit, R.id.edit_pwd_btn_commit);
        // The mismatch is caught locally, so the toast is there without waiting.
        assertEquals("密码不一致，请重新输入", lastToast());
        setPassword(edit, "newpass1");
        // Reset ends on LoginActivity, and afterwards the old password must fail while the new one
        // works.
        assertEquals(LoginActivity.class, follow().getClass());
        assertNotNull(run(cb -> GarteVexNetSDK.getUserManager().userLogin("13800004444", "oldpass1", "+86", cb)));
        assertNull(run(cb -> GarteVexNetSDK.getUserManager().userLogin("13800004444", "newpass1", "+86", cb)));
    }

    @Test
    public void thirdPartySignInWithoutTheirAppsEndsAsCancelled() {
        Activity login = route("/account/login/account");
        click(login, R.id.register_tv_privacy_check);
        // With no WeChat client installed the toast says so, while QQ shows its starting toast but
        // starts no screen.
        click(login, R.id.login_iv_weixin);
        assertEquals(login.getString(R.string.layout_string_not_install_wxclient), lastToast());
        click(login, R.id.login_iv_qq);
        assertEquals("启动中...", lastToast());
        assertNull(nextStarted());
        click(login, R.id.login_iv_alibaba);
        // Alipay's SDK answers 4000 when no Alipay app or page can take the request
        waitFor(() -> "系统异常".equals(lastToast()));
        // None of the three buttons signed the user in.
        assertTrue(GarteVexNetSDK.isNeedLogin());
    }

    @Test
    public void alipaySignInWhoseAuthInfoCannotBeFetchedSaysSo() {
        Activity login = route("/account/login/account");
        click(login, R.id.register_tv_privacy_check);
        // With the server stopped, fetching the auth info fails and the same system-error toast
        // appears.
        app.server.stop();
        click(login, R.id.login_iv_alibaba);
        waitFor(() -> "系统异常".equals(lastToast()));
    }

    @Test
    public void weChatCodeSignsInANewPhoneAfterBindingAndPassword() {
        Activity login = route("/account/login/account");
        // The stub server maps wxcode1 to a third-party account, and posting the event hands that
        // code to the login screen.
        app.server.state().thirdCodes.put("wxcode1", new String[]{"2", "union-1", "微信昵称", ""});
        EventBus.getDefault().post(new ThirdpartLoginEvent.WXLoginEvent("wxcode1"));
        // An account with no binding yet leads to the SMS screen that binds a phone.
        Activity bind = follow();
        type(bind, R.id.check_sms_et_code, askCode(bind, "13800005555"));
        click(bind, R.id.check_sms_btn_register);
        setPassword(follow(), "wxpass1");
        waitFor(() -> !GarteVexNetSDK.isNeedLogin());
        // The new user's binding under key 2 holds, at index 1, the nickname from the code's third
        // entry.
        assertEquals("微信昵称", app.server.state().users.get(GarteVexNetSDK.getUser().userId).bindings.get(2)[1]);
        // the same WeChat account now signs straight in
        GarteVexNetSDK.innerLlogout();
        // A second code for the same account now signs in directly.
        app.server.state().thirdCodes.put("wxcode2", new String[]{"2", "union-1", "微信昵称", ""});
        EventBus.getDefault().post(new ThirdpartLoginEvent.WXLoginEvent("wxcode2"));
        waitFor(() -> !GarteVexNetSDK.isNeedLogin());
        // The login screen is finishing once the direct sign-in succeeds.
        assertTrue(login.isFinishing());
    }
}
