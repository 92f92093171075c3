package com.cyvotix.lib_car.view;

import android.support.v4.media.a_2;

/**
 * Fills CarModelsActivity's routed fields from its launch intent.
 */
public class CarModelsActivity$$ARouter$$Autowired implements e1.g_2 {
  private d1.f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (d1.f_2) a_2.b(d1.f_2.class);
    CarModelsActivity substitute = (CarModelsActivity)target;
    // A launch without this extra leaves mBrandInfo null.
    substitute.mBrandInfo = substitute.getIntent().getParcelableExtra("extra_car_model");
  }
}
