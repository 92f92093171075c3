package com.cyvotix.lib_discovery.view;

import d1.f_2;

import e1.g_2;

/**
 * Copies the serialized history list from the intent into the activity.
 */
public class DiscoveryHistoryActivity$$ARouter$$Autowired implements g_2 {
  private f_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
    DiscoveryHistoryActivity substitute = (DiscoveryHistoryActivity) target;
    // getSerializableExtra returns null when the key is absent, so mList may be null afterwards.
    // The cast is unchecked.
    substitute.mList = (java.util.ArrayList<com.gartevex.net.sdk.bean.AdvertInfo>)substitute.getIntent().getSerializableExtra("extral_discovery_history");
  }
}
