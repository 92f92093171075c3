package com.jph.takephoto.model;

import android.app.Activity;

/**
 * Stand-in for TakePhoto's holder of the screen it works for (com.jph.takephoto.model.TContextWrap),
 * because TakePhoto can't be had here.
 */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
