/*
 * Holds the api, file and dispatch addresses and keeps them in shared preferences. The
 * five-argument constructor takes new values and stores them only if all of them are usable, while
 * the context-only constructor reads back the last stored set. The getters return whatever the
 * instance holds, so callers check isValid() before using them.
 */
package com.gartevex.net.sdk.api;

import android.content.Context;

import com.gartevex.net.sdk.util.SharedPreferencesUtils;
import com.gartevex.net.sdk.util.StringUtils;

/**
 * Describe:动态请求host地址
 */

public class DynamicHostConfig {
    private static final String KEY_API_URL = "dynamic_api_url";
    private static final String KEY_FILE_URL = "dynamic_file_url";
    private static final String KEY_DISPATCH_HOST = "dynamic_dispatch_host";
    private static final String KEY_DISPATCH_PORT = "dynamic_api_port";

    /**
     * Kept so that saveData and loadData can reach the preferences after construction.
     */
    private Context mContext;

    private String mApiUrl;
    private String mFileUrl;
    private String mDispatchHost;
    private int mDispatchPort;

    /**
     * 构造方法
     *
     * @param context Application Context
     * @param apiUrl api路径
     * @param fileUrl 文件路径
     * @param dispatchHost 消息通知ip地址
     * @param dispatchPort  消息通知端口
     */
    public DynamicHostConfig(Context context, String apiUrl, String fileUrl, String dispatchHost, int dispatchPort) {
        mContext = context;
        mApiUrl = apiUrl;
        mFileUrl = fileUrl;
        mDispatchHost = dispatchHost;
        mDispatchPort = dispatchPort;
        // Saving is skipped when isValid() fails, for example with port 0; the instance keeps the
        // rejected values, and the set stored earlier stays in preferences.
        saveData();
    }

    /**
     * 构造方法
     *
     * @param context Application Context
     */
    public DynamicHostConfig(Context context) {
        mContext = context;
        loadData();
    }

    private void loadData() {
        mApiUrl = SharedPreferencesUtils.getString(mContext, KEY_API_URL);
        mFileUrl = SharedPreferencesUtils.getString(mContext, KEY_FILE_URL);
        mDispatchHost = SharedPreferencesUtils.getString(mContext, KEY_DISPATCH_HOST);
        mDispatchPort = SharedPreferencesUtils.getInt(mContext, KEY_DISPATCH_PORT);
    }

    /**
     * Writes all four values or none of them, guarded by isValid().
     */
    private void saveData() {
        if (isValid()) {
            SharedPreferencesUtils.saveString(mContext, KEY_API_URL, mApiUrl);
            SharedPreferencesUtils.saveString(mContext, KEY_FILE_URL, mFileUrl);
            SharedPreferencesUtils.saveString(mContext, KEY_DISPATCH_HOST, mDispatchHost);
            SharedPreferencesUtils.saveInt(mContext, KEY_DISPATCH_PORT, mDispatchPort);
        }

    }

    public String getApiUrl() {
        return mApiUrl;
    }

    public String getDispatchHost() {
        return mDispatchHost;
    }

    public int getDispatchPort() {
        return mDispatchPort;
    }

    public String getFileUrl() {
        return mFileUrl;
    }

    /**
     * True only when the three strings are non-empty and the port is positive; a port of 0 or -1
     * fails.
     */
    public boolean isValid() {
        return !StringUtils.isEmpty(mApiUrl) && !StringUtils.isEmpty(mDispatchHost) && !StringUtils.isEmpty(mFileUrl) && mDispatchPort > 0;
    }

}
