/*
 * Copies route extras into TeamCreateActivity when ARouter's inject is called on it.
 */
package com.cyvotix.lib_team.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamCreateActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamCreateActivity substitute = (TeamCreateActivity)target;
    // If the intent has no extras, or the key is missing, the field keeps its current value. A
    // null or empty id here makes the activity finish in init.
    substitute.mActivityGroupId = substitute.getIntent().getExtras() == null ? substitute.mActivityGroupId : substitute.getIntent().getExtras().getString("extra_team_activitygroupid", substitute.mActivityGroupId);
  }
}
