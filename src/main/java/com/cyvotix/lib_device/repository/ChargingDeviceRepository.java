/*
 * Connects view models to the GarteVexNetSDK device, user, trade-order, activity and car managers.
 * Each instance method starts one SDK request and returns the answer through either an ICallback
 * or a LiveData post. The static toStationInfoBean copies SDK station data into app beans, and the
 * single-station, search and nearest-station queries all use it. Other conversions are handed to
 * bean constructors and DeviceJumptoActivitiy. The repository keeps no fields, so calls do not
 * depend on each other or on their order, and the BaseViewModel passed in owns the loading spinner
 * and the error text.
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
 * Wraps GarteVexNetSDK calls for the device screens. Each method that calls showLoading also
 * calls closeLoading in both SDK callbacks, so the spinner is cleared on success and on error.
 * Keep that pairing when adding a branch.
 */
public class ChargingDeviceRepository implements BaseRepository {
    /**
     * A failure is reported twice: the view model shows the SDK message, and the same ErrorMessage
     * also goes to callback, so a caller that displays it too shows it twice. Success gives
     * callback a converted bean that is never null, because toStationInfoBean returns an empty
     * bean for null data.
     */
    public void getStationInfo(BaseViewModel baseViewModel, String stationId, ICallback<ChargingStationInfoBean> callback) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(stationId, new ICallback<ChargingStationInfo>() {
            @Override
            public void onSuccess(ChargingStationInfo data) {
                baseViewModel.closeLoading();
                callback.onSuccess(toStationInfoBean(data));
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
                callback.onError(message);
            }
        });
    }

    /**
     * Makes the same request as getStationInfo but delivers the result with postValue, which may
     * be called off the main thread. If two results are posted before the main thread runs,
     * observers see only the last one. On error a message is shown and nothing is posted.
     */
    public void getStationInfoLive(BaseViewModel baseViewModel, String stationId, SingleLiveEvent<ChargingStationInfoBean> liveData) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(stationId, new ICallback<ChargingStationInfo>() {
            @Override
            public void onSuccess(ChargingStationInfo data) {
                baseViewModel.closeLoading();
                liveData.postValue(toStationInfoBean(data));
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * Passes a null city code, so this path always takes the stationId-only fee query inside
     * getStationFeeList.
     */
    public void getStationFeeConfigs(BaseViewModel viewModel, String stationId, SingleLiveEvent<List<FeeConfigInfoBean>> liveData) {
        getStationFeeList(viewModel, stationId, null, liveData);
    }

    /**
     * Posts true only on success, so observers never receive false from this method. isStore is
     * passed to the SDK unchanged.
     */
    public void setStoreStation2(BaseViewModel viewModel, String stationId, int isStore, SingleLiveEvent<Boolean> liveData) {
        viewModel.showLoading();
        // stationId is already a String; String.valueOf turns a null into the text "null" before
        // it reaches the SDK.
        GarteVexNetSDK.getUserManager().setStoreStation(String.valueOf(stationId), isStore, new ISDKCallback() {
            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                liveData.postValue(true);
            }

            @Override
            public void onError(ErrorMessage message) {
                viewModel.closeLoading();
                viewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * Shows no spinner and drops errors, so liveData changes only on success and receives the SDK
     * object without conversion.
     */
    public void getChargingOrder(BaseViewModel baseViewModel, SingleLiveEvent<OrderChargingInfo> liveData) {
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrder(new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo data) {
                liveData.postValue(data);
            }

            @Override
            public void onError(ErrorMessage message) {

            }
        });
    }

    /**
     * Runs without a spinner. Failures appear only through showErrMsg, so callback hears only
     * about success.
     */
    public void setStopCharge2(BaseViewModel baseViewModel, String pileId, String gunNo, String serialNo, ICallback<Boolean> callback) {
        // The SDK receives gunNo, pileId, serialNo, which is not the order of this method's
        // parameters; keep this mapping when either signature changes.
        GarteVexNetSDK.getDeviceManager().setStopCharge(gunNo, pileId, serialNo, new ISDKCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(true);
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    public void getGunInfo(BaseViewModel baseViewModel, String stationId, String gunNo, SingleLiveEvent<ChargingGunInfoBean> liveData) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryGunInfo(stationId, gunNo, new ICallback<ChargingGunInfo>() {
            @Override
            public void onSuccess(ChargingGunInfo data) {
                baseViewModel.closeLoading();
                // DeviceJumptoActivitiy.covertGunInfo does the conversion, and whatever it returns
                // is posted.
                liveData.postValue(DeviceJumptoActivitiy.covertGunInfo(data));
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * Builds one ICallback and passes it to one of two queryStationFeeInfo overloads, chosen by
     * cityCode.
     */
    public void getStationFeeList(BaseViewModel baseViewModel, String stationId, String cityCode, SingleLiveEvent<List<FeeConfigInfoBean>> liveData) {
        baseViewModel.showLoading();
        ICallback<ChargingStationFeeListInfo> callback = new ICallback<ChargingStationFeeListInfo>() {
            @Override
            public void onSuccess(ChargingStationFeeListInfo data) {
                baseViewModel.closeLoading();
                // The posted list is never null: missing data or a missing feeConfigList gives an
                // empty list, so observers can iterate without a null check.
                List<FeeConfigInfoBean> list = new ArrayList<>();
                if (data != null && data.feeConfigList != null) {
                    for (int i = 0, size = data.feeConfigList.size(); i < size; i++) {
                        ChargingStationFeeListInfo.FeeConfigInfo feeConfigInfo = data.feeConfigList.get(i);
                        // Each bean gets its own config plus the response-level currentTime, so
                        // three configs give three beans that all carry the same currentTime.
                        list.add(new FeeConfigInfoBean(feeConfigInfo, data.currentTime));
                    }
                }
                liveData.postValue(list);
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so both the null from getStationFeeConfigs
        // and an empty string select the stationId-only overload. Any non-empty cityCode selects
        // the two-argument form.
        if (TextUtils.isEmpty(cityCode)) {
            GarteVexNetSDK.getDeviceManager().queryStationFeeInfo(stationId, callback);
        } else {
            GarteVexNetSDK.getDeviceManager().queryStationFeeInfo(stationId, cityCode, callback);
        }
    }

    /**
     * The SDK takes serialNo, deviceNo, gunNo, which differs from this method's parameter order.
     * No spinner is shown and errors are ignored, so the last posted reading stays in place after
     * a failure.
     */
    public void getRealTimeData(BaseViewModel baseViewModel, String deviceNo, String serialNo, String gunNo, SingleLiveEvent<ChargingRealTimeInfoBean> liveData) {
        GarteVexNetSDK.getDeviceManager().queryRealTimeData(serialNo, deviceNo, gunNo, new ICallback<RealTimeDataInfo>() {
            @Override
            public void onSuccess(RealTimeDataInfo data) {
                liveData.postValue(DeviceJumptoActivitiy.covertRealTime(data));
            }

            @Override
            public void onError(ErrorMessage message) {

            }
        });
    }

    /**
     * Callback variant of getRealTimeData with the same argument reordering. Unlike that method, a
     * failure is shown through showErrMsg and also forwarded to callback.
     */
    public void getRealTimeDataWithCallback(BaseViewModel baseViewModel, String deviceNo, String serialNo, String gunNo, ICallback<ChargingRealTimeInfoBean> callback) {
        GarteVexNetSDK.getDeviceManager().queryRealTimeData(serialNo, deviceNo, gunNo, new ICallback<RealTimeDataInfo>() {
            @Override
            public void onSuccess(RealTimeDataInfo data) {
                callback.onSuccess(DeviceJumptoActivitiy.covertRealTime(data));
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.showErrMsg(message.getMessage());
                callback.onError(message);
            }
        });
    }

    /**
     * Passes the SDK list to callback unchanged, with no null check, spinner or error text.
     */
    public void getChargingOrderList(ICallback<List<OrderChargingInfo>> callback) {
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrderV2(new ICallback<List<OrderChargingInfo>>() {
            @Override
            public void onSuccess(List<OrderChargingInfo> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(ErrorMessage message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Passes both outcomes for the given serialNo straight to callback, with no spinner or
     * message.
     */
    public void getChargingOrderStatus(String serialNo, ICallback<OrderChargingInfo> callback) {
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrderStatus(serialNo, new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(ErrorMessage message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Used by getStationInfo, getStationInfoLive, searchStations and getNearestStations. A null
     * info gives a new bean with default field values, not null.
     */
    public static ChargingStationInfoBean toStationInfoBean(ChargingStationInfo info) {
        ChargingStationInfoBean bean = new ChargingStationInfoBean();
        if (info == null) {
            return bean;
        }
        bean.address = info.address;
        bean.areaCode = info.areaCode;
        bean.busineHours = info.busineHours;
        bean.chargingNote = info.chargingNote;
        bean.chinaDistance = info.chinaDistance;
        bean.construction = info.construction;
        bean.countryCode = info.countryCode;
        // createTime and updateTime are checked against null, so they are object values. Unboxing
        // a null into the bean field would throw, which is why 0 is used as the fallback.
        bean.createTime = info.createTime != null ? info.createTime : 0;
        bean.currentFeeTime = String.valueOf(info.currentFeeTime);
        bean.electricityFee = info.electricityFee;
        bean.equipmentOwnerId = info.equipmentOwnerId;
        bean.gunTotal = info.gunTotal;
        bean.idleGunTotal = info.idleGunTotal;
        bean.imgUrl = info.imgUrl;
        bean.isApp = info.isApp;
        bean.isOpen = info.isOpen;
        bean.navUrl = info.navUrl;
        bean.operatorId = info.operatorId;
        bean.parkNote = info.parkNote;
        bean.paymentType = info.paymentType;
        bean.serviceFee = info.serviceFee;
        bean.serviceTel = info.serviceTel;
        bean.isStore = info.isStore;
        bean.stationId = info.stationId;
        bean.stationLat = info.stationLat;
        bean.stationLng = info.stationLng;
        bean.stationName = info.stationName;
        bean.parkingDiscountDesc = info.parkingDiscountDesc;
        bean.appTag = info.appTag;
        bean.stationStatus = info.stationStatus;
        bean.stationTel = info.stationTel;
        bean.stationType = info.stationType;
        bean.supportOrder = info.supportOrder;
        bean.supportOrderTime = info.supportOrderTime;
        bean.updateTime = info.updateTime != null ? info.updateTime : 0;
        bean.businessStatus = info.businessStatus;
        bean.hasActivity = info.hasActivity;

        bean.hasGroup = info.hasGroup;
        bean.isFreePark = info.isFreePark;
        bean.isLimitCharge = info.isLimitCharge;
        bean.isCommunity = info.isCommunity;

        // Empty or null coordinates fall back to "0" so Double.valueOf gets text it can parse,
        // which means a missing lat and lng becomes (0.0, 0.0). Text that is not a number still
        // throws NumberFormatException, both out of this method and out of the SDK callback that
        // calls it.
        String stationLat = TextUtils.isEmpty(bean.stationLat) ? "0" : bean.stationLat;
        double latitude = Double.valueOf(stationLat);
        String stationLng = TextUtils.isEmpty(bean.stationLng) ? "0" : bean.stationLng;
        double longitude = Double.valueOf(stationLng);
        // The pair is passed longitude first. Element 0 of the result is stored as stationLatBD
        // and element 1 as stationLngBD, so any change to the return order of gc02Tobd09 must be
        // matched here.
        double[] bd09 = DeviceJumptoActivitiy.gc02Tobd09(longitude, latitude);
        bean.stationLatBD = bd09[0];
        bean.stationLngBD = bd09[1];
        return bean;
    }

    public void getStationPiles(BaseViewModel baseViewModel, String stationId, SingleLiveEvent<List<ChargingPileInfoBean>> liveData) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationPileInfo(stationId, new ICallback<List<ChargingPileInfo>>() {
            @Override
            public void onSuccess(List<ChargingPileInfo> data) {
                // Null data posts an empty list, and the ChargingPileInfoBean constructor wraps
                // each SDK pile. The list is built before closeLoading runs, so the spinner stays
                // visible during conversion.
                List<ChargingPileInfoBean> beans = new ArrayList<>();
                if (data != null) {
                    for (int i = 0, size = data.size(); i < size; i++) {
                        beans.add(new ChargingPileInfoBean(data.get(i)));
                    }

                }
                baseViewModel.closeLoading();
                liveData.postValue(beans);
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * Forwards both outcomes to callback unchanged; no spinner or error message is shown here.
     */
    public void getActivityGroupDetail(BaseViewModel baseViewModel, ICallback<ActivityGroupDetail> callback) {
        GarteVexNetSDK.getActivityGroupManager().getGroupDetail(new ICallback<ActivityGroupDetail>() {
            @Override
            public void onSuccess(ActivityGroupDetail data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(ErrorMessage message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Posts true only on success. reserveNeedTime, stationId and deviceNo reach the SDK in the
     * order they arrive.
     */
    public void reserveChargingPile(BaseViewModel baseViewModel, int reserveNeedTime, String stationId, String deviceNo, SingleLiveEvent<Boolean> liveData) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getUserManager().reserverCharingPile(reserveNeedTime, stationId, deviceNo, new ISDKCallback() {
            @Override
            public void onSuccess() {
                baseViewModel.closeLoading();
                liveData.postValue(true);
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * The parameters reach setStartCharge in a different order: invoiceType, serialNo,
     * activitySelectedId, gunNo, pileNo, Xcx_AppId, Xcx_OpenId.
     */
    public void startCharge(BaseViewModel baseViewModel, int invoiceType, String pileNo, String gunNo, String serialNo, String activitySelectedId, String Xcx_AppId, String Xcx_OpenId, SingleLiveEvent<String> liveData) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().setStartCharge(invoiceType, serialNo, activitySelectedId, gunNo, pileNo, Xcx_AppId, Xcx_OpenId, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                baseViewModel.closeLoading();
                // The string returned by the SDK is not forwarded. Observers always receive this
                // fixed text, so any posted value means the start call succeeded.
                liveData.postValue("订单启动成功");
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * key goes first in the SDK call, followed by pageStartNum and lineNum as paging values. A
     * null or empty result gives callback an empty list, never null.
     */
    public void searchStations(BaseViewModel baseViewModel, int pageStartNum, int lineNum, String key, ICallback<List<ChargingStationInfoBean>> callback) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryFuzzyStation(key, pageStartNum, lineNum, new ICallback<List<ChargingStationInfo>>() {
            @Override
            public void onSuccess(List<ChargingStationInfo> data) {
                baseViewModel.closeLoading();
                List<ChargingStationInfoBean> list = new ArrayList<>();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0, size = data.size(); i < size; i++) {
                        list.add(toStationInfoBean(data.get(i)));
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
                callback.onError(message);
            }
        });
    }

    /**
     * Posts the SDK balance object as it is, without conversion.
     */
    public void getAccountBalance(BaseViewModel baseViewModel, SingleLiveEvent<AccountBalanceInfo> liveData) {
        baseViewModel.showLoading();
        GarteVexNetSDK.getUserManager().queryAccountBalance(new ICallback<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo data) {
                baseViewModel.closeLoading();
                liveData.postValue(data);
            }

            @Override
            public void onError(ErrorMessage message) {
                baseViewModel.closeLoading();
                baseViewModel.showErrMsg(message.getMessage());
            }
        });
    }

    /**
     * Takes no view model, so no spinner or error text is shown. A failed request posts nothing,
     * and any earlier list stays in place.
     */
    public void getRotationAdverts(SingleLiveEvent<List<ActivityRotationInfoBean>> liveData) {
        GarteVexNetSDK.getActivityManager().queryRotationAdvert(new ICallback<List<RotationAdvertInfo>>() {
            @Override
            public void onSuccess(List<RotationAdvertInfo> data) {
                List<ActivityRotationInfoBean> list = new ArrayList<>();
                if (data != null && !data.isEmpty()) {
                    for (RotationAdvertInfo bean : data) {
                        list.add(new ActivityRotationInfoBean(bean));
                    }
                }
                liveData.postValue(list);
            }

            @Override
            public void onError(ErrorMessage message) {

            }
        });
    }

    /**
     * No spinner is used. Null data gives callback an empty list, and errors go only to callback.
     */
    public void getNearestStations(Context context, int pageStartNum, int lineNum, int distance, double gdLongitude, double gddLatitude, ICallback<List<ChargingStationInfoBean>> callback) {
        // The incoming pair is converted by DeviceJumptoActivitiy.bd09Togcj02 before the request.
        // Element 0 and element 1 are then sent, in that order, after distance, each turned into
        // text by String.valueOf, so for example 116.4 becomes "116.4".
        double[] gcj02 = DeviceJumptoActivitiy.bd09Togcj02(context, gdLongitude, gddLatitude);

        GarteVexNetSDK.getDeviceManager().queryNearestDistanceStation(pageStartNum, lineNum, distance, String.valueOf(gcj02[0]), String.valueOf(gcj02[1]), new ICallback<List<ChargingStationInfo>>() {
            @Override
            public void onSuccess(List<ChargingStationInfo> data) {
                List<ChargingStationInfoBean> list = new ArrayList<>();
                if (data != null) {
                    for (int i = 0, size = data.size(); i < size; i++) {
                        ChargingStationInfo stationInfo = data.get(i);
                        list.add(toStationInfoBean(stationInfo));
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onError(ErrorMessage message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Uses MutableLiveData instead of SingleLiveEvent. LiveData keeps the latest car list and
     * delivers it to each new observer.
     */
    public void getCarList(BaseViewModel viewModel, MutableLiveData<List<CarInfo>> liveData) {
        viewModel.showLoading();
        GarteVexNetSDK.getCarsManager().queryCarList(new ICallback<List<CarInfo>>() {
            @Override
            public void onSuccess(List<CarInfo> data) {
                viewModel.closeLoading();
                // A null response is replaced by an empty list, so observers never receive null
                // from a successful query.
                if (data == null) {
                    data = new ArrayList<>();
                }
                liveData.postValue(data);
            }

            @Override
            public void onError(ErrorMessage message) {
                viewModel.closeLoading();
                viewModel.showErrMsg(message.getMessage());
            }
        });
    }
}
