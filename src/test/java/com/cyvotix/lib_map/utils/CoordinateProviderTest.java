/*
 * One Robolectric test checks conversion between the GCJ-02 and BD-09 coordinate systems, both
 * through CoordinateTransformUtil directly and through the ICoordinateProvider found by its
 * ARouter path, using one known point in each system.
 */
package com.cyvotix.lib_map.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.cyvotix.config.iprovider.ICoordinateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CoordinateProviderTest {

    /** Tiananmen: GCJ-02 (39.908692, 116.397477) is BD-09 (39.915035, 116.403850). */
    @Test
    public void convertsBetweenGcj02AndBd09BothWays() {
        LatLng bd = CoordinateTransformUtil.covertToBaidu(39.908692, 116.397477);
        assertEquals(39.915035, bd.latitude, 1e-6);
        assertEquals(116.403850, bd.longitude, 1e-6);
        // bd09togcj02 takes longitude before latitude and returns {lng, lat}; the reverse trip is
        // checked to 1e-5, looser than the forward 1e-6.
        double[] gcj = CoordinateTransformUtil.bd09togcj02(116.403850, 39.915035);   // {lng, lat}
        assertArrayEquals(new double[]{116.397477, 39.908692}, gcj, 1e-5);

        // the route's provider takes longitude first and answers {lat, lng} both ways
        ICoordinateProvider provider = (ICoordinateProvider) ARouter.getInstance().build("/map/provider/coordinate").navigation();
        assertArrayEquals(new double[]{39.915035, 116.403850}, provider.gc02Tobd09(116.397477, 39.908692), 1e-6);
        assertArrayEquals(new double[]{39.908692, 116.397477}, provider.bd09Togcj02(116.403850, 39.915035), 1e-5);
    }
}
