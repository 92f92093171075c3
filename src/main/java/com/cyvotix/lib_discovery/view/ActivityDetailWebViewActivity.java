/*
 * Shows an activity detail page in a web view. init injects the routed title and URL and sets up
 * the title bar with a share button, and initData prepares the share model with the same title and
 * URL, anchored at the bottom of the content view. Activity results and pauses are forwarded to
 * the share model.
 */
package com.cyvotix.lib_discovery.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.cyvotix.basev2.base.BaseWebViewActivity;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_discovery.R;
import com.cyvotix.lib_discovery.model.ShareViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 活动详情WebView
 */
public class ActivityDetailWebViewActivity extends BaseWebViewActivity<ShareViewModel> {

    String url;
    String title;

    @Override
    public String getLoadUrl() {
        return url;
    }

    @Override
    public void onRightImageClick(View view) {
        mModel.showShare();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void init() {
        // 注入路由参数
        ARouter.getInstance().inject(this);
        // Injection above must come first; otherwise title here, and url returned by getLoadUrl,
        // would still hold their default null.
        setTitleCenterText(title);
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleRightImageVisibility(View.VISIBLE);
        setTitleRightImage(StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.discovery_activity_share_img));
    }

    @Override
    public void initData() {
        mModel.initShare(mActivity, title, url);
        mModel.setShareLocation(findViewById(android.R.id.content), Gravity.BOTTOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mModel.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding on pause keeps the share panel from staying open once the page leaves the
        // foreground.
        mModel.hideShare();
    }
}
