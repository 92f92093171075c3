/*
 * Hosts the personal-centre fragment from its route in a bare AppCompatActivity and checks,
 * against AppServer's local server, what it shows and what each menu row opens. personalTab
 * attaches the fragment, text reads one of its TextViews, documentsLoaded waits until the
 * documentation URLs point at the test server, and clickMenu lays out the menu and taps a row.
 * Each test calls registerAndLogin before building the tab, so the fragment loads that user's
 * data. CollectionActivityTest reuses documentsLoaded.
 */
package com.cyvotix.personal.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.personal.utils.PersonalConfig;
import com.cyvotix.personal.utils.PersonalJumptoActivityUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.cyvotix.lspowerpile.AppServer.nextStarted;
import static com.cyvotix.lspowerpile.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    @Rule
    public AppServer app = new AppServer();

    /** The fourth tab of Main, from its route, in a plain activity. */
    static Fragment personalTab() {
        // setup() takes the host to the resumed state, so it can take a fragment right away.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = PersonalJumptoActivityUtil.getPersonalCenterFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * The app's retry of its documentation query (5 s after the first one, to the default host, failed) now reaches
     * the server; the looper's clock moves on while waiting, since that failure may come late.
     */
    static void documentsLoaded(AppServer app) {
        // Each attempt moves the main looper's clock on by one second, so a retry posted with a
        // delay eventually runs. String.valueOf turns a still-null URL into "null" instead of
        // throwing.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return String.valueOf(PersonalConfig.getInstance().getInviteFriendUrl()).startsWith(app.server.getUrl());
        });
    }

    static void clickMenu(RecyclerView menu, int position) {
        // Runs the work already posted on the looper first, so the adapter's rows are bound before
        // the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list is scrolled, then measured and laid out in a 1080x2400 box before the lookup.
        menu.scrollToPosition(position);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 2400);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles again so any start or toast caused by the click has happened before the caller
        // reads nextStarted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void personalTabShowsUserDataAndMenuOpensScreens() {
        app.registerAndLogin("13800000031", "pass1234");
        // The test expects this credit of 123400 to show as 12.34, both on the tab and later in
        // the wallet.
        app.server.credit(app.server.state().nextUserId - 1, 123400);
        documentsLoaded(app);
        Fragment tab = personalTab();
        // The nickname shows the phone number with its middle four digits masked: 13800000031
        // becomes 138****0031.
        waitFor(() -> text(tab, R.id.tv_account_balance).contains("12.34")
                && "138****0031".equals(text(tab, R.id.tv_nickname)));

        RecyclerView menu = tab.getView().findViewById(R.id.rv_data);
        // One entry per menu row, in adapter order. null marks the row that starts no activity
        // (index 6, the dialog checked below). Classes from other modules are named by string.
        String[] screens = {"com.cyvotix.lib_order.view.OrderRecordActivity", "com.cyvotix.lib_order.view.OrderRecordActivity",
                CollectionActivity.class.getName(), "com.cyvotix.lib_car.view.CarPlugManagerActivity",
                InviteFriendsActivity.class.getName(), PersonalWebviewActivity.class.getName(), null,
                PersonalWebviewActivity.class.getName(), PersonalWebviewActivity.class.getName(),
                "com.cyvotix.lib_balance.view.AccountRechargeCouponsActivity"};
        assertEquals(screens.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            clickMenu(menu, i);
            Intent started = nextStarted();
            if (screens[i] == null) {
                assertNull(started);
            } else {
                // The message carries the last toast, so a row that started nothing shows why when
                // this fails.
                assertEquals("item " + i + " " + AppServer.lastToast(), screens[i], started == null ? null : started.getComponent().getClassName());
            }
        }
        // 联系客服: the dialog with the server's service number; 拨打 opens the dialer with it
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.dialog_common_info_tv_title)).getText().toString());
        AppServer.installApp("dialer", Intent.ACTION_DIAL, "tel", null);
        dialog.findViewById(R.id.dialog_common_info_tv_determine).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        // 余额: the wallet with the same balance
        tab.getView().findViewById(R.id.fl_account_balance).performClick();
        Activity wallet = AppServer.follow();
        waitFor(() -> AppServer.text(wallet, com.cyvotix.lib_balance.R.id.balance_tv_amount).equals("12.34"));
    }

    @Test
    public void inviteFriendsIsClosedUntilTheServerOffersIt() {
        app.registerAndLogin("13800000032", "pass1234");
        // Turns off the invite flag on the shared config before the tab is built; row 4, the
        // invite screen, must then start nothing and only show a toast.
        PersonalConfig.getInstance().setHasInviteUserActivity(false);
        Fragment tab = personalTab();
        clickMenu(tab.getView().findViewById(R.id.rv_data), 4);
        assertNull(nextStarted());
        assertEquals("此活动暂未开始", AppServer.lastToast());
    }

    @Test
    public void inviteFriendsSharesTheUsersLink() {
        app.registerAndLogin("13800000033", "pass1234");
        documentsLoaded(app);
        // Read right after registration; the copied link must end with this id as its userId
        // parameter.
        int userId = app.server.state().nextUserId - 1;
        InviteFriendsActivity invite = AppServer.open(InviteFriendsActivity.class, new Intent());
        assertTrue(AppServer.text(invite, R.id.tv_rule).contains("100积分"));
        AppServer.click(invite, R.id.share);
        PopupWindow popup = shadowOf(invite.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View panel = popup.getContentView();
        // WeChat: no client here, the app says so
        panel.findViewById(R.id.invite_share_ll_wx).performClick();
        // No WeChat client is installed under Robolectric, so the app only shows this toast.
        assertEquals("您还没有安装微信客户端", AppServer.lastToast());
        // copy: title and link to the clipboard
        panel.findViewById(R.id.invite_share_ll_url).performClick();
        assertEquals("复制成功", AppServer.lastToast());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.endsWith(app.server.getUrl() + "/doc/invite.html?userId=" + userId));
        panel.findViewById(R.id.invite_share_cancel).performClick();
        // Cancel must dismiss the share popup.
        assertTrue(!popup.isShowing());
    }
}
