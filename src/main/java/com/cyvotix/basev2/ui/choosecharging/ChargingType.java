/*
 * Holds the string codes "0" to "3" that identify charging modes, as constants declared inside an
 * annotation type.
 */
package com.cyvotix.basev2.ui.choosecharging;

public @interface ChargingType {
    /**
     * 充满为止
     */
    String CODE_CHARGE_FULL = "0";

    /**
     * 按金额充值
     */
    String CODE_CHARGE_MONEY = "1";

    /**
     * 按时间充值
     */
    String CODE_CHARGE_TIME = "2";

    /**
     * 充电电量限制
     */
    String CODE_CHARGE_LIMIT = "3";
}
