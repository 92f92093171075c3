/*
 * Keeps one process-wide Tencent in sInstance, built around a QQAuth whose QQToken carries the app
 * id, access token and openId. createInstance stores the application context. It reuses the
 * instance when the app id matches, and otherwise logs the old one out and replaces it. It then
 * checks that both SDK activities are declared in the manifest before setting up OpenConfig.
 * onActivityResultData turns an SDK activity result into at most one UiListener callback,
 * preferring the listener registered for the request's action. setAccessToken, setOpenId, logout
 * and isSessionValid all act on the same token, which getOpenId reads through sInstance.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.open.stat.StatReporter;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.OpenConfig;
import com.tencent.open.utils.SystemUtils;
import com.tencent.open.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理全局的Tencent实例，提供OPENID获取、登录态设置以及注销工作。
 */
public final class Tencent {

	public String openId;

	/**
	 * Holds the token and AuthAgent built in the constructor; every instance method reaches the
	 * token through it.
	 */
	public final QQAuth qqAuth;

	/**
	 * Authority of the app's file provider through which shared files are offered; set by the
	 * caller after createInstance.
	 */
	public String authorities;

	/**
	 * Assigned only inside createInstance, under the class lock, and stays null until that method
	 * receives a non-empty app id.
	 */
	public static Tencent sInstance;

	/**
	 * Sets the shared application context first, then wraps one QQToken in both QQAuth and
	 * AuthAgent, then starts stats reporting. It does not set sInstance; createInstance does
	 * that.
	 */
	public Tencent(final String appId, final Context ctx) {

		// Stored first so that later code reading Global.context sees the application context
		// rather than the Context passed in.
		Global.context = ctx.getApplicationContext();
		SLog.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
		final QQAuth auth = new QQAuth();
		SLog.info("openSDK_LOG.QQAuth", "new QQAuth() --start");
		// One token object is shared by QQAuth and AuthAgent, so setAccessToken or logout through
		// qqAuth.token is seen by both.
		final QQToken token = new QQToken(appId);
		auth.token = token;
		auth.api = new AuthAgent(token);
		openSdkStat(ctx, appId, token);
		SLog.info("openSDK_LOG.QQAuth", "new QQAuth() --end");
		SLog.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
		qqAuth = auth;
	}

	/**
	 * Looks up two activities by class name in this app's package: the auth activity first, then
	 * the assist activity. It returns false on the first one missing, after logging a sample
	 * manifest entry. The auth entry's data scheme is "tencent" followed by the app id, e.g.
	 * tencent12345 for app id 12345.
	 */
	public static boolean checkManifest(final Context context, final String appId) {
		try {
			final ComponentName componentName =
					new ComponentName(context.getPackageName(),
							"com.tencent.tauth.AuthActivity");
			// Only whether NameNotFoundException is thrown matters; the returned activity info is
			// discarded.
			context.getPackageManager()
					.getActivityInfo(componentName,
							PackageManager.GET_META_DATA);
		} catch (final PackageManager.NameNotFoundException e) {
			final StringBuilder builder = new StringBuilder();
			builder.append("没有在AndroidManifest.xml中检测到com.tencent.tauth.AuthActivity,请加上com.tencent.tauth.AuthActivity,并配置<data android:scheme=\"tencent");
			builder.append(appId);
			builder.append("\" />,详细信息请查看官网文档.");
			builder.append("\n配置示例如下: \n");
			builder.append("<activity\n"
					+ "     android:name=\"com.tencent.tauth.AuthActivity\"\n"
					+ "     android:noHistory=\"true\"\n"
					+ "     android:launchMode=\"singleTask\">\n"
					+ "<intent-filter>\n"
					+ "    <action android:name=\"android.intent.action.VIEW\" />\n"
					+ "    <category android:name=\"android.intent.category.DEFAULT\" />\n"
					+ "    <category android:name=\"android.intent.category.BROWSABLE\" />\n"
					+ "    <data android:scheme=\"" + "tencent" + appId
					+ "\" />\n" + "</intent-filter>\n" + "</activity>");
			SLog.error("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.tauth.AuthActivity"
					+ builder.toString());
			return false;
		}
		// Reached only when the auth activity was found.
		try {
			final ComponentName componentName =
					new ComponentName(context.getPackageName(),
							"com.tencent.connect.common.AssistActivity");
			context.getPackageManager()
					.getActivityInfo(componentName,
							PackageManager.GET_META_DATA);
			return true;
		} catch (final PackageManager.NameNotFoundException e) {
			final StringBuilder builder = new StringBuilder();
			builder.append(
					"没有在AndroidManifest.xml中检测到com.tencent.connect.common.AssistActivity,请加上com.tencent.connect.common.AssistActivity,详细信息请查看官网文档.");
			builder.append("\n配置示例如下: \n");
			builder.append("<activity\n"
					+ "     android:name=\"com.tencent.connect.common.AssistActivity\"\n"
					+ "     android:screenOrientation=\"behind\"\n"
					+ "     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n"
					+ "     android:configChanges=\"orientation|keyboardHidden\">\n"
					+ "</activity>");
			SLog.error("openSDK_LOG.Tencent",
					"AndroidManifest.xml 没有检测到com.tencent.connect.common.AssistActivity\n" + builder.toString());
			return false;
		}
	}

