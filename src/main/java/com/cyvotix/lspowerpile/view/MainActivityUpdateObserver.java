/*
 * Forwards each LiveData value to one of three MainActivity update handlers, chosen by the case
 * number fixed at construction.
 */
package com.cyvotix.lspowerpile.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.ApkUpdateInfo;

public final class MainActivityUpdateObserver implements Observer {
    public final int caseId;
    public final MainActivity activity;

    public MainActivityUpdateObserver(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                this.activity.onApkUpdateInfo((ApkUpdateInfo) obj);
                return;
            case 1:
                this.activity.onDownloadPermissionGranted((Boolean) obj);
                return;
            // Any caseId besides 0 and 1 ends here, and its value is cast to Boolean just as in
            // case 1.
            default:
                this.activity.installDownloadedApk((Boolean) obj);
                return;
        }
    }
}
