/*
 * Turns payment-provider status codes into Chinese messages for display, with one static switch
 * per provider. Each method returns a fixed string and falls back to the same unknown-error text
 * for any code it does not list. A null state throws NullPointerException from the String switch.
 */
package com.cyvotix.lib_thirdparty_payment;

public class ProcessPaymentResult {
	/**
	 * Accepts both Alipay trade-status words and numeric result codes. For example, "9000" and
	 * "TRADE_SUCCESS" give the same success text, and "6001" and "TRADE_CLOSED" share the cancel
	 * text.
	 */
	public static String dealWithAliPay(String s_paystate) {
		String ret = "";
		switch (s_paystate) {
		case "TRADE_SUCCESS":
			ret = "支付成功";
			break;
		case "TRADE_CLOSED":
			ret = "用户中途取消";
			break;
		case "WAIT_BUYER_PAY":
			ret = "正在处理中";
			break;
		case "9000":
			ret = "支付成功";
			break;
		case "8000":
			ret = "正在处理中";
			break;
		case "4000":
			ret = "支付失败";
			break;
		case "5000":
			ret = "重复请求";
			break;
		case "6001":
			ret = "用户中途取消";
			break;
		case "6002":
			ret = "网络连接出错";
			break;
		case "6004":
			ret = "支付结果未知";
			break;
		default:
			ret = "未知错误";
			break;
		}
		return ret;
	}
	/**
	 * Expects single-letter states. Matching is case-sensitive, so "s" falls to the unknown-error
	 * text.
	 */
	public static String dealWithZHPay(String s_paystate) {
		String ret = "";
		switch (s_paystate) {
		case "S":
			ret = "充值成功";
			break;
		case "C":
			ret = "订单已关闭";
			break;
		case "P":
			ret = "交易进行中";
			break;
		case "D":
			ret = "交易撤销";
			break;
		case "F":
			ret = "交易失败";
			break;
		case "R":
			ret = "转入退款";
			break;
		default:
			ret = "未知错误";
			break;
		}
		return ret;
	}
	/**
	 * Maps WeChat trade states. An empty string also falls to the default branch.
	 */
	public static String dealWithWXPay(String s_paystate) {
		String ret = "";
		switch (s_paystate) {
		case "NOTPAY":
			ret = "未支付";
			break;
		case "SUCCESS":
			ret = "支付成功";
			break;
		case "PAYERROR":
			ret = "支付失败";
			break;
		case "REFUND":
			ret = "转入退款";
			break;
		case "CLOSED":
			ret = "已关闭";
			break;
		default:
			ret = "未知错误";
			break;
		}
		return ret;
	}
}
