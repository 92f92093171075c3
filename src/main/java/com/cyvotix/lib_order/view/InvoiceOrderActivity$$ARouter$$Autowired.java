package com.cyvotix.lib_order.view;

import android.support.v4.media.a_2;
import d1.f_2;
import e1.g_2;

public class InvoiceOrderActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) a_2.b(f_2.class);
    InvoiceOrderActivity substitute = (InvoiceOrderActivity)target;
    // Reads the list under "extral_invoice_order". The cast is unchecked, and a missing extra
    // leaves mList null.
    substitute.mList = (java.util.ArrayList<com.gartevex.net.sdk.bean.InvoiceOrderInfo>)substitute.getIntent().getSerializableExtra("extral_invoice_order");
  }
}
