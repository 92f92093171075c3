/*
 * Requests the discount list for a vehicle at /charging/v1/vehicle_discount/query_list; the whole
 * reply is parsed as a single VehicleDiscountList object, the class getClassType names, not as a
 * Java List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * /charging/v1/vehicle_discount/query_list
 * 车辆优惠列表
 *
 */
public class QueryVehicleDiscountREQ extends ApiRequest<VehicleDiscountList> {

    public QueryVehicleDiscountREQ(String vehicleId, ICallback<VehicleDiscountList> callback) {
        super(vehicleId,callback);
    }

    @Override
    public Class<VehicleDiscountList> getClassType() {
        return VehicleDiscountList.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle_discount/query_list";
    }
}
