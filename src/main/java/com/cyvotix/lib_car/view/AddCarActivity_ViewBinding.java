/*
 * ButterKnife binding for AddCarActivity. The constructor looks up each required view in the
 * source, assigns it to the activity's fields and attaches click listeners that forward to the
 * annotated methods. Clickable views are also kept in fields so unbind can detach their listeners.
 * unbind clears the activity's view fields and must be called at most once.
 */
package com.cyvotix.lib_car.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_car.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  private View viewOrderManager;

  private View viewChoiceModel;

  private View viewLocal;

  private View viewCommit;

  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's layout; a missing one throws with the given description.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method to report if the view is missing or of the
    // wrong type; the view is kept both on the activity and in viewOrderManager.
    target.mTvOrderManager = Utils.castView(view = Utils.findRequiredView(source, R.id.car_tv_order_manager, "field 'mTvOrderManager' and method 'gotoOrderDetail'"), R.id.car_tv_order_manager, "field 'mTvOrderManager'", TextView.class);
    viewOrderManager = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which stops a double tap from starting two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOrderDetail();
      }
    });
    target.mTvChoice = Utils.castView(view = Utils.findRequiredView(source, R.id.car_tv_choice_model, "field 'mTvChoice' and method 'choiceCarModel'"), R.id.car_tv_choice_model, "field 'mTvChoice'", TextView.class);
    viewChoiceModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choiceCarModel();
      }
    });
    target.mTvLocal = Utils.castView(view = Utils.findRequiredView(source, R.id.car_tv_local, "field 'mTvLocal' and method 'carLocalClick'"), R.id.car_tv_local, "field 'mTvLocal'", TextView.class);
    viewLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.carLocalClick();
      }
    });
    target.mEtliences = Utils.findRequiredViewAsType(source, R.id.car_tv_liences, "field 'mEtliences'", EditText.class);
    target.mEtVin = Utils.findRequiredViewAsType(source, R.id.car_et_vin, "field 'mEtVin'", EditText.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.car_rg_car_type, "field 'mRgType'", RadioGroup.class);
    target.mRbPrivate = Utils.findRequiredViewAsType(source, R.id.car_rb_car_private, "field 'mRbPrivate'", RadioButton.class);
    target.mRbpublic = Utils.findRequiredViewAsType(source, R.id.car_rb_car_public, "field 'mRbpublic'", RadioButton.class);
    // The commit button has no field; it is looked up only to attach the commitAddCar listener.
    view = Utils.findRequiredView(source, R.id.car_btn_commit, "method 'commitAddCar'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitAddCar();
      }
    });
  }

  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderManager = null;
    target.mTvChoice = null;
    target.mTvLocal = null;
    target.mEtliences = null;
    target.mEtVin = null;
    target.mRgType = null;
    target.mRbPrivate = null;
    target.mRbpublic = null;

    // Listeners are removed so the views stop referring back to the activity through these
    // anonymous classes.
    viewOrderManager.setOnClickListener(null);
    viewOrderManager = null;
    viewChoiceModel.setOnClickListener(null);
    viewChoiceModel = null;
    viewLocal.setOnClickListener(null);
    viewLocal = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
