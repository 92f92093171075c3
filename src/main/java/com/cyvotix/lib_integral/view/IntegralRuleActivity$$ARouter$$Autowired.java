package com.cyvotix.lib_integral.view;

import d1.f_2;

import e1.g_2;

/**
 * Copies intent extras into IntegralRuleActivity fields.
 */
public class IntegralRuleActivity$$ARouter$$Autowired implements g_2 {

  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    IntegralRuleActivity substitute = (IntegralRuleActivity) target;
    // With no extras bundle, both fields keep their current value, which is null on first
    // injection.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_integral_webview_url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_integral_webview_title", substitute.title);
  }
}
