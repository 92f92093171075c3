/*
 * Shows the injected title in the toolbar and the injected url as plain text in mTvContent. The
 * back image closes the screen.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_integral.R2;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralRuleActivity extends BaseActivity{

    @BindView(R2.id.integral_tv_content)
    TextView mTvContent;

    String url;
    String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Injection must precede the two setters below. Otherwise title and url are still null
        // when they are displayed.
        ARouter.getInstance().inject(this);
        setTitleCenterText(title);
        setTitleLeftImageVisibility(View.VISIBLE);

        // The url string itself becomes the text. Nothing here loads its content.
        mTvContent.setText(url);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void initData() {}

}
