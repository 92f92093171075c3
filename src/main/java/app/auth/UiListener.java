/*
 * Callbacks that Tencent.onActivityResultData uses to report an activity's outcome.
 */
package app.auth;

/**
 * 回调接口
 */
public interface UiListener {

	/**
	 * 请求成功
	 */
	void onComplete(Object response);
	
	/**
	 * 请求失败
	 */
	void onError(UiError e);
	
	/**
	 * 请求取消
	 */
	void onCancel();

	void onWarning(int cde);
}
