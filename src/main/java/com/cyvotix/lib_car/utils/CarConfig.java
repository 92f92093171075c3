/*
 * Intent extra keys for passing brand and model into the add-car screen.
 */
package com.cyvotix.lib_car.utils;

public class CarConfig {
    public static final String EXTRAL_CAR_COMPANY = "extra_car_company";

    public static final String EXTRAL_CAR_MODEL = "extra_car_model";
}
