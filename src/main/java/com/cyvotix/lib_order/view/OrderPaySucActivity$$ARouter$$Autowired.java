/*
 * Fills OrderPaySucActivity's mOutTradeId from the launching intent when ARouter injects that
 * activity.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPaySucActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderPaySucActivity substitute = (OrderPaySucActivity)target;
        // Reads the extra "extral_order_outTradeId"; when there are no extras or the key is
        // absent, the field keeps its current value.
        substitute.mOutTradeId = substitute.getIntent().getExtras() == null ? substitute.mOutTradeId : substitute.getIntent().getExtras().getString("extral_order_outTradeId", substitute.mOutTradeId);
    }
}
