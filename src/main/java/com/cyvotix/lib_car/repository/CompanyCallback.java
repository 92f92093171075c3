/*
 * Receives brand lists from the network SDK, sorts them and posts them to a LiveData, and also
 * supplies the brand ordering that BrandComparator delegates to. CarRepository.queryCarCompanies2
 * opens loading and hands this callback its view model and LiveData; both outcomes close loading.
 */
package com.cyvotix.lib_car.repository;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.ChineseToEnglish;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @func 车辆品牌排序
 */
public final class CompanyCallback implements ICallback<List<VehicleBrandInfo>> {
    private BaseViewModel model;
    private MutableLiveData callback;

    public CompanyCallback(BaseViewModel model, MutableLiveData callback) {
        this.model = model;
        this.callback = callback;
    }

    /**
     * 车辆品牌排序
     * 首字母相同，中文转拼音进行排序
     */
    public static int compareBrands(VehicleBrandInfo brand1, VehicleBrandInfo brand2) {
        return compareBrandsByInitialsAndName(brand1, brand2);
    }

    /**
     * Orders by initials first and compares full spellings of the names only when the initials
     * match. Example: initials A against B gives a negative result, so the A brand sorts first,
     * while two B brands fall back to their spelled names.
     */
    private static int compareBrandsByInitialsAndName(VehicleBrandInfo brand1, VehicleBrandInfo brand2) {
        if (brand1.initials.compareTo(brand2.initials) == 0) {
            String fullSpell1 = ChineseToEnglish.getFullSpell(brand1.name);
            String fullSpell2 = ChineseToEnglish.getFullSpell(brand2.name);
            return fullSpell1.compareTo(fullSpell2);
        } else {
            return brand1.initials.compareTo(brand2.initials);
        }
    }

    @Override
    public void onSuccess(List<VehicleBrandInfo> data) {
        model.closeLoading();
        if (data == null) {
            data = new ArrayList<>();
        }
        Collections.sort(data, new BrandComparator());
        callback.postValue(data);
    }

    @Override
    public void onError(ErrorMessage error) {
        model.closeLoading();
        model.showErrMsg(error.getMessage());
    }
}
