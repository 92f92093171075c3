package com.cyvotix.lib_balance.view;

/**
 * Fills mWithDrawalInfo from the launching intent.
 */
public class NonWithdrawDetailActivity$$ARouter$$Autowired implements e1.g_2 {
    private d1.f_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (d1.f_2) android.support.v4.media.a_2.b(d1.f_2.class);
        NonWithdrawDetailActivity substitute = (NonWithdrawDetailActivity)target;
        // Unlike the balance field, this has no fallback; a missing extra leaves the field null.
        substitute.mWithDrawalInfo = substitute.getIntent().getParcelableExtra("extral_balance_withdraw_amount");
    }
}
