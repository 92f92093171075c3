package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's request options (the Baidu LBS SDK can't be had here).
 * Only the options that the app sets are kept; LocationClient reads them.
 */
public class LocationClientOption {
    /** Coordinate system of the fixes, "bd09ll" by default as in the SDK. */
    public String coorType = "bd09ll";
    /** Interval between fixes in ms; below 1000 the client gives a single fix per start/request. */
    public int scanSpan = 0;
    /** Whether fixes carry the address (city, district, street). */
    public boolean isNeedAddress = false;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        this.coorType = other.coorType;
        this.scanSpan = other.scanSpan;
        this.isNeedAddress = other.isNeedAddress;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
