/*
 * Checks CalculationPriceUtils.discount per coupon kind by exact BigDecimal results. Price and
 * amount inputs come back divided by 10000 with four decimals, so price 50000 gives 5.0000-scale
 * values, and assertEquals on BigDecimal also compares the scale.
 */
package com.cyvotix.config.discount;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

public class CalculationPriceUtilsTest {

    /**
     * Parses strings so decimals such as 33.333 stay exact; the third value is 0 except in the
     * stamp cases.
     */
    private static CalculationResult discount(int type, String price, String discount, String other) {
        return new CalculationPriceUtils().discount(type,
                new CalculationParams(new BigDecimal(price), new BigDecimal(discount), new BigDecimal(other)));
    }

    @Test
    public void cashCouponTakesItsAmountButNeverMoreThanThePrice() {
        CalculationResult part = discount(PreferentialType.CASH, "50000", "20000", "0");
        assertEquals(new BigDecimal("2.0000"), part.deductibleAmount);
        assertEquals(new BigDecimal("3.0000"), part.realAmount);

        CalculationResult whole = discount(PreferentialType.CASH, "30000", "50000", "0");
        assertEquals(new BigDecimal("3.0000"), whole.deductibleAmount);
        // signum is used for zero because the scale of a zero result is not pinned.
        assertEquals(0, whole.realAmount.signum());
    }

    @Test
    public void percentageBillsPayThePercentageAndDeductTheRest() {
        CalculationResult service = discount(PreferentialType.SERVICEBILL, "100000", "80", "0");
        assertEquals(new BigDecimal("8.0000"), service.realAmount);
        assertEquals(new BigDecimal("2.0000"), service.deductibleAmount);

        // 33.333 percent of 10 would be 3.3333, but the expected 3.3330 matches the rate being cut
        // to 0.3333 first; the rest, 6.6670, makes the two parts add up to exactly 10.
        CalculationResult elec = discount(PreferentialType.ELECBILL, "100000", "33.333", "0");
        assertEquals(new BigDecimal("3.3330"), elec.realAmount);
        assertEquals(new BigDecimal("6.6670"), elec.deductibleAmount);
    }

    @Test
    public void stampsDeductTheirShareClampedToTheWholePrice() {
        // 30 of 120 is a quarter share: a quarter of 10 deducts 2.5 and leaves 7.5 to pay.
        CalculationResult quarter = discount(PreferentialType.ELECSTAMPS, "100000", "30", "120");
        assertEquals(new BigDecimal("2.5000"), quarter.deductibleAmount);
        assertEquals(new BigDecimal("7.5000"), quarter.realAmount);

        // 200 of 100 would deduct 20, twice the price, so the deduction is clamped to the whole
        // 10.
        CalculationResult over = discount(PreferentialType.ELECSTAMPS, "100000", "200", "100");
        assertEquals(new BigDecimal("10.0000"), over.deductibleAmount);
        assertEquals(0, over.realAmount.signum());
    }
}
