/*
 * Drives the account settings screens against the stub server held by the AppServer rule. Each
 * test signs a new user in, opens the settings route, follows the screens it starts, and checks
 * both what the screens show or toast and the server's stored State.User. route and screen come
 * from LoginActivityTest, and the other helpers come from AppServer. run calls the SDK and gives
 * null when the call succeeds.
 */
package com.cyvotix.lib_account.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cyvotix.basev2.ui.dialog.CommonEditDialog;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.State;

import static com.cyvotix.lib_account.view.LoginActivityTest.route;
import static com.cyvotix.lib_account.view.LoginActivityTest.screen;
import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * As a JUnit rule, the AppServer is set up around each test, and app.server is the state the
     * assertions read.
     */
    @Rule
    public AppServer app = new AppServer();
    /**
     * Assertions on this record check what the app sent to the server, not only what it displays.
     */
    State.User user;

    @Before
    public void signedIn() {
        GarteVexApplication.initCompontent();
        app.registerAndLogin("13900001111", "secret1");
        // The record is looked up by the id the SDK holds after login, so it is the same one the
        // server changes on later requests.
        user = app.server.state().users.get(GarteVexNetSDK.getUser().userId);
    }

    /** Taps the confirm button of the dialog on top. */
    static void confirm() {
        // getLatestDialog is the last dialog shown, so confirm must follow the click that opened
        // the confirmation before any other dialog appears.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.cyvotix.basev2.R.id.dialog_common_info_tv_determine).performClick();
        waitFor(() -> true);
    }

    @Test
    public void settingsAndAbout() {
        Activity settings = route("/account/setting");
        click(settings, R.id.setting_ll_about);
        Activity about = follow();
        // The version text must be a name followed by a number in parentheses, for example
        // 1.2.3(45); screen(about) is the failure message, so a failing run prints everything
        // shown.
        assertTrue(screen(about), text(about, R.id.about_tv_version_name).matches(".+\\(\\d+\\)"));
    }

    @Test
    public void bindAndUnbindWeChatThenChangePassword() {
        Activity settings = route("/account/setting");
        click(settings, R.id.setting_ll_account);
        Activity security = follow();
        // The binding states load asynchronously, so the test waits for the WeChat label and then
        // reads the QQ one directly.
        waitFor(() -> "未绑定".equals(text(security, R.id.safe_tv_wx_bind)));
        assertEquals("未绑定", text(security, R.id.safe_tv_qq_bind));
        // Sets what the stub server answers for the code wxbind; the third entry is the name the
        // screen shows once bound, as the next wait checks.
        app.server.state().thirdCodes.put("wxbind", new String[]{"2", "union-9", "我的微信", ""});
        // This is the same event the login screen reacts to; the open security screen handles it
        // by binding the account to the signed-in user.
        EventBus.getDefault().post(new ThirdpartLoginEvent.WXLoginEvent("wxbind"));
        waitFor(() -> "我的微信".equals(text(security, R.id.safe_tv_wx_bind)));
        // Clicking a bound row asks whether to unbind, and confirm accepts.
        click(security, R.id.safe_ll_wx_bind);
        confirm();
        waitFor(() -> "未绑定".equals(text(security, R.id.safe_tv_wx_bind)));
        // Unbinding must clear the server's record too, not only the label.
        assertTrue(user.bindings.isEmpty());

        click(security, R.id.safe_tv_update_pwd);
        Activity update = follow();
        // Three cases are checked in order. Mismatched new passwords are refused locally, so that
        // toast is there at once without waitFor. A wrong current password is then refused by the
        // server. After that the change succeeds.
        type(update, R.id.update_password_et_now_password, "wrong99");
        type(update, R.id.update_password_et_new_password, "secret2");
        type(update, R.id.update_password_et_new_password_check, "secret3");
        click(update, R.id.update_password_btn_determine);
        assertEquals("两次输入密码不一致", lastToast());
        type(update, R.id.update_password_et_new_password_check, "secret2");
        click(update, R.id.update_password_btn_determine);
        waitFor(() -> "原密码错误".equals(lastToast()));
        type(update, R.id.update_password_et_now_password, "secret1");
        click(update, R.id.update_password_btn_determine);
        waitFor(() -> "密码修改成功".equals(lastToast()));
        // A successful change closes the screen.
        assertTrue(update.isFinishing());
        // run gives null when the login succeeds, so the server now holds the new password.
        assertNull(run(cb -> GarteVexNetSDK.getUserManager().userLogin("13900001111", "secret2", "+86", cb)));
    }

    @Test
    public void automaticPayAndCloseAccount() {
        Activity settings = route("/account/setting");
        click(settings, R.id.setting_ll_pay_set);
        Activity pay = follow();
        // After one click on the switch, the server's automaticPay must be true and the label's
        // prefix must have flipped; both are awaited together.
        waitFor(() -> text(pay, R.id.account_tv_pay_status).startsWith("开启"));
        pay.findViewById(R.id.pay_set_sb_switch).performClick();
        waitFor(() -> user.automaticPay && text(pay, R.id.account_tv_pay_status).startsWith("关闭"));

        // settings is still open underneath, so the next entry is clicked on it.
        click(settings, R.id.setting_ll_close_account);
        Activity close = follow();
        // the buttons' android:onClick handlers, as the layouts name them
        ((AccountDestoryActivity) close).onDestoryNextStep(null);
        // follow picks up the confirm screen started by the next-step handler.
        Activity confirm = follow();
        ((AccountDestoryConfirmActivity) confirm).onDestoryAccount(null);
        // Submitting before any code was sent is refused with the empty-code toast.
        waitFor(() -> "验证码不能为空".equals(lastToast()));
        ((AccountDestoryConfirmActivity) confirm).onGetSmsCode(null);
        // The code is read back from the stub server once it has recorded an SMS for the number.
        waitFor(() -> app.server.lastSmsCode("13900001111") != null);
        type(confirm, R.id.account_et_code, app.server.lastSmsCode("13900001111"));
        ((AccountDestoryConfirmActivity) confirm).onDestoryAccount(null);
        // Closing the account lands on LoginActivity and marks the server's user CLOSED.
        assertEquals(LoginActivity.class, follow().getClass());
        assertEquals(State.CLOSED, user.status);
    }

    @Test
    public void logOutAfterConfirm() {
        Activity settings = route("/account/setting");
        click(settings, R.id.setting_ll_logout);
        // Logout asks first, and confirm accepts.
        confirm();
        assertEquals(LoginActivity.class, follow().getClass());
        assertTrue(settings.isFinishing());
        // The SDK's user id drops to 0, and the server's user must not be CLOSED, which tells
        // logout apart from closing the account.
        assertEquals(0, GarteVexNetSDK.getUserId());
        assertNotEquals(State.CLOSED, user.status);
    }

    /**
     * NATIVE graphics mode makes Robolectric encode and decode real pixels, which the PNG written
     * below and the red-centre check at the end need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editAvatarAndNickname() throws Exception {
        Activity settings = route("/account/setting");
        click(settings, R.id.settting_ll_personalinfo);
        Activity data = follow();
        // Waits until the profile has loaded, shown by the server's user id appearing.
        waitFor(() -> String.valueOf(user.id).equals(text(data, R.id.personal_info_tv_id)));

        // the nickname: empty is refused, then saved
        click(data, R.id.personal_info_ll_update_nickname);
        // The nickname editor is found among all shown dialogs by its type rather than taken as
        // the latest dialog.
        Dialog edit = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonEditDialog).findFirst().get();
        ((EditText) edit.findViewById(com.cyvotix.basev2.R.id.dialog_common_edit_et_device_name)).setText("");
        edit.findViewById(com.cyvotix.basev2.R.id.dialog_common_edit_tv_determine).performClick();
        // The empty name is refused at once, checked without waitFor.
        assertEquals("不能为空", lastToast());
        ((EditText) edit.findViewById(com.cyvotix.basev2.R.id.dialog_common_edit_et_device_name)).setText("电车司机");
        edit.findViewById(com.cyvotix.basev2.R.id.dialog_common_edit_tv_determine).performClick();
        waitFor(() -> "修改昵称成功".equals(lastToast()));
        assertEquals("电车司机", text(data, R.id.personal_info_tv_nickname));
        // Both the screen and the server's user must carry the new name.
        assertEquals("电车司机", user.nickName);

        // the avatar (after the nickname: its upload reloads the profile, which must not bring back the old name)
        // "选择图片" in the pick dialog, a photo picked in the gallery
        installApp("gallery", Intent.ACTION_PICK, null, "image/*");
        click(data, R.id.personal_info_ll_avatar);
        // performItemClick needs a view, so one is built from the adapter for position 1, which is
        // passed as both position and id.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        // The pick must have been started for a result with ACTION_PICK, which the gallery
        // installed above can resolve.
        ShadowActivity.IntentForResult asked = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        // A 40x30 solid red PNG in the cache dir is the picked photo; its colour is what the last
        // check looks for after the round trip through the server.
        File photo = new File(data.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file Uri as the pick's result starts the upload.
        shadowOf(data).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // headimag turns non-empty once the server has stored the upload, and it must point at the
        // stub server's URL.
        waitFor(() -> !user.headimag.isEmpty());
        assertTrue(user.headimag, user.headimag.startsWith(app.server.getUrl()));
        // and shown, loaded back from the server
        ImageView avatar = data.findViewById(R.id.personal_info_iv_avatar);
        waitFor(() -> {
            Bitmap shown = avatar.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) avatar.getDrawable()).getBitmap() : null;
            // The centre pixel's red channel above 200 shows the drawable is the uploaded red
            // image, not a placeholder.
            return shown != null && Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200;
        });
    }
}
