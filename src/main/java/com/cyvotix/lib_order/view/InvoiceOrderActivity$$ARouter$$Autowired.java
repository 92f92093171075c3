/*
 * Copies the invoice order list from the launching intent into InvoiceOrderActivity.mList when
 * ARouter injects that activity.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceOrderActivity substitute = (InvoiceOrderActivity)target;
    // The extra is read with the key "extral_invoice_order" and cast without a type check. If the
    // key is absent the result is null, and InvoiceOrderActivity then closes itself.
    substitute.mList = (java.util.ArrayList<com.gartevex.net.sdk.bean.InvoiceOrderInfo>)substitute.getIntent().getSerializableExtra("extral_invoice_order");
  }
}
