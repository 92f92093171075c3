/*
 * Starts an Alipay payment on a background thread and hands the SDK's result map back through a
 * Handler. A "9000" status posts an AliPayEvent on the default EventBus. Any other status shows an
 * alert with text from ProcessPaymentResult.dealWithAliPay.
 */
package com.cyvotix.lib_thirdparty_payment.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cyvotix.config.bean.AuthResult;
import com.cyvotix.lib_thirdparty_payment.ProcessPaymentResult;
import com.cyvotix.lib_thirdparty_payment.event.ThirdpartyPayEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 
 * @function
 * 
 *           <p>
 *           sendPayRequest function 发送支付请求
 *           <p>
 * 
 *           Deal支付宝支付后的结果
 * 
 */
public class AliPayAPI {
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;
	/**
	 * Set by sendPayRequest and read later by the handler as the alert context, so alerts use the
	 * activity from the most recent call.
	 */
	private Activity mActivity;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					EventBus.getDefault().post(new ThirdpartyPayEvent.AliPayEvent());
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					showAlert(mActivity, "支付失败: " + ProcessPaymentResult.dealWithAliPay(resultStatus));
				}
				break;
			}
			case SDK_AUTH_FLAG: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();

				// 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
				if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
					showAlert(mActivity, "授权成功: " + authResult);
				} else {
					// 其他状态值则为授权失败
					showAlert(mActivity, "授权失败: " + authResult);
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * 
	 * 发送支付请求
	 * 
	 * @param mActivity
	 * @param pOrderInfo
	 */

	public void sendPayRequest(final Activity mActivity, final String pOrderInfo) {
		// Stored before the thread starts so the handler has an activity when the result arrives.
		this.mActivity = mActivity;
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(mActivity);
				// payV2 blocks until the Alipay flow returns, which is why this runs on its own
				// thread. The UI is not touched here; the result goes to mHandler instead.
				Map<String, String> result = alipay.payV2(pOrderInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Convenience overload that shows the alert without a dismiss listener.
	 */
	private static void showAlert(Context ctx, String info) {
		showAlert(ctx, info, null);
	}

	private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener pOnCancelListener) {
		// A null button listener means "确定" only closes the dialog. The dismiss listener, if
		// given, runs on close.
		new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).setOnDismissListener(pOnCancelListener)
				.show();
	}

}