	/**
	 * Returns null for an empty app id or when no instance exists. It returns an empty string when
	 * the app id differs from the instance's, e.g. an instance built for "A" asked with "B".
	 * Otherwise it returns the token's openId, which is null after logout.
	 */
	public static synchronized String getOpenId(String appId) {
		if (android.text.TextUtils.isEmpty(appId)) {
			SLog.info("openSDK_LOG.Tencent", "TextUtils.isEmpty(appId)");
			return null;
		}
		if (null == sInstance) {
			SLog.info("openSDK_LOG.Tencent", "sInstance == null");
			return null;
		}
		String currentAppid = sInstance.qqAuth.token.appId;
		SLog.info("openSDK_LOG.Tencent", "getAppId() appid =" + currentAppid);
		if (appId.equals(currentAppid)) {
			return sInstance.qqAuth.token.openId;
		} else {
			return "";
		}
	}

	public static void onActivityResultData(final int requestCode, final int resultCode, final Intent data, UiListener listener) {
		SLog.info("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode + ", data = null ? " + (data == null) + ", listener = null ? "
				+ (listener == null));
		String message = null;
		final UIListenerManager uiListenerManager = UIListenerManager.getInstance();
		UiListener mActionListener = null;
		SLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
		// Maps the request code to an action name; a listener registered in UIListenerManager for
		// that action takes precedence over the listener argument.
		String action = SystemUtils.getAction(requestCode);
		if (action == null) {
			SLog.error("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
		} else {
			mActionListener = uiListenerManager.getListener(action);
		}
		if (mActionListener != null) {
			listener = mActionListener;
		} else {
			// With neither a registered nor a passed listener there is nowhere to report, so the
			// result is dropped without any callback.
			if (listener == null) {
				SLog.error("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
				return;
			}
			// For these three request codes the passed listener is still used; the branch only
			// logs.
			if (requestCode == 11101) {
				SLog.error("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
			} else if (requestCode == 11105) {
				SLog.error("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
			} else if (requestCode == 11106) {
				SLog.error("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
			}
		}
		// Any other result code becomes onCancel, without reading data.
		if (resultCode == -1 /* Activity.RESULT_OK */) {
			// A successful result with no Intent is reported as error -6.
			if (data == null) {
				message = "onActivityResult intent data is null.";
				listener.onError(new UiError(-6, message, message));
				return;
			}
			String actionName = data.getStringExtra("key_action");
			// Error code 0, the default when the extra is absent, means success. A missing
			// key_response completes with an empty JSONObject, and an unparsable one gives error
			// -4 with the raw response as detail.
			if ("action_login".equals(actionName)) {
				int errorCode = data.getIntExtra("key_error_code", 0);
				if (errorCode == 0) {
					String response = data.getStringExtra("key_response");
					if (response == null) {
						SLog.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
						listener.onComplete(new JSONObject());
						return;
					}
					try {
						listener.onComplete(Util.parseJson(response));
						return;
					} catch (final JSONException e) {
						listener.onError(new UiError(-4, "服务器返回数据格式有误!", response));
						SLog.exception("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
						return;
					}

				} else {
					SLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
					String errorMessage = data.getStringExtra("key_error_msg");
					String errorDetail = data.getStringExtra("key_error_detail");
					listener.onError(new UiError(errorCode, errorMessage, errorDetail));
					return;
				}
			} else if ("action_share".equals(actionName) || "action_request_avatar".equals(actionName)
					|| "action_request_dynamic_avatar".equals(actionName)
					|| "action_request_set_emotion".equals(actionName)) {
				String result = data.getStringExtra("result");
				final String cb = data.getStringExtra("response");
				if ("cancel".equals(result)) {
					listener.onCancel();
					return;
				} else if ("error".equals(result)) {
					listener.onError(new UiError(-6, "unknown error", cb == null ? "" : cb));
					return;
				} else if ("complete".equals(result)) {
					try {
						listener.onComplete(new JSONObject(cb == null ? "{\"ret\": 0}" : cb));
						return;
					} catch (JSONException e) {
						listener.onError(new UiError(-4, "json error", cb == null ? "" : cb));
						return;
					}
				}
				return;
			}
			// Any other action, including a missing key_action, follows the same error-code scheme
			// as login, without its extra logging.
			int errorCode = data.getIntExtra("key_error_code", 0);
			if (errorCode == 0) {
				String response = data.getStringExtra("key_response");
				if (response == null) {
					listener.onComplete(new JSONObject());
					return;
				}
				try {
					listener.onComplete(Util.parseJson(response));
					return;
				} catch (final JSONException e) {
					listener.onError(new UiError(-4, "服务器返回数据格式有误!", response));
					return;
				}

			} else {

				String errorMessage = data.getStringExtra("key_error_msg");
				String errorDetail = data.getStringExtra("key_error_detail");
				listener.onError(new UiError(errorCode, errorMessage, errorDetail));
				return;
			}
		} else {
			listener.onCancel();
			return;
		}
	}

	/**
	 * Delegates to the shared QQToken; nothing here checks the stored openId.
	 */
	public boolean isSessionValid() {
		final QQToken token = this.qqAuth.token;
		SLog.info("openSDK_LOG.QQAuth", "isSessionValid(), result = ".concat(token.isSessionValid() ? "true" : "false"));
		boolean result = token.isSessionValid();
		SLog.info("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + result);
		return result;
	}

	/**
	 * Clears the in-memory access token, passing null with expiry "0", and the openId. It then
	 * removes this app id's session entries from the QQToken preferences. apply() writes
	 * asynchronously, so the method can return before storage is updated. createInstance calls
	 * this before replacing an instance built for another app id.
	 */
	public void logout() {
		SLog.info("openSDK_LOG.Tencent", "logout()");
		final QQAuth auth = this.qqAuth;
		auth.token.setAccessToken(null, "0");
		final QQToken token = auth.token;
		token.openId = null;
		final String appId = token.appId;
		final SharedPreferences.Editor editor = QQToken.getPreferences().edit();
		editor.remove(QQToken.sessionKey(appId));
		editor.remove(QQToken.sessionKey(appId));
		editor.remove(QQToken.sessionInfoKey(appId));
		editor.apply();
		SLog.info("QQToken", "removeSession sucess");
	}

	/**
	 * expiresIn is passed through unchanged as a string; how it is interpreted is left to
	 * QQToken.setAccessToken.
	 */
	public void setAccessToken(final String token, final String expiresIn) {
		SLog.info("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = " + expiresIn);
		final QQAuth auth = this.qqAuth;
		SLog.info("openSDK_LOG.QQAuth", "setAccessToken(), validTimeInSecond = " + expiresIn);
		auth.token.setAccessToken(token, expiresIn);
	}

	/**
	 * Stores openId on the QQToken and reports it together with the shared application context.
	 */
	public void setOpenId(final String openId) {
		SLog.info("openSDK_LOG.Tencent", "setOpenId() --start");
		Context context = Global.context;
		if (context == null) {
			context = null;
		}
		final QQAuth auth = this.qqAuth;
		SLog.info("openSDK_LOG.QQAuth", "setOpenId() --start");
		final QQToken token = auth.token;
		token.openId = openId;
		// The report carries the updated token, so it includes the new openId.
		StatReporter.report(context, token);
		SLog.info("openSDK_LOG.QQAuth", "setOpenId() --end");
		SLog.info("openSDK_LOG.Tencent", "setOpenId() --end");
	}

	/**
	 * Resolves the stats classes and methods by reflection, so a missing class, method or field
	 * ends in a logged exception instead of a crash. Fields assigned before the failure keep their
	 * values, and started is set to true only when every step succeeds.
	 */
	private static void openSdkStat(final Context ctx, final String appId, final QQToken token) {
		// e.g. app id 12345 gives "Aqc12345", which is passed as the second argument of
		// startStatService.
		final String mid = "Aqc" + appId;
		try {
			StatReporter.statConfigClass = Class.forName("com.tencent.stat.StatConfig");
			StatReporter.statServiceClass = Class.forName("com.tencent.stat.StatService");
			StatReporter.reportQqMethod = StatReporter.statServiceClass.getMethod("reportQQ", Context.class, String.class);
			StatReporter.trackCustomEventMethod = StatReporter.statServiceClass.getMethod("trackCustomEvent", Context.class, String.class, String[].class);
			// The result is not kept; the lookup only makes the whole setup fail if the method is
			// missing.
			StatReporter.statServiceClass.getMethod("commitEvents", Context.class, int.class);
			StatReporter.setEnableStatServiceMethod = StatReporter.statConfigClass.getMethod("setEnableStatService", boolean.class);
			StatReporter.prepare(ctx, token);
			StatReporter.statConfigClass.getMethod("setAutoExceptionCaught", boolean.class)
					.invoke(StatReporter.statConfigClass, Boolean.FALSE);
			StatReporter.statConfigClass.getMethod("setEnableSmartReporting", boolean.class)
					.invoke(StatReporter.statConfigClass, Boolean.TRUE);
			// 1440 minutes is one day, used together with the PERIOD strategy set next.
			StatReporter.statConfigClass.getMethod("setSendPeriodMinutes", int.class)
					.invoke(StatReporter.statConfigClass, 1440);
			final Class strategyClass = Class.forName("com.tencent.stat.StatReportStrategy");
			StatReporter.statConfigClass.getMethod("setStatSendStrategy", strategyClass)
					.invoke(StatReporter.statConfigClass, strategyClass.getField("PERIOD").get(null));
			StatReporter.statServiceClass.getMethod("startStatService", Context.class, String.class, String.class)
					.invoke(StatReporter.statServiceClass, ctx, mid, Class.forName("com.tencent.stat.common.StatConstants").getField("VERSION").get(null));
			StatReporter.started = true;
		} catch (final Exception e) {
			SLog.error("OpenConfig", "start4QQConnect exception: " + e.toString());
		}

		/* 写入buglySDK版本信息 */
		final SharedPreferences.Editor editor = ctx.getSharedPreferences("BuglySdkInfos", Context.MODE_PRIVATE).edit();
		editor.putString("bcb3903995", "3.5.2.lite");
		editor.apply();
	}

	/**
	 * 每个应用只需初始化一次Tencent实例即可，所以Tencent使用单例模式
	 * 
	 * @param appId
	 *            分配给第三方应用的appid。
	 * @param ctx
	 *            应用的context
	 * @return Tencent实例，失败时返回null
	 */
	public static synchronized Tencent createInstance(final Context ctx, final String appId) {

		// Set before the empty-id check, so even a rejected call updates the shared context.
		Global.context = ctx.getApplicationContext();

		SLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId);

		if (android.text.TextUtils.isEmpty(appId)) {
			SLog.error("openSDK_LOG.Tencent", "appId should not be empty!");
			return null;
		}

		// A repeated call with the same app id keeps the existing instance and its login state; a
		// different app id clears the old session before replacing it.
		if (null == sInstance) {
			sInstance = new Tencent(appId, ctx);
		} else {

			String sTokenAppid = sInstance.qqAuth.token.appId;
			SLog.info("openSDK_LOG.Tencent", "getAppId() appid =" + sTokenAppid);
			if (!appId.equals(sTokenAppid)) {

				sInstance.logout();

				sInstance = new Tencent(appId, ctx);
			}
		}

		// sInstance is already assigned here, so a failed manifest check returns null but leaves
		// the instance in place for getOpenId.
		if (!checkManifest(ctx, appId)) {
			return null;
		}
		// Reached only after both manifest activities are found.
		OpenConfig.setup(ctx, appId);
		SLog.info("openSDK_LOG.Tencent", "createInstance()  -- end");
		return sInstance;
	}
}
