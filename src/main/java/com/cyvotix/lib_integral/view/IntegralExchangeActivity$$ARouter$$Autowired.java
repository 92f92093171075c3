package com.cyvotix.lib_integral.view;

import d1.f_2;

import e1.g_2;

/**
 * Copies intent extras into IntegralExchangeActivity fields.
 */
public class IntegralExchangeActivity$$ARouter$$Autowired implements g_2 {

  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    IntegralExchangeActivity substitute = (IntegralExchangeActivity) target;
    // The key must match the sender's key. A missing extra keeps the current value.
    substitute.mIntegral = substitute.getIntent().getLongExtra("extral_account_integral", substitute.mIntegral);
  }
}
