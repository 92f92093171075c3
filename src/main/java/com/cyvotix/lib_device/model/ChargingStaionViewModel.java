/*
 * Backs a charging-station screen: it loads the station's details, its piles and guns, fee rates,
 * the user's team detail and real-time charging status, and it saves the station as a favourite.
 * Most requests pass a lazily created result event straight to the repository. Station details and
 * team detail instead use inline callbacks, so that one response can fire several events or choose
 * between them. A load-completed event is posted after every station-detail response, whether it
 * succeeds or fails. The ViewModel also reorders a gun list in place by gun status for display.
 */
package com.cyvotix.lib_device.model;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.bean.ChargingPileInfoBean;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 电站 ViewModel
 */

public class ChargingStaionViewModel extends BaseViewModel {
    /**
     * Each instance gets its own repository, and because the field is public, other code holding
     * the ViewModel can reach it directly.
     */
    public DeviceRespository mRespository = new DeviceRespository();

    private SingleLiveEvent<ChargingStationInfoBean> stationInfoResult;
    private SingleLiveEvent<Boolean> collectResult;
    private SingleLiveEvent<ChargingGunInfoBean> gunInfoResult;
    private SingleLiveEvent<List<ChargingPileInfoBean>> allGunInfoResult;
    private SingleLiveEvent<ActivityGroupDetail> teamDetailResult;
    private SingleLiveEvent<Boolean> loadCompletedResult;
    //进入团购充电
    private SingleLiveEvent<Boolean> groupStationActivityResult;
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeInfoResult;
    private SingleLiveEvent<OrderChargingInfo> chargingOrderResult;
    private SingleLiveEvent<List<FeeConfigInfoBean>> feeConfigResult;

