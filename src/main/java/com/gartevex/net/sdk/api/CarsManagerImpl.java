/*
 * Adds, deletes and lists the user's cars, including the plug-and-charge cars. Each method returns
 * null when no user is logged in or the parameter check fails. Otherwise it builds a JSON body
 * naming a server interface, adds the user and maps the method's arguments onto the server's field
 * names. It then passes the body and the callback to a request class, starts it in the inherited
 * sync mode, and returns it as the Cancelable.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.CarAddPlugChargeREQ;
import com.gartevex.net.sdk.request.CarAddREQ;
import com.gartevex.net.sdk.request.CarDelPlugChargeREQ;
import com.gartevex.net.sdk.request.CarDelREQ;
import com.gartevex.net.sdk.request.QueryCarCompaniesREQ;
import com.gartevex.net.sdk.request.QueryCarModelREQ;
import com.gartevex.net.sdk.request.QueryCarsREQ;
import com.gartevex.net.sdk.request.QueryNoPlugChargeCarREQ;
import com.gartevex.net.sdk.request.QueryPlugChargeCarREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

import java.util.List;

public class CarsManagerImpl extends BaseManager implements CarsManager {

    /**
     * The flag is kept in BaseManager.isSync and is used by every request(isSync) call below.
     */
    public CarsManagerImpl(boolean sync) {
        super(sync);
    }

    /**
     * mobile, vscode and zone are checked together with the callback. carType is sent under the
     * key carId, mobile under phone and vscode under smsCode.
     */
    @Override
    public Cancelable addPlugChargeCar(int carType, String mobile, String vscode, String zone,
                        ICallback<Boolean> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, new Object[]{mobile, vscode, zone}))
            return null;

        String json = RequestJson
                .create()
                .setInterfaceName("plugChargeInfo")
                .putDataUser(getUser())
                .putData("carId",carType)
                .putData("phone", mobile)
                .putData("smsCode", vscode)
                .putData("zone", zone)
                .toString();

        BodyRequest<Boolean> mRequest = new CarAddPlugChargeREQ(json,callback);
        mRequest.request(isSync);

        return mRequest;
    }

    /**
     * carVin goes out as carFrame and plateNumber as licensePlate. The two int arguments are not
     * validated, so a 0 is sent as is.
     */
    @Override
    public Cancelable addUserCar(int carCompanyId, String carVin, String carModelId, int carType,
			String plateNumber, ICallback<Boolean> callback) {
        if(!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, new Object[]{carVin, carModelId, plateNumber}))
            return null;

        String json = RequestJson.create()
                .setInterfaceName("carInfo")
                .putDataUser(getUser())
                .putData("carCompanyId", carCompanyId)
                .putData("carFrame", carVin)
                .putData("carModelId", carModelId)
                .putData("carType", carType)
                .putData("licensePlate", plateNumber)
                .toString();
        BodyRequest<Boolean> mRequest = new CarAddREQ(json,callback);
        mRequest.request(isSync);
            
        return mRequest;
    }

    /**
     * Only the callback is checked, and carId is sent under id. delPlugChargeCar sends a body of
     * the same shape to deletePlugChargeCarInfo, so the two deletions differ only by interface
     * name and request class.
     */
    @Override
    public Cancelable delCar(int carId, ICallback<Boolean> callback) {
        if(!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("deleteCarInfo")
                .putDataUser(getUser())
                .putData("id", carId)
                .toString();
        BodyRequest<Boolean> mRequest = new CarDelREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

    @Override
    public Cancelable delPlugChargeCar(int carId, ICallback<Boolean> callback) {
        if(!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("deletePlugChargeCarInfo")
                .putDataUser(getUser())
                .putData("id", carId)
                .toString();

        BodyRequest<Boolean> mRequest = new CarDelPlugChargeREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * queryCarCompanies, queryCarList, queryNoPlugChargeCarList and queryPlugChargeCarList all
     * send the same body: baseInfo plus the user. Only the request class differs between them, and
     * it sets the element type delivered to the callback.
     */
    @Override
    public Cancelable queryCarCompanies(ICallback<List<VehicleBrandInfo>> callback) {
        if(!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser())
                .toString();
        BodyRequest<List<VehicleBrandInfo>> mRequest = new QueryCarCompaniesREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

    @Override
    public Cancelable queryCarList(ICallback<List<CarInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser())
                .toString();
        BodyRequest<List<CarInfo>> mRequest = new QueryCarsREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * carCompanyType is sent under carCompanyId, the key that addUserCar also uses for its company
     * argument.
     */
    @Override
    public Cancelable queryCarModel(int carCompanyType, ICallback<List<VehicleBrandInfo>> callback) {
        if(!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("carModelInfo")
                .putDataUser(getUser())
                .putData("carCompanyId", carCompanyType)
                .toString();

        BodyRequest<List<VehicleBrandInfo>> mRequest = new QueryCarModelREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * This is the same baseInfo body as queryPlugChargeCarList. QueryNoPlugChargeCarREQ parses the
     * reply into NoPlugChargeCarInfo elements.
     */
    @Override
    public Cancelable queryNoPlugChargeCarList(ICallback<List<NoPlugChargeCarInfo>> callback) {
        if(!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser())
                .toString();
        BodyRequest<List<NoPlugChargeCarInfo>> mRequest = new QueryNoPlugChargeCarREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * QueryPlugChargeCarREQ delivers PlugChargeCarInfo elements. Entries added through
     * addPlugChargeCar are removed with delPlugChargeCar.
     */
    @Override
    public Cancelable queryPlugChargeCarList(ICallback<List<PlugChargeCarInfo>> callback) {
        if(!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser())
                .toString();
        BodyRequest<List<PlugChargeCarInfo>> mRequest = new QueryPlugChargeCarREQ(json,callback);
        mRequest.request(isSync);
        return mRequest;
    }

}
