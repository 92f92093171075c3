/*
 * Holds the WeChat app id and partner id behind an eagerly created singleton. The setters return
 * the instance so calls can be chained.
 */
package com.cyvotix.lib_thirdparty_payment;

public class ThirdpartPayConfig {
	private static ThirdpartPayConfig instance = new ThirdpartPayConfig();

	/**
	 * These are static, so they are shared by every caller and stay empty strings until a setter
	 * runs.
	 */
	private static String WX_APPID = "";
	private static String WX_PARTNERID = "";

	/**
	 * 获取实例方法
	 * 
	 * @return 唯一实例
	 */
	public static ThirdpartPayConfig getInstance() {
		return instance;
	}

	public String getWXAppId() {
		return WX_APPID;
	}

	public String getWxPartnerid() {
		return WX_PARTNERID;
	}

	public ThirdpartPayConfig setWXAppId(String appid) {
		WX_APPID = appid;
		return this;
	}

	public ThirdpartPayConfig setWxPartnerid(String partnerid) {
		WX_PARTNERID = partnerid;
		return this;
	}

}
