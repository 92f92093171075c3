/*
 * Process-wide singleton holding a stop-code display flag, plus string keys for extras shared by
 * the device navigation calls.
 */
package com.cyvotix.lib_device.utils;

public class DeviceConfig {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static DeviceConfig sDeviceConfig = new DeviceConfig();
    public static final String EXTRAL_ORDER_STATUS = "extral_order_status";
    public static final String EXTRAL_CHARGING_GUN = "extral_charging_gun";
    public static final String EXTRAL_CHARGING_REAL_TIME = "extral_charging_real_time";
    public static final String EXTRAL_PARK_NOTE = "extral_park_note";
    public static final String EXTRAL_CHARGING_STATIONID = "extral_charging_stationid";
    public static final String EXTRAL_CHARGING_IS_FREEPARK = "extral_charging_is_freepark";
    public static final String EXTRAL_CHARGING_STATION_FREEPARK = "extral_charging_station_isfreePark";
    public static final String EXTRAL_CHARGING_STATION = "extral_charging_station";
    public static final String EXTRAL_CHARGING_ACTIVITY_TYPE = "extral_charging_activity_type";
    private int sStopCodeIsShow;

    private DeviceConfig() {
    }

    public static DeviceConfig getInstance() {
        return sDeviceConfig;
    }


    /**
     * Stays 0 until the setter is called.
     */
    public int getsStopCodeIsShow() {
        return sStopCodeIsShow;
    }

    /**
     * Returns this so that setter calls can be chained.
     */
    public DeviceConfig setsStopCodeIsShow(int sStopCodeIsShow) {
        this.sStopCodeIsShow = sStopCodeIsShow;
        return this;
    }
}
