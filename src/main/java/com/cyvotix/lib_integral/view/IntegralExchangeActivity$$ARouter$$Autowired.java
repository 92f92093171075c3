/*
 * Copies the long extra "extral_account_integral" into the target IntegralExchangeActivity's
 * mIntegral field.
 */
package com.cyvotix.lib_integral.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralExchangeActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralExchangeActivity substitute = (IntegralExchangeActivity) target;
    // getLongExtra falls back to mIntegral itself, so a missing extra leaves the field at its
    // current value, 0 for an unset long.
    substitute.mIntegral = substitute.getIntent().getLongExtra("extral_account_integral", substitute.mIntegral);
  }
}
