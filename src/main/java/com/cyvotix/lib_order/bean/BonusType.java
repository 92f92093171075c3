package com.cyvotix.lib_order.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @decrip  奖励类型定义
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BonusType {
    /**
     *  充电卡卷
     */
    int CASE = 0x01;

    /**
     *  服务费折扣券
     */
    int SERVICEBILL = 0x02;

    /**
     * 电费折扣券
     */
    int ELECSTAMPS = 0x03;
}
