/*
 * Shows the activity_order_service_suc layout with a title and a visible left icon, after ARouter
 * injects the OrderServiceInfo in init. A system back press and a click on the title's left icon
 * both launch the main activity and close this screen.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderServiceSucActivity extends BaseActivity {

    OrderServiceInfo mServiceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_service_suc;
    }

    @Override
    public void init() {
        // Injects the intent extras into this activity's fields
        // Fills mServiceInfo from the intent. The field stays null if the extra is absent.
        ARouter.getInstance().inject(this);
        setTitleCenterText("申请退款");
        setTitleLeftImageVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Starts the main activity and finishes this one before super.onBackPressed applies its
        // default back handling.
        gotoMainActivity();
        super.onBackPressed();
    }

    @Override
    public void onLeftImageClick(View obj) {
        gotoMainActivity();
    }

    /**
     * Shared exit path for both back routes: launch the main activity with mActivity as context,
     * then finish this screen.
     */
    private void gotoMainActivity(){
        OrderJumpToActivity.jumpToMainActivity(mActivity);
        finishThis();
    }
}
