/*
 * Loads vehicle brand data from CarRepository into lazily created holders: the full brand list
 * through loadAllBrands and the models of one company through loadBrands. It also filters the
 * already loaded brands locally for a search string. searchBrands reads the full list and posts
 * the matches to searchResults without a network call.
 */
package com.cyvotix.lib_car.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_car.repository.CarRepository;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class VehicleBrandViewModel extends BaseViewModel {

    private MutableLiveData<List<VehicleBrandInfo>> allBrands;
    private MutableLiveData<List<VehicleBrandInfo>> brandsByIndex;
    private MutableLiveData<List<VehicleBrandInfo>> searchResults;

    private CarRepository repository = new CarRepository();

    public MutableLiveData<List<VehicleBrandInfo>> getAllBrands() {
        if (allBrands == null) {
            allBrands = new MutableLiveData<>();
        }
        return allBrands;
    }

    public MutableLiveData<List<VehicleBrandInfo>> getBrandsByIndex() {
        if (brandsByIndex == null) {
            brandsByIndex = new MutableLiveData<>();
        }
        return brandsByIndex;
    }

    public MutableLiveData<List<VehicleBrandInfo>> getSearchResults() {
        if (searchResults == null) {
            searchResults = new MutableLiveData<>();
        }
        return searchResults;
    }

    public void loadAllBrands() {
        repository.queryCarCompanies2(this, getAllBrands());
    }

    public void loadBrands(int companyId) {
        repository.queryCarModels(this, companyId, getBrandsByIndex());
    }

    public void searchBrands(String searchName) {
        // Reads the fields directly, so getAllBrands and getSearchResults must have been called
        // first. A non-empty search made before the brands have loaded posts an empty list.
        List<VehicleBrandInfo> brands = allBrands.getValue();
        if (TextUtils.isEmpty(searchName)) {
            // An empty or null search posts the whole brand list, which may itself be null if
            // nothing has loaded yet.
            searchResults.postValue(brands);
            return;
        }

        byte[] bytes = null;
        try {
            // Only the first character's GB2312 encoding is checked. One byte means an ASCII
            // character and two bytes a Chinese character; if the encoding is unsupported, bytes
            // stays null and nothing matches.
            bytes = searchName.substring(0, 1).getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
        }

        List<VehicleBrandInfo> temp = new ArrayList<>();
        if (brands != null && bytes != null && bytes.length <= 2 && bytes.length > 0) {
            boolean isChar = true;
            if (bytes.length == 1) {
                isChar = false;
            }

            for (VehicleBrandInfo brand : brands) {
                // Chinese input matches anywhere in the name, while ASCII input matches only as a
                // case-insensitive prefix. For example, "au" matches "Audi" but "di" does not.
                if (isChar) {
                    if (brand.name.contains(searchName)) {
                        temp.add(brand);
                    }
                } else {
                    if (brand.name.toLowerCase().startsWith(searchName.toLowerCase())) {
                        temp.add(brand);
                    }
                }
            }
        }

        searchResults.postValue(temp);
    }
}
