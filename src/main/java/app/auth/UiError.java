/*
 * Immutable value passed to UiListener.onError; toString joins all three fields, e.g. "errorCode:
 * -4, errorMsg: json error, errorDetail: ...".
 */
package app.auth;

/**
 * 错误信息返回类
 */
public final class UiError {

	/**
	 * 错误码
	 */
	public final int errorCode;
	
	/**
	 * 错误信息
	 */
	public final String errorMsg;
	
	/**
	 * 错误详情 
	 */
	public final String errorDetail;
	
	public UiError(int errorCode, String errorMsg, String errorDetail) {
		this.errorMsg = errorMsg;
		this.errorCode = errorCode;
		this.errorDetail = errorDetail;
	}
	
	@Override
	public String toString() {
		return "errorCode: " + errorCode + ", errorMsg: " + errorMsg + ", errorDetail: " + errorDetail;
	}
}
