/*
 * Holds UpdateAccountBalance, a data-free event signalling an account balance refresh.
 */
package com.cyvotix.config.event;

public class AmountEvent {
    /**
     *   更新账户余额
     */
    public static  class  UpdateAccountBalance{

    }
}
