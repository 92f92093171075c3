package com.cyvotix.config.iprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Both conversions take latitude before longitude and return a double array.
 */
public interface ICoordinateProvider extends IProvider {
    @Override
    void init(Context context);



    /**
     * 百度坐标系转国测局的转换
     * @param latitude
     * @param longitude
     */
    double[] bd09Togcj02(double latitude, double longitude);


    /**
     * 国测局坐标系转百度坐标系的转换
     * @param latitude
     * @param longitude
     */
    double[] gc02Tobd09(double latitude, double longitude);
}
