package com.cyvotix.lib_order.view;

import android.support.v4.media.a_2;

import java.util.ArrayList;

import injection.AutowiredInjector;
import service.SerializerService;

/**
 * Copies intent extras into ApplyInvoiceActivity's public fields.
 */
public class ApplyInvoiceActivity$$ARouter$$Autowired implements AutowiredInjector {
    private SerializerService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializerService) a_2.b(SerializerService.class);
        ApplyInvoiceActivity substitute = (ApplyInvoiceActivity) target;
        // Literal keys matching OrderConfig; a missing list yields null.
        substitute.tradeId = (ArrayList<String>) substitute.getIntent().getSerializableExtra("extral_invoice_outTradeIds");
        // A missing price keeps the current priceSum as the default.
        substitute.priceSum = substitute.getIntent().getLongExtra("extral_invoice_total_price", substitute.priceSum);
    }
}
