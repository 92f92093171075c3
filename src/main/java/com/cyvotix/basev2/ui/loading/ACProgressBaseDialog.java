/*
 * Gives each loading dialog a window with no title bar, a transparent background and no dimming
 * behind it, so only the content view set by the subclass is seen.
 */
package com.cyvotix.basev2.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Frameless dialog on a transparent window, the base of the loading dialogs.
 */
public abstract class ACProgressBaseDialog extends Dialog {

    protected ACProgressBaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
