/*
 * Reads the station passed in the starting Intent under the key "extral_charging_station" and
 * stores it in the activity's station field. The field stays null when the extra is absent, and
 * the activity's init checks for that.
 */
package com.cyvotix.lib_device.view;

import com.cyvotix.config.bean.ChargingStationInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingStationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargingStationActivity substitute = (ChargingStationActivity) target;
    // The extra is cast to ChargingStationInfoBean, so a parcelable of another type under this key
    // throws here.
    substitute.mStationInfo = (ChargingStationInfoBean) (substitute.getIntent().getParcelableExtra("extral_charging_station"));
  }
}
