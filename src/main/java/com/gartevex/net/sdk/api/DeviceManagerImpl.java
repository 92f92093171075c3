/*
 * Implements the charging pile calls with one pattern: check login and the required arguments,
 * build a JSON body that names a server interface and carries the current user plus the call's
 * values, wrap it in the matching request type, send it with the shared isSync flag, and return
 * that request for cancelling. A null return means nothing was sent, either because
 * loginStatusByNeedLogin() refused or because isParamEmpty flagged an argument. Only
 * setStartCharge also reports failed checks through the callback; the others return null without
 * calling it.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.bean.ChargingPileInfo;
import com.gartevex.net.sdk.bean.ChargingStationFeeListInfo;
import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.QrCodeInfo;
import com.gartevex.net.sdk.bean.RealTimeDataInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.QrCodeREQ;
import com.gartevex.net.sdk.request.QueryFuzzyStationREQ;
import com.gartevex.net.sdk.request.QueryGunInfoREQ;
import com.gartevex.net.sdk.request.QueryNearestDistanceStationREQ;
import com.gartevex.net.sdk.request.QueryRealtimeDataREQ;
import com.gartevex.net.sdk.request.QueryStationFeeInfoREQ;
import com.gartevex.net.sdk.request.QueryStationInfoREQ;
import com.gartevex.net.sdk.request.QueryStationPileInfoREQ;
import com.gartevex.net.sdk.request.SetStartChargeREQ;
import com.gartevex.net.sdk.request.SetStopChargeREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

import java.util.List;

/**
 * Describe: 充电桩相关
 */

public class DeviceManagerImpl extends BaseManager implements DeviceManager {

    /**
     * isSync is handed to BaseManager, and every call below reads it back when it sends its
     * request.
     */
    public DeviceManagerImpl(boolean isSync) {
        super(isSync);
    }

