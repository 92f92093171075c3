/*
 * Reads the order detail bean from the launching intent into
 * OrderApplyServiceActivity.mOrderInfoDetail when ARouter injects that activity.
 */
package com.cyvotix.lib_order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

public class OrderApplyServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderApplyServiceActivity substitute = (OrderApplyServiceActivity)target;
    // The Parcelable extra "extral_order_detail_bean" is cast to OrderDetailInfoBean. A missing
    // key leaves the field null.
    substitute.mOrderInfoDetail = (OrderDetailInfoBean) substitute.getIntent().getParcelableExtra("extral_order_detail_bean");
  }
}
