/*
 * Copies the brand and model parcelables from the launching intent into AddCarActivity's
 * package-private fields when init calls ARouter inject. An absent extra leaves its field null,
 * which init checks before filling the model label.
 */
package com.cyvotix.lib_car.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;

public class AddCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCarActivity substitute = (AddCarActivity)target;
    substitute.mCarBrandInfo = (VehicleBrandInfo)substitute.getIntent().getParcelableExtra("extra_car_company");
    substitute.mCarModelInfo = (VehicleBrandInfo)substitute.getIntent().getParcelableExtra("extra_car_model");
  }
}
