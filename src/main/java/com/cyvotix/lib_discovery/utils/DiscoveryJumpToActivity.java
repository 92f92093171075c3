/*
 * Static helpers that open discovery screens through ARouter paths, attaching extras under the
 * DiscoveryConfig keys that the target screens read back when they inject.
 */
package com.cyvotix.lib_discovery.utils;

import android.content.Context;
import android.os.BaseBundle;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import androidx.fragment.app.Fragment;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.iprovider.IFragmentProvider;

import java.util.ArrayList;

public class DiscoveryJumpToActivity {
    /**
     * 打开排行榜
     *
     * @param context context
     */
    public static void gotoRankActivity(Context context) {
        ARouter.getInstance().build("/discovery/rank").navigation(context);
    }

    /**
     * 打开活动详情页面
     *
     * @param context context
     * @param url     url
     */
    public static void gotoActivityDetail(Context context, String title, String url) {
        // Title and URL go under the keys read by ActivityDetailWebViewActivity's injector. A null
        // value there leaves that page's field at its current value, because the injector reads
        // with a default.
        Postcard postcard = ARouter.getInstance().build("/discovery/acitivity/detail");
        BaseBundle bundle = postcard.getExtras();
        bundle.putString(DiscoveryConfig.EXTRAL_WEBVIEW_TITLE, title);
        bundle.putString(DiscoveryConfig.EXTRAL_WEBVIEW_URL, url);
        postcard.navigation(context);
    }

    /**
     * 打开历史活动页面
     *
     * @param context context
     * @param infos   activities
     */
    public static void gotoDiscoveryHistoary(Context context, ArrayList<AdvertInfo> infos) {
        infos.size();
        Postcard postcard = ARouter.getInstance().build("/discovery/history");
        // The list must be an ArrayList so it can travel as a Serializable extra, and the history
        // page reads it back under this same key.
        postcard.getExtras().putSerializable(DiscoveryConfig.EXTRAL_DISCOVERY_HISTORY, infos);
        postcard.navigation(context);
    }

    /**
     * 获取碎片
     *
     * @param context context
     * @return Fragment
     */
    public static Fragment getDiscoveryFragment(Context context) {
        // For a provider path, navigation returns the provider instance registered there, which is
        // cast to IFragmentProvider before getFragment supplies the fragment.
        return ((IFragmentProvider) ARouter.getInstance().build("/discovery/framgent").navigation(context)).getFragment();
    }
}
