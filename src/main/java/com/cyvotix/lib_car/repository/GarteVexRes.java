/*
 * Wraps the user, cars and vehicle managers of GarteVexNetSDK for the car view models. Each method
 * takes the calling BaseViewModel and the holder to fill, starts the SDK request, and from the
 * callback posts the result with postValue, which hands the value to the main thread. Account info
 * and the two SMS requests skip the loading indicator. queryVehicleDiscount hands the caller's
 * callback straight to the SDK and posts nothing itself. On failure no holder is written, so
 * observers see no change.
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
import com.cyvotix.basev2.utils.ChineseToEnglish;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Forwards each call to GarteVexNetSDK and posts the outcome to the holder it is given. Most
 * calls show loading on the model before the request and close it in both callbacks. Errors go to
 * model.showErrMsg. Null list responses are replaced by empty lists.
 */
public class GarteVexRes implements BaseRepository {
    /**
     * Holds no state, so view models that each create their own instance share nothing through it.
     */
    public GarteVexRes() {
    }

    /**
     * description  获取用户信息
     */
    public void queryUserInfo(
            BaseViewModel model,
            MutableLiveData<AccountInfo> result) {
        // No loading indicator here, and success posts the AccountInfo as received, with no null
        // check.
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                result.postValue(accountInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // The error only reaches showErrMsg; result keeps its previous value.
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void getSmsCode(BaseViewModel model, String phone, MutableLiveData result) {
        // Sends the fixed strings "5" and "+86" with the phone; getAddPluginCarSmsCode differs
        // only in sending "1" in place of "5".
        GarteVexNetSDK.getUserManager().querySms(phone, "5", "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                model.showErrMsg(errorMessage.getMessage());
            }

            @Override
            public void onSuccess() {
                // Posts true because the SDK callback carries no value, so any emission on this
                // holder means success.
                result.postValue(true);
            }
        });
    }

