/*
 * Wraps InputMethodManager to hide, show or toggle the soft keyboard for a given view or for an
 * activity's focused view. isHideInput tests whether a touch lands outside an EditText, which
 * gives a caller the condition for calling one of the hide methods.
 */
package com.cyvotix.basev2.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * 隐藏键盘
     *
     * @param view 执行操作的控件
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * 暴力隐藏键盘
     *
     * @param mActivity
     */
    public static void hideSoftKeyboard(Activity mActivity) {
        // With no focused view there is no window token to hide against, so the method returns
        // without touching the input method.
        View currentFocus = mActivity.getCurrentFocus();
        if (currentFocus == null) {
            return;
        } else {
            InputMethodManager mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
            mInputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否隐藏输入法
     *
     * @param v
     * @param event
     * @return
     */
    public static boolean isHideInput(View v, MotionEvent event) {
        // Only an EditText counts here; a null view or any other view gives false, meaning the
        // keyboard stays.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are in window coordinates, so the event must be in the same space. The
            // comparisons are strict, so a touch exactly on an edge counts as outside and returns
            // true.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 显示键盘
     *
     * @param view 执行操作的控件
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is focused first because the input method shows for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 切换键盘,显示时隐藏,隐藏时显示
     *
     * @param view 执行操作的控件
     */
    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // The view serves only to obtain the service; toggleSoftInput takes no view or window
            // token.
            imm.toggleSoftInput(0, 0);
        }
    }
}
