/*
 * Loads the city list from the city.json asset, adds the letter and spelling that ChineseToEnglish
 * yields for each name, sorts it, and publishes it once while keeping a copy in allCities.
 * filterCities then searches that copy and posts matches to a separate event, so loadCities must
 * finish before filtering returns results. Both outputs are SingleLiveEvent instances created on
 * first access.
 */
package com.cyvotix.lib_map.model;

import android.content.Context;
import android.text.TextUtils;

import com.gartevex.net.sdk.json.ParameterizedTypeImpl;
import com.gartevex.net.sdk.util.GsonUtils;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.ChineseToEnglish;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_map.bean.CityBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityListViewModel extends BaseViewModel {
    private SingleLiveEvent<List<CityBean>> cityListLiveData;
    /**
     * Master list that filterCities searches; it is refilled on every loadCities call.
     */
    private List<CityBean> allCities = new ArrayList();
    private SingleLiveEvent<List<CityBean>> searchLiveData = null;

    public SingleLiveEvent<List<CityBean>> getSearchLiveData() {
        if (this.searchLiveData == null) {
            this.searchLiveData = new SingleLiveEvent<>();
        }
        return this.searchLiveData;
    }

    public SingleLiveEvent<List<CityBean>> getCityListLiveData() {
        if (this.cityListLiveData == null) {
            this.cityListLiveData = new SingleLiveEvent<>();
        }
        return this.cityListLiveData;
    }

    /**
     * Runs its file reading and JSON parsing on the calling thread; an IOException ends loading
     * with no post.
     */
    public void loadCities(Context context) {
        try {
            // Clearing first keeps a repeated load from duplicating cities.
            this.allCities.clear();
            ParameterizedTypeImpl listType = new ParameterizedTypeImpl(List.class, new Class[]{CityBean.class});
            List<CityBean> cities;
            // Try-with-resources closes both the reader and the asset stream even when parsing
            // fails.
            try (InputStream inputStream = context.getAssets().open("city.json");
                 InputStreamReader reader = new InputStreamReader(inputStream)) {
                cities = GsonUtils.getGson().fromJson(reader, listType);
            }
            for (int i = 0; i < cities.size(); i++) {
                CityBean city = cities.get(i);
                String fullSpell = ChineseToEnglish.getFullSpell(city.name);
                // The letter is the first character of the full spelling, uppercased, which the
                // sort and the adapter's headers group by.
                city.letter = fullSpell.substring(0, 1).toUpperCase();
                city.spell = fullSpell;
            }
            // Sort by initial letter, then by full spelling
            Collections.sort(cities, new Comparator<CityBean>() {
                @Override // java.util.Comparator
                public int compare(CityBean first, CityBean second) {
                    // Cities sharing a letter are ordered by full spelling; otherwise by letter,
                    // so each letter forms one contiguous block.
                    if (first.letter.compareTo(second.letter) == 0) {
                        return first.spell.compareTo(second.spell);
                    }
                    return first.letter.compareTo(second.letter);
                }
            });
            this.allCities.addAll(cities);
            // postValue allows this to run off the main thread; the event is delivered once to the
            // observer.
            getCityListLiveData().postValue(cities);
        } catch (IOException e) {
        }
    }

    public void filterCities(String cityName) {
        // An empty query restores the full list rather than posting an empty result.
        if (TextUtils.isEmpty(cityName)) {
            getSearchLiveData().postValue(this.allCities);
            return;
        }
        byte[] bytes = null;
        try {
            // Only the first character is encoded in GB2312 to decide the search mode: a Chinese
            // character like 北 encodes to two bytes, a Latin letter like b to one.
            bytes = cityName.substring(0, 1).getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
        }
        ArrayList<CityBean> citys = new ArrayList<>();
        // Lengths outside 1 or 2, or a failed encoding, skip both searches and post an empty list.
        if (bytes != null && bytes.length <= 2 && bytes.length > 0) {
            // Equivalent to length != 1, so a two-byte first character selects name matching.
            boolean isCnName = bytes.length == 1 ^ true;
            if (isCnName) {
                for (CityBean city : this.allCities) {
                    // Chinese queries match anywhere in the name, for example 州 matching any name
                    // that contains it.
                    if (city.name.contains(cityName)) {
                        citys.add(city);
                    }
                }
            } else {
                for (CityBean city : this.allCities) {
                    // Latin queries match case-insensitively at the start of the full spelling
                    // only.
                    if (city.spell.toLowerCase().startsWith(cityName.toLowerCase())) {
                        citys.add(city);
                    }
                }
            }
        }
        getSearchLiveData().postValue(citys);
    }
}
