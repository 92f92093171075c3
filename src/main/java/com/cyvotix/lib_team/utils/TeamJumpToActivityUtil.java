package com.cyvotix.lib_team.utils;

import app.route.a_2;

import android.content.Context;
import android.support.v4.media.b_2;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;

public class TeamJumpToActivityUtil {

    public static void gotoGroupListActivity(Context context) {
        android.support.v4.media.a_2.h(context, "/team/join");
    }

    public static void gotoCreateTeamActivity(Context context, int activityGroupId) {
        a_2 postcard = b_2.e("/team/create");
        // Sent as a String because TeamCreateActivity reads this key with getString, which would
        // return its default for an int extra.
        postcard.h.putString("extra_team_activitygroupid", String.valueOf(activityGroupId));
        postcard.b(context);
    }

    public static void gotoTeamDetailAcvitity(Context context) {
        android.support.v4.media.a_2.h(context, "/team/detail");
    }

    /**
     * Passing the detail lets TeamDetailActivity show it without a request. The overload without
     * it makes that screen load its own.
     */
    public static void gotoTeamDetailAcvitity(Context context, ActivityGroupDetail detail) {
        a_2 postcard = b_2.e("/team/detail");
        postcard.h.putParcelable("extra_team_detail", detail);
        postcard.b(context);
    }

    public static void gotoGroupStationActivity(Context context, String stationId) {
        a_2 postcard = b_2.e("/team/launcher");
        postcard.h.putString("extra_team_launch_stationId", stationId);
        postcard.b(context);
    }
}
