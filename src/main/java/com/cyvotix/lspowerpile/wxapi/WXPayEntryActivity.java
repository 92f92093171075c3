/*
 * Receives WeChat payment results from the Open SDK and reports them. errCode 0 posts a WXPayEvent
 * on EventBus, while -1, -2 and any other code only show a toast. onCreate and onNewIntent pass
 * the current intent to the api, which calls onResp, and every case then finishes the activity.
 */
package com.cyvotix.lspowerpile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cyvotix.config.utils.AppInfoUtil;
import com.cyvotix.lib_thirdparty_payment.event.ThirdpartyPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppInfoUtil.getWXAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Storing the new intent keeps getIntent() matching the result being handled when this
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
        //-2用户取消，0成功，-1失败
        switch (baseResp.errCode) {
            case 0://成功
                // No fields are set on the event here, so listeners learn only that errCode was 0.
                ThirdpartyPayEvent.WXPayEvent wxPayEvent = new ThirdpartyPayEvent.WXPayEvent();
                EventBus.getDefault().post(wxPayEvent);

                finish();
                break;
            case -1://失败
                Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
                finish();
                break;
            case -2://取消
                Toast.makeText(this,"支付取消",Toast.LENGTH_SHORT).show();

                finish();
                break;
            // Any other error code is treated as a failure before closing.
            default:
                Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
