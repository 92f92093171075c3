/*
 * Receives WeChat Open SDK callbacks for mini-program launches, login authorization and message
 * sharing, turns some of them into EventBus events and then closes itself. onCreate and
 * onNewIntent both pass the current intent to the shared api, which calls onResp on this activity.
 * onReq does nothing. Every branch of onResp ends in finish(), so the screen lives for one
 * callback only.
 */
package com.cyvotix.lspowerpile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cyvotix.basev2.utils.LogUtils;
import com.cyvotix.config.utils.AppInfoUtil;
import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;
import com.cyvotix.lib_thirdparty_payment.event.ThirdpartyPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent for later callbacks.
     */
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppInfoUtil.getWXAppId());
        api.registerApp(AppInfoUtil.getWXAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Storing the new intent keeps getIntent() matching the callback being handled when this
        // activity instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public final void onReq(BaseReq baseReq) {

    }

    // 发送到微信请求的响应结果
    @Override
    public final void onResp(BaseResp baseResp) {
        LogUtils.e("WXEntryActivity",	 	 "onResp: -------------->" + baseResp.errCode);

        // 19: 拉起小程序的响应
        if (baseResp.getType() == 19) {
            // Type 19 is matched by number before the instanceof checks, and the cast requires
            // that type to arrive as a WXLaunchMiniProgram.Resp.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProResp.extMsg;

            ThirdpartyPayEvent.ZHPayEvent zhPayEvent = new ThirdpartyPayEvent.ZHPayEvent();
            // extMsg is forwarded as outTradeId whatever errCode is, so listeners get the event on
            // failed launches too.
            zhPayEvent.outTradeId = extraData;
            EventBus.getDefault().post(zhPayEvent);
            finish();
        }else if (baseResp instanceof SendAuth.Resp) {
                /**
                 * 当用户拒绝授权时，onResp:-4
                 * 用户取消时，onResp:-2
                 */
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: //0
                        // Only a successful authorization gives a code to post to login listeners;
                        // the cancel, deny and other cases post nothing.
                        String code = ((SendAuth.Resp) baseResp).code;
                        ThirdpartLoginEvent.WXLoginEvent wxLoginEvent = new ThirdpartLoginEvent.WXLoginEvent(code);
                        EventBus.getDefault().post(wxLoginEvent);

                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //-2
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://-4
                        Toast.makeText(this, "授权取消", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    default:
                        // Other error codes close without a toast or an event.
                        finish();
                        break;
                }
            }else if (baseResp instanceof SendMessageToWX.Resp) {

            // Share results are not inspected; the activity only closes.
            finish();
        }else {
            finish();
        }
    }

}
