/*
 * Sets NonWithdrawDetailActivity.mWithDrawalInfo from a Parcelable extra of the launching intent
 * whenever ARouter injection runs.
 */
package com.cyvotix.lib_balance.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NonWithdrawDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NonWithdrawDetailActivity substitute = (NonWithdrawDetailActivity)target;
        // The field becomes null when the extra is absent, and the activity treats that as a
        // reason to close.
        substitute.mWithDrawalInfo = substitute.getIntent().getParcelableExtra("extral_balance_withdraw_amount");
    }
}
