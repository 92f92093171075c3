package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

/**
 * Description:阿里 支付
 */
public interface AliPayManager {

 /**
  * 阿里支付宝查询交易记录
  * @param outTradeId 调用预下单接口获取到的out_trade_id
  * @param callback 交易状态
  * @return 请求取消
  */
 Cancelable queryTrade(String outTradeId, ICallback<String> callback);

 /**
  * 普通扫码支付预下单
  *
  * @param payType 支付渠道
  * @param price 金额
  * @param phone 手机号
  * @param zone 区号
  * @param bonusId 红包ID
  * @param callback 阿里支付交易信息
  */
 Cancelable setTradePayment(int payType, String price, String phone, String zone, Integer bonusId, ICallback<AliTradePayment> callback);

 /**
  * 智惠充支付预下单
  *
  * @param payType 支付渠道
  * @param price 金额
  * @param phone 手机号
  * @param zone 区号
  * @param bonusId 红包ID
  * @param callback 阿里支付交易信息
  */
 Cancelable setZHTradePayment(int payType, String price, String phone, String zone, Integer bonusId, ICallback<AliTradePayment> callback);
}
