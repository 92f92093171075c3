package com.cyvotix.lib_device.view;

import com.cyvotix.config.bean.ChargingStationInfoBean;

import d1.f_2;
import e1.g_2;

/**
 * Fills the station info from the "extral_charging_station" intent extra. If the extra is missing
 * the field is null, and init then closes the screen.
 */
public class ChargingStationActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    ChargingStationActivity substitute = (ChargingStationActivity) target;
    substitute.mStationInfo = (ChargingStationInfoBean) (substitute.getIntent().getParcelableExtra("extral_charging_station"));
  }
}
