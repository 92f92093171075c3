/*
 * Exposes the third-party map chooser through the provider interface so other modules can reach it
 * by route. Each call builds a new dialog, so the list of installed apps is recomputed every time,
 * and init does nothing.
 */
package com.cyvotix.lib_map.utils;

import android.app.Activity;
import android.content.Context;

import com.cyvotix.config.iprovider.IChooseThridpartyMapProvider;
import com.cyvotix.lib_map.ui.ChooseThirdpartyMapDialog;

public class ChooseThirdpartyMapProvider implements IChooseThridpartyMapProvider {


    @Override
    public void init(Context context) {

    }

    @Override
    public void showThirdpartyDialog(Activity activity, String stationName, double x, double y) {
        new ChooseThirdpartyMapDialog().showThirdpartyDialog(activity, stationName, x, y);
    }
}
