/*
 * Fills TeamLaunchActivity.mStationId from the launch intent's string extra
 * extra_team_launch_stationId when inject is called with that activity.
 */
package com.cyvotix.lib_team.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 组建团队页 ARouter注解生成类
 */
public class TeamLaunchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeamLaunchActivity substitute = (TeamLaunchActivity)target;
        // With no extras bundle, or no such key, the field keeps the value it already held, so a
        // missing extra leaves mStationId unchanged instead of failing.
        substitute.mStationId = substitute.getIntent().getExtras() == null
                ? substitute.mStationId
                : substitute.getIntent().getExtras().getString("extra_team_launch_stationId", substitute.mStationId);
    }
}
