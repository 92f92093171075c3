package com.cyvotix.lib_discovery.view;

import d1.f_2;

import e1.g_2;

/**
 * Copies the url and title extras into the activity's fields.
 */
public class ActivityDetailWebViewActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    ActivityDetailWebViewActivity substitute = (ActivityDetailWebViewActivity) target;
    // If there are no extras, or the key is missing, the field keeps its current value. The key
    // must equal DiscoveryConfig.EXTRAL_WEBVIEW_URL.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_webview_url", substitute.url);
    // The key must equal DiscoveryConfig.EXTRAL_WEBVIEW_TITLE.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_webview_title", substitute.title);
  }
}
