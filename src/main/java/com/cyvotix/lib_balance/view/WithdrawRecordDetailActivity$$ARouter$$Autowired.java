package com.cyvotix.lib_balance.view;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;

public class WithdrawRecordDetailActivity$$ARouter$$Autowired implements e1.g_2 {
	private d1.f_2 serializationService;

	@Override
	public void inject(Object target) {
		serializationService = (d1.f_2) android.support.v4.media.a_2.b(d1.f_2.class);
		WithdrawRecordDetailActivity substitute = (WithdrawRecordDetailActivity) target;
		// Null when the intent lacks this extra; the key must match the @Autowired name.
		substitute.mRecordDetail = (WithDrawalInfoRecordDetail) substitute.getIntent().getParcelableExtra("extral_balance_withdraw_record_detail");
	}
}
