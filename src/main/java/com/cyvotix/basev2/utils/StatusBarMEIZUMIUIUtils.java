/*
 * Switches the status bar icons between dark and light on MIUI and Flyme builds by reaching
 * vendor-specific window flags through reflection. Each method returns true only when its
 * reflective steps complete. A missing class, field or method throws inside the try, is caught
 * silently, and leaves the result false.
 */
package com.cyvotix.basev2.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarMEIZUMIUIUtils {

    /**
     * 改变MIUI状态栏字体颜色
     *
     * @param activity          需要设置的activity
     * @param isFontColorBright 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean isFontColorBright) {
        boolean result = false;

        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static constant, so the class object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags"
                        , int.class, int.class);
                // setExtraFlags takes a value and a mask: passing the flag as both sets it, and
                // passing 0 with the flag as the mask clears it.
                if (isFontColorBright) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // result is set before the API 23 step, so it reports only the outcome of the
                // vendor flag call.
                result = true;

                //同时设置系统API的浅色状态栏标志
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // On API 23 and above the standard light-status-bar flag is applied as well.
                    // The else branch resets every system UI visibility flag on the decor view,
                    // not only the light one.
                    if (isFontColorBright) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        //清除黑色字体
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 魅族Flyme更改状态栏图标、文字颜色
     */
    public static boolean FlymeSetStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                // setAccessible lifts access checks in case the fields are not public. darkFlag is
                // then read as a static field with a null instance.
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isFontColorDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The modified LayoutParams take effect once they are set back on the window with
                // setAttributes.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

}
