package com.cyvotix.lib_order.view;

public class OrderPendingActivity$$ARouter$$Autowired implements e1.g_2 {
  private d1.f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (d1.f_2) android.support.v4.media.a_2.b(d1.f_2.class);
    OrderPendingActivity substitute = (OrderPendingActivity)target;
    // Keeps the current mOutTradeId when the intent has no extras or lacks this key.
    substitute.mOutTradeId = substitute.getIntent().getExtras() == null ? substitute.mOutTradeId : substitute.getIntent().getExtras().getString("extral_order_outTradeId", substitute.mOutTradeId);
  }
}
