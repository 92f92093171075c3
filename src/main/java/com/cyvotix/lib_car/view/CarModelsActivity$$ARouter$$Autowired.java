/*
 * Fills CarModelsActivity's brand field from the Parcelable intent extra "extra_car_model" when
 * ARouter injects the activity. The field is null if the intent has no such extra.
 */
package com.cyvotix.lib_car.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarModelsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarModelsActivity substitute = (CarModelsActivity)target;
    substitute.mBrandInfo = substitute.getIntent().getParcelableExtra("extra_car_model");
  }
}
