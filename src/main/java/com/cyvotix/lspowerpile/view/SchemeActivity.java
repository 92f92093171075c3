/*
 * Routes a link-carrying intent to a screen and then closes itself. initData reads the intent's
 * URI. With no URI it finishes. When login is needed it opens the login screen. Otherwise the host
 * decides: "activity" requests a group detail through the SDK, and any other non-empty host opens
 * MainActivity. The group detail comes back through the view model's activityGroupEvent, which
 * initData observes and hands to navigateByGroupDetail.
 */
package com.cyvotix.lspowerpile.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import callback.GroupDetailCallback;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lib_team.utils.TeamJumpToActivityUtil;
import com.cyvotix.lspowerpile.R;

import java.util.List;

import app.main.HomeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class SchemeActivity extends BaseActivity<HomeViewModel> {


    private static final String TAG = "SchemeActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_scheme_jump;
    }

    @Override
    public void init() {
        setTitleBarVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // A launch with no data has nothing to route, so the activity closes at once.
        Uri uri = getIntent().getData();
        if (uri == null) {
            finishThis();
            return;
        }

        String host = uri.getHost();


        // The login check comes before any host handling, and the link is dropped after the login
        // screen opens.
        if (GarteVexNetSDK.isNeedLogin()) {
            AccountJumpToActivity.gotoLoginActivity(mActivity);
            finishThis();
        } else {
            if (!TextUtils.isEmpty(host)) {
                if ("activity".equals(host)) {
                    HomeViewModel model = mModel;
                    // The callback and the observer below must share this one event instance, so
                    // it is created here if absent before being handed over.
                    if (model.activityGroupEvent == null) {
                        model.activityGroupEvent = new SingleLiveEvent<>();
                    }
                    GarteVexNetSDK.getActivityGroupManager().getGroupDetail(
                            new GroupDetailCallback(model.activityGroupEvent, model, 0));
                } else {
                    openActivity(new Intent(mActivity, MainActivity.class), mActivity);

                }
            } else {
                finishThis();
            }

        }
        // The check repeats because the login and finish paths skip the branch above. Registering
        // the observer on every path means a group detail put on the event is routed by
        // navigateByGroupDetail.
        if (mModel.activityGroupEvent == null) {
            mModel.activityGroupEvent = new SingleLiveEvent<>();
        }
        mModel.activityGroupEvent.observe(this, o -> navigateByGroupDetail((ActivityGroupDetail) o));

    }

    /**
     * 判断 com.ad 是否有正在运行的任务
     */
    public boolean isAppRunning(Context ctx) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are inspected. A task matches when its top or base activity belongs to
        // package com.ad, and the loop stops at the first match.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals("com.ad")
                    || info.baseActivity.getPackageName().equals("com.ad")) {
                isAppRunning = true;
                com.cyvotix.basev2.utils.LogUtils.d("ActivityService isRun()", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
                break;
            }
        }
        com.cyvotix.basev2.utils.LogUtils.d("ActivityService isRun()", "com.ad 程序  ...isAppRunning......" + isAppRunning);
        return isAppRunning;
    }

    public void openActivity(Intent intent, Context mContext) {
        // setFlags replaces any flags already on the intent with NEW_TASK alone, and this activity
        // then finishes so it does not stay behind the new screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        finishThis();
    }

    public void reStartActivity(Intent intent, Context mContext) {
        // Builds the main route itself, so the intent and context arguments are not used on this
        // path.
        Postcard postcard = ARouter.getInstance().build("/main/activity");
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        postcard.navigation(null);
        finishThis();
    }

    public void readGoActivity(Intent intent, Context mContext) {
        // With a matching com.ad task the given intent is started; otherwise the main route is
        // started afresh.
        if (isAppRunning(mContext)) {
            openActivity(intent, mContext);
        } else {
            reStartActivity(intent, mContext);
        }
    }

    /**
     * Static entry point that runs the same navigation as the event observer for a given activity.
     */
    public static void handleGroupDetail(SchemeActivity activity, ActivityGroupDetail result) {
        activity.navigateByGroupDetail(result);
    }

    private void navigateByGroupDetail(ActivityGroupDetail result) {
        // A null detail opens the group list. Any detail opens the team screen with that detail.
        // Both paths finish this activity.
        if (result == null) {
            TeamJumpToActivityUtil.gotoGroupListActivity(mActivity);
            finishThis();
        } else {
            TeamJumpToActivityUtil.gotoTeamDetailAcvitity(mActivity, result);
            finishThis();
        }
    }
}
