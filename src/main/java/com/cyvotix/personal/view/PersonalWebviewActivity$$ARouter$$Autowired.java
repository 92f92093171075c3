/*
 * Runs when PersonalWebviewActivity calls ARouter's inject: it casts the target and copies two
 * String extras from the launching intent into its url and title fields.
 */
package com.cyvotix.personal.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalWebviewActivity substitute = (PersonalWebviewActivity)target;
    // A null extras bundle keeps the field as is, and getString with a default does the same for a
    // missing key, so both cases leave the prior value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_webview_url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_webview_title", substitute.title);
  }
}
