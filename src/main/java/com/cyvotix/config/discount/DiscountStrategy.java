package com.cyvotix.config.discount;

/**
 * 策略模式 ：这种类型的设计模式属于行为型模式。在策略模式中
 * 定义：策略模式(Strategy)把行为和环境分开。环境类负责维持和查询行为类，各种算法在具体的策略类中提供。由于算法和环境独立开来，
 * 算法的增减,修改都不会影响到环境和客户端。当出现新的需求时，是要一个封装好的类而不是简陋的if-else语句。这时候要实现的东西就是策略类。
 * 本例中:
 * 角色一：（接口），金额优惠策略(有下列几种对应的实现方法)。
 * 环境角色：金额优惠处理。
 *
 */
public interface DiscountStrategy {
    /**
     * Discount price calculation result.
     *
     * @param params 金额计算时需要的参数。
     * @return 优惠计算后的结果 , 详情亲参考{@link CalculationResult}.
     */
    CalculationResult getDiscountPrice(CalculationParams params);
}
