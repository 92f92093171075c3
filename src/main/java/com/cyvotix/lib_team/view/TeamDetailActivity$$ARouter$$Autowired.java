package com.cyvotix.lib_team.view;

import d1.f_2;

import e1.g_2;

public class TeamDetailActivity$$ARouter$$Autowired implements g_2 {

  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    TeamDetailActivity substitute = (TeamDetailActivity)target;
    // Null when no detail was passed, which makes initData load it instead.
    substitute.info = substitute.getIntent().getParcelableExtra("extra_team_detail");
  }
}
