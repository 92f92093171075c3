/*
 * Shows a searchable city list and returns the chosen city name to the caller as an activity
 * result. init binds views, fills the header with the current location city from MapConfig and
 * attaches an empty adapter over mList; initData then wires the view model's four LiveData streams
 * to two observer classes and starts loadCities. Loaded cities are appended to mList while search
 * results replace its contents, and both cases notify the adapter of a full change. The static
 * dispatch methods let the observer and listener classes reach the private handlers.
 */
package com.cyvotix.lib_map.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.scrolloview.ViewDispatchListener;
import com.cyvotix.basev2.utils.KeyboardUtils;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_car.view.SearchActionListener;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.R2;
import com.cyvotix.lib_map.adapter.CityListAdapter;
import com.cyvotix.lib_map.bean.CityBean;
import com.cyvotix.lib_map.model.CityListViewModel;
import com.cyvotix.lib_map.utils.MapConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图 搜索城市
 */
public class SearchCityActivity extends BaseActivity<CityListViewModel> {
    @BindView(R2.id.city_tv_curr_location)
    TextView mTvLocation;
    @BindView(R2.id.city_et_search)
    EditText mEtSearch;
    @BindView(R2.id.city_rv_data)
    RecyclerView mRv;

    /**
     * Backing list shared with the adapter: it is mutated in place and never reassigned after
     * init, so the adapter sees each change once notified.
     */
    private List<CityBean> mList;
    private CityListAdapter mAdapter;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    // Entry points used by the listener and observer classes
    public static void dispatchReplaceCities(SearchCityActivity activity, List<CityBean> list) {
        activity.replaceCities(list);
    }

    public static void dispatchCityChosen(SearchCityActivity activity, int position, CityBean cityBean) {
        activity.onCityChosen(position, cityBean);
    }

    public static boolean dispatchSearchAction(SearchCityActivity activity, TextView v, int actionId, KeyEvent event) {
        return activity.onSearchAction(v, actionId, event);
    }

    public static void dispatchShowLoading(SearchCityActivity activity, Boolean isShow) {
        activity.showLoading(isShow);
    }

    public static void dispatchShowToast(SearchCityActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void dispatchAppendCities(SearchCityActivity activity, List<CityBean> list) {
        activity.appendCities(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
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

        final String showLocation = String.format(getString(R.string.layout_string_curr_city), MapConfig.sCurrentLocCityName);
        mTvLocation.setText(showLocation);

        //recyclerview
        RecyclerViewUtils.initVerticalLayoutManager(mRv, mActivity);
        mList = new ArrayList<>();
        mAdapter = new CityListAdapter(mList, mActivity);
        mRv.setAdapter(mAdapter);

        initListener();
    }

    private void initListener() {
        mAdapter.setListener(new ViewDispatchListener(8, this));

        mEtSearch.setOnEditorActionListener(new SearchActionListener(this, 1));
    }

    /**
     * Puts the city name under extra_choose_city_name with RESULT_OK, the key
     * SearchDescActivity.onActivityResult reads, then closes; a null cityBean would throw before
     * any result is set.
     */
    public void onCityChosen(int position, CityBean cityBean) {
        final Intent intent = new Intent();
        intent.putExtra("extra_choose_city_name", cityBean.name);
        setResult(Activity.RESULT_OK, intent);
        finishThis();
    }

    /**
     * Every search-key action is consumed with true, even when the text is empty, and an empty
     * query leaves the list as it is; any other action id returns false for default handling. For
     * example typing abc and pressing search calls filterCities("abc"), whose result arrives
     * through the search LiveData and replaces the list.
     */
    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String key = v.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                mModel.filterCities(key);
            }
            return true;
        }
        return false;
    }

    /**
     * 更新数据
     */
    @Override
    public void initData() {
        // Providers are fetched before any observer is registered because the loading and error
        // observers call showLoading and showToast, which use them directly.
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        mModel.getLoading().observe(this, new SearchCityLoadingObserver(this, 0));
        mModel.errCall().observe(this, new SearchCityToastObserver(this, 0));

        // Index 1 switches each observer to list handling: the loaded city list is appended, and a
        // search result replaces the contents.
        mModel.getCityListLiveData().observe(this, new SearchCityLoadingObserver(this, 1));
        mModel.getSearchLiveData().observe(this, new SearchCityToastObserver(this, 1));

        // Runs after every stream has its observer, so each emission from loading already has a
        // handler.
        mModel.loadCities(mActivity);
    }

    private void showLoading(Boolean isShow) {
        // Unboxes isShow, so a null emission would throw NullPointerException here.
        if (isShow) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void showToast(String msg) {
        toastProvider.show(msg);
    }

    /**
     * Adds to the end without clearing, so each emission from the city list stream grows the list;
     * for example 30 cities already shown plus an emission of 5 gives 35 rows.
     */
    private void appendCities(List<CityBean> cityBeans) {
        mList.addAll(cityBeans);
        mAdapter.notifyDataSetChanged();
    }

    private void replaceCities(List<CityBean> cityBeans) {
        // Clears first so a search result of 3 cities leaves exactly 3 rows, whatever was shown
        // before.
        mList.clear();
        mList.addAll(cityBeans);
        mAdapter.notifyDataSetChanged();
    }

    //左按钮
    @Override
    public void onLeftImageClick(View v) {
        // No result is set on this path, so the caller sees a cancel rather than a chosen city.
        KeyboardUtils.hideSoftKeyboard(mActivity);
        finishThis();
    }
}
