package com.cyvotix.lib_discovery.utils;

import android.content.Context;
import android.os.BaseBundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.iprovider.IFragmentProvider;

import f1.a_2;

import java.util.ArrayList;

/**
 * Static navigation helpers for the discovery screens.
 */
public class DiscoveryJumpToActivity {
    /**
     * 打开排行榜
     *
     * @param context context
     */
    public static void gotoRankActivity(Context context) {
        android.support.v4.media.a_2.h(context, "/discovery/rank");
    }

    /**
     * 打开活动详情页面
     *
     * @param context context
     * @param url     url
     */
    public static void gotoActivityDetail(Context context, String title, String url) {
        // The title and url extras are read back under the same keys by
        // ActivityDetailWebViewActivity.
        a1.a_2 postcard = b_2.e("/discovery/acitivity/detail");
        BaseBundle bundle = postcard.h;
        bundle.putString(DiscoveryConfig.EXTRAL_WEBVIEW_TITLE, title);
        bundle.putString(DiscoveryConfig.EXTRAL_WEBVIEW_URL, url);
        postcard.b(context);
    }

    /**
     * 打开历史活动页面
     *
     * @param context context
     * @param infos   activities
     */
    public static void gotoDiscoveryHistoary(Context context, ArrayList<AdvertInfo> infos) {
        infos.size();
        a_2.b();
        a1.a_2 postcard = a_2.a("/discovery/history");
        // DiscoveryHistoryActivity reads this key back. If it is absent there, the screen falls
        // back to an empty list.
        postcard.h.putSerializable(DiscoveryConfig.EXTRAL_DISCOVERY_HISTORY, infos);
        postcard.b(context);
    }

    /**
     * 获取碎片
     *
     * @param context context
     * @return Fragment
     */
    public static Fragment getDiscoveryFragment(Context context) {
        // The route must resolve to an IFragmentProvider, otherwise the cast throws
        // ClassCastException.
        a_2.b();
        return ((IFragmentProvider) a_2.a("/discovery/framgent").b(context)).getFragment();
    }
}
