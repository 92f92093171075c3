/*
 * Shows a popup dialog with one image and a close icon, used for home-page adverts.
 * showActivityDialog inflates the given layout, passes it through the overridden setView, and
 * shows the dialog. setView wires the views, so the layout must contain ids iv_cancel and
 * iv_bg_show. Tapping the image forwards to the registered ClickListener, and tapping the close
 * icon dismisses the dialog. setImgSrc should be called after showActivityDialog, because
 * mIvBgShow is only assigned inside setView, and an empty URL leaves the layout's own image.
 */
package com.cyvotix.lspowerpile.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.lspowerpile.R;

/**
 * Des: 用于app activity弹出的广告，首页
 */
public class ActivityShowDialog extends AlertDialog {

    /**
     * Both image views stay null until setView runs.
     */
    private ImageView mIvCancel;
    private ImageView mIvBgShow;
    /**
     * Stays null until a non-null listener is passed, and image taps do nothing in the meantime.
     */
    private ClickListener mClickListener;

    public ActivityShowDialog(@NonNull Context context) {
        super(context);
    }

    public ActivityShowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ActivityShowDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 展示activity通告弹窗
     * @param context context
     * @param resource 布局文件
     * @return dialog
     */
    public static ActivityShowDialog showActivityDialog(Context context,@NonNull int resource){
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        View view = LayoutInflater.from(context).inflate(resource,null);
        ActivityShowDialog dialog = new ActivityShowDialog(context);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        // Only horizontal gravity is set, so vertical placement follows the window default.
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        return dialog;
    }

    /**
     * 设置这个弹窗的监听事件
     * @param clickListener 接口监听对象
     */
    public void setDialogClickListener(ClickListener clickListener){
        // A null argument is ignored and keeps any listener set earlier.
        if(clickListener != null){
            this.mClickListener = clickListener;
        }
    }

    /**
     * 设置显示图片URL
     * @param url url
     */
    public void setImgSrc(String url){
        //空判断
        if(!TextUtils.isEmpty(url)){
            //圆角角度为2
            GlideUtils.loadCircleCornerImage(getContext(),url,2,R.drawable.home_main_bg,mIvBgShow);
        }
    }

    /**
     * dialog接口回调点击事件
     * @param view view
     */
    public void onDialogClicked(View view){
        if(mClickListener != null){
            mClickListener.onDialogClick();
        }
    }

    /**
     * 取消按钮的点击事件
     * @param view v
     */
    public void onCancelClick(View view){
        dismiss();
    }

    /**
     * All view wiring happens here because showActivityDialog calls setView before show();
     * findViewById results are used directly, so a layout missing either id throws on
     * setOnClickListener.
     */
    @Override
    public void setView(View view) {
        //禁止点击外部或返回键消失
        this.setCancelable(false);
        //透明背景
        Window window = getWindow();
        window.setAttributes(window != null?window.getAttributes():null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The view is set on the window and then also handed to AlertDialog through super.setView
        // below.
        window.setContentView(view);
        mIvCancel = view.findViewById(R.id.iv_cancel);
        mIvBgShow = view.findViewById(R.id.iv_bg_show);
        //bg点击监听
        mIvBgShow.setOnClickListener((v) ->{
            onDialogClicked(v);
        });
        mIvCancel.setOnClickListener((v) -> {
            onCancelClick(v);
        });
        super.setView(view);
    }

    public interface ClickListener {
        /**
         * dialog点击
         */
        void onDialogClick();
    }
}
