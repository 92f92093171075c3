/*
 * Keeps three LiveData holders: a brand's models, the full brand list and a filtered brand list.
 * GarteVexRes requests fill the first two, and findVehicleBrandByKey fills the third by filtering
 * whatever the full list holds at that moment. Each getter creates its holder lazily, but
 * findVehicleBrandByKey reads the fields directly. So getCarCompaniesResult and
 * getFindCarCompaniesResult must have been called before it.
 */
package com.cyvotix.lib_car.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_car.repository.GarteVexRes;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads car brands and a brand's models through GarteVexRes, and filters the loaded brand list
 * by a search key.
 */
public class CarBrandViewModel extends BaseViewModel {

    private GarteVexRes pileRes;

    public CarBrandViewModel() {
        this.pileRes = new GarteVexRes();
    }

    //车型
    private MutableLiveData<List<VehicleBrandInfo>> carModelLD;

    public MutableLiveData<List<VehicleBrandInfo>> getCarModelResult() {
        if (carModelLD == null) {
            carModelLD = new MutableLiveData<>();
        }
        return carModelLD;
    }

    //汽车品牌
    private MutableLiveData<List<VehicleBrandInfo>> carCompaniesLD;

    public MutableLiveData<List<VehicleBrandInfo>> getCarCompaniesResult() {
        if (carCompaniesLD == null) {
            carCompaniesLD = new MutableLiveData<>();
        }
        return carCompaniesLD;
    }

    private MutableLiveData<List<VehicleBrandInfo>> findCarCompaniesLD;

    public MutableLiveData<List<VehicleBrandInfo>> getFindCarCompaniesResult() {
        if (findCarCompaniesLD == null) {
            findCarCompaniesLD = new MutableLiveData<>();
        }
        return findCarCompaniesLD;
    }

    public void queryCarModelById(int brandId) {
        pileRes.queryCarModel(this, brandId, getCarModelResult());
    }

    public void queryCarCompanies() {
        pileRes.queryCarCompanies(this, getCarCompaniesResult());
    }


    /**
     * description 根据关键字从所有品牌中获取当前需要数据
     */
    public void findVehicleBrandByKey(String key) {
        // Filters the last loaded brand list; if queryCarCompanies has not delivered yet, allCar
        // is null and a non-empty key yields an empty result.
        List<VehicleBrandInfo> allCar = carCompaniesLD.getValue();
        if (TextUtils.isEmpty(key)) {
            // An empty or null key posts the whole list unchanged, which may itself be null.
            findCarCompaniesLD.postValue(allCar);
            return;
        }

        boolean isCH = false;
        byte[] bytes = null;
        try {
            // Only the first character picks the matching mode; for key "ab" bytes has length 1,
            // so a brand named "Abc" matches because "abc" starts with "ab". If GB2312 is
            // unsupported the exception is swallowed, bytes stays null and an empty list is
            // posted.
            bytes = key.substring(0, 1).getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
        }
        List<VehicleBrandInfo> querys = new ArrayList<>();
        if (allCar != null && bytes != null && bytes.length <= 2 && bytes.length > 0) {
            // 首字符占两个字节时视为中文
            isCH = bytes.length != 1;
            for (VehicleBrandInfo c : allCar) {
                if (isCH) {
                    if (c.name.contains(key)) {
                        querys.add(c);
                    }
                } else {
                    if (c.name.toLowerCase().startsWith(key.toLowerCase())) {
                        querys.add(c);
                    }
                }
            }
        }
        // Every non-empty key posts a new list, so observers get an empty list rather than no
        // update when nothing matches.
        findCarCompaniesLD.postValue(querys);
    }

}
