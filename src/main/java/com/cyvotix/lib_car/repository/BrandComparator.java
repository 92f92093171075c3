/*
 * Raw Comparator that casts both arguments to VehicleBrandInfo and orders them via
 * CompanyCallback.compareBrands.
 */
package com.cyvotix.lib_car.repository;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;

import java.util.Comparator;

public final class BrandComparator implements Comparator {
    @Override
    public final int compare(Object brand1, Object brand2) {
       return CompanyCallback.compareBrands((VehicleBrandInfo) brand1, (VehicleBrandInfo) brand2);
   }
}
