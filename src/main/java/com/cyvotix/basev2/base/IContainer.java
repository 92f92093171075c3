/*
 * Contract for screens that own a title bar. It covers showing or hiding the bar, its left, center
 * and right text, text colors, images and their visibility, the divider color and visibility, and
 * the bar's background color, and it returns the hosting activity.
 */
package com.cyvotix.basev2.base;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

public interface IContainer {

    void onPreCreated(Bundle bundle);

    /**
     * 隐藏TitleBar
     */
    void hideTitleBar();

    /**
     * 修改分割线颜色
     */
    void setTitleDivideColor(@ColorInt int color);

    void setTitleLeftText(String text);

    void setTitleLeftTextColor(@ColorInt int color);

    void setTitleLeftImage(@DrawableRes int resource);

    void setTitleLeftImageVisibility(int visibility);

    void setTitleCenterTextColor(@ColorInt int color);

    void setTitleCenterText(String text);

    void setTitleRightImage(@DrawableRes int resource);

    void setTitleRightImageVisibility(int visibility);

    void setTitleRightText(String text);

    void setTitleRightTextColor(@ColorInt int color);

    void setTitleBarVisibility(int visibility);

    void setTitleDivideVisibility(int visibility);

    void setToolBarColor(@ColorInt int color);

    void showTitleBar();
    /**
     * BaseWebViewActivity returns itself here, stored in its onCreate.
     */
    FragmentActivity getBaseActivity();
}
