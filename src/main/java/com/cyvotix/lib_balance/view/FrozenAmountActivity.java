/*
 * Static screen that shows its layout, a title, and a back button that finishes the activity.
 * initData loads nothing.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_balance.R;

public class FrozenAmountActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frozen_amount;
    }

    @Override
    public void init() {
        setTitleCenterText("冻结金额");
        setTitleLeftImageVisibility(View.VISIBLE);
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }
}
