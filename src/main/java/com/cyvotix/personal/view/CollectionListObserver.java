/*
 * Dispatches the collection screen's toast and station-list updates; each instance serves one
 * LiveData, and its kind selects the handler.
 */
package com.cyvotix.personal.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CollectionListObserver implements Observer {
    public final int kind;
    public final CollectionActivity activity$inlined;

    public CollectionListObserver(CollectionActivity callback, int kind) {
        this.kind = kind;
        this.activity$inlined = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CollectionActivity.onToastMessage(this.activity$inlined, (String) obj);
                return;
            // Kind 0 expects a String; every other kind treats the value as a raw List of
            // stations.
            default:
                CollectionActivity.onStationsLoaded(this.activity$inlined, (List) obj);
                return;
        }
    }
}