    /**
     * 添加即插即充车辆中得获取短信验证码
     */
    public void getAddPluginCarSmsCode(BaseViewModel model, String phone, MutableLiveData result) {
        GarteVexNetSDK.getUserManager().querySms(phone, "1", "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                model.showErrMsg(errorMessage.getMessage());
            }

            @Override
            public void onSuccess() {
                result.postValue(true);
            }
        });
    }


    public void queryCars(BaseViewModel model, MutableLiveData<List<CarInfo>> carInfos) {
        // Loading is shown before the request and closed on both callback paths, so the indicator
        // is not left on after either outcome.
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryCarList(new ICallback<List<CarInfo>>() {
            @Override
            public void onSuccess(List<CarInfo> carInfos1) {
                model.closeLoading();
                if (carInfos1 == null) carInfos1 = new ArrayList<>();
                carInfos.postValue(carInfos1);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void delCar(BaseViewModel model, int carId, SingleLiveEvent<Boolean> delLD) {
        model.showLoading();
        GarteVexNetSDK.getCarsManager().delCar(carId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                model.closeLoading();
                // The SDK's Boolean is posted unchanged, so a false result arrives through the
                // success path while failures only reach showErrMsg.
                delLD.postValue(aBoolean);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void addCar(BaseViewModel model, int modelId, String carNum, int energyType, int type,
                       String vin, SingleLiveEvent<Boolean> result) {
        model.showLoading();
        // energyType is turned into a string here, while type and vin pass through as given.
        GarteVexNetSDK.getCarsManager().addUserCar(modelId, carNum, String.valueOf(energyType)
                , type, vin, new ICallback<Boolean>() {
                    @Override
                    public void onError(ErrorMessage errorMessage) {
                        model.closeLoading();
                        model.showErrMsg(errorMessage.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean success) {
                        model.closeLoading();
                        result.postValue(success);
                    }
                });
    }

    /**
     * 获取汽车品牌
     */
    public void queryCarCompanies(BaseViewModel model, MutableLiveData<List<VehicleBrandInfo>> result) {
        model.showLoading();
        // Takes no request arguments: the whole brand list is fetched at once and filtered on the
        // client by CarBrandViewModel.findVehicleBrandByKey.
        GarteVexNetSDK.getCarsManager().queryCarCompanies(new ICallback<List<VehicleBrandInfo>>() {
            @Override
            public void onSuccess(List<VehicleBrandInfo> carModels) {
                model.closeLoading();
                // Null is replaced by an empty list before sorting, so the sort below always has a
                // list to work on.
                if (carModels == null) {
                    carModels = new ArrayList<VehicleBrandInfo>();
                }
                // Sorts in place before posting, first by initials and then, for equal initials,
                // by the full spelling that ChineseToEnglish.getFullSpell makes from the name. Two
                // brands with initials "B" are ordered by their spelled names, and a brand with
                // initials "A" comes before both.
                Collections.sort(carModels, (c1, c2) -> {
                    if (c1.initials.compareTo(c2.initials) == 0) {
                        return ChineseToEnglish.getFullSpell(c1.name).compareTo(ChineseToEnglish.getFullSpell(c2.name));
                    }
                    return c1.initials.compareTo(c2.initials);
                });
                result.postValue(carModels);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void queryCarModel(BaseViewModel model, int brandId, MutableLiveData<List<VehicleBrandInfo>> result) {
        model.showLoading();
        // A brand's models are posted in the order the server sends them, unlike the brand list,
        // which is sorted.
        GarteVexNetSDK.getCarsManager().queryCarModel(brandId, new ICallback<List<VehicleBrandInfo>>() {
            @Override
            public void onSuccess(List<VehicleBrandInfo> carModels) {
                model.closeLoading();
                if (carModels == null) carModels = new ArrayList<>();
                result.postValue(carModels);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * 获取即插即充车辆
     */
    public void queryPlugChargeCarList(BaseViewModel model, MutableLiveData<List<PlugChargeCarInfo>> result) {
        model.showLoading();
        // Plug-charge and no-plug-charge cars are separate SDK lists fetched by separate calls.
        GarteVexNetSDK.getCarsManager().queryPlugChargeCarList(new ICallback<List<PlugChargeCarInfo>>() {
            @Override
            public void onSuccess(List<PlugChargeCarInfo> plugChargeCarInfos) {
                model.closeLoading();
                if (plugChargeCarInfos == null) {
                    plugChargeCarInfos = new ArrayList<>();
                }
                result.postValue(plugChargeCarInfos);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * 添加即插即充车辆
     */
    public void addPlugCar(BaseViewModel model, int companyId, String carNum, String phone,
                           MutableLiveData<Boolean> plugChargeCarAdd) {
        model.showLoading();
        // Sends the fixed string "+86" with the phone, and on success posts the SDK's Boolean
        // unchanged.
        GarteVexNetSDK.getCarsManager().addPlugChargeCar(companyId, carNum, phone, "+86", new ICallback<Boolean>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                model.closeLoading();
                plugChargeCarAdd.postValue(aBoolean);
            }
        });
    }

    /**
     * 删除即插即充车辆
     */
    public void delPlugChargeCar(BaseViewModel model, int carId, MutableLiveData<Boolean> plugChargeCarResult) {
        model.showLoading();
        GarteVexNetSDK.getCarsManager().delPlugChargeCar(carId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                model.closeLoading();
                // Posts the Boolean unchanged as delCar does, but into a MutableLiveData, which
                // keeps the last result for observers that attach later.
                plugChargeCarResult.postValue(aBoolean);
            }

            // Failure closes the loading indicator and shows the error message; no result is
            // posted.
            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * 查询非即插即充车辆
     */
    public void queryNoPlugChargeCarList(BaseViewModel model, MutableLiveData<List<NoPlugChargeCarInfo>> result) {
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryNoPlugChargeCarList(new ICallback<List<NoPlugChargeCarInfo>>() {
            @Override
            public void onSuccess(List<NoPlugChargeCarInfo> noPlugChargeCarInfo) {
                model.closeLoading();
                if (noPlugChargeCarInfo == null) {
                    noPlugChargeCarInfo = new ArrayList<>();
                }
                result.postValue(noPlugChargeCarInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }


    /**
     * @param type     1 available -- 2 unavailable
     */
    public void queryVehicleDiscount(int type, int page, int pageSize,
                                     ICallback<VehicleDiscountList> vehicleDiscountList) {
        // The SDK takes page, pageSize and then type, unlike this method's order. Loading and
        // error display are left to the caller's callback, as CarCouponViewModel handles them.
        GarteVexNetSDK.getVehicleManager().queryVehicleDiscount(
                page, pageSize, type, vehicleDiscountList);
    }
}
