package com.cyvotix.personal.view;

import d1.f_2;

import e1.g_2;

public class PersonalWebviewActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    PersonalWebviewActivity substitute = (PersonalWebviewActivity)target;
    // If there are no extras, or the key is missing, the field keeps its current value instead of
    // being overwritten.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_webview_url", substitute.url);
    // This uses the same fallback as the URL: the existing title is kept when the extra is absent.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_webview_title", substitute.title);
  }
}
