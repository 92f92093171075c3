/*
 * Fills OrderServiceSucActivity's injectable field from its launching intent. inject casts its
 * argument to that activity, so any other target throws ClassCastException, and it copies a
 * Parcelable extra into mServiceInfo.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderServiceSucActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderServiceSucActivity substitute = (OrderServiceSucActivity)target;
    substitute.mServiceInfo = substitute.getIntent().getParcelableExtra("extral_order_service_bean");
  }
}
