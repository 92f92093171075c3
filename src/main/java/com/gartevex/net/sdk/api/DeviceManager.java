/*
 * Declares the charging pile operations of the SDK: decoding a scanned code, looking up guns,
 * piles, stations, fees and live data, finding stations by distance or by text, and starting or
 * stopping a charge. Each method takes the request values plus a callback and returns a Cancelable
 * for the request it sent.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.bean.ChargingPileInfo;
import com.gartevex.net.sdk.bean.ChargingStationFeeListInfo;
import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.QrCodeInfo;
import com.gartevex.net.sdk.bean.RealTimeDataInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * Describe: 充电桩相关
 */

public interface DeviceManager {
    /**
     * 解析二维码
     */
    Cancelable QrCode(String qrCode, ICallback<QrCodeInfo> callback);

    /**
     * 查询充电桩枪信息
     *
     * @param gunNum 枪编号
     */
    Cancelable queryGunInfo(String gunNum, String operatorId, ICallback<ChargingGunInfo> callback);

    /**
     * 查询充电站充电桩信息
     *
     * @param stationId 电站ID
     */
    Cancelable queryStationPileInfo(String stationId, ICallback<List<ChargingPileInfo>> callback);

    /**
     * 查询充电站信息
     *
     * @param stationId 电站ID
     */
    Cancelable queryStationInfo(String stationId, ICallback<ChargingStationInfo> callback);
    /**
     * 查询充电站费率
     *
     * @param stationId 电站ID
     */
    Cancelable queryStationFeeInfo(String stationId, ICallback<ChargingStationFeeListInfo> callback);
    /**
     * 查询充电站费率
     *
     * @param stationId 电站ID
     * @param connectorId 电站枪编号
     */
    Cancelable queryStationFeeInfo(String stationId,String connectorId, ICallback<ChargingStationFeeListInfo> callback);
    /**
     * 查询充电站实时充电数据
     */
    Cancelable queryRealTimeData(String gunNum, String pileAddr, String operatorId, ICallback<RealTimeDataInfo> callback);

    /**
     * Pages stations near the given latitude and longitude, which are passed as strings; sortType,
     * page and sizePage are passed through as given.
     */
    Cancelable queryNearestDistanceStation(int sortType, int page, int sizePage,String userLatitude,String userLongitude, ICallback<List<ChargingStationInfo>> callback);

    /**
     * Pages stations that match the free text in condition; page and sizePage select the slice.
     */
    Cancelable queryFuzzyStation(String condition, int page, int sizePage, ICallback<List<ChargingStationInfo>> callback);

    /**
     * mode and amount are sent as the charge type and its value, and balanceType as the pay type;
     * the callback is raw-typed.
     */
    Cancelable setStartCharge(int balanceType, String mode, String amount, String gunNo, String pileAddr,String operatorId,String vehicleNumber, ICallback callback);

    /**
     * Stops charging on the gun and pile named by gunNo and pileAddr; unlike the query calls it
     * reports through an ISDKCallback.
     */
    Cancelable setStopCharge(String gunNo, String pileAddr, String operatorId, ISDKCallback callback);
}
