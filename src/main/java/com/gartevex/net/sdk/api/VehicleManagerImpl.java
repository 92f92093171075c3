/*
 * Queries a page of the signed-in user's vehicle discounts, filtered by status. After the login
 * check and a non-null callback check, it builds a vehicleDiscount body with the user, page, size
 * and status. It sends the body through QueryVehicleDiscountREQ in the isSync mode given at
 * construction and returns the request as a Cancelable, or returns null if a check fails.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.QueryVehicleDiscountREQ;

public class VehicleManagerImpl extends BaseManager implements VehicleManager {
    public VehicleManagerImpl(boolean isSync) {
        super(isSync);
    }

    @Override
    public Cancelable queryVehicleDiscount(int page, int size, int status, ICallback<VehicleDiscountList> callback) {
        // page, size and status are not range checked and go into the body exactly as passed.
        if (loginStatusByNeedLogin() && callback != null) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("vehicleDiscount")
                    .putDataUser(getUser())
                    .putData("page", page)
                    .putData("size", size)
                    .putData("status", status)
                    .toString();

            BodyRequest<VehicleDiscountList> request = new QueryVehicleDiscountREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }
}
