/*
 * Fills OrderPendingActivity's mOutTradeId from the launching intent. inject casts the target and
 * reads the string extra keyed extral_order_outTradeId.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPendingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPendingActivity substitute = (OrderPendingActivity)target;
    // If the intent has no extras, or the key is absent, mOutTradeId keeps its current value.
    substitute.mOutTradeId = substitute.getIntent().getExtras() == null ? substitute.mOutTradeId : substitute.getIntent().getExtras().getString("extral_order_outTradeId", substitute.mOutTradeId);
  }
}
