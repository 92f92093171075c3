/*
 * Holds UpdateIntegral, a data-free event signalling an update to points vouchers.
 */
package com.cyvotix.config.event;

public class IntegralEvent {
    /**
     *   更新积分卷
     */
    public static  class  UpdateIntegral{

    }
}
