package com.tencent.connect.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.SystemUtils;

import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's login agent (com.tencent.connect.auth.AuthAgent), because the QQ
 * open SDK can't be had here. It asks an installed QQ app for a login; its answer comes back through
 * the activity result (app.auth.Tencent.onActivityResultData). When no app answers the request, the
 * login ends as a cancelled one (listener.onCancel()).
 */
public class AuthAgent {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String AGENT_ACTIVITY = "com.tencent.open.agent.AgentActivity";
    public static final String SCOPE = "snsapi_userinfo";

    private final QQToken token;

    public AuthAgent(QQToken token) {
        this.token = token;
    }

    public void login(Activity activity, UiListener listener) {
        Intent intent = new Intent();
        intent.setClassName(QQ_PACKAGE, AGENT_ACTIVITY);
        Bundle params = new Bundle();
        params.putString("client_id", token.appId);
        params.putString("scope", SCOPE);
        params.putString("pf", "openmobile_android");
        params.putString("need_pay", "1");
        intent.putExtra("key_action", "action_login");
        intent.putExtra("key_params", params);
        intent.putExtra("appid", token.appId);

        if (activity == null || activity.getPackageManager().resolveActivity(intent, 0) == null) {
            SLog.info("openSDK_LOG.AuthAgent", "login: no app answers the QQ login request");
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        UIListenerManager.getInstance().setListener("action_login", listener);
        activity.startActivityForResult(intent, SystemUtils.REQUEST_LOGIN);
    }
}
