package com.cyvotix.lib_car.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_car.R;

/**
 * Wires the car field and the commit button of `AddPlugCarActivity` to its views, and undoes that
 * wiring on `unbind`.
 */
public class AddPlugCarActivity_ViewBinding implements Unbinder {
    private AddPlugCarActivity target;

    private View viewCarTvChoiceModel;

    private View viewCarBtnCommit;

    /**
     * Uses the window's decor view as the root to search for the bound views.
     */
    public AddPlugCarActivity_ViewBinding(AddPlugCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPlugCarActivity_ViewBinding(final AddPlugCarActivity target, View source) {
        this.target = target;

        View view;
        // The car field view both fills `mTvCarName` and gets the click handler, so one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.car_tv_choice_model, "field 'mTvCarName' and method 'selectClick'");
        target.mTvCarName = Utils.castView(view, R.id.car_tv_choice_model, "field 'mTvCarName'", TextView.class);
        viewCarTvChoiceModel = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not load the car
        // list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.car_btn_commit, "method 'onCommit'");
        viewCarBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit();
            }
        });
    }

    @Override
    public void unbind() {
        AddPlugCarActivity target = this.target;
        // A second `unbind` throws, because `target` is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCarName = null;

        viewCarTvChoiceModel.setOnClickListener(null);
        viewCarTvChoiceModel = null;
        viewCarBtnCommit.setOnClickListener(null);
        viewCarBtnCommit = null;
    }
}
