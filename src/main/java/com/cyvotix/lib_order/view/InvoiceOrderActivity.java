/*
 * Shows a fixed list of invoice orders that came with the route intent. The init method binds
 * views, injects the extra into mList, and closes at once if it is missing. Otherwise it builds
 * the vertical list. The initData method loads nothing.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.InvoiceOrderInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.adapter.InvoiceOrderAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class InvoiceOrderActivity extends BaseActivity {
    /**
     * The list is filled only by ARouter injection. The field is package-visible so the injector
     * class can assign it.
     */
    ArrayList<InvoiceOrderInfo> mList;
    @BindView(R2.id.invoice_rv_order)
    RecyclerView mRv;
    private InvoiceOrderAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_order;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // inject the route extras
        ARouter.getInstance().inject(this);
        setTitleCenterText("订单");
        setTitleLeftImageVisibility(View.VISIBLE);
        // A null list means the route carried no order data. Returning here skips building an
        // adapter over null.
        if (mList == null) {
            finishThis();
            return;
        }
        RecyclerViewUtils.initVerticalLayoutManager(mRv, mActivity);
        mAdapter = new InvoiceOrderAdapter(mActivity, mList, mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