    @Override
    public Cancelable QrCode(String qrCode, ICallback<QrCodeInfo> callback) {
        // Unlike every other call here, it runs no login or parameter check, so a null qrCode or
        // callback is still passed into the request.
        String jsonAll = RequestJson.create().setInterfaceName("parseQrCode")
                .putDataUser(getUser())
                .putData("qrCode", qrCode)
                .toString();
        BodyRequest<QrCodeInfo> request=new QrCodeREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryFuzzyStation(String condition, int page, int sizePage, ICallback<List<ChargingStationInfo>> callback) {
        // condition must be non-empty; page and sizePage are ints and go out as page and size
        // without a check, so zero or negative values reach the server.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, condition)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("fuzzyQueryStation")
                .putDataUser(getUser())
                .putData("condition", condition)
                .putData("page", page)
                .putData("size", sizePage)
                .toString();
        BodyRequest<List<ChargingStationInfo>> request=new QueryFuzzyStationREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryGunInfo(String gunNum, String operatorId, ICallback<ChargingGunInfo> callback) {
        // Only gunNum is checked; operatorId is put in the body without a check, and the gun
        // number travels under the key gunUnique.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, gunNum)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("pileGunUnique")
                .putDataUser(getUser())
                .putData("operatorId", operatorId)
                .putData("gunUnique", gunNum)
                .toString();
        BodyRequest<ChargingGunInfo> request=new QueryGunInfoREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryNearestDistanceStation(int sortType, int page, int sizePage,String userLatitude,String userLongitude, ICallback<List<ChargingStationInfo>> callback) {
        // Both coordinates are required as strings; sortType, page and sizePage pass through
        // without a check, and sizePage is sent under the key size.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, userLatitude, userLongitude)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("nearestDistanceStation")
                .putDataUser(getUser())
                .putData("sortType", sortType)
                .putData("page", page)
                .putData("size", sizePage)
                .putData("userLatitude", userLatitude)
                .putData("userLongitude", userLongitude)
                .toString();
        BodyRequest<List<ChargingStationInfo>> request=new QueryNearestDistanceStationREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryRealTimeData(String gunNum, String pileAddr, String operatorId, ICallback<RealTimeDataInfo> callback) {
        // gunNum and pileAddr are required and go out as gunSn and pileSn; operatorId is added
        // without a check.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, gunNum, pileAddr)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("realtimeData")
                .putDataUser(getUser())
                .putData("operatorId", operatorId)
                .putData("gunSn", gunNum)
                .putData("pileSn", pileAddr)
                .toString();
        BodyRequest<RealTimeDataInfo> request=new QueryRealtimeDataREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryStationFeeInfo(String stationId, ICallback<ChargingStationFeeListInfo> callback) {
        // Sends only the station id; the overload further down adds connectorId to the same
        // stationFeeInfo interface.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, stationId)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("stationFeeInfo")
                .putDataUser(getUser())
                .putData("stationId", stationId)
                .toString();
        BodyRequest<ChargingStationFeeListInfo> request=new QueryStationFeeInfoREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryStationInfo(String stationId, ICallback<ChargingStationInfo> callback) {
        // Same shape as the fee query, but aimed at the stationInfo interface and parsed into a
        // single ChargingStationInfo.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, stationId)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("stationInfo")
                .putDataUser(getUser())
                .putData("stationId", stationId)
                .toString();
        BodyRequest<ChargingStationInfo> request=new QueryStationInfoREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryStationPileInfo(String stationId, ICallback<List<ChargingPileInfo>> callback) {
        // Takes one station id and expects a list of ChargingPileInfo back.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, stationId)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("stationPileInfo")
                .putDataUser(getUser())
                .putData("stationId", stationId)
                .toString();
        BodyRequest<List<ChargingPileInfo>> request=new QueryStationPileInfoREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable setStartCharge(int balanceType, String mode, String amount, String gunNo, String pileAddr, String operatorId,String vehicleNumber,
                                     ICallback callback) {
        // Every argument except vehicleNumber must pass isParamEmpty; balanceType is boxed to an
        // Integer for that check.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, balanceType, mode, amount, gunNo, pileAddr,operatorId)) {
            return null;
        }
        // Trimming first lets the checks below treat " 0 " as "0" and " -5" as negative; the
        // trimmed value is also the one that gets sent.
        amount = amount.trim();
        // A leading minus, or the literal text null in any letter case, fails with code -1004
        // through the callback and returns null without sending.
        if (amount.startsWith("-") || amount.equalsIgnoreCase("null")) {
            callback.onError(ErrorMessage.create(-1004, "request parameter error"));
            return null;
        }
        // A zero amount is allowed only with mode "0": mode "1" with amount "0" fails with -1004,
        // while mode "0" with amount "0" goes on.
        if ("0".equals(amount) && !"0".equals(mode)) {
            callback.onError(ErrorMessage.create(-1004, "request parameter error"));
            return null;
        }
        // mode, amount and balanceType go out as chargeType, chargeTypeValue and payType;
        // vehicleNumber was not checked, so it is sent even if empty.
        String jsonAll = RequestJson.create().setInterfaceName("startCharge")
                .putDataUser(getUser())
                .putData("operatorId", operatorId)
                .putData("gunSn", gunNo)
                .putData("pileSn", pileAddr)
                .putData("chargeType", mode)
                .putData("chargeTypeValue", amount)
                .putData("payType", balanceType)
                .putData("vehicleNumber", vehicleNumber)
                .toString();
        // The request is typed to Object, to match the raw ICallback this method accepts.
        BodyRequest<Object> request=new SetStartChargeREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }


    @Override
    public Cancelable setStopCharge(String gunNo, String pileAddr, String operatorId, ISDKCallback callback) {
        // All three identifiers are required here, operatorId included, unlike the query calls
        // that let it through without a check.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, gunNo, pileAddr, operatorId)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("stopCharge")
                .putDataUser(getUser())
                .putData("operatorId", operatorId)
                .putData("gunSn", gunNo)
                .putData("pileSn", pileAddr)
                .toString();
        BodyRequest<Object> request=new SetStopChargeREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryStationFeeInfo(String stationId, String connectorId, ICallback<ChargingStationFeeListInfo> callback) {
        // Both stationId and connectorId are required; an empty connectorId returns null rather
        // than falling back to the station-wide query above.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, stationId, connectorId)) {
            return null;
        }
        String jsonAll = RequestJson.create().setInterfaceName("stationFeeInfo")
                .putDataUser(getUser())
                .putData("stationId", stationId)
                .putData("connectorId", connectorId)
                .toString();
        BodyRequest<ChargingStationFeeListInfo> request=new QueryStationFeeInfoREQ(jsonAll, callback);
        request.request(isSync);
        return request;
    }

}
