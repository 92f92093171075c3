/*
 * Fills WithdrawRecordDetailActivity.mRecordDetail from the launching Intent when ARouter
 * injection runs on the activity.
 */
package com.cyvotix.lib_balance.view;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		WithdrawRecordDetailActivity substitute = (WithdrawRecordDetailActivity) target;
		// The key matches the name in the @Autowired annotation; an absent extra leaves the field
		// null, which the activity checks in init.
		substitute.mRecordDetail = (WithDrawalInfoRecordDetail) substitute.getIntent().getParcelableExtra("extral_balance_withdraw_record_detail");
	}
}
