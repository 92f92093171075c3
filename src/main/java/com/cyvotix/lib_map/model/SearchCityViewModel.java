/*
 * Loads the city list from the city.json asset and gives each city the spelling from
 * ChineseToEnglish.getFullSpell plus an uppercase initial. It sorts the list by initial, then by
 * spelling, and keeps the sorted result as the search source. findCity filters that source by name
 * substring or spelling prefix and posts the matches. importCityData must run first, or findCity
 * searches an empty list.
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

public class SearchCityViewModel extends BaseViewModel {
    private SingleLiveEvent<List<CityBean>> importCityResult;

    private SingleLiveEvent<List<CityBean>> findCityResult;
    //数据源
    private List<CityBean> mDBList = new ArrayList<>();

    public SearchCityViewModel() {

    }

    public SingleLiveEvent<List<CityBean>> getImportCityResult() {
        if (null == importCityResult) {
            importCityResult = new SingleLiveEvent<>();
        }
        return importCityResult;
    }

    public SingleLiveEvent<List<CityBean>> getFindCityResult() {
        if (null == findCityResult) {
            findCityResult = new SingleLiveEvent<>();
        }
        return findCityResult;
    }

    /**
     * Reading and parsing run on the calling thread. The source is cleared first, so repeated
     * imports do not duplicate cities. On IOException nothing is posted and the source stays
     * empty.
     */
    public void importCityData(Context context) {
        try {
            mDBList.clear();
            List<CityBean> list;
            // The reader and stream are closed even if parsing throws.
            try (InputStream is = context.getAssets().open("city.json");
                 InputStreamReader isr = new InputStreamReader(is)) {
                // Gson needs the full List<CityBean> type so elements are built as CityBean
                // objects.
                ParameterizedTypeImpl parameterizedType1 = new ParameterizedTypeImpl(List.class,
                        new Class[]{CityBean.class});
                list = GsonUtils.getGson().fromJson(isr, parameterizedType1);
            }
            for (int i = 0; i < list.size(); i++) {
                CityBean cityBean = list.get(i);
                // The spelling must be non-empty, since substring(0, 1) throws otherwise; a
                // spelling "abc" gives letter "A".
                String firstLetter = ChineseToEnglish.getFullSpell(cityBean.name);
                String Letter = firstLetter.substring(0, 1).toUpperCase();
                cityBean.letter = Letter;
                cityBean.spell = firstLetter;
            }

            // 根据a-z进行排序源数据
            Collections.sort(list, new Comparator<CityBean>() {
                @Override
                public int compare(CityBean cityBean, CityBean t1) {
                    if (cityBean.letter.compareTo(t1.letter) == 0) {
                        return cityBean.spell.compareTo(t1.spell);
                    } else {
                        return cityBean.letter.compareTo(t1.letter);
                    }
                }
            });
            // The source and the posted list are separate lists that hold the same CityBean
            // objects.
            mDBList.addAll(list);
            getImportCityResult().postValue(list);
        } catch (IOException e) {
        }
    }


    /**
     * A null or empty keyword posts the whole source. Otherwise the keyword's first character
     * decides the match mode by its gb2312 byte length. With one byte, cities match when their
     * lowercased spelling starts with the lowercased keyword, so "Bei" matches spelling
     * "beijing...". With two bytes, cities match when their name contains the keyword. Any other
     * length, or a failed encoding, posts an empty list.
     */
    public void findCity(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // Posts the source list itself, not a copy.
            getFindCityResult().postValue(mDBList);
        } else {
            byte[] bt = null;
            try {
                bt = keyword.substring(0, 1).getBytes("gb2312");
            } catch (UnsupportedEncodingException e) {
            }
            List<CityBean> list = new ArrayList<>();
            if (bt != null && bt.length <= 2 && bt.length > 0) {
                // a two-byte gb2312 first character means the keyword is Chinese
                boolean isNochinese = true;
                // isNochinese ends up true for the name-contains match and false for the
                // spelling-prefix match.
                if (bt.length == 1) {
                    isNochinese = false;
                }
                for (CityBean bean : mDBList) {
                    if (isNochinese) {
                        if (bean.name.contains(keyword)) {
                            list.add(bean);
                        }
                    } else {
                        if (bean.spell.toLowerCase().startsWith(keyword.toLowerCase())) {
                            list.add(bean);
                        }
                    }
                }
            }
            getFindCityResult().postValue(list);
        }
    }
}
