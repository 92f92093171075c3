package com.cyvotix.lib_order.view;

import d1.f_2;
import e1.g_2;

public class OrderRecordActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    OrderRecordActivity substitute = (OrderRecordActivity)target;
    // Reads extral_order_title_str, keeping the default title when extras or the key are absent.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_order_title_str", substitute.title);
  }
}
