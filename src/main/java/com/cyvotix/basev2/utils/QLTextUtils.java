/*
 * Text helpers for TextViews and strings: reading trimmed view text, masking emails and phone
 * numbers for display, removing font padding by shifting a TextView vertically using font metrics,
 * and checking phone and email formats with regular expressions.
 */
package com.cyvotix.basev2.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyvotix.basev2.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QLTextUtils {

    public static final int TYPE_PADDING_NO_TOP = 1;
    public static final int TYPE_PADDING_NO_BOTTOM = 2;

    public static String getStringfromTextView(TextView textView) {
        if (textView != null) {
            return textView.getText().toString().trim();
        }
        return null;
    }

    /**
     * 隐藏邮箱
     *
     * @param email 邮箱
     * @return
     */
    public static String getHideEmail(String email) {
        try {
            // Inputs of up to 6 characters are shown whole, and longer ones keep their first 6. A
            // null email throws inside the try and gives null.
            if (email.length() <= 6) {
                return ResourceUtils.getString(R.string.hide_email_start) + email + "...";
            } else {
                String substring = email.substring(0, 6);
                return ResourceUtils.getString(R.string.hide_email_start) + substring + "...";
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 隐藏手机号中间号码
     *
     * @param phoneNumber 手机号码
     * @return
     */
    public static String getHidePhoneNumber(String phoneNumber) {
        try {
            // Keeps the first 3 and last 4 characters around four asterisks, so an 11-digit number
            // hides its middle four digits. Input shorter than 4 characters makes substring throw,
            // giving an empty string.
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
        } catch (Exception e) {
            return "";
        }
    }

    public static void setNoPaddingByTranslationY(TextView textView, int type, boolean includeFontPadding, float yDelta) {
        textView.setIncludeFontPadding(includeFontPadding);
        // yDelta is an extra offset from the caller, added on top of the metric-based shift.
        float translationY = getYDelta(textView.getPaint(), type) + yDelta;
        textView.setTranslationY(translationY);
    }

    /**
     * @param textPaint textView不为空
     * @param type      1 TextView有上方的空白区域不在显示
     *                  2 fontpadding 不在显示
     * @return
     */
    public static float getYDelta(Paint textPaint, int type) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        if (type == TYPE_PADDING_NO_TOP) {
            // The negative result moves the text up by the gap between top and ascent. Any other
            // type adds both the top gap and the bottom gap as a positive shift.
            return 0 - Math.abs(fm.top - fm.ascent);
        } else {
            return Math.abs(fm.top - fm.ascent) + Math.abs(fm.bottom - fm.descent);
        }
    }


    //正则匹配 字符串是否 手机号码：以1开头的11位号码，或以0开头的11位号码
    public static boolean isMobileNO(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        if (phone.startsWith("1")) {
            String regex = "[1][0-9]\\d{9}";
            return phone.matches(regex);
        }
        // A number that does not start with 1 must be 0, then 7–9, then 0, then 8 more digits, 11
        // in total.
        String regex = "[0][7-9][0]\\d{8}";
        return phone.matches(regex);
    }

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        // Leading and trailing whitespace is accepted, and the domain must end in a dot followed
        // by letters.
        String regex = "^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }
}
