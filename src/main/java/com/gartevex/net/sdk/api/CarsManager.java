package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * 车辆: my cars, car brands and models, plug-and-charge. Each returns a handle to cancel the
 * request, or null when nothing was sent.
 */
public interface CarsManager {

    /**
     * 开通即插即充
     */
    Cancelable addPlugChargeCar(int carType, String mobile, String vscode, String zone,
                                ICallback<Boolean> callback);

    /**
     * 添加车辆
     */
    Cancelable addUserCar(int carCompanyId, String carVin, String carModelId, int carType,
                          String plateNumber, ICallback<Boolean> callback);

    /**
     * 删除车辆
     */
    Cancelable delCar(int carId, ICallback<Boolean> callback);

    /**
     * 关闭即插即充
     */
    Cancelable delPlugChargeCar(int carId, ICallback<Boolean> callback);

    /**
     * 车辆品牌
     */
    Cancelable queryCarCompanies(ICallback<List<VehicleBrandInfo>> callback);

    /**
     * 我的车辆
     */
    Cancelable queryCarList(ICallback<List<CarInfo>> callback);

    /**
     * 品牌的车型
     */
    Cancelable queryCarModel(int carCompanyType, ICallback<List<VehicleBrandInfo>> callback);

    /**
     * 未开通即插即充的车辆
     */
    Cancelable queryNoPlugChargeCarList(ICallback<List<NoPlugChargeCarInfo>> callback);

    /**
     * 已开通即插即充的车辆
     */
    Cancelable queryPlugChargeCarList(ICallback<List<PlugChargeCarInfo>> callback);
}
