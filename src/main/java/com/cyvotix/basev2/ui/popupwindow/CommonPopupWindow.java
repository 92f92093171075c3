/*
 * Builds popup windows that dim their activity while they show. The Builder collects content,
 * size, animation, outside-touch behaviour and dim level, and create copies them into a new
 * window. showAtLocation then lowers the alpha of the hosting activity's window to that level, and
 * dismiss puts it back to 1.0. The activity is found by unwrapping the builder's context, so a
 * context with no activity behind it shows the popup without dimming.
 */
package com.cyvotix.basev2.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built by its Builder. While it shows, the window of its activity is dimmed to the
 * builder's background level; dismiss restores it.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context mContext;
    /**
     * Set only by create, which is the only way to build a window because the constructor is
     * private.
     */
    private float mBackGroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims after the window is shown. Only this show path applies the level, since the other
        // show methods are not overridden.
        setWindowAlpha(mBackGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity whatever level was applied, so dismissing never leaves the
        // activity dimmed.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        Activity activity = findActivity(mContext);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // This is the alpha of the whole activity window: a level of 0.5 draws the activity at
        // half opacity while the popup shows.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Steps through base contexts until an Activity turns up. Activity is itself a
        // ContextWrapper, so the check sits inside the loop, and a chain ending in a plain Context
        // yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no style was set, and create then keeps the window's default animation.
         */
        private int mAnimationStyle = -1;
        private boolean mOutsideTouchable = true;
        private float mBackGroundLevel = 1.0f;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * True: a touch outside (or back) closes the window.
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Alpha of the activity behind while the window shows, 0.0 to 1.0 (1.0 no dimming).
         */
        public Builder setBackGroundLevel(float level) {
            mBackGroundLevel = level;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(mContext);
            window.setContentView(mView);
            window.setWidth(mWidth);
            window.setHeight(mHeight);
            if (mAnimationStyle != -1) {
                window.setAnimationStyle(mAnimationStyle);
            }
            // A background is needed for outside touches to reach the window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(mOutsideTouchable);
            // Focusability is tied to the same flag, so with false the popup takes no key input.
            window.setFocusable(mOutsideTouchable);
            window.mBackGroundLevel = mBackGroundLevel;
            return window;
        }
    }
}
