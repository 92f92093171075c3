/*
 * Copies the "extral_avater_url" extra into MemberCenterActivity's mAvaterUrl. The field is left
 * unchanged when the intent has no extras or no such key.
 */
package com.cyvotix.lib_integral.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberCenterActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberCenterActivity substitute = (MemberCenterActivity) target;
    // A null or empty result here makes initData request account info to get the avatar.
    substitute.mAvaterUrl = substitute.getIntent().getExtras() == null ? substitute.mAvaterUrl : substitute.getIntent().getExtras().getString("extral_avater_url", substitute.mAvaterUrl);
  }
}
