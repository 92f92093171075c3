/*
 * Builds and shows centred dialogs from inflated layouts. Each generator fills in the title (and
 * content where given), hands the view to a dialog, shows it, and then resizes its window through
 * setWidthHeight. The returned dialog is already visible.
 */
package com.cyvotix.basev2.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.ui.dialog.CommonEditDialog;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;

public class AlertDialogHelper {

    /**
     * Inflates the edit layout with no parent and sets the title. Cancelable settings are left at
     * the dialog's defaults, unlike the other two generators.
     */
    public static CommonEditDialog generateCommonEditDialog(Activity activity, String title) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_edit, null, false);
        TextView titleTv = contentView.findViewById(R.id.dialog_common_edit_tv_title);
        titleTv.setText(title);

        CommonEditDialog builder = new CommonEditDialog(activity);
        builder.setView(contentView);
        builder.show();

        WindowManager windowManager = activity.getWindowManager();
        // Width is 80% of the display width truncated to an int, so a 1080px display gives 864px.
        // The height wraps the content.
        int width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        setWidthHeight(builder, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return builder;
    }

    /**
     * Shows title and content in a dialog that neither the back key nor an outside touch can
     * dismiss, so the caller's own controls must close it.
     */
    public static CommonInfoDialog generateCommonInfoDialog(Activity activity, String title, String content) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_info, null, false);
        TextView titleTv = contentView.findViewById(R.id.dialog_common_info_tv_title);
        TextView infoTv = contentView.findViewById(R.id.dialog_common_info_tv_content);
        titleTv.setText(title);
        infoTv.setText(content);

        CommonInfoDialog builder = new CommonInfoDialog(activity);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setView(contentView);
        builder.show();

        WindowManager windowManager = activity.getWindowManager();
        int width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        setWidthHeight(builder, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return builder;
    }

    /**
     * Uses the title layout but looks the title up by the info layout's view id, so that layout
     * must contain a view with that id.
     */
    public static CommonInfoDialog generateCommonTitleDialog(Activity activity, String title) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_title, null, false);
        TextView titleTv = contentView.findViewById(R.id.dialog_common_info_tv_title);
        titleTv.setText(title);

        CommonInfoDialog builder = new CommonInfoDialog(activity);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setView(contentView);
        builder.show();

        WindowManager windowManager = activity.getWindowManager();
        int width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        setWidthHeight(builder, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return builder;
    }

    /**
     * Width and height may be pixel sizes or layout constants such as WRAP_CONTENT. The window is
     * also centred horizontally, and the changed attributes are written back with setAttributes.
     */
    public static void setWidthHeight(Dialog dialog, int width, int height) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        lp.height = height;
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(lp);
    }
}
