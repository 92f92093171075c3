/*
 * Fills ChargingStandardActivity's park note, station id and free-park flag from the launching
 * intent. Each field keeps its current value when its extra is absent; for the two strings this
 * also covers an intent with no extras at all. In that case mStationId stays null and the activity
 * finishes.
 */
package com.cyvotix.lib_device.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingStandardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargingStandardActivity substitute = (ChargingStandardActivity)target;
    substitute.mParkNote = substitute.getIntent().getExtras() == null ? substitute.mParkNote : substitute.getIntent().getExtras().getString("extral_park_note", substitute.mParkNote);
    substitute.mStationId = substitute.getIntent().getExtras() == null ? substitute.mStationId : substitute.getIntent().getExtras().getString("extral_charging_stationid", substitute.mStationId);
    substitute.isFreePark = substitute.getIntent().getIntExtra("extral_charging_station_isfreePark", substitute.isFreePark);
  }
}
