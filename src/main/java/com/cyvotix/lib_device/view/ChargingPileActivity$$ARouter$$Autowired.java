package com.cyvotix.lib_device.view;

import com.cyvotix.config.bean.ChargingGunInfoBean;

import d1.f_2;
import e1.g_2;

public class ChargingPileActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    ChargingPileActivity substitute = (ChargingPileActivity)target;
    // getParcelableExtra yields null when the extra is missing, which makes init finish the
    // activity.
    substitute.mGunInfoBean = (ChargingGunInfoBean) substitute.getIntent().getParcelableExtra("extral_charging_gun");
  }
}
