/*
 * Turns view-model requests into asynchronous GarteVexNetSDK calls, each routing its callback into
 * either a SingleLiveEvent via postValue or a caller-supplied ICallback. SDK beans are converted
 * on the way. Station data goes through covertChargingStationData, gun and real-time data through
 * DeviceJumptoActivitiy, and piles, fee configs and adverts through bean constructors. The
 * BaseViewModel argument is the channel for loading and error display. The class holds no fields,
 * so every call stands alone.
 */
package com.cyvotix.lib_device.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.bean.ChargingPileInfo;
import com.gartevex.net.sdk.bean.ChargingStationFeeListInfo;
import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.CreditAccreditInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.bean.RealTimeDataInfo;
import com.gartevex.net.sdk.bean.RotationAdvertInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.bean.ActivityRotationInfoBean;
import com.cyvotix.lib_device.bean.ChargingPileInfoBean;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps GarteVexNetSDK calls and converts SDK beans into app beans. Methods that call
 * showLoading close it on both success and error. Variants taking a SingleLiveEvent post only on
 * success; most ICallback variants also forward errors.
 */
public class DeviceRespository implements BaseRepository {
    /**
     * 获取充电站信息
     *
     * @param viewModel
     * @param id
     */
    public void getChargingStaionInfoById(final BaseViewModel viewModel, String id, final SingleLiveEvent<ChargingStationInfoBean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(id, new ICallback<ChargingStationInfo>() {
            @Override
            public void onSuccess(ChargingStationInfo data) {
                viewModel.closeLoading();
                // covertChargingStationData never returns null; a null SDK bean yields an empty
                // ChargingStationInfoBean.
                result.postValue(covertChargingStationData(data));
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                // The error reaches the user only as a message; result is not posted, so its
                // observers get nothing on failure.
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 获取充电站信息
     *
     * @param viewModel
     * @param id
     */
    public void getChargingStaionInfoById(final BaseViewModel viewModel, String id, final ICallback<ChargingStationInfoBean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(id, new ICallback<ChargingStationInfo>() {
            @Override
            public void onSuccess(ChargingStationInfo data) {
                viewModel.closeLoading();
                result.onSuccess(covertChargingStationData(data));
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
                // The message has already been shown here before the caller's onError runs with
                // the same ErrorMessage.
                result.onError(msg);
            }
        });
    }

    /**
     * status is handed to the SDK unchanged. result receives true only on success, and a failure
     * produces just the error message.
     */
    public void setStoreStation(final BaseViewModel viewModel, String stationId, int status, final SingleLiveEvent<Boolean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().setStoreStation(String.valueOf(stationId), status, new ISDKCallback() {
            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 获取单个充电桩的枪口信息
     *
     * @param viewModel
     * @param pileId
     * @param gunId
     * @param result
     */
    public void getChargingGunInfo(final BaseViewModel viewModel, String pileId, String gunId, final SingleLiveEvent<ChargingGunInfoBean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryGunInfo(pileId, gunId, new ICallback<ChargingGunInfo>() {
            @Override
            public void onSuccess(ChargingGunInfo data) {
                viewModel.closeLoading();
                // Gun data is converted by DeviceJumptoActivitiy.covertGunInfo before posting.
                result.postValue(DeviceJumptoActivitiy.covertGunInfo(data));
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 获取充电桩的实时信息
     *
     * @param viewModel
     * @param sourceId
     * @param pileId
     * @param gunId
     * @param result
     */
    public void getChargingRealTime(final BaseViewModel viewModel, String sourceId, String pileId, String gunId, final SingleLiveEvent<ChargingRealTimeInfoBean> result) {
        // No loading indicator is shown. The SDK receives pileId before sourceId, the reverse of
        // this method's parameter order. Errors are dropped: there is no message and no post.
        GarteVexNetSDK.getDeviceManager().queryRealTimeData(pileId, sourceId, gunId, new ICallback<RealTimeDataInfo>() {
            @Override
            public void onSuccess(RealTimeDataInfo data) {
                result.postValue(DeviceJumptoActivitiy.covertRealTime(data));
            }

            @Override
            public void onError(ErrorMessage msg) {
            }
        });
    }

    /**
     * 获取充电桩的实时信息
     *
     * @param viewModel
     * @param sourceId
     * @param pileId
     * @param gunId
     * @param result
     */
    public void getChargingRealTime(final BaseViewModel viewModel, String sourceId, String pileId, String gunId, final ICallback<ChargingRealTimeInfoBean> result) {
        GarteVexNetSDK.getDeviceManager().queryRealTimeData(pileId, sourceId, gunId, new ICallback<RealTimeDataInfo>() {
            @Override
            public void onSuccess(RealTimeDataInfo data) {
                // Same conversion and argument order as the SingleLiveEvent overload, but failures
                // show a message and are also forwarded to result.
                result.onSuccess(DeviceJumptoActivitiy.covertRealTime(data));
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.showErrMsg(msg.getMessage());
                result.onError(msg);
            }
        });
    }

    /**
     * 获取充电中的订单
     *
     * @param viewModel
     * @param result
     */
    public void queryChargingOrder(final BaseViewModel viewModel, final SingleLiveEvent<OrderChargingInfo> result){
        // The SDK's OrderChargingInfo is posted as is, without conversion. No loading is shown,
        // and errors are ignored entirely.
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrder(new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo data) {
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
            }
        });
    }

    /**
     * 获取充电中的订单
     *
     * @param result
     */
    public void queryChargingOrderV2(final ICallback<List<OrderChargingInfo>> result){
        // Pure pass-through: the list and any error go to result unchanged, with no loading and no
        // message.
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrderV2(new ICallback<List<OrderChargingInfo>>() {
            @Override
            public void onSuccess(List<OrderChargingInfo> data) {
                result.onSuccess(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
                result.onError(msg);
            }
        });
    }

    /**
     * 查询充电订单的状态
     *
     * @param orderNo
     * @param result
     */
    public void queryChargingOrderStatus(String orderNo, final ICallback<OrderChargingInfo> result){
        // Looks up one order by its number and forwards success or error unchanged, with no UI
        // side effects.
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrderStatus(orderNo, new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo data) {
                result.onSuccess(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
                result.onError(msg);
            }
        });
    }

    /**
     * 获取充电站下的所有充电桩的情况
     * @param viewModel
     * @param stationId
     * @param result
     */
    public void getAllChargingPile(final BaseViewModel viewModel, String stationId,
                                   final SingleLiveEvent<List<ChargingPileInfoBean>> result){
        viewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationPileInfo(stationId, new ICallback<List<ChargingPileInfo>>() {
            @Override
            public void onSuccess(List<ChargingPileInfo> data) {
                // A null list becomes an empty list, and each pile is wrapped in a
                // ChargingPileInfoBean in the same order; for example, 3 SDK piles give 3 beans.
                // Loading closes only after this conversion.
                List<ChargingPileInfoBean> temp = new ArrayList<>();
                if (data != null){
                    int size = data.size();
                    for (int i=0;i<size;i++){
                        temp.add(new ChargingPileInfoBean(data.get(i)));
                    }
                }
                viewModel.closeLoading();
                result.postValue(temp);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }
    /**
     * 获取活动的详情
     * @param viewModel
     * @param result
     */
    public void getGroupDetail(final BaseViewModel viewModel,
                                   final ICallback<ActivityGroupDetail> result){
        // Success and error are forwarded unchanged. No loading indicator or message is produced
        // here.
        GarteVexNetSDK.getActivityGroupManager().getGroupDetail(new ICallback<ActivityGroupDetail>() {
            @Override
            public void onSuccess(ActivityGroupDetail data) {
                result.onSuccess(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
                result.onError(msg);
            }
        });
    }

    /**
     * 预约充电
     *
     * @param viewModel
     * @param scanType
     * @param stationId
     * @param result
     */
    public void reserverCharingPile(final BaseViewModel viewModel, int scanType, String stationId, String data, final SingleLiveEvent<Boolean> result) {
        viewModel.showLoading();
        // scanType, stationId and data are passed to the SDK in that order. result gets true only
        // when the SDK reports success.
        GarteVexNetSDK.getUserManager().reserverCharingPile(scanType, stationId, data, new ISDKCallback() {

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 启动充电
     *
     * @param viewModel
     * @param type
     * @param pileId
     * @param gunId
     * @param uniqueNo
     * @param stationId
     * @param authcode
     * @param cash
     * @param result
     */
    public void startChargingPile(final BaseViewModel viewModel, int type, String pileId, String gunId, String uniqueNo, String stationId, String authcode, String cash, final SingleLiveEvent<String> result) {
        viewModel.showLoading();
        // The SDK argument order is type, uniqueNo, stationId, gunId, pileId, authcode, cash,
        // which differs from this method's parameter order.
        GarteVexNetSDK.getDeviceManager().setStartCharge(type, uniqueNo, stationId, gunId, pileId, authcode, cash, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                viewModel.closeLoading();
                // The string returned by the SDK is discarded, and observers always receive the
                // same fixed success text.
                result.postValue("订单启动成功");
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 停止充电
     *
     * @param viewModel
     * @param pileSourceId
     * @param pileId
     * @param gunId
     * @param result
     */
    public void stopChargingPile(final BaseViewModel viewModel, String pileSourceId, String pileId, String gunId, final SingleLiveEvent<Boolean> result) {
        // No loading indicator. The SDK takes pileId before pileSourceId. Success posts true, and
        // failure only shows the message.
        GarteVexNetSDK.getDeviceManager().setStopCharge(pileId, pileSourceId, gunId, new ISDKCallback() {
            @Override
            public void onSuccess() {
                result.postValue(true);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 停止充电
     *
     * @param viewModel
     * @param pileSourceId
     * @param pileId
     * @param gunId
     * @param result
     */
    public void stopChargingPile(final BaseViewModel viewModel, String pileSourceId, String pileId, String gunId, final ICallback<Boolean> result) {
        GarteVexNetSDK.getDeviceManager().setStopCharge(pileId, pileSourceId, gunId, new ISDKCallback() {
            @Override
            public void onSuccess() {
                // The SDK's success callback carries no payload, so result always receives true.
                result.onSuccess(true);
            }

            // The failure is shown as a message and also forwarded to result.
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.showErrMsg(msg.getMessage());
                result.onError(msg);
            }
        });
    }

    /**
     * 获取充电站的计价信息
     *
     * @param viewModel
     * @param stationId
     * @param result
     */
    public void queryStationFeeInfo(final BaseViewModel viewModel, String stationId,
                                    final SingleLiveEvent<List<FeeConfigInfoBean>> result) {
        // A null gunId makes the empty check in the four-argument overload choose the station-wide
        // fee query.
        queryStationFeeInfo(viewModel, stationId, null, result);
    }

    public void queryStationFeeInfo(final BaseViewModel viewModel, String stationId, String gunId,
                                    final SingleLiveEvent<List<FeeConfigInfoBean>> result) {
        viewModel.showLoading();
        ICallback<ChargingStationFeeListInfo> callback = new ICallback<ChargingStationFeeListInfo>() {
            @Override
            public void onSuccess(ChargingStationFeeListInfo data) {
                // Loading is closed before conversion, unlike getAllChargingPile, which closes
                // after converting.
                viewModel.closeLoading();
                List<FeeConfigInfoBean> temp = new ArrayList<>();
                // A null response or null config list posts an empty list rather than an error.
                // Each config is paired with the response's currentTime; for example, 4 configs
                // give 4 beans sharing one currentTime.
                if (data != null && data.feeConfigList != null){
                    int size = data.feeConfigList.size();
                    for (int i=0;i<size;i++){
                        ChargingStationFeeListInfo.FeeConfigInfo config = data.feeConfigList.get(i);
                        temp.add(new FeeConfigInfoBean(config,data.currentTime));
                    }
                }
                result.postValue(temp);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        };

        // TextUtils.isEmpty treats null and "" alike, so both use the station-only SDK query; any
        // other gunId selects the gun-specific overload. Both branches share the one callback
        // built above.
        if (TextUtils.isEmpty(gunId)){
            GarteVexNetSDK.getDeviceManager().queryStationFeeInfo(stationId, callback);
        }else {
            GarteVexNetSDK.getDeviceManager().queryStationFeeInfo(stationId,gunId, callback);
        }
    }

    /**
     * 按关键字模糊搜索充电站
     *
     * @param viewModel
     * @param pageNum
     * @param pageSize
     * @param keyWorld
     * @param result
     */
    public void queryFuzzyStation(final BaseViewModel viewModel, int pageNum, int pageSize, String keyWorld,
                                  final ICallback<List<ChargingStationInfoBean>> result) {
        viewModel.showLoading();
        // The SDK takes the keyword first, then pageNum and pageSize. pageNum is passed through
        // unchanged, so SearchStationViewModel's pageNum + 1 arrives here as a 1-based page.
        GarteVexNetSDK.getDeviceManager().queryFuzzyStation(keyWorld, pageNum, pageSize, new ICallback<List<ChargingStationInfo>>() {
            @Override
            public void onSuccess(List<ChargingStationInfo> data) {
                viewModel.closeLoading();
                List<ChargingStationInfoBean> temp = new ArrayList<>();
                // Null and empty responses both yield a new empty list, so result.onSuccess never
                // receives null.
                if (data != null && !data.isEmpty()) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        temp.add(covertChargingStationData(data.get(i)));
                    }
                }
                result.onSuccess(temp);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
                // The error is displayed here and then forwarded, letting the caller end its own
                // loading state.
                result.onError(msg);
            }
        });
    }

    /**
     * 获取当前的余额
     *
     * @param viewModel
     * @param result
     */
    public void getAccountBalance(final BaseViewModel viewModel, final SingleLiveEvent<AccountBalanceInfo> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().queryAccountBalance(new ICallback<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo data) {
                viewModel.closeLoading();
                // The SDK balance bean is posted as is, without conversion.
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * Takes no view model, so it shows no loading and no errors. A null or empty advert list posts
     * an empty list. On error nothing is posted, so observers never hear of a failure.
     */
    public void getActivityRotationInfo(final SingleLiveEvent<List<ActivityRotationInfoBean>> result) {
        GarteVexNetSDK.getActivityManager().queryRotationAdvert(new ICallback<List<RotationAdvertInfo>>() {
            @Override
            public void onSuccess(List<RotationAdvertInfo> data) {
                List<ActivityRotationInfoBean> temp = new ArrayList<>();
                if (data != null && !data.isEmpty()) {
                    for (RotationAdvertInfo advert : data) {
                        temp.add(new ActivityRotationInfoBean(advert));
                    }
                }
                result.postValue(temp);
            }

            @Override
            public void onError(ErrorMessage msg) {

            }
        });
    }

    /**
     * 获取微信代扣授权码
     *
     * @param viewModel
     * @param result
     */
    public void getCreditPreAccreditInfo(final BaseViewModel viewModel, int type, final SingleLiveEvent<String> result) {
        // type goes to the SDK unchanged and the returned string is posted as is. No loading is
        // shown, and errors are dropped silently.
        GarteVexNetSDK.getWXPayManager().creditPreAccredit(type, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
            }
        });
    }

    /**
     * 微信代扣授权结果查询
     *
     * @param viewModel
     * @param result
     */
    public void getCreditAccreditInfo(final BaseViewModel viewModel, final SingleLiveEvent<CreditAccreditInfo> result) {
        // The SDK result is posted unchanged. Failures leave result untouched and show nothing.
        GarteVexNetSDK.getWXPayManager().queryCreditAccredit(new ICallback<CreditAccreditInfo>() {
            @Override
            public void onSuccess(CreditAccreditInfo data) {
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage msg) {
            }
        });
    }

    /**
     * 查询当前位置最近的充电站
     *
     * @param distance
     * @param pageNum
     * @param pageSize
     * @param lng
     * @param lat
     */
    public void getNearestDistanceStation(Context context, int distance, int pageNum, int pageSize, double lng, double lat,
                                          final ICallback<List<ChargingStationInfoBean>> result) {
        // The incoming lng and lat pass through DeviceJumptoActivitiy.bd09Togcj02 first. Index 0
        // and index 1 of the returned array are sent to the SDK as strings, in that order.
        double[] data = DeviceJumptoActivitiy.bd09Togcj02(context, lng, lat);
        GarteVexNetSDK.getDeviceManager().queryNearestDistanceStation(distance, pageNum, pageSize, String.valueOf(data[0]), String.valueOf(data[1]), new ICallback<List<ChargingStationInfo>>() {
            @Override
            public void onSuccess(List<ChargingStationInfo> data) {
                // Inside this callback, data is the station list parameter, which shadows the
                // coordinate array above. A null list gives an empty result, and no loading or
                // message is shown.
                List<ChargingStationInfoBean> temp = new ArrayList<>();
                if (data != null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        temp.add(covertChargingStationData(data.get(i)));
                    }
                }
                result.onSuccess(temp);
            }

            @Override
            public void onError(ErrorMessage msg) {
                // The error is forwarded without showing a message, so displaying it is left to
                // the caller.
                result.onError(msg);
            }
        });
    }

    /**
     * Posts to a plain MutableLiveData rather than a SingleLiveEvent. A null car list is replaced
     * by an empty list, while errors only show a message.
     */
    public void queryCars(BaseViewModel viewModel, MutableLiveData<List<CarInfo>> carInfos) {
        viewModel.showLoading();

        GarteVexNetSDK.getCarsManager().queryCarList(new ICallback<List<CarInfo>>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(List<CarInfo> carInfoList) {
                viewModel.closeLoading();
                if (carInfoList == null) {
                    carInfoList = new ArrayList<>();
                }

                carInfos.postValue(carInfoList);
            }
        });
    }

    /**
     * Static, and shared by the station detail, fuzzy search and nearest-station paths. A null
     * input returns a default bean with no fields copied and no coordinate conversion.
     */
    public static ChargingStationInfoBean covertChargingStationData(ChargingStationInfo data) {
        ChargingStationInfoBean bean = new ChargingStationInfoBean();
        if (data == null) {
            return bean;
        }
        bean.address = data.address;
        bean.areaCode = data.areaCode;
        bean.busineHours = data.busineHours;
        bean.chargingNote = data.chargingNote;
        bean.chinaDistance = data.chinaDistance;
        bean.construction = data.construction;
        bean.countryCode = data.countryCode;
        // The null checks on createTime and updateTime replace a missing timestamp with 0 before
        // assigning it.
        bean.createTime = data.createTime == null ? 0 : data.createTime;
        bean.currentFeeTime = String.valueOf(data.currentFeeTime);
        bean.electricityFee = data.electricityFee;
        bean.equipmentOwnerId = data.equipmentOwnerId;
        bean.gunTotal = data.gunTotal;
        bean.idleGunTotal = data.idleGunTotal;
        bean.imgUrl = data.imgUrl;
        bean.isApp = data.isApp;
        bean.isOpen = data.isOpen;
        bean.navUrl = data.navUrl;
        bean.operatorId = data.operatorId;
        bean.parkNote = data.parkNote;
        bean.paymentType = data.paymentType;
        bean.serviceFee = data.serviceFee;
        bean.serviceTel = data.serviceTel;
        bean.isStore = data.isStore;

        bean.stationId = data.stationId;
        bean.stationLat = data.stationLat;
        bean.stationLng = data.stationLng;
        bean.stationName = data.stationName;
        bean.parkingDiscountDesc = data.parkingDiscountDesc;
        bean.appTag = data.appTag;

        bean.stationStatus = data.stationStatus;
        bean.stationTel = data.stationTel;
        bean.stationType = data.stationType;

        bean.supportOrder = data.supportOrder;
        bean.supportOrderTime = data.supportOrderTime;
        bean.updateTime = data.updateTime == null ? 0 : data.updateTime;

        bean.businessStatus = data.businessStatus;
        bean.hasActivity = data.hasActivity;
        bean.hasGroup = data.hasGroup;
        bean.isFreePark = data.isFreePark;
        bean.isLimitCharge = data.isLimitCharge;
        bean.isCommunity = data.isCommunity;

        // Empty or null coordinates fall back to "0" so that Double.valueOf gets a number;
        // non-numeric text would still throw NumberFormatException. For example, a station with no
        // coordinates is converted from (0, 0).
        String lat = TextUtils.isEmpty(bean.stationLat) ? "0" : bean.stationLat;
        String lng = TextUtils.isEmpty(bean.stationLng) ? "0" : bean.stationLng;
        // gc02Tobd09 is called with longitude first, then latitude. Its index 0 is stored as
        // stationLatBD and index 1 as stationLngBD, alongside the unchanged stationLat and
        // stationLng strings.
        double[] latLng = DeviceJumptoActivitiy.gc02Tobd09(Double.valueOf(lng), Double.valueOf(lat));
        bean.stationLatBD = latLng[0];
        bean.stationLngBD = latLng[1];
        return bean;
    }
}
