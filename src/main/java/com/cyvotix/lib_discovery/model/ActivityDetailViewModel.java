/*
 * Holds a share helper built for one title and URL, with a summary taken from DiscoveryConfig, and
 * forwards positioning, opening, closing and activity results to it. initSharePlateform must run
 * before any other method, since each of them dereferences the helper it creates.
 */
package com.cyvotix.lib_discovery.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_discovery.utils.DiscoveryConfig;
import com.cyvotix.lib_thirdparty_share.SharePlateformUtils;

public class ActivityDetailViewModel extends BaseViewModel {

    /**
     * Null until initSharePlateform runs; replaced by a new helper on each call to it.
     */
    private SharePlateformUtils mHanlder;

    public void initSharePlateform(Activity mActivity, String title, String url) {
        String summary = DiscoveryConfig.getInstance().getShareSummary();
        mHanlder = new SharePlateformUtils.Builder(mActivity)
                .setShareInfo(title, summary, url)
                .build();
    }

    public void setLocation(View view, int yoffset) {
        mHanlder.setLocation(view, yoffset);
    }

    public void shareToPlatform() {
        mHanlder.openShare();
    }

    public void closeDialog() {
        mHanlder.closeShare();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mHanlder.activityResultData(requestCode, resultCode, data);
    }
}
