/*
 * Copies the parcelable team detail from the route intent into TeamDetailActivity.info when
 * ARouter injects it.
 */
package com.cyvotix.lib_team.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamDetailActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamDetailActivity substitute = (TeamDetailActivity)target;
    // Stays null when the extra is absent, which makes the activity load the detail itself.
    substitute.info = substitute.getIntent().getParcelableExtra("extra_team_detail");
  }
}
