/*
 * Copies the page title and URL from the launching intent's extras into
 * ActivityDetailWebViewActivity's package-visible fields.
 */
package com.cyvotix.lib_discovery.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityDetailWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityDetailWebViewActivity substitute = (ActivityDetailWebViewActivity) target;
    // With no extras bundle, or no value under the key, the field keeps its current value. These
    // literal keys must stay equal to the DiscoveryConfig constants used when the page is opened.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_webview_url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_webview_title", substitute.title);
  }
}