    public SingleLiveEvent<List<FeeConfigInfoBean>> getFeeConfigResult() {
        if (feeConfigResult == null)
            feeConfigResult = new SingleLiveEvent<>();
        return feeConfigResult;
    }

    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null)
            loadCompletedResult = new SingleLiveEvent<>();
        return loadCompletedResult;
    }

    public SingleLiveEvent<ChargingStationInfoBean> getStationInfoResult() {
        if (stationInfoResult == null)
            stationInfoResult = new SingleLiveEvent<>();
        return stationInfoResult;
    }

    public SingleLiveEvent<Boolean> getCollectResult(){
        if (collectResult ==null)
            collectResult = new SingleLiveEvent<>();
        return collectResult;
    }

    public SingleLiveEvent<ChargingGunInfoBean> getGunInfoResult() {
        if (gunInfoResult == null)
            gunInfoResult = new SingleLiveEvent<>();
        return gunInfoResult;
    }

    public SingleLiveEvent<List<ChargingPileInfoBean>> getAllGunInfoResult() {
        if (allGunInfoResult == null)
            allGunInfoResult = new SingleLiveEvent<>();
        return allGunInfoResult;
    }

    public SingleLiveEvent<ActivityGroupDetail> getTeamDetailResult() {
        if (teamDetailResult == null)
            teamDetailResult = new SingleLiveEvent<>();
        return teamDetailResult;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeInfoResult() {
        if (realTimeInfoResult == null)
            realTimeInfoResult = new SingleLiveEvent<>();
        return realTimeInfoResult;
    }

    public SingleLiveEvent<OrderChargingInfo> getChargingOrderResult() {
        if (chargingOrderResult == null)
            chargingOrderResult = new SingleLiveEvent<>();
        return chargingOrderResult;
    }

    /**
     * Despite its verb-like name, this is a plain getter that lazily creates the group-charging
     * event, and queryTeamDetail posts true to it.
     */
    public SingleLiveEvent<Boolean> gotoGroupStationActivity() {
        if (groupStationActivityResult == null)
            groupStationActivityResult = new SingleLiveEvent<>();
        return groupStationActivityResult;
    }

    /**
     * 获取电站详情信息，无论成功与否都通知加载完成
     */
    public void getChargingStationInfoById(String stationSn) {
        mRespository.getChargingStaionInfoById(this, stationSn, new ICallback<ChargingStationInfoBean>() {
            @Override
            public void onSuccess(ChargingStationInfoBean result) {
                // The station is posted before the completion flag. On error only the flag is
                // posted, and stationInfoResult receives nothing.
                getStationInfoResult().postValue(result);
                getLoadCompletedResult().postValue(true);
            }

            @Override
            public void onError(ErrorMessage message) {
                getLoadCompletedResult().postValue(true);
            }
        });
    }

    /**
     * 保存到收藏（电站）
     * @param stationSn     站点SN
     * @param state         收藏状态
     */
    public void collectionChargingStation(String stationSn, int state) {
        // state is passed through unchanged as the requested favourite state, and the outcome
        // arrives as a Boolean in collectResult.
        mRespository.setStoreStation(this,stationSn,state,getCollectResult());
    }

    /**
     * 获取电站充电桩、充电枪信息
     */
    public void getChargingGunInfo(String stationSn, String gunSn) {
        mRespository.getChargingGunInfo(this,stationSn,gunSn,getGunInfoResult());

    }

    /*
     * 根据电站id 获取电站下所有的枪（桩）
     */
    public void getAllPileInfo(String stationSn) {
        mRespository.getAllChargingPile(this,stationSn,getAllGunInfoResult());

    }

    /**
     * 判断玩家是否有团队
     */
    public void queryTeamDetail() {
        mRespository.getGroupDetail(this, new ICallback<ActivityGroupDetail>() {
            @Override
            public void onSuccess(ActivityGroupDetail result) {
                getTeamDetailResult().postValue(result);
            }

            @Override
            public void onError(ErrorMessage message) {
                // Error code -12003 posts to the group-charging event instead of being reported as
                // a failure. Any other code shows the error's message through showErrMsg.
                if (message.getCode()==-12003)
                    gotoGroupStationActivity().postValue(true);
                else
                    showErrMsg(message.getMessage());
            }
        });
    }

    //查询正在充电的订单信息
    public void queryChargingOrder() {
    }

    /**
     *获取充电状态信息
     */
    public void getChargingRealTime(String pileSn, int gunSn, String orderId) {
        // gunSn is converted to its decimal string, so gun 3 is sent as "3".
        mRespository.getChargingRealTime(this, pileSn, String.valueOf(gunSn), orderId, getRealTimeInfoResult());
    }

    /**
     * 查询充电站费率
     */
    public void queryStationFee(String stationId) {
        // Uses the three-argument repository call with no gun MAC, unlike
        // ChargingPileViewModel.getStationFeeConfig.
        mRespository.queryStationFeeInfo(this,stationId,getFeeConfigResult());
    }

    /**
     * 重新设置列表中充电枪优先级 便于显示
     */
    public void sortChargingGun(List<ChargingGunInfoBean> items) {
        // The list is sorted in place, so the caller's own list changes order. Null or empty input
        // returns without doing any work.
        if (items == null || items.isEmpty())
            return;
        Collections.sort(items, new Comparator<ChargingGunInfoBean>() {
            @Override
            public int compare(ChargingGunInfoBean o1, ChargingGunInfoBean o2) {
                int left = getSortType(o1.gunStatus);
                int right = getSortType(o2.gunStatus);
                // Subtracting ranks between 1 and 6 cannot overflow. Collections.sort is stable,
                // so guns with equal rank keep their original relative order.
                return left - right;
            }
        });
    }

    /**
     * Maps a gun status to a display rank, with the lowest rank shown first: status 2 ranks 1, 4
     * ranks 2, 3 ranks 3, 1 ranks 4, 0 ranks 5, and any other status ranks 6. For statuses 0, 2
     * and 3 the ranks are 5, 1 and 3, so the sorted order is 2, 3, 0.
     */
    private int getSortType(int state) {
        int sortType = 6;
        switch (state) {
            case 0:
                sortType = 5;
                break;
            case 1:
                sortType = 4;
                break;
            case 2:
                sortType = 1;
                break;
            case 3:
                sortType = 3;
                break;
            case 4:
                sortType = 2;
                break;
            default:
                break;
        }
        return sortType;
    }


}
