/*
 * Fills IntegralRuleActivity's url and title from the extras "extral_integral_webview_url" and
 * "extral_integral_webview_title". If there are no extras or a key is missing, the field keeps its
 * current value, which is null for an unset String.
 */
package com.cyvotix.lib_integral.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralRuleActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralRuleActivity substitute = (IntegralRuleActivity) target;
    // getExtras() is checked first because it returns null when the intent carries no extras.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_integral_webview_url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_integral_webview_title", substitute.title);
  }
}
