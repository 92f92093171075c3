/*
 * Handles the update dialog's buttons for one ApkUpdateInfo by posting true on MainViewModel
 * events. Cancel on a forced update posts an exit request. Commit posts an install request once
 * the download is done, and a download request before that. Each event field is created and stored
 * on the view model on first use if it is still null.
 */
package app.main;

import androidx.fragment.app.FragmentActivity;

import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lspowerpile.view.UpdateApkDialog;

public final class UpdateApkListener implements UpdateApkDialog.OnUpdateApkListener {

    public final MainViewModel viewModel;

    public final ApkUpdateInfo info;

    public final FragmentActivity activity;

    public UpdateApkListener(final MainViewModel viewModel, final ApkUpdateInfo info, final FragmentActivity activity) {
        this.viewModel = viewModel;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public final void cancelDialog() {

        // A forceUpdate value of 1 makes cancel post an exit request without closing the dialog;
        // any other value just dismisses it.
        if (info.forceUpdate == 1) {

            final MainViewModel vm = viewModel;

            SingleLiveEvent<Boolean> ev = vm.exitEvent;

            // Created here if still unset, and stored back so that later posts and observers share
            // the same event object.
            if (ev == null) {
                ev = new SingleLiveEvent<>();
                vm.exitEvent = ev;
            }

            ev.postValue(Boolean.TRUE);

        } else {

            viewModel.updateApkDialog.dismiss();
        }

    }

    @Override
    public final void installApk() {

        final MainViewModel viewModel = this.viewModel;

        SingleLiveEvent<Boolean> event = viewModel.installEvent;

        if (event == null) {
            event = new SingleLiveEvent<>();
            viewModel.installEvent = event;
        }

        // installApk itself installs nothing; it only posts true on installEvent.
        event.postValue(Boolean.TRUE);

    }

    @Override
    public final void onCommitClick() {
        // Once the download has finished, commit is the install button.
        if (viewModel.apkDownloaded) {
            installApk();
            return;
        }
        // Otherwise it asks MainActivity to download info.url through the download service.
        SingleLiveEvent<Boolean> event = viewModel.downloadPermissionEvent;
        if (event == null) {
            event = new SingleLiveEvent<>();
            viewModel.downloadPermissionEvent = event;
        }
        event.postValue(Boolean.TRUE);
    }
}
