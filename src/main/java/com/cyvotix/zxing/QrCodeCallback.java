package com.cyvotix.zxing;

import android.widget.Toast;

import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.QrCodeInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * Answer of query_qr_code for a scanned text: the gun it names is looked up and its pile screen
 * opened in place of the scanner. A failure is shown as a toast and scanning goes on.
 */
public final class QrCodeCallback implements ICallback<QrCodeInfo> {
    public final CaptureActivity activity;

    public QrCodeCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QrCodeInfo data) {
        GarteVexNetSDK.getDeviceManager().queryGunInfo(data.gunUnique, "", new ICallback<ChargingGunInfo>() {
            @Override
            public void onSuccess(ChargingGunInfo info) {
                DeviceJumptoActivitiy.gotoChargingPileActivity(activity, DeviceJumptoActivitiy.covertGunInfo(info));
                activity.finish();
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                QrCodeCallback.this.onError(errorMessage);
            }
        });
    }

    @Override
    public void onError(ErrorMessage errorMessage) {
        Toast.makeText(activity, errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
        activity.restartPreview();
    }
}
