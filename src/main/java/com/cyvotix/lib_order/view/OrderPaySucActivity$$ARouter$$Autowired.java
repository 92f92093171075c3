package com.cyvotix.lib_order.view;

import android.support.v4.media.a_2;

import d1.f_2;
import e1.g_2;

public class OrderPaySucActivity$$ARouter$$Autowired implements g_2 {
    private f_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (f_2) a_2.b(f_2.class);
        OrderPaySucActivity substitute = (OrderPaySucActivity)target;
        // Falls back to the current value when the intent has no extras or lacks the key.
        substitute.mOutTradeId = substitute.getIntent().getExtras() == null ? substitute.mOutTradeId : substitute.getIntent().getExtras().getString("extral_order_outTradeId", substitute.mOutTradeId);
    }
}
