package com.cyvotix.config.iprovider;

import android.app.Activity;
import android.content.Context;

import e1.c_2;

public interface IChooseThridpartyMapProvider extends c_2 {

    @Override
    void init(Context context);

    /**
     * Coordinates are passed latitude first, then longitude.
     */
    void  showThirdpartyDialog(Activity activity, String destination,double lat, double lon);
}
