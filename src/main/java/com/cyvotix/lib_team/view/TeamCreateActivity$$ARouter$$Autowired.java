package com.cyvotix.lib_team.view;

import d1.f_2;

import e1.g_2;

public class TeamCreateActivity$$ARouter$$Autowired implements g_2 {

  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    TeamCreateActivity substitute = (TeamCreateActivity)target;
    // With no extras or no such key, the field keeps its current value (null by default), and init
    // then finishes the activity.
    substitute.mActivityGroupId = substitute.getIntent().getExtras() == null ? substitute.mActivityGroupId : substitute.getIntent().getExtras().getString("extra_team_activitygroupid", substitute.mActivityGroupId);
  }
}
