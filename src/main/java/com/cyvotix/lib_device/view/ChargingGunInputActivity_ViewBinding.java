/*
 * ButterKnife binder for ChargingGunInputActivity. It looks up the serial-number field and the
 * confirm view in a source view, assigns them to the activity's fields, and attaches a debounced
 * click listener that calls onClickView. unbind reverses all of this and can run only once.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_device.R;

public class ChargingGunInputActivity_ViewBinding implements Unbinder {
    private ChargingGunInputActivity target;
    private View view790;

    public ChargingGunInputActivity_ViewBinding(ChargingGunInputActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChargingGunInputActivity_ViewBinding(final ChargingGunInputActivity target, View source) {
        this.target = target;
        target.mEtGunsn = (EditText) Utils.findRequiredViewAsType(source, R.id.input_et_gunsn, "field 'mEtGunsn'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.input_tv_sure, "field 'mTvSure' and method 'onClickView'");
        target.mTvSure = (TextView) Utils.castView(view, R.id.input_tv_sure, "field 'mTvSure'", TextView.class);
        // The confirm view is kept so that unbind can detach its click listener.
        this.view790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    @Override
    public void unbind() {
        ChargingGunInputActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEtGunsn = null;
        target.mTvSure = null;
        this.view790.setOnClickListener(null);
        this.view790 = null;
    }
}
