package com.cyvotix.basev2.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

/**
 * Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge is not styled.
 * Ranges need 0 <= start <= end <= length, or setSpan throws IndexOutOfBoundsException. Overloads
 * taking a SpannableString add to and return that same instance.
 */
public class SpannableUtils {

    /**
     * 加粗整个字符串组
     *
     * @param text 文字
     * @return SpannableString
     */
    public static SpannableString setBoldSpan(String text) {
        // length() is read before the empty check in the overload, so null throws here; an empty
        // string returns null.
        return setBoldSpan(text, 0, text.length());
    }

    /**
     * 加粗指定的字符
     *
     * @param text  文字
     * @param start 起始
     * @param end   结束
     * @return SpannableString
     */
    public static SpannableString setBoldSpan(String text, int start, int end) {
        // Null or empty text returns null rather than a span.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString sps = new SpannableString(text);
        sps.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sps;
    }

    /**
     * 点击字符串组
     *
     * @param text     String
     * @param listener OnClickListener
     * @return SpannableString
     */
    public static SpannableString setClickSpan(String text, View.OnClickListener listener) {
        // A null text or listener returns null.
        if (text == null || listener == null) {
            return null;
        }
        return setClickSpan(text, 0, text.length(), listener);
    }

    /**
     * 点击指定的字符
     *
     * @param text     String
     * @param start    起始
     * @param end      结束
     * @param listener OnClickListener
     * @return SpannableString
     */
    public static SpannableString setClickSpan(String text, int start, int end, View.OnClickListener listener) {
        if (text == null || listener == null) {
            return null;
        }

        // Wraps the text in a new SpannableString and delegates.
        SpannableString spannableString = new SpannableString(text);
        return setClickSpan(spannableString, start, end, listener);
    }

    /**
     * 点击指定的字符 需要下划线
     *
     * @param text           String
     * @param start          起始
     * @param end            结束
     * @param underLineColor 包括下划线
     * @param listener       OnClickListener
     * @return SpannableString
     */
    public static SpannableString setClickSpan(String text, int start, int end, int underLineColor, View.OnClickListener listener) {
        if (text == null || listener == null) {
            return null;
        }

        SpannableString spannableString = new SpannableString(text);
        return setClickSpan(spannableString, start, end, underLineColor, listener);
    }

    /**
     * 点击整个字符
     *
     * @param spannableString SpannableString
     * @param listener        OnClickListener
     * @return SpannableString
     */
    public static SpannableString setClickSpan(SpannableString spannableString, View.OnClickListener listener) {
        if (spannableString == null || listener == null) {
            return null;
        }
        return setClickSpan(spannableString, 0, spannableString.toString().length(), listener);
    }

    /**
     * 点击指定的字符
     *
     * @param spannableString SpannableString
     * @param start           起始
     * @param end             结束
     * @param listener        OnClickListener
     * @return SpannableString
     */
    public static SpannableString setClickSpan(SpannableString spannableString, int start, int end, final View.OnClickListener listener) {

        if (spannableString == null || listener == null) {
            return null;
        }

        // Clicks reach the span only when the TextView has a movement method such as
        // LinkMovementMethod; otherwise ClickableSpan's default link styling applies.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 点击指定的字符 需要下划线
     *
     * @param spannableString SpannableString
     * @param start           起始
     * @param end             结束
     * @param underLineColor  包括下划线
     * @param listener        OnClickListener
     * @return SpannableString
     */
    public static SpannableString setClickSpan(SpannableString spannableString, int start, int end, final int underLineColor, final View.OnClickListener listener) {

        if (spannableString == null || listener == null) {
            return null;
        }

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link styling: the given colour applies to the text, and the
                // underline is drawn in it.
                ds.setColor(underLineColor);
                ds.setUnderlineText(true);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 颜色字符串组
     *
     * @param s     String
     * @param color 颜色
     * @return SpannableString
     */
    public static SpannableString setColorSpan(String s, int color) {

        // Colour overloads have no null check, unlike click and size spans.
        SpannableString spannableString = new SpannableString(s);
        return setColorSpan(spannableString, color);
    }

    /**
     * 颜色指定的字符
     *
     * @param spannableString SpannableString
     * @param color           颜色
     * @return SpannableString
     */
    public static SpannableString setColorSpan(SpannableString spannableString, int color) {

        return setColorSpan(spannableString, 0, spannableString.toString().length(), color);
    }

    /**
     * 颜色指定的字符
     *
     * @param s     String
     * @param start 起始
     * @param end   结束
     * @param color 颜色
     * @return SpannableString
     */
    public static SpannableString setColorSpan(String s, int start, int end, int color) {

        SpannableString spannableString = new SpannableString(s);
        return setColorSpan(spannableString, start, end, color);
    }

    /**
     * 颜色指定的字符
     *
     * @param spannableString SpannableString
     * @param start           起始
     * @param end             结束
     * @param color           颜色
     * @return SpannableString
     */
    public static SpannableString setColorSpan(SpannableString spannableString, int start, int end, int color) {

        // color is a resolved ARGB value, not a resource id; use ResourceUtils.getColor for a
        // resource.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 设置字体大小
     *
     * @param content
     * @param textSize
     * @return
     */
    public static SpannableString setSizeSpan(String content, int textSize) {

        // Returns null on null content.
        if (content == null) return null;

        SpannableString spannableString = new SpannableString(content);
        // true means textSize is in dip, so it scales with density.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置上标
     *
     * @param content
     * @return
     */
    public static SpannableString setSuperscriptSpan(String content) {

        SpannableString spannableString = new SpannableString(content);
        // Raises the baseline without shrinking; combine with setSizeSpan for smaller text.
        spannableString.setSpan(new SuperscriptSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setSuperscriptSpan(SpannableString spannableString) {

        if (spannableString == null) {
            return null;
        }

        String content = spannableString.toString();
        // Adds to any spans the passed instance already holds.
        spannableString.setSpan(new SuperscriptSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置下标
     *
     * @param content
     * @return
     */
    public static SpannableString setSubscriptSpan(String content) {

        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new SubscriptSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setSubscriptSpan(SpannableString spannableString) {

        if (spannableString == null) {
            return null;
        }

        String content = spannableString.toString();
        // Lowers the baseline over the whole text, keeping the size.
        spannableString.setSpan(new SubscriptSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置字体大小
     *
     * @param spannableString
     * @param textSize
     * @return
     */
    public static SpannableString setSizeSpan(SpannableString spannableString, int textSize) {

        if (spannableString == null) return null;

        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 设置Verticle 垂直方向
     *
     * @param content
     * @param step
     * @return
     */
    public static SpannableString setVerticalSpan(String content, int step) {

        SpannableString spannableString = new SpannableString(content);
        // Covers the whole string; step is passed to the span unchanged.
        spannableString.setSpan(new VerticalAlignTextSpan(step), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableString getSpanning(String content) {
        SpannableString msp = new SpannableString(content);
        // Fixed 12dip over the whole string, the same as setSizeSpan(content, 12).
        msp.setSpan(new AbsoluteSizeSpan(12, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

}
