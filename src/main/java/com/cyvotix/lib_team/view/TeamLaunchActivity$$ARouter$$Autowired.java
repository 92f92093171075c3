package com.cyvotix.lib_team.view;

import routerservice.SerializationService;

import routerinject.AutowiredInjector;

/**
 * 组建团队页 ARouter注解生成类
 */
public class TeamLaunchActivity$$ARouter$$Autowired implements AutowiredInjector {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) android.support.v4.media.a_2.b(SerializationService.class);
        TeamLaunchActivity substitute = (TeamLaunchActivity)target;
        // Keeps the current mStationId when the intent has no extras or lacks the
        // "extra_team_launch_stationId" key.
        substitute.mStationId = substitute.getIntent().getExtras() == null
                ? substitute.mStationId
                : substitute.getIntent().getExtras().getString("extra_team_launch_stationId", substitute.mStationId);
    }
}
