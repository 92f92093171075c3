package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's status change factory (the Baidu map SDK can't be had here).
 */
public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
