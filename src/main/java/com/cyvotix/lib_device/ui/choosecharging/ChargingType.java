/*
 * String codes for the four charging modes; the choosing layout stores one of them as its current
 * type.
 */
package com.cyvotix.lib_device.ui.choosecharging;

public @interface ChargingType {
    String CODE_CHARGE_FULL = "0";// 充满
    String CODE_CHARGE_MONEY = "1";// 按金额充电
    String CODE_CHARGE_TIME = "2";// 按时长充电
    String CODE_CHARGE_LIMIT = "3";// 按电量充电
}
