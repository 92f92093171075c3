/*
 * Reads the past advert list from the launching intent into DiscoveryHistoryActivity.mList.
 */
package com.cyvotix.lib_discovery.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscoveryHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscoveryHistoryActivity substitute = (DiscoveryHistoryActivity) target;
    // The field is overwritten unconditionally, so a missing extra leaves it null, which the
    // activity then replaces with an empty list.
    substitute.mList = (java.util.ArrayList<com.gartevex.net.sdk.bean.AdvertInfo>)substitute.getIntent().getSerializableExtra("extral_discovery_history");
  }
}
