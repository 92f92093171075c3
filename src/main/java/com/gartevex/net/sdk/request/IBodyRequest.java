/*
 * Declares how a request starts, which result Class it parses, its URL and its call object.
 */
package com.gartevex.net.sdk.request;

public interface IBodyRequest<T> {
	/**
	 * 发起请求
	 */
	void request(boolean isAsync);

	/**
	 * 获取泛型的Class对象
	 */
	Class<T> getClassType();

	/**
	 * 获取URL
	 */
	String getAbsoluatelyUrl();

	/**
	 * 创建请求对象
	 */
	Object createCall();
}
