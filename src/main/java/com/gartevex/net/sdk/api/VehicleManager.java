package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

/**
 * 车辆优惠
 */
public interface VehicleManager {

    /**
     * 车辆优惠活动列表, paged
     */
    Cancelable queryVehicleDiscount(int page, int size, int status, ICallback<VehicleDiscountList> callback);
}
