/*
 * Shows an app-update dialog built from an ApkUpdateInfo in the fragment arguments, with the
 * version, an HTML changelog, a commit button and a close icon. Taps are not handled here but
 * handed to an OnUpdateApkListener set by the host, so without one the buttons do nothing. The
 * host drives the download display through progressUpdate, downLoadSuccess and onFailed, which
 * need the views bound in initView first. show(FragmentManager) replaces any copy already shown
 * under the same tag.
 */
package com.cyvotix.lspowerpile.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.cyvotix.basev2.base.BaseDialogFragment;
import com.cyvotix.lspowerpile.R;

public class UpdateApkDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Returns null for null info, so callers must check before calling show; the info is kept in
     * the arguments bundle so it survives recreation of the fragment.
     */
    public static UpdateApkDialog getInstance(Context context, ApkUpdateInfo apkUpdateInfo) {
        if (apkUpdateInfo == null) {
            return null;
        }
        Bundle arg = new Bundle();
        arg.putParcelable(ARGUMENT_APKUPDATEINFO, apkUpdateInfo);
        return (UpdateApkDialog) Fragment.instantiate(context, UpdateApkDialog.class.getName(), arg);
    }

    private ImageView ivCancel;
    private TextView commit;

    private TextView version;
    private TextView versionContextGroup;
    private RelativeLayout progressGroup;
    private TextView tvProgress;
    private ProgressBar progress;

    private static final String ARGUMENT_APKUPDATEINFO = "UpdateApkDialog_apkupdateinfo";
    private ApkUpdateInfo mApkUpdateInfo;

    private OnUpdateApkListener mApkListener;

    public void setUpdateApkListener(OnUpdateApkListener listener) {
        mApkListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_apk;
    }

    @Override
    public void setDialogAttributes() {
        // Clears the default dialog window background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void initView(View v) {
        // The info is read here, so initData must run after initView or it sees null and leaves
        // the texts unset.
        mApkUpdateInfo = getArguments().getParcelable(ARGUMENT_APKUPDATEINFO);
        commit = v.findViewById(R.id.commit);

        version = v.findViewById(R.id.version);
        versionContextGroup = v.findViewById(R.id.changelog_content);
        progressGroup = v.findViewById(R.id.progress_ll);
        tvProgress = (TextView) v.findViewById(R.id.tv_progress);
        progress = (ProgressBar) v.findViewById(R.id.progress);

        ivCancel = v.findViewById(R.id.iv_cancel);
        commit.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (mApkUpdateInfo != null) {
            // For example version "2.1.0" is shown as "V2.1.0".
            version.setText("V" + mApkUpdateInfo.version);
            if (!TextUtils.isEmpty(mApkUpdateInfo.content)) {
                String content = mApkUpdateInfo.content;
                // Doubling each break puts a blank line between changelog lines, e.g. "a<br>b"
                // renders as a, an empty line, then b.
                content = content.replace("<br>", "<br><br>");
                versionContextGroup.setText(Html.fromHtml(content));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                if (mApkListener != null) {
                    mApkListener.onCommitClick();
                }
                break;
            case R.id.iv_cancel:
                if (mApkListener != null) {
                    mApkListener.cancelDialog();
                }
                break;
            default:
        }
    }

    /**
     * Takes a percentage: 45 sets the bar to 45 and the label to "45%".
     */
    public void progressUpdate(int progressVal) {
        progress.setProgress(progressVal);
        tvProgress.setText(progressVal + "%");
    }

    public void downLoadSuccess() {
        // Brings the commit button back, hides the progress row and relabels the button as an
        // install action.
        commit.setVisibility(View.VISIBLE);
        progressGroup.setVisibility(View.GONE);
        commit.setText("立即安装");
    }

    public void onFailed() {
        // Leaves the progress row as it is and relabels the button as a retry.
        commit.setVisibility(View.VISIBLE);
        commit.setText("下载失败，重新下载");
    }

    private void installApk() {
        if (mApkListener != null) {
            mApkListener.installApk();
        }
    }

    private void onCommitClick() {
        if (mApkListener != null) {
            mApkListener.onCommitClick();
        }
    }

    /**
     * 软件更新回调接口.
     */
    public interface OnUpdateApkListener {
        /**
         * 点击下载图标触发的回调方法.
         */
        void onCommitClick();

        void installApk();

        /**
         * 用户点击X号关闭对话框.
         */
        void cancelDialog();
    }

    private static final String FRAGMENT_TAG = "UpdateApkDialog";

    /**
     * 显示对话框.
     *
     * @param fragmentManager fragmentManager
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removing an earlier dialog with the same tag in the same transaction keeps a second copy
        // from stacking on screen.
        Fragment prevFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (prevFragment != null) {
            transaction.remove(prevFragment);
        }
        // The back stack entry lets back navigation pop this dialog; show then commits the
        // transaction.
        transaction.addToBackStack(null);
        show(transaction, FRAGMENT_TAG);
    }
}
