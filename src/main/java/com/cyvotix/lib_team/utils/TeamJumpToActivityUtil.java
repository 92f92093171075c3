/*
 * Static helpers that open the team screens through ARouter paths. Any argument is attached as a
 * route extra under the key the receiving screen reads.
 */
package com.cyvotix.lib_team.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import android.content.Context;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;

public class TeamJumpToActivityUtil {

    public static void gotoGroupListActivity(Context context) {
        ARouter.getInstance().build("/team/join").navigation(context);
    }

    /**
     * The group id is stored as a String because the create screen's injector reads this key with
     * getString, and that read would not return an int extra.
     */
    public static void gotoCreateTeamActivity(Context context, int activityGroupId) {
        Postcard postcard = ARouter.getInstance().build("/team/create");
        postcard.getExtras().putString("extra_team_activitygroupid", String.valueOf(activityGroupId));
        postcard.navigation(context);
    }

    /**
     * With no extra, the detail screen's injected detail stays null, so that screen fetches the
     * detail itself.
     */
    public static void gotoTeamDetailAcvitity(Context context) {
        ARouter.getInstance().build("/team/detail").navigation(context);
    }

    public static void gotoTeamDetailAcvitity(Context context, ActivityGroupDetail detail) {
        Postcard postcard = ARouter.getInstance().build("/team/detail");
        postcard.getExtras().putParcelable("extra_team_detail", detail);
        postcard.navigation(context);
    }

    public static void gotoGroupStationActivity(Context context, String stationId) {
        Postcard postcard = ARouter.getInstance().build("/team/launcher");
        postcard.getExtras().putString("extra_team_launch_stationId", stationId);
        postcard.navigation(context);
    }
}
