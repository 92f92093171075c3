/*
 * Fills OrderRecordActivity.title from the launching intent's "extral_order_title_str" extra when
 * ARouter's inject runs for that activity. The field keeps its current value when the intent has
 * no extras or the key is absent.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRecordActivity substitute = (OrderRecordActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_order_title_str", substitute.title);
  }
}
