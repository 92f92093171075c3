/*
 * Covers team charging end to end under Robolectric. Screens are reached through the app's jump
 * helper and the intents they start, while the SDK's activity-group manager is called directly to
 * set up other users' teams and to check server rules. user() repeats the steps app startup takes
 * after login. The list helpers lay RecyclerViews out in a tall box so rows can be found by the
 * name they show. Most checks poll with waitFor, because screens load and the SDK answers
 * asynchronously; error() turns a callback into the returned ErrorMessage and fails the test on
 * success.
 */
package com.cyvotix.lib_team.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_team.R;
import com.cyvotix.lib_team.utils.TeamJumpToActivityUtil;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.IntegralDocumentationInfo;
import com.gartevex.net.sdk.callback.ICallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
    @Rule
    public AppServer app = new AppServer();

    /** A logged-in user of an app that started against the server (documents cached, components set up). */
    void user(String phone) {
        app.registerAndLogin(phone, "secret1");
        // The group-charge URL comes from the server's documentation and is stored in preferences
        // before the SDK is initialised.
        IntegralDocumentationInfo doc = call(cb -> GarteVexNetSDK.getIntegralManager().integralDocumentation(cb));
        SharedPreferencesUtils.setGroupChargeUrl(context(), doc.getGroupChargeUrl());
        SharedPreferencesUtils.saveFirstUserLogin(context(), "true");
        // Runs after the preferences are written, as it would in a normal start.
        GarteVexApplication.getInstance().initSDK();
    }

    /** The row (laid out) whose team_tv_name shows name, or null. */
    static View row(RecyclerView rv, String name) {
        // Laying out in a 20000-pixel box makes every row a child, so the loop sees all of them.
        // Rows without a name view, such as a header, are skipped by the null check.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.team_tv_name);
            if (t != null && t.getText().toString().equals(name)) {
                return rv.getChildAt(i);
            }
        }
        // Returning null lets callers use the lookup as a waitFor condition, both for a row to
        // appear and for it to vanish.
        return null;
    }

    static RecyclerView list(android.app.Activity a, int id) {
        return ((PullLoadMoreRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    static TeamListActivity teamList() {
        TeamJumpToActivityUtil.gotoGroupListActivity(context());
        // The jump helper only records the started intent; open then builds the activity from that
        // intent.
        return open(TeamListActivity.class, nextStarted());
    }

    /** From the team list's 'start a team' entry to the create screen of an activity. */
    static TeamCreateActivity createScreen(String activity) {
        TeamListActivity teams = teamList();
        RecyclerView rv = list(teams, R.id.team_List_rv_data);
        // The first row's top frame is the 'start a team' entry, and the test waits until it is
        // visible before clicking it.
        waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.team_fl_top).getVisibility() == View.VISIBLE);
        rv.getChildAt(0).findViewById(R.id.team_fl_top).performClick();
        TeamLaunchActivity launch = open(TeamLaunchActivity.class, nextStarted());
        RecyclerView acts = list(launch, R.id.team_launcher_rv_data);
        // Activities load asynchronously, so the test polls by name before clicking that row's
        // apply button.
        waitFor(() -> row(acts, activity) != null);
        row(acts, activity).findViewById(R.id.team_apply_in).performClick();
        TeamCreateActivity create = open(TeamCreateActivity.class, nextStarted());
        // A non-empty rule text marks the create screen as loaded.
        waitFor(() -> !text(create, R.id.tv_activity_rule).isEmpty());
        return create;
    }

    static Intent create(TeamCreateActivity create, String name, String pwd) {
        type(create, R.id.tv_team_name, name);
        type(create, R.id.tv_team_pwd, pwd);
        click(create, R.id.tv_invite_friend);
        // Creation has succeeded once the success toast shows. The screen then starts the team
        // detail, and that intent is returned.
        waitFor(() -> "创建成功".equals(lastToast()));
        return nextStarted();
    }

    static TeamDetailActivity detail(Intent intent, int members) {
        assertEquals(TeamDetailActivity.class.getName(), intent.getComponent().getClassName());
        TeamDetailActivity d = open(TeamDetailActivity.class, intent);
        RecyclerView rv = d.findViewById(R.id.team_detail_rv_data);
        // For example, a one-member team gives three items: header, member and footer.
        waitFor(() -> rv.getAdapter().getItemCount() == members + 2);   // header + members + footer
        return d;
    }

    /** A team created at a station activity is the user's team and shows in the list. */
    @Test
    public void createdTeamIsMyTeamAndListed() {
        user("13900000021");
        TeamCreateActivity create = createScreen("三人成团享8折");
        // The activity's limits are shown: 3 members and 300 yuan charged within 7 days.
        assertTrue(text(create, R.id.tv_team_limit_condition).contains("3人，7天内累计充电300元"));
        TeamDetailActivity mine = detail(create(create, "闪电队", "abc"), 1);
        assertTrue(create.isFinishing());
        RecyclerView rv = mine.findViewById(R.id.team_detail_rv_data);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 8000);
        assertEquals("闪电队", text(mine, R.id.tv_team_name));
        assertEquals("战队口令：abc", text(mine, R.id.tv_team_pwd));
        // The new team holds only its creator, out of three places.
        assertEquals("1/3 人", text(mine, R.id.tv_member_num));

        TeamListActivity teams = teamList();
        RecyclerView all = list(teams, R.id.team_List_rv_data);
        waitFor(() -> row(all, "闪电队") != null);
        // The team is listed with its apply button, even on the creator's own list.
        assertEquals("申请加入", ((TextView) row(all, "闪电队").findViewById(R.id.team_apply_in)).getText().toString());
    }

    /** The name is required and at most 10 characters; nothing is created otherwise. */
    @Test
    public void teamNameMustBeOneToTenCharacters() {
        user("13900000022");
        TeamCreateActivity create = createScreen("五人战队充电赢券");
        // A name of only spaces counts as no name.
        type(create, R.id.tv_team_name, "   ");
        click(create, R.id.tv_invite_friend);
        assertEquals("请输入队伍名称", lastToast());
        // Eleven characters are one over the limit.
        type(create, R.id.tv_team_name, "一二三四五六七八九十一");
        click(create, R.id.tv_invite_friend);
        assertEquals("最多10个字", lastToast());
        // Code -12003 from the group detail shows that neither attempt created a team for this
        // user.
        assertEquals(-12003, TeamJobsTest.<ActivityGroupDetail>error(cb -> GarteVexNetSDK.getActivityGroupManager().getGroupDetail(cb)).getCode());
    }

    /** Another user finds the team by search; a wrong password is refused, the right one joins. */
    @Test
    public void anotherUserSearchesAndJoinsWithPassword() {
        user("13900000023");
        // The first activity id returned is used for both teams. It is turned into a string
        // because createGroup takes it as text.
        String activity = "" + AppServer.<List<ActivityGroupStationInfo>>call(cb ->
                GarteVexNetSDK.getActivityGroupManager().queryAllActivities(1, 20, cb)).get(0).id;
        assertTrue(call(cb -> GarteVexNetSDK.getActivityGroupManager().createGroup("闪电队", "abc", activity, cb)));
        // Each registerAndLogin switches the SDK to a new user, so the two teams have different
        // owners and the third user owns none.
        app.registerAndLogin("13900000025", "secret1");
        assertTrue(call(cb -> GarteVexNetSDK.getActivityGroupManager().createGroup("雷霆队", "", activity, cb)));
        app.registerAndLogin("13900000026", "secret1");
        TeamListActivity teams = teamList();
        RecyclerView rv = list(teams, R.id.team_List_rv_data);
        waitFor(() -> row(rv, "闪电队") != null && row(rv, "雷霆队") != null);
        // The search field sits in the list's first child, not in the activity layout.
        EditText search = rv.getChildAt(0).findViewById(R.id.team_et_search);
        search.setText("闪电");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After searching for part of one team's name, only that team remains in the list.
        waitFor(() -> row(rv, "雷霆队") == null && row(rv, "闪电队") != null);

        // The wrong password is tried first and must fail with a toast; the right one follows and
        // leads to the team detail.
        for (String pwd : new String[]{"abd", "abc"}) {
            row(rv, "闪电队").findViewById(R.id.team_apply_in).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.team_password)).setText(pwd);
            dialog.findViewById(R.id.team_commit).performClick();
            if (pwd.equals("abd")) {
                // Only the failing attempt is waited for here; success is detected below through
                // the started intent.
                waitFor(() -> "加入失败".equals(lastToast()));
            }
        }
        Intent[] next = {null};
        // Polls nextStarted until the join opens the detail; the array lets the lambda pass the
        // intent out.
        waitFor(() -> (next[0] = nextStarted()) != null);
        // Two members: the owner and the user who just joined.
        TeamDetailActivity joined = detail(next[0], 2);
        assertEquals("闪电队", text(joined, R.id.tv_team_name));
    }

    /** The invite FAB offers the share targets; copying the link gives the team page. */
    @Test
    public void shareTeamInvite() {
        user("13900000024");
        TeamDetailActivity mine = detail(create(createScreen("三人成团享8折"), "分享队", ""), 1);
        click(mine, R.id.team_detail_flb_invite);
        // The FAB shows a PopupWindow, which is found through the application's shadow rather than
        // by a view id.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        popup.getContentView().findViewById(com.cyvotix.lspowerpile.R.id.invite_share_ll_url).performClick();
        ClipboardManager clip = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is a fixed title followed by the stub server's base URL and the
        // group-charge page path.
        assertEquals("组队充电赢奖励" + app.server.getUrl() + "/doc/group-charge.html",
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Server rules: one running team per user, a full team refuses, a team ends after the activity's days. */
    @Test
    public void teamRules() {
        String[] phones = {"13900000031", "13900000032", "13900000033", "13900000034"};
        String activity = null;
        // An array, so the join lambda below can read the team id found on the second pass.
        int[] team = {0};
        for (String phone : phones) {
            app.registerAndLogin(phone, "secret1");
            // The first phone creates the team; each later phone joins it.
            if (activity == null) {
                activity = "" + AppServer.<List<ActivityGroupStationInfo>>call(cb ->
                        GarteVexNetSDK.getActivityGroupManager().queryAllActivities(1, 20, cb)).get(0).id;   // 3 people, 7 days
                String id = activity;
                // The server itself rejects an 11-character name with code -100, independently of
                // the screen's check.
                assertEquals(-100, TeamJobsTest.<Boolean>error(cb -> GarteVexNetSDK.getActivityGroupManager()
                        .createGroup("一二三四五六七八九十一", "", id, cb)).getCode());
                assertTrue(call(cb -> GarteVexNetSDK.getActivityGroupManager().createGroup("满员队", "", id, cb)));
                // A second creation by the same owner is refused, and the refusal is checked by
                // its message.
                assertEquals("您已有战队，不能再创建", TeamJobsTest.<Boolean>error(cb -> GarteVexNetSDK
                        .getActivityGroupManager().createGroup("第二队", "", id, cb)).getMessage());
            } else {
                // The team id is looked up once, by searching for part of the team's name, and
                // then reused.
                if (team[0] == 0) {
                    team[0] = AppServer.<List<ActivityGroupInfo>>call(cb ->
                            GarteVexNetSDK.getActivityGroupManager().searchGroup("满员", cb)).get(0).activityGroupId;
                }
                ICallbackJoin join = cb -> GarteVexNetSDK.getActivityGroupManager().joinToGroup("" + team[0], "", cb);
                // The activity allows three people, so with the owner and two joiners, the fourth
                // phone is refused.
                if (phone.equals(phones[3])) {
                    assertEquals("战队人数已满", error(join).getMessage());
                } else {
                    assertTrue(call(join));
                }
            }
        }
        // Eight days ahead, one day past the activity's seven-day term.
        long later = System.currentTimeMillis() + 8L * 24 * 3600 * 1000;
        app.server.setClock(() -> later);
        // A new user under the moved clock has no team, and the ended team no longer turns up in
        // search.
        app.registerAndLogin("13900000035", "secret1");
        assertEquals(-12003, TeamJobsTest.<ActivityGroupDetail>error(cb ->
                GarteVexNetSDK.getActivityGroupManager().getGroupDetail(cb)).getCode());
        assertTrue(AppServer.<List<ActivityGroupInfo>>call(cb ->
                GarteVexNetSDK.getActivityGroupManager().searchGroup("满员", cb)).isEmpty());
    }

    /**
     * A named type, so one join request can be passed both to error() and to call().
     */
    interface ICallbackJoin extends java.util.function.Consumer<ICallback<Boolean>> {
    }

    /** The SDK's error for a call, or fails when it succeeds. */
    static <T> ErrorMessage error(java.util.function.Consumer<ICallback<T>> request) {
        // An AtomicReference carries the error out of the callback to the polling loop.
        AtomicReference<ErrorMessage> got = new AtomicReference<>();
        request.accept(new ICallback<T>() {
            @Override
            public void onSuccess(T t) {
                // A success fails the test, because the request was expected to be refused.
                fail("succeeded");
            }

            @Override
            public void onError(ErrorMessage e) {
                got.set(e);
            }
        });
        // Polls until onError has stored its message, then returns that message.
        waitFor(() -> got.get() != null);
        return got.get();
    }
}
