/*
 * Forwards each LiveData value to one of four MainActivity handlers, picked by the case number
 * given at construction, and casts the untyped value to the type that handler takes.
 */
package com.cyvotix.lspowerpile.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AdvertInfo;

public final class MainActivityLiveDataObserver implements Observer {
    public final int caseId;
    public final MainActivity activity;

    public MainActivityLiveDataObserver(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                this.activity.showPopupAdvert((AdvertInfo) obj);
                return;
            case 1:
                this.activity.onCheckinDateLoaded((String) obj);
                return;
            case 2:
                this.activity.finishFromEvent((Boolean) obj);
                return;
            // Every caseId other than 0, 1 or 2 lands here, so that observer's values must be
            // AccountInfo or the cast throws.
            default:
                this.activity.onAccountInfoLoaded((AccountInfo) obj);
                return;
        }
    }
}
