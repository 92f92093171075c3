package com.cyvotix.lib_balance.view;

public class AmountWithDrawActivity$$ARouter$$Autowired implements e1.g_2 {
    private d1.f_2 serializationService;

    @Override
    public void inject(Object target) {
        // serializationService is set but not read in this method.
        serializationService = (d1.f_2) android.support.v4.media.a_2.b(d1.f_2.class);
        AmountWithDrawActivity substitute = (AmountWithDrawActivity)target;
        // The balance keeps its current value when there are no extras or when the key is missing.
        substitute.balance = substitute.getIntent().getExtras() == null ? substitute.balance : substitute.getIntent().getExtras().getString("extral_balance_froze_amount", substitute.balance);
    }
}
