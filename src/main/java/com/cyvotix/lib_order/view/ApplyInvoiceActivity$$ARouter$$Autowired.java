/*
 * Fills ApplyInvoiceActivity's tradeId and priceSum from its launching Intent under the keys
 * jumpToInvoiceApplyActivity writes; priceSum keeps its current value when the price extra is
 * absent.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ApplyInvoiceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ApplyInvoiceActivity substitute = (ApplyInvoiceActivity) target;
        // The cast relies on the extra having been put as an ArrayList of String.
        substitute.tradeId = (ArrayList<String>) substitute.getIntent().getSerializableExtra("extral_invoice_outTradeIds");
        substitute.priceSum = substitute.getIntent().getLongExtra("extral_invoice_total_price", substitute.priceSum);
    }
}
