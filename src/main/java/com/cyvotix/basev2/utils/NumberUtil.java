/*
 * Converts between stored integer amounts and display strings or decimals. Most money helpers
 * divide by 10000, the BigDecimal format divides by 100, and the discount helpers map between a
 * 0–100 percent, a 0–1 fraction and a tenths string. The parsing and unboxing helpers return 0
 * instead of throwing, so the Long and Double overloads can pass nullable values through them.
 * Each formatter builds a new DecimalFormat per call and uses the default locale, except
 * formatDiscountToDouble.
 */
package com.cyvotix.basev2.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    public static double getDouble(Double val) {
        try {
            // Unboxing a null Double throws NullPointerException, which is caught and turned into
            // 0.
            return val;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取long类型
     *
     * @return
     */
    public static long getLong(Long val) {
        try {
            return val;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取long类型
     *
     * @return
     */
    public static long getLong(String val) {
        try {
            // A null, empty or non-numeric string makes Long.valueOf throw NumberFormatException,
            // giving 0.
            return Long.valueOf(val);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将分转成元-除以100
     *
     * @param fen
     * @return
     */
    public static BigDecimal format(long fen) {

        BigDecimal b100 = new BigDecimal("100.00");
        // Division by 100 always ends in a finite decimal, so the exact divide cannot throw; 12345
        // becomes 123.45.
        return BigDecimal.valueOf(fen).divide(b100).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * BigDecimal
     *
     * @param tenThousandths
     * @return
     */
    public static BigDecimal formatFourDecim(long tenThousandths) {

        BigDecimal b100 = new BigDecimal("10000.0000");
        // This is the same exact division with four places: 25 becomes 0.0025.
        return BigDecimal.valueOf(tenThousandths).divide(b100).setScale(4, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 自定义格式
     *
     * @param money
     * @param format
     * @return
     */
    public static String formatMoney(long money, String format) {
        DecimalFormat nf;
        // A null or empty pattern falls back to two fixed decimals; 20000 gives "2.00".
        if (TextUtils.isEmpty(format)) {
            nf = new DecimalFormat("0.00");
        } else {
            nf = new DecimalFormat(format);
        }
        return nf.format(money * 1.0 / 10000.00);
    }

    /**
     * 格式化费用（除以10000，最多保留4位小数）
     *
     * @param price
     * @return
     */
    public static String formatMoney(long price) {
        // Trailing zeros are dropped: 12500 gives "1.25" and 20000 gives "2".
        return new DecimalFormat("0.####").format(price * 1.0 / 10000.00);
    }

    /**
     * 保留2位小数
     *
     * @param amount
     * @return
     */
    public static String formatMoney(double amount) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // The input is still in ten-thousandths; 12345 gives "1.23".
        return df.format(amount / 10000.0);
    }

    /**
     * 保留4位小数
     *
     * @param amount
     * @return
     */
    public static String formatMoneyFour(double amount) {
        DecimalFormat df = new DecimalFormat("0.0000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount / 10000.0);
    }


    public static String formatMoneyOfFourDecimal(String amount) {
        // Unparseable text becomes 0 via formatToDouble, giving "0.0000". Unlike formatMoneyFour,
        // this method does not divide by 10000.
        return formatMoneyOfFourDecimal(formatToDouble(amount));
    }

    public static String formatMoneyOfFourDecimal(double amount) {
        DecimalFormat df = new DecimalFormat("0.0000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    public static String formatMoneyOfFourDecimalFour(Long amount) {
        // A null amount becomes 0 through getLong, giving "0.0000".
        return formatMoneyOfFourDecimalFour(getLong(amount));
    }


    /**
     * @param amount 比如 20000 等于 2.00元
     * @return String
     */
    public static String formatMoneyOfFourDecimalFour(long amount) {
        DecimalFormat df = new DecimalFormat("0.0000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount * 1.0 / 10000.00);
    }

    public static String formatMoneyOfTwoDecimal(Long amount) {
        return formatMoneyOfTwoDecimal(getLong(amount));
    }

    public static String formatMoneyOfTwoDecimal(long amount) {
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // The pattern "0.##" drops trailing zeros: 25000 gives "2.5".
        return df.format(amount * 1.0 / 10000.00);
    }


    /**
     * 最多保留4位小数，去掉末尾零
     *
     * @param amount
     * @return
     */
    public static String formatMoneyFourToZero(long amount) {
        DecimalFormat df = new DecimalFormat("0.####");
        return df.format(amount * 1.00 / 10000.0);
    }

    /**
     * 数字类型转String类型
     *
     * @param value
     * @return
     */
    public static String formatDouble(double value) {
        // The pattern has no fraction digits and uses the default half-even rounding: 2.5 gives
        // "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("0");
        return df.format(value);
    }

    /**
     * 数字类型转String 自定义格式 比如0.0
     *
     * @param value
     * @return
     */
    public static String formatDoubleOfDecimal(double value) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }

    /**
     * 数字类型转long类型
     *
     * @param amount
     * @return
     */
    public static long formatMoneyToLong(double amount) {
        DecimalFormat df = new DecimalFormat("0");
        // Scales by 100 and rounds to a whole number through the format before parsing: 1.5 gives
        // 150.
        return Long.parseLong(df.format(amount * 100.00));
    }

    public static long formatMoneyToLongFour(double amount) {
        DecimalFormat df = new DecimalFormat("0");
        // Scales by 10000 instead: 1.5 gives 15000.
        return Long.parseLong(df.format(amount * 10000.00));
    }

    /**
     * 格式化数字字符串转为double类型
     *
     * @param number 格式化数字字符串（字符串需为数字！）
     * @return double
     */
    public static double formatToDouble(String number) {
        try {
            // BigDecimal accepts plain forms and exponent forms such as "1.5e2" (150.0); null or
            // malformed text yields 0.
            BigDecimal bigDecimal = new BigDecimal(number);
            return bigDecimal.doubleValue();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * 格式化double类型为String类型
     *
     * @param number double类型数字
     * @return String
     */
    public static String formatToString(double number) {
        // Prints up to 27 fraction digits without exponent notation and removes trailing zeros, so
        // 2.0 gives "2".
        return new DecimalFormat("0.###########################").format(number);
    }

    public static String formatMoney(long money, String format, int magnitude) {
        DecimalFormat nf;
        if (TextUtils.isEmpty(format)) {
            nf = new DecimalFormat("0.00");
        } else {
            nf = new DecimalFormat(format);
        }
        // The divisor comes from the caller. A zero magnitude divides in double arithmetic and
        // yields an infinite or NaN value instead of throwing.
        return nf.format(money * 1.0 / magnitude);
    }

    public static String formatMoney(double money, String format, int magnitude) {
        DecimalFormat nf;
        if (TextUtils.isEmpty(format)) {
            nf = new DecimalFormat("0.00");
        } else {
            nf = new DecimalFormat(format);
        }
        return nf.format(money * 1.0 / magnitude);
    }

    public static double formatDiscountToDouble(long percent) {
        // A percent outside 0–100 is treated as no discount, which is fraction 1.
        if (percent < 0 || percent > 100) {
            return 1;
        }
        // Locale.US fixes the decimal separator to a dot so that parseDouble can read the
        // formatted text; 85 gives 0.85.
        return Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(percent / 100.0));
    }


    public static long formatDiscountToLong(double doubleNum) {

        // Negative values and anything at or above 1 become 1, so the result is 100; 0.85 gives
        // 85.
        doubleNum = (doubleNum < 0 || doubleNum >= 1) ? 1 : doubleNum;
        return Long.parseLong(new DecimalFormat("0").format(doubleNum * 100));
    }

    public static long formatDiscountToLong(Double doubleNum) {
        // A null Double becomes 0 through getDouble, giving 0.
        return formatDiscountToLong(getDouble(doubleNum));
    }

    public static String formatDiscountToStr(double doubleNum) {

        doubleNum = (doubleNum < 0 || doubleNum >= 1) ? 1 : doubleNum;
        // The fraction is shown in tenths with at most one decimal: 0.85 gives "8.5", 0.8 gives
        // "8", and an out-of-range value gives "10".
        return new DecimalFormat("0.#").format(doubleNum * 10);
    }

    public static String formatDiscountToStr(long percent) {
        if (percent < 0 || percent > 100) {
            // An out-of-range percent gives "10", which matches the double overload's fallback; 85
            // gives "8.5".
            return "10";
        }

        return new DecimalFormat("0.#").format(percent / 10.0);
    }


    public static String formatChargeQuantity(double quantity) {
        return formatChargeQuantity(quantity, "0.0000");
    }

    public static String formatChargeQuantity(double quantity, String format) {
        DecimalFormat nf;
        // A null or empty pattern falls back to four fixed decimals, the same as the one-argument
        // overload.
        if (TextUtils.isEmpty(format)) {
            nf = new DecimalFormat("0.0000");
        } else {
            nf = new DecimalFormat(format);
        }

        return nf.format(quantity);
    }

}
