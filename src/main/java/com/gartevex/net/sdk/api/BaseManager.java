/*
 * Base class for the manager implementations: it holds the sync flag and reads the current user,
 * id and token from GarteVexNetSDK, calling needLogin(false) whenever that value is missing.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.util.StringUtils;

/**
 * Description: 所有的Manager 基类
 */

public class BaseManager {
    /**
     * 是否同步请求
     */
    protected boolean isSync;

    public BaseManager(boolean isSync) {
        this.isSync = isSync;
    }

    /**
     * A missing user is still returned, so callers must check first. The managers call
     * loginStatusByNeedLogin before putDataUser(getUser()).
     */
    public User getUser() {
        User user = GarteVexNetSDK.getUser();
        if (user == null || user.isNull()) {
            GarteVexNetSDK.needLogin(false);
        }
        return user;
    }

    public int getUserId() {
        int userId = GarteVexNetSDK.getUserId();
        // An id of 0 counts as not logged in.
        if (userId == 0) {
            GarteVexNetSDK.needLogin(false);
        }
        return userId;
    }

    public String getUserToken() {
        String token = GarteVexNetSDK.getUserToken();
        if (StringUtils.isEmpty(token)) {
            GarteVexNetSDK.needLogin(false);
        }
        return token;
    }

    /**
     * Unlike getUser, this reports the outcome as a boolean, so a caller can stop before it builds
     * any request.
     */
    public boolean loginStatusByNeedLogin() {
        User user = GarteVexNetSDK.getUser();
        if (user == null || user.isNull()) {
            GarteVexNetSDK.needLogin(false);
            return false;
        }
        return true;
    }
}
