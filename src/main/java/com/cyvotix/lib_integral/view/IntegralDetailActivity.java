/*
 * Shows the user's points summary and a paged list of points records in a pull-to-refresh list.
 * init binds the view, sets the title, prepares the toast and loading providers, and builds the
 * adapter over mList. initData then subscribes to the view model's LiveData and starts the first
 * loads. Each page that getIntegralList delivers is appended to mList, which the adapter shares,
 * and a pull-to-refresh clears that list before asking the view model to start over.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.AccountIntegralDetail;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.AccountIntegralList;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_integral.R2;
import com.cyvotix.lib_integral.adapter.IntegralDetailAdapter;
import com.cyvotix.lib_integral.model.IntegralDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseActivity<IntegralDetailViewModel> {
    @BindView(R2.id.integral_detail_rv)
    PullLoadMoreRecyclerView mRv;
    private List<AccountIntegralDetail> mList;
    private IntegralDetailAdapter mAdapter;
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    @Override
    public void init() {
        // Must run before mRv is used below, since binding is what assigns mRv.
        ButterKnife.bind(this);
        setTitleCenterText(ResourceUtils.getString(R.string.layout_integral_detial_title));
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is tied to this activity here, before any loading event can call
        // show or hide.
        loadingProvider.init(this);
        mList = new ArrayList<>();
        // The adapter is given mList itself, so the list is changed in place and the adapter
        // notified, never replaced.
        mAdapter = new IntegralDetailAdapter(this, mList, mRv.getRecyclerView());
        mRv.setLinearLayout();
        mRv.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    //添加listener 进行提示框显示
    @Override
    public void initData() {
        mModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the provider's indicator and false hides it, mirroring the view
                // model's loading state.
                if (aBoolean){
                    loadingProvider.show();
                }else{
                    loadingProvider.hide();
                }
            }
        });
        //错误提示
        mModel.errCall().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                toastProvider.show(s);
            }
        });
        //加载完成后 加载完成提示
        mModel.getLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ends the pull-to-refresh or load-more animation whatever the Boolean carries.
                mRv.setPullLoadMoreCompleted();
            }
        });
        mModel.getIntegralInfo().observe(this, new Observer<AccountIntegralInfo>() {
            @Override
            public void onChanged(AccountIntegralInfo info) {
                mAdapter.setIntegralInfo(info);
            }
        });
        mModel.getIntegralList().observe(this, new Observer<AccountIntegralList>() {
            @Override
            public void onChanged(AccountIntegralList listt) {
                // The size before the append marks where the new rows begin; for example, with 20
                // rows and a page of 10, the insert notice covers 10 items starting at position
                // 21.
                int fromNum = mList.size();
                mList.addAll(listt.list);
                mAdapter.notifyItemRangeInserted(fromNum + 1, listt.list.size());
            }
        });

        // Both requests start only after every observer above is registered.
        mModel.loadIntegralInfo();
        mModel.refresh();
    }

    private void initListener(){
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The list observer only ever appends, so clearing first stops the refreshed first
                // page from landing after the old rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mModel.refresh();
            }
            @Override
            public void onLoadMore() {
                mModel.loadNextPage();
            }
        });
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
