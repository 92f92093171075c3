/*
 * Web page activity whose title and URL come from the router's field injection.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseWebViewActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 规则页面
 */
public class AccountRuleActivity extends BaseWebViewActivity {

    String url;

    String title;
    @Override
    public void init() {
        // Injection must run before setTitleCenterText, otherwise title would not yet hold the
        // value passed in the intent.
        ARouter.getInstance().inject(this);
        setTitleCenterText(title);
        setTitleLeftImageVisibility(View.VISIBLE);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void initData() {

    }

    @Override
    public String getLoadUrl() {
        // Returns whatever injection left, which is null if no URL extra was passed.
        return url;
    }
}
