/*
 * Runs a paged keyword search for charging stations and a single-station detail lookup, publishing
 * the results through lazily created SingleLiveEvents. refresh and loadMore both go through
 * searchCommonChargeList. refresh first resets the page counter to zero, while loadMore continues
 * from its current value. Each search attempt ends by posting true to the load-completed event,
 * whether the keyword was rejected, the request failed, or data arrived.
 */
package com.cyvotix.lib_device.model;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

import java.util.List;

public class SearchStationViewModel extends BaseViewModel {
    private DeviceRespository mRespository;

    private final int PAGE_SIZE = 20;
    /**
     * Number of non-empty pages received so far. Requests ask for pageNum + 1, so after refresh
     * the first request is page 1, and after two non-empty pages loadMore asks for page 3.
     */
    private int pageNum = 0;

    private SingleLiveEvent<Boolean> loadCompletedResult;
    private SingleLiveEvent<List<ChargingStationInfoBean>> queryStationResult;
    private SingleLiveEvent<ChargingStationInfoBean> stationDetailResult;

    public SearchStationViewModel() {
        mRespository = new DeviceRespository();
    }

    /**
     * Each event is created on first access and reused after that, so observers and the callbacks
     * that post to it share one instance.
     */
    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public SingleLiveEvent<List<ChargingStationInfoBean>> getQueryStationResult() {
        if (queryStationResult == null) {
            queryStationResult = new SingleLiveEvent<>();
        }
        return queryStationResult;
    }

    public SingleLiveEvent<ChargingStationInfoBean> getStationDetailResult() {
        if (stationDetailResult == null) {
            stationDetailResult = new SingleLiveEvent<>();
        }
        return stationDetailResult;
    }

    public void refresh(String keyworld){
        // The reset happens before the request, so a failed refresh still leaves the counter at 0.
        pageNum = 0;
        searchCommonChargeList(keyworld);
    }

    public void loadMore(String keyworld){
        searchCommonChargeList(keyworld);
    }

    private void searchCommonChargeList(String keyworld) {
        // An empty or null keyword never reaches the repository. The user sees a prompt,
        // completion is still posted, and pageNum is unchanged.
        if (TextUtils.isEmpty(keyworld)){
            showErrMsg("请输入关键字");
            getLoadCompletedResult().postValue(true);
            return;
        }
        mRespository.queryFuzzyStation(this, pageNum + 1, PAGE_SIZE, keyworld, new ICallback<List<ChargingStationInfoBean>>() {
            @Override
            public void onSuccess(List<ChargingStationInfoBean> data) {
                getLoadCompletedResult().postValue(true);
                // data is never null here, because the repository always builds a new list. An
                // empty page leaves pageNum as it is, so a repeated loadMore asks for the same
                // page again. The empty list is still posted.
                if (!data.isEmpty()){
                    pageNum ++;
                }
                getQueryStationResult().postValue(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
                getLoadCompletedResult().postValue(true);
            }
        });
    }

    public void queryChargingStation(String stationId) {
        // The detail event is posted only on success. On failure the repository shows a message
        // and observers receive nothing.
        mRespository.getChargingStaionInfoById(this, stationId, getStationDetailResult());
    }
}
