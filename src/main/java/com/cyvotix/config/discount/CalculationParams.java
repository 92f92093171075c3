package com.cyvotix.config.discount;

import java.math.BigDecimal;

/**
 * Strategies read these fields as given and scale price, and discount for cash, down by 10000.
 */
public class CalculationParams {
    /**
     * Only ElecStampsStrategy reads ohter, as the divisor of discount. It stays null with the
     * two-argument constructor.
     */
    public BigDecimal ohter;
    public BigDecimal price;
    public BigDecimal discount;

    public CalculationParams() {
    }
    /**
     * 两个参数的初始化，适用于全额抵现、服务账单、电商账单计算方式。
     * @param price 价格总额
     * @param discount 抵扣金额
     */
    public CalculationParams(BigDecimal price, BigDecimal discount) {
        this.price = price;
        this.discount = discount;
    }
    /**
     * 三个参数的初始化，适用于电票扫码抵扣计算方式。
     * @param price 价格总额
     * @param discount 抵扣金额
     * @param ohter 商品价格
     */
    public CalculationParams(BigDecimal price, BigDecimal discount, BigDecimal ohter) {
        this.price = price;
        this.discount = discount;
        this.ohter = ohter;
    }
}
