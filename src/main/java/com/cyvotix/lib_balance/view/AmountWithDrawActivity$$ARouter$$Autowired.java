/*
 * Sets AmountWithDrawActivity.balance from the launching intent whenever ARouter injection runs on
 * that activity.
 */
package com.cyvotix.lib_balance.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AmountWithDrawActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AmountWithDrawActivity substitute = (AmountWithDrawActivity)target;
        // If the intent has no extras, the field is left unchanged. Otherwise the string under
        // this key is used, and the current value is kept when the key is absent.
        substitute.balance = substitute.getIntent().getExtras() == null ? substitute.balance : substitute.getIntent().getExtras().getString("extral_balance_froze_amount", substitute.balance);
    }
}
