package com.cyvotix.lib_order.view;

import injector.AutowiredInjector;
import serialization.SerializationService;

public class OrderServiceSucActivity$$ARouter$$Autowired implements AutowiredInjector {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) android.support.v4.media.a_2.b(SerializationService.class);
    OrderServiceSucActivity substitute = (OrderServiceSucActivity)target;
    // The key must match the one the sender used. A missing extra leaves the field null.
    substitute.mServiceInfo = substitute.getIntent().getParcelableExtra("extral_order_service_bean");
  }
}
