package com.cyvotix.lib_order.view;

import android.support.v4.media.a_2;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import d1.f_2;
import e1.g_2;

public class OrderApplyServiceActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) a_2.b(f_2.class);
    OrderApplyServiceActivity substitute = (OrderApplyServiceActivity)target;
    // Reads the bean under "extral_order_detail_bean". init reads realAmount without a null check,
    // so callers must supply this extra.
    substitute.mOrderInfoDetail = (OrderDetailInfoBean) substitute.getIntent().getParcelableExtra("extral_order_detail_bean");
  }
}
