/*
 * Shows past adverts. init injects the list sent from the discovery tab, binds the RecyclerView
 * and hands the list to an adapter, and tapping a row opens that advert's detail page with its
 * title and URL.
 */
package com.cyvotix.lib_discovery.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.ui.scrolloview.ViewDispatchListener;
import com.cyvotix.lib_discovery.R;
import com.cyvotix.lib_discovery.R2;
import com.cyvotix.lib_discovery.adapter.AdvertAdapter;
import com.cyvotix.lib_discovery.utils.DiscoveryJumpToActivity;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 历史活动
 */
public class DiscoveryHistoryActivity extends BaseActivity {

    ArrayList<AdvertInfo> mList;
    @BindView(R2.id.discovery_rv_history)
    RecyclerView mRvHistory;
    private AdvertAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_history;
    }

    @Override
    public void init() {
        // 注入路由参数
        ARouter.getInstance().inject(this);
        // Injection runs before view binding and before the null check below, so mList already
        // holds either the routed list or null.
        ButterKnife.bind(this);
        setTitleCenterText("历史活动");
        setTitleLeftImageVisibility(View.VISIBLE);

        // Opening the page without the extra still gives the adapter an empty, working list
        // instead of null.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        mAdapter = new AdvertAdapter(mActivity, mList, mRvHistory,true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRvHistory.setLayoutManager(manager);
        mRvHistory.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ViewDispatchListener(7, this));
    }

    public static void onHistoryItemClick(DiscoveryHistoryActivity dispatcher, View view, Object o, int i) {
        dispatcher.handleHistoryItemClick(view, o, i);
    }

    private void handleHistoryItemClick(View view, Object o, int i) {
        // The position indexes mList, which is the same list the adapter shows.
        AdvertInfo advertInfo = mList.get(i);
        DiscoveryJumpToActivity.gotoActivityDetail(mActivity, advertInfo.title, advertInfo.url);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    /**
     * Nothing is loaded here; all data arrives through the intent.
     */
    @Override
    public void initData() {

    }
}
