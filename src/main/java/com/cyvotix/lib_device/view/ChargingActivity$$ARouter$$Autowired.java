/*
 * Copies ChargingActivity's launch-intent extras into its fields when ARouter injects it: the
 * real-time charging bean comes from "extral_charging_real_time" and the order status from
 * "extral_order_status".
 */
package com.cyvotix.lib_device.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingActivity$$ARouter$$Autowired  implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
      ChargingActivity chargingActivity = (ChargingActivity)target;
      chargingActivity.chargingRealTimeInfo = chargingActivity.getIntent().getParcelableExtra("extral_charging_real_time");
      // Passing the field itself as the default keeps mStatus at 1 when the intent lacks this
      // extra.
      chargingActivity.mStatus = chargingActivity.getIntent().getIntExtra("extral_order_status", chargingActivity.mStatus);
    }

}
