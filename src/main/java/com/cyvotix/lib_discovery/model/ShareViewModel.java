/*
 * Wraps one SharePlateformUtils share panel. initShare builds it from a title, a URL and the
 * summary held by DiscoveryConfig. The other methods open, position or close that panel, or pass
 * activity results on to it.
 */
package com.cyvotix.lib_discovery.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_discovery.utils.DiscoveryConfig;
import com.cyvotix.lib_thirdparty_share.SharePlateformUtils;

public class ShareViewModel extends BaseViewModel {

  private SharePlateformUtils sharePlatform;

  /**
   * Must run before any other method here, since they all dereference sharePlatform. Calling it
   * again replaces the previous panel.
   */
  public void initShare(Activity activity, String title, String url) {

    String summary = DiscoveryConfig.getInstance().getShareSummary();

    sharePlatform = new SharePlateformUtils.Builder(activity)
        .setShareInfo(title, summary, url)
        .build();
  }

  public void showShare() {
    sharePlatform.openShare();
  }

  public void setShareLocation(View anchor, int location) {
    sharePlatform.setLocation(anchor, location);
  }

  public void hideShare() {
    sharePlatform.closeShare();
  }

  public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    sharePlatform.activityResultData(requestCode, resultCode, data);
  }
}
