/*
 * Forwards LiveData values to static CollectionActivity handlers, with the kind chosen at
 * construction picking which handler receives each value.
 */
package com.cyvotix.personal.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.ChargingStationInfo;

public final class CollectionActivityObserver implements Observer {
    public final int kind;
    public final CollectionActivity activity$inlined;

    public CollectionActivityObserver(CollectionActivity callback, int kind) {
        this.kind = kind;
        this.activity$inlined = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CollectionActivity.onLoadingChanged(this.activity$inlined, (Boolean) obj);
                return;
            // Every kind other than 0 ends here, so the value must be a ChargingStationInfo or the
            // cast throws ClassCastException.
            default:
                CollectionActivity.onStationInfoLoaded(this.activity$inlined, (ChargingStationInfo) obj);
                return;
        }
    }
}
