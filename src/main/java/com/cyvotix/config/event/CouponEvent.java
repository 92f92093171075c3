/*
 * Holds UpdateCoupon, a data-free event signalling that coupon binding should update.
 */
package com.cyvotix.config.event;

public class CouponEvent {
    /**
     *   更新优惠券绑定
     */
    public static  class  UpdateCoupon{

    }
}
