package com.cyvotix.config.discount;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 优惠类型。
 */
@IntDef({PreferentialType.CASH, PreferentialType.SERVICEBILL, PreferentialType.ELECBILL, PreferentialType.ELECSTAMPS})
@Retention(RetentionPolicy.SOURCE)
public @interface PreferentialType {
    /**
     * 第一种：1， 全额抵现
     */
    int CASH = 1;
    /**
     * 第二种：2，服务账单抵扣
     */
    int SERVICEBILL = 2;
    /**
     * 第三种：电商账单抵扣
     */
    int ELECBILL = 3;
    /**
     * 第四种：电票扫码抵扣。
     */
    int ELECSTAMPS = 4;
}
