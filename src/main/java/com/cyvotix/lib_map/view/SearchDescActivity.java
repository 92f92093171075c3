/*
 * Searches points of interest by keyword within a chosen city and, when the user picks one, posts
 * it as a MapEvent.RefreshEvent on the default EventBus and closes. Each search clears mList and
 * asks the view model for results, which arrive page by page through the POI LiveData and are
 * appended; scrolling to the end asks for the next page. Tapping the city label or search icon
 * clears the results and opens the city picker, whose chosen name comes back through
 * onActivityResult and becomes the city for later searches.
 */
package com.cyvotix.lib_map.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.utils.KeyboardUtils;
import com.cyvotix.config.bean.MapBean;
import com.cyvotix.config.event.MapEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.view.BaseActivityObserver;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.R2;
import com.cyvotix.lib_map.adapter.PoiSearchAdapter;
import com.cyvotix.lib_map.model.PoiSearchViewModel;
import com.cyvotix.lib_map.utils.MapConfig;
import com.cyvotix.lib_map.utils.MapJumpToActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchDescActivity extends BaseActivity<PoiSearchViewModel> {
    @BindView(R2.id.desc_tv_city)
    TextView mTvCity;
    @BindView(R2.id.desc_et_search)
    EditText mEtDesc;
    @BindView(R2.id.desc_rv_data)
    PullLoadMoreRecyclerView mRv;

    /**
     * Backing list shared with the adapter; every path mutates it in place and then notifies the
     * adapter.
     */
    private List<PoiInfo> mList;
    private PoiSearchAdapter mAdapter;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    // Entry points used by the listener and observer classes
    public static void dispatchShowToast(SearchDescActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void dispatchShowLoading(SearchDescActivity activity, Boolean isShow) {
        activity.showLoading(isShow);
    }

    public static void dispatchAppendPois(SearchDescActivity activity, List<PoiInfo> list) {
        activity.appendPois(list);
    }

    public static void dispatchPoiItemClick(SearchDescActivity activity, View view, PoiInfo poiInfo, int position) {
        activity.onPoiItemClick(view, poiInfo, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_desc;
    }

    /**
     * initialize activity
     */
    @Override
    public void init() {
        ButterKnife.bind(this);

        setTitleCenterText("选择目的地");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);

        mTvCity.setText(MapConfig.sCurrentLocCityName);

        // Pull-to-refresh is turned off, so only the load-more gesture is active and onRefresh is
        // left empty.
        mRv.setLinearLayout();
        mRv.setPullRefreshEnable(false);
        mRv.setFooterViewText("加载中...");

        mList = new ArrayList<>();
        mAdapter = new PoiSearchAdapter(mActivity, mList, mRv.getRecyclerView());
        mRv.setAdapter(mAdapter);

        initListener();
    }

    private void initListener() {
        mEtDesc.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                final String key = v.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    // Old results are cleared before the search starts because appendPois only
                    // adds; the city comes from the label text, trimmed, so a label of " Shanghai
                    // " and query cafe send Shanghai and cafe.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    mModel.startSearch(mTvCity.getText().toString().trim(), key);
                }
                // True is returned for every search action, so an empty query is consumed without
                // starting a search.
                return true;
            }
            return false;
        });
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Asks for the next page of the current search; its results arrive through the POI
                // LiveData and are appended after the existing items.
                mModel.loadNextPage();
            }
        });
        mAdapter.setOnItemClickListener(new ActivityDispatchListener(6, this));
    }

    @OnClick({R2.id.desc_iv_search, R2.id.desc_tv_city})
    public void gotoNextCity(View view) {
        final int id = view.getId();
        // Both bound ids lead to the same reset; any other view id does nothing.
        if (id == R.id.desc_tv_city || id == R.id.desc_iv_search) {
            // Ends any load-more footer and empties the query and results, so nothing from the old
            // city remains when the picker returns.
            mRv.setPullLoadMoreCompleted();
            mEtDesc.setText("");
            mList.clear();
            mAdapter.notifyDataSetChanged();
            MapJumpToActivity.gotoSearchCityActivity(mActivity);
        }
    }

    public void onPoiItemClick(View view, PoiInfo poiInfo, int position) {
        final MapBean mapBean = new MapBean();
        mapBean.city = poiInfo.city;
        mapBean.poiName = poiInfo.name;
        // getLocation is read for both coordinates; a PoiInfo without a location would throw here
        // before any event is posted.
        mapBean.lat = poiInfo.getLocation().latitude;
        mapBean.lng = poiInfo.getLocation().longitude;
        // notify the map of the chosen destination
        EventBus.getDefault().post(new MapEvent.RefreshEvent(mapBean));

        finishThis();
    }

    /**
     * 更新数据
     */
    @Override
    public void initData() {
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        mModel.getLoading().observe(this, new SearchDescLoadingObserver(this, 0));
        // Error messages go through BaseActivityObserver, while SearchDescLoadingObserver handles
        // loading at index 0 and POI pages at index 1.
        mModel.errCall().observe(this, new BaseActivityObserver(this, 6));

        mModel.getPoiLiveData().observe(this, new SearchDescLoadingObserver(this, 1));
    }

    private void showLoading(Boolean isShow) {
        // Unboxes isShow, so a null emission would throw NullPointerException here.
        if (isShow) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    /**
     * Public, unlike the other handlers, and also reached through dispatchShowToast.
     */
    public void showToast(String msg) {
        toastProvider.show(msg);
    }

    private void appendPois(List<PoiInfo> poiInfos) {
        // Ends the load-more footer on each emission, including a null one, before anything is
        // added.
        if (null != mRv) {
            mRv.setPullLoadMoreCompleted();
        }
        KeyboardUtils.hideKeyboard(mEtDesc);

        // A null page adds nothing; otherwise only the new range is announced, so 20 existing
        // items and a page of 10 report an insert of 10 at position 20.
        if (poiInfos != null) {
            final int oldSize = mList.size();
            mList.addAll(poiInfos);
            mAdapter.notifyItemRangeInserted(oldSize, poiInfos.size());
        }
    }

    @Override
    public void onLeftImageClick(View v) {
        KeyboardUtils.hideKeyboard(mEtDesc);
        finishThis();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with request code 36865 is handled; a cancel or any other code leaves
        // the city unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 36865) {
            final String cityName = data.getStringExtra("extra_choose_city_name");
            // An empty or missing name keeps the current city label.
            if (!TextUtils.isEmpty(cityName)) {
                mTvCity.setText(cityName);
            }
        }
    }
}
