/*
 * Copies the "extral_invoice_id" int extra from the launching intent into
 * InvoiceDetailActivity.mInvoiceId, and keeps the field's current value when the extra is absent.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceDetailActivity substitute = (InvoiceDetailActivity)target;
    substitute.mInvoiceId = substitute.getIntent().getIntExtra("extral_invoice_id", substitute.mInvoiceId);
  }
}
