package com.cyvotix.lib_integral.view;

import d1.f_2;

import e1.g_2;

/**
 * Copies intent extras into MemberCenterActivity fields.
 */
public class MemberCenterActivity$$ARouter$$Autowired implements g_2 {

  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    MemberCenterActivity substitute = (MemberCenterActivity) target;
    // With no extras bundle, or no such key, mAvaterUrl keeps its current value.
    substitute.mAvaterUrl = substitute.getIntent().getExtras() == null ? substitute.mAvaterUrl : substitute.getIntent().getExtras().getString("extral_avater_url", substitute.mAvaterUrl);
  }
}
