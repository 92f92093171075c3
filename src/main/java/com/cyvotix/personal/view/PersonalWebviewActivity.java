package com.cyvotix.personal.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseWebViewActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shows a web page whose URL and title come from intent extras. If the extras are absent, both
 * fields keep their prior values, which start as null.
 */
public class PersonalWebviewActivity extends BaseWebViewActivity {

    // Filled from the intent extras by PersonalWebviewActivity$$ARouter$$Autowired.
    String url;

    String title;

    @Override
    public void init() {
        // Injects the intent extras into the fields above.
        ARouter.getInstance().inject(this);
        // The title is only available after the injection above, so these steps must stay in this
        // order.
        setTitleCenterText(title);
        setTitleLeftImageVisibility(View.VISIBLE);
    }

    @Override
    public String getLoadUrl() {
        return url;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
