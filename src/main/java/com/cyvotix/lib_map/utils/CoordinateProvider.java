/*
 * Provides BD-09 and GCJ-02 coordinate conversion through the provider interface. Both methods
 * take longitude first, but their results are arrays ordered latitude then longitude.
 */
package com.cyvotix.lib_map.utils;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.cyvotix.config.iprovider.ICoordinateProvider;

public class CoordinateProvider implements ICoordinateProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public double[] bd09Togcj02(double bd_lon, double bd_lat)
    {
        double[] destination = CoordinateTransformUtil.bd09togcj02(bd_lon, bd_lat); // aMap

        double[] result = new double[2];
        // The two elements of the helper's output are swapped, giving a latitude-first result.
        result[0] = destination[1];
        result[1] = destination[0];
        return result;
    }

    @Override
    public double[] gc02Tobd09(double gc_lon, double gc_lat)
    {
        // covertToBaidu takes latitude first, so the arguments are passed in the reverse of this
        // method's own order.
        LatLng bd09 = CoordinateTransformUtil.covertToBaidu(gc_lat, gc_lon);

        double[] result = new double[2];
        result[0] = bd09.latitude;
        result[1] = bd09.longitude;
        return result;
    }
}
