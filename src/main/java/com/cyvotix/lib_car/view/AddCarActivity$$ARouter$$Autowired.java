package com.cyvotix.lib_car.view;

import android.support.v4.media.a_2;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;

/**
 * Fills the brand and model fields from the launching intent's extras, using the same keys as
 * CarConfig. If an extra is absent, its field is left null.
 */
public class AddCarActivity$$ARouter$$Autowired implements e1.g_2 {
  private d1.f_2 serializationService;
  @Override
  public void inject(Object target) {
    serializationService = (d1.f_2) a_2.b(d1.f_2.class);
    AddCarActivity substitute = (AddCarActivity)target;
    substitute.mCarBrandInfo = (VehicleBrandInfo)substitute.getIntent().getParcelableExtra("extra_car_company");
    substitute.mCarModelInfo = (VehicleBrandInfo)substitute.getIntent().getParcelableExtra("extra_car_model");
  }
}
