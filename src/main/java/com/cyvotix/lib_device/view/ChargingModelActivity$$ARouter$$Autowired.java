/*
 * Fills ChargingModelActivity's fields from its launching intent: the parcelable real-time
 * charging bean and the free-park flag. If the intent lacks the flag, the flag keeps its current
 * field value, which is 0 when nothing has assigned it.
 */
package com.cyvotix.lib_device.view;

import com.cyvotix.config.bean.ChargingRealTimeInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingModelActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChargingModelActivity substitute = (ChargingModelActivity) target;
        substitute.chargingRealTimeInfo = (ChargingRealTimeInfoBean) substitute.getIntent().getParcelableExtra("extral_charging_real_time");
        substitute.iSFreePark = substitute.getIntent().getIntExtra("extral_charging_is_freepark", substitute.iSFreePark);
    }
}
