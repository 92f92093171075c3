package com.cyvotix.personal.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseWebViewActivity;

import f1.a_2;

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
        a_2.b();
        a_2.d(this);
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
