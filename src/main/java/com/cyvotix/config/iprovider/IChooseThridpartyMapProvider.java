/*
 * ARouter provider contract: after init with a Context, it shows a dialog for a named destination
 * at a given latitude and longitude.
 */
package com.cyvotix.config.iprovider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IChooseThridpartyMapProvider extends IProvider {

    @Override
    void init(Context context);

    void  showThirdpartyDialog(Activity activity, String destination,double lat, double lon);
}
