/*
 * Fills ChargingPileActivity's gun info from the launching intent: inject casts the target and
 * reads the parcelable extra under a fixed key, leaving the field null when the extra is missing,
 * which makes the activity finish.
 */
package com.cyvotix.lib_device.view;

import com.cyvotix.config.bean.ChargingGunInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingPileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargingPileActivity substitute = (ChargingPileActivity)target;
    substitute.mGunInfoBean = (ChargingGunInfoBean) substitute.getIntent().getParcelableExtra("extral_charging_gun");
  }
}
