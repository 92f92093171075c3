package com.cyvotix.config.discount;

import java.math.BigDecimal;

/**
 * 存储金额计算结果。
 */
public class CalculationResult {
    /**
     * 抵扣金额
     */
    public BigDecimal deductibleAmount;
    /**
     * 实缴费用：实缴金额
     */
    public BigDecimal realAmount;
}
