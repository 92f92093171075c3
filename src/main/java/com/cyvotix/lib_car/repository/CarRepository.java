/*
 * Wraps network SDK calls for SMS codes, account info, cars, plug-and-charge cars, brands, models
 * and vehicle discounts, turning each asynchronous callback into a LiveData post. Most methods
 * take a BaseViewModel, open its loading indicator before the request and close it in both the
 * success and error callbacks. On success the SDK data goes to the caller's LiveData, with null
 * lists swapped for empty ones. On error nothing is posted and only the message reaches
 * showErrMsg. Brand lists go through CompanyCallback, which sorts them before posting.
 */
package com.cyvotix.lib_car.repository;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class CarRepository implements BaseRepository {

    /**
     * Requests an SMS code for phone with two fixed extra arguments. Success posts true, failure
     * only shows the error message, and no loading indicator is opened or closed here.
     */
    public void sendSmsCode(final BaseViewModel model, String phone, final MutableLiveData<Boolean> callback) {
        GarteVexNetSDK.getUserManager().querySms(phone, "1", "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage error) {
                model.showErrMsg(error.getMessage());
            }

            @Override
            public void onSuccess() {
                callback.postValue(true);
            }
        });


    }

    /**
     * Loads the user's car list. A null result from the SDK is posted as an empty list, so
     * observers get a list on every success.
     */
    public void queryCarList2(final BaseViewModel model, final MutableLiveData<List<CarInfo>> callback) {
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryCarList(new ICallback<List<CarInfo>>() {

            @Override
            public void onSuccess(List<CarInfo> data) {
                // Loading is closed first in both callbacks, so the indicator opened above is
                // paired with a close on either outcome.
                model.closeLoading();
                if (data == null) {
                    data = new ArrayList<>();
                }
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * 查询车辆信息
     */
    public void queryNoPlugChargeCarList2(final BaseViewModel model, final MutableLiveData<List<NoPlugChargeCarInfo>> callback) {
        // Same loading, null-to-empty and error pattern as queryCarList2, applied to the
        // NoPlugChargeCarInfo list.
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryNoPlugChargeCarList(new ICallback<List<NoPlugChargeCarInfo>>() {

            @Override
            public void onSuccess(List<NoPlugChargeCarInfo> data) {
                model.closeLoading();
                if (data == null) {
                    data = new ArrayList<>();
                }
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }


    /**
     * 查询即插即充车辆信息
     */
    public void queryPlugChargeCarList2(final BaseViewModel model, final MutableLiveData<List<PlugChargeCarInfo>> callback) {
        // Same loading, null-to-empty and error pattern as queryCarList2, applied to the
        // PlugChargeCarInfo list.
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryPlugChargeCarList(new ICallback<List<PlugChargeCarInfo>>() {

            @Override
            public void onSuccess(List<PlugChargeCarInfo> data) {
                model.closeLoading();
                if (data == null) {
                    data = new ArrayList<>();
                }
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Posts the account info exactly as returned, null included, and shows no loading indicator;
     * errors only reach showErrMsg.
     */
    public void queryAccountInfo3(BaseViewModel baseViewModel, MutableLiveData<AccountInfo> accountInfoCallback) {
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo data) {
                accountInfoCallback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                baseViewModel.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Deletes by carId and posts the SDK's Boolean unchanged, so a false result reaches the
     * observer as a value rather than through showErrMsg.
     */
    public void deleteCar(BaseViewModel model, int carId, SingleLiveEvent<Boolean> callback) {
        model.showLoading();
        GarteVexNetSDK.getCarsManager().delCar(carId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                model.closeLoading();
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Fetches the models of brandId, which come back as VehicleBrandInfo like the brands
     * themselves; a null list becomes empty.
     */
    public void queryCarModels(BaseViewModel model, int brandId, final MutableLiveData<List<VehicleBrandInfo>> callback) {
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryCarModel(brandId, new ICallback<List<VehicleBrandInfo>>() {

            @Override
            public void onSuccess(List<VehicleBrandInfo> data) {
                model.closeLoading();
                if (data == null) {
                    data = new ArrayList<>();
                }
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    public void addUserCar2(BaseViewModel model, int brandId, String vin, int modelId, int type, String fullNumber,
                            final SingleLiveEvent<Boolean> callback) {
        model.showLoading();
        // modelId is converted to a String because the SDK's addUserCar takes the model id as
        // text, while brandId stays an int.
        GarteVexNetSDK.getCarsManager().addUserCar(brandId, vin, String.valueOf(modelId), type,
                fullNumber, new ICallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {
                        model.closeLoading();
                        callback.postValue(data);
                    }

                    @Override
                    public void onError(ErrorMessage error) {
                        model.closeLoading();
                        model.showErrMsg(error.getMessage());
                    }
                });
    }

    public void queryCarCompanies2(final BaseViewModel model, final MutableLiveData<List<VehicleBrandInfo>> callback) {
        model.showLoading();
        // Loading is only opened here; CompanyCallback closes it, sorts the brands and posts them,
        // so it must receive this same model and LiveData.
        GarteVexNetSDK.getCarsManager().queryCarCompanies(new CompanyCallback(model, callback));
    }

    public void addPlugChargeCar2(final BaseViewModel model, int cardType, String idCard, String idNumber, final MutableLiveData<Boolean> callback) {
        model.showLoading();
        // Passes cardType, idCard and idNumber straight through with one fixed trailing argument,
        // and posts the SDK's Boolean unchanged.
        GarteVexNetSDK.getCarsManager().addPlugChargeCar(cardType, idCard, idNumber, "+86", new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                model.closeLoading();
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    public void deletePlugChargeCar(final BaseViewModel model, int id, final MutableLiveData<Boolean> callback) {
        model.showLoading();
        // Deletes the plug-and-charge record by id and posts the SDK's Boolean unchanged.
        GarteVexNetSDK.getCarsManager().delPlugChargeCar(id,new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                model.closeLoading();
                callback.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    public void queryVehicleDiscount2(int logicPhysicsType,int parking_id,int charge_type,ICallback<VehicleDiscountList> iCallback) {
        // Pure pass-through with no loading or error handling, so the caller's callback receives
        // the SDK result directly. The argument order differs: logicPhysicsType comes first in
        // this method but last in the SDK call, so callers must follow this method's order.
        GarteVexNetSDK.getVehicleManager().queryVehicleDiscount(parking_id,charge_type,logicPhysicsType,iCallback);
    }
}
