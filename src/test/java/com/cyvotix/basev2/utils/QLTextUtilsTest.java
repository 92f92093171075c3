/*
 * Pins the rule of QLTextUtils.isMobileNO by examples: eleven digits starting with 1 pass, as does
 * the 08 form, while ten digits, a leading 2, the 06 form and the empty string fail.
 */
package com.cyvotix.basev2.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QLTextUtilsTest {

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOneOrTheZeroForm() {
        assertTrue(QLTextUtils.isMobileNO("13812345678"));
        assertTrue(QLTextUtils.isMobileNO("08012345678"));
        assertFalse(QLTextUtils.isMobileNO("1381234567"));
        assertFalse(QLTextUtils.isMobileNO("23812345678"));
        assertFalse(QLTextUtils.isMobileNO("06012345678"));
        assertFalse(QLTextUtils.isMobileNO(""));
    }
}
