/*
 * Picks one of four discount formulas by preferential type and returns the deducted amount and the
 * amount still to pay. Each formula reads price and discount from CalculationParams, and the stamp
 * formula also reads ohter. Money values are divided by 10000 and returned at four decimal places,
 * rounded half up. No state is shared: each call to discount builds a fresh strategy object and a
 * fresh CalculationResult.
 */
package com.cyvotix.config.discount;

import java.math.BigDecimal;

public class CalculationPriceUtils {

    /**
     * 优惠金额处理
     * @param type 优惠类型
     * @param params 计算需要的参数
     * @return CalculationResult
     */
    public CalculationResult discount(@PreferentialType int type, CalculationParams params) {
        switch (type) {
            case PreferentialType.CASH:
                // The strategies are inner classes, so they are created here through this instance
                // of the enclosing class.
                return new FullReductionStrategyOne().getDiscountPrice(params);
            case PreferentialType.SERVICEBILL:
                return new ServiceDiscountStrategy().getDiscountPrice(params);
            case PreferentialType.ELECBILL:
                return new  ElecBillDiscountStrategy().getDiscountPrice(params);
            case PreferentialType.ELECSTAMPS:
                return new ElecStampsStrategy().getDiscountPrice(params);
            // Any type outside the four constants lands here and is priced as full cash deduction.
            default:
                return new FullReductionStrategyOne().getDiscountPrice(params);
        }
    }

    /**
     * 第一种：全额抵现， 抵扣的优惠金额 = 抵扣金额本身，   实缴费用 = 订单总额 - 优惠金额
     * 用于：优惠类型为全额抵现时的计算 。
     */
    public class FullReductionStrategyOne implements DiscountStrategy {
        @Override
        public CalculationResult getDiscountPrice(CalculationParams params) {
            // Dividing by a power of ten always terminates, so the unscaled divide cannot throw;
            // setScale(4) then fixes four decimals.
            BigDecimal denominator = new BigDecimal("10000.0000");
            CalculationResult result = new CalculationResult();
            // longValue drops fractions, so discount 100.7 and price 100.2 both compare as 100 and
            // take the capped branch. Example: price 50000 with discount 20000 gives
            // deductibleAmount 2.0000 and realAmount 3.0000, while discount 60000 gives 5.0000 and
            // 0.
            if (params.discount.longValue() >= params.price.longValue()) {
                result.deductibleAmount = params.price.divide(denominator).setScale(4, BigDecimal.ROUND_HALF_UP);
                result.realAmount = BigDecimal.valueOf(0);
            } else {
                result.deductibleAmount = params.discount.divide(denominator).setScale(4, BigDecimal.ROUND_HALF_UP);
                result.realAmount = params.price.subtract(params.discount).divide(denominator).setScale(4, BigDecimal.ROUND_HALF_UP);
            }
            return result;
        }
    }

    /**
     * 第二种：服务账单抵扣， 实缴费用 = 订单总额 * 折扣百分比, 抵扣的优惠金额 = 订单总额 - 实缴费用
     * 用于：优惠类型为服务账单抵扣类型的计算 。
     */
    public class ServiceDiscountStrategy implements DiscountStrategy {
        @Override
        public CalculationResult getDiscountPrice(CalculationParams params) {
            BigDecimal denominator = new BigDecimal("10000.0000");
            BigDecimal denominator1 = new BigDecimal("100.00");
            // Here discount is read as a percentage: price 50000 becomes 5.0000, discount 80
            // becomes 0.8, and 5.0000 × 0.8 = 4.0000.
            BigDecimal price = params.price.divide(denominator).setScale(4, BigDecimal.ROUND_HALF_UP);
            BigDecimal discount = price.multiply(params.discount.divide(denominator1)).setScale(4, BigDecimal.ROUND_HALF_UP);
            BigDecimal realDa = price.subtract(discount).setScale(4, BigDecimal.ROUND_HALF_UP);
            CalculationResult result = new CalculationResult();
            // realAmount receives the percentage product and deductibleAmount the remainder, so
            // the example yields realAmount 4.0000 and deductibleAmount 1.0000.
            result.realAmount = discount;
            result.deductibleAmount = realDa;
            return result;
        }
    }

    /**
     * 第三种：电商账单抵扣， 实缴费用 = 订单总额 * 折扣百分比,   抵扣的优惠金额 = 订单总额 - 实缴费用
     * 用于：优惠类型为电商账单抵扣类型的计算 。
     */
    public class ElecBillDiscountStrategy implements DiscountStrategy {
        @Override
        public CalculationResult getDiscountPrice(CalculationParams params) {
            BigDecimal denominator = new BigDecimal("10000.0000");
            BigDecimal denominator1 = new BigDecimal("100.00");
            BigDecimal price =  params.price.divide(denominator).setScale(4, BigDecimal.ROUND_HALF_UP);
            // Unlike the service formula, the percentage is rounded to four decimals before
            // multiplying; for whole percentages such as 80 the result matches, giving 4.0000 and
            // 1.0000 on price 50000.
            BigDecimal discount = price.multiply(params.discount.divide(denominator1).setScale(4, BigDecimal.ROUND_HALF_UP)).setScale(4, BigDecimal.ROUND_HALF_UP);
            BigDecimal realDa = price.subtract(discount).setScale(4, BigDecimal.ROUND_HALF_UP);
            CalculationResult result = new CalculationResult();
            result.realAmount = discount;
            result.deductibleAmount = realDa;
            return result;
        }
    }

    /**
     * 第四种：电票扫码抵扣：
     * 抵扣的优惠金额 = 订单总额 * （抵扣金额 / 商品金额）,   实缴费用 = 订单总额 - 抵扣的优惠金额
     * 用于：优惠类型为电票扫码抵扣类型的计算 。
     */
    public class ElecStampsStrategy implements DiscountStrategy {
        @Override
        public CalculationResult getDiscountPrice(CalculationParams params) {
            BigDecimal denominator = new BigDecimal("10000.0000");
            // The ratio is rounded to four decimals, and an ohter of zero makes this divide throw
            // ArithmeticException. Example: discount 500 and ohter 2000 give 0.2500.
            BigDecimal ratio = params.discount.divide(params.ohter, 4, BigDecimal.ROUND_HALF_UP);
            // Clamping keeps the deduction between nothing and the whole price, so a discount
            // above ohter deducts everything and a negative ratio deducts nothing.
            if (ratio.doubleValue() > 1) {
                ratio = BigDecimal.valueOf(1.0);
            } else if (ratio.doubleValue() < 0) {
                ratio = BigDecimal.valueOf(0.0);
            }
            // Continuing the example with price 30000: 30000 × 0.2500 / 10000 = 0.7500 is
            // deducted, and 3 − 0.7500 leaves realAmount 2.2500.
            BigDecimal deductibleAmount = params.price.multiply(ratio).divide(denominator).setScale(4, BigDecimal.ROUND_HALF_UP);
            BigDecimal item = params.price.divide(denominator);
            BigDecimal realDa = item.subtract(deductibleAmount).setScale(4, BigDecimal.ROUND_HALF_UP);
            CalculationResult result = new CalculationResult();
            result.realAmount = realDa;
            result.deductibleAmount = deductibleAmount;
            return result;
        }
    }
}
