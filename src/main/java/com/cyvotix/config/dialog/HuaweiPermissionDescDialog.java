/*
 * A dialog fragment drawn from the dialog_permission_desc layout over a transparent window,
 * created through getInstance and shown through show(FragmentManager). Showing first removes any
 * fragment already holding the same tag, so a second show replaces the earlier copy instead of
 * stacking on top of it. The progress, success and failure methods drive a download state:
 * progressUpdate writes the bar and a percent label, downLoadSuccess swaps the progress group for
 * the commit button, and onFailed shows the button with retry text.
 */
package com.cyvotix.config.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.cyvotix.basev2.base.BaseDialogFragment;
import com.cyvotix.config.R;

public class HuaweiPermissionDescDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String ARGUMENT_APKUPDATEINFO = "UpdateApkDialog_apkupdateinfo";
    private static final String FRAGMENT_TAG = "UpdateApkDialog";

    private ApkUpdateInfo mApkUpdateInfo;

    private TextView commit;
    private TextView version;
    private ImageView ivCancel;
    private ProgressBar progress;
    private TextView tvProgress;
    private TextView versionContextGroup;
    private RelativeLayout progressGroup;

    /**
     * 实例化DialogFragment
     * @param context
     * @return
     */
    public static HuaweiPermissionDescDialog getInstance(Context context ) {
        // Fragment.instantiate builds the instance with the public no-argument constructor and
        // attaches this empty bundle as its arguments.
        Bundle mBundle = new Bundle();
        return (HuaweiPermissionDescDialog) Fragment.instantiate(context, HuaweiPermissionDescDialog.class.getName(), mBundle);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_desc;
    }

    @Override
    public void setDialogAttributes() {
        // Setting the window background to transparent leaves only the layout's own drawing
        // visible around the content.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 更新进度条
     * @param progressInt int类型的百分比值，如，55%，则是55
     */
    public void progressUpdate(int progressInt) {
        // The value goes to the bar and the label unchanged: 55 sets the bar to 55 and the label
        // to "55%".
        progress.setProgress(progressInt);
        tvProgress.setText(progressInt+"%");
    }

    public void downLoadSuccess() {
        commit.setVisibility(View.VISIBLE);
        // Hiding the whole progress group removes the bar and its label together, leaving the
        // button as the only action.
        progressGroup.setVisibility(View.GONE);
        commit.setText("立即安装");
    }

    public void onFailed() {
        commit.setVisibility(View.VISIBLE);
        // The progress group is left as it was, so the last progress value stays on screen beside
        // the retry text.
        commit.setText("下载失败，重新下载");
    }

    public void show(FragmentManager manager) {
        // With no manager there is nothing to attach to, so the call returns without showing
        // anything.
        if (manager == null) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        // Any fragment already registered under FRAGMENT_TAG is removed before the new one
        // is shown with the same tag.
        Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // Adding to the back stack lets a back press pop this transaction, which removes the
        // dialog.
        ft.addToBackStack(null);
        // This DialogFragment.show overload adds the dialog to ft and commits it, so the removal
        // above and the add happen in one commit.
        show(ft, FRAGMENT_TAG);
    }
}
