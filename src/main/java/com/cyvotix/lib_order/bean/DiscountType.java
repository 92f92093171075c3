package com.cyvotix.lib_order.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @decrip  优惠的类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface DiscountType {

    /**
     * 无优惠券使用
     */
    int NO_DISCOUNT = 0x0;
    /**
     * 使用优惠券
     */
    int USE_DISCOUNT = 0x1;

    /**
     * 车辆折扣
     */
    int VEHICLE = 0x2;
    /**
     * 优惠券支付
     */
    int COUPON = 0x3;

    /**
     * 积分抵扣
     */
    int INTEGRAL_DISCOUNT = 0x4;

}
