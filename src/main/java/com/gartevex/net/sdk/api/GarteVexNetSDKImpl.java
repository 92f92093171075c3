/*
 * Concrete SDK instance that init creates. It stores the context and resolves appId and appToken,
 * taking them from the arguments when both are non-empty and otherwise from manifest meta-data.
 */
package com.gartevex.net.sdk.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.gartevex.net.sdk.bean.CloudLocation;
import com.gartevex.net.sdk.util.StringUtils;

final class GarteVexNetSDKImpl extends GarteVexNetSDK {

    private CloudLocation mUserLocation; // 用户位置信息

    /**
     * 实例化一个SDK。
     *
     * @param context Android Context
     */
    public GarteVexNetSDKImpl(Context context) {
        mContext = context;
    }

    @Override
    public void init(String appId, String appToken) {
        // If either argument is empty, both values come from meta-data. For example, appId "a"
        // with an empty appToken still takes both from the manifest.
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(appToken)) {
            ApplicationInfo appInfo = null;
            try {
                appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            String metaAppId = appInfo.metaData.getString(APP_ID_KEY);
            String metaAppToken = appInfo.metaData.getString(APP_TOKEN_KEY);
            // Throws when the manifest lacks either key, so init fails rather than running without
            // credentials.
            if (StringUtils.isEmpty(metaAppId) || StringUtils.isEmpty(metaAppToken)) {
                throw new IllegalArgumentException("APP_ID or APP_TOKEN is null");
            }
            this.mAppId = metaAppId;
            this.mAppToken = metaAppToken;
        } else {
            this.mAppId = appId;
            this.mAppToken = appToken;
        }
    }

}
