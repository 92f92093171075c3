package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's POI search (Baidu's place search service can't be had
 * here). A search in a city runs over the small place list {@link #PLACES} (public landmarks and
 * stations, BD-09 coordinates): it keeps the places of the option's city ("上海" or "上海市") whose
 * name or address holds the keyword, and answers one page of {@link #PAGE_SIZE} (the option's
 * pageNum, from 0) on the main thread as the SDK does; with none on that page the result's error is
 * RESULT_NOT_FOUND.
 */
public class PoiSearch {
    static final int PAGE_SIZE = 10;

    /** name, address, city, latitude, longitude (BD-09) */
    static final String[][] PLACES = {
            {"天安门广场", "北京市东城区东长安街", "北京市", "39.913243", "116.410219"},
            {"北京站", "北京市东城区毛家湾胡同甲13号", "北京市", "39.910355", "116.433208"},
            {"北京南站", "北京市丰台区永外大街车站路12号", "北京市", "39.871340", "116.384984"},
            {"北京西站", "北京市丰台区莲花池东路118号", "北京市", "39.901722", "116.334116"},
            {"上海虹桥站", "上海市闵行区申贵路1500号", "上海市", "31.200996", "121.326613"},
            {"上海虹桥国际机场", "上海市长宁区虹桥路2550号", "上海市", "31.202202", "121.342783"},
            {"东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "上海市", "31.245541", "121.506061"},
            {"上海站", "上海市静安区秣陵路303号", "上海市", "31.253694", "121.466644"},
            {"深圳北站", "深圳市龙华区致远中路28号", "深圳市", "22.612556", "114.040495"},
            {"深圳站", "深圳市罗湖区建设路1003号", "深圳市", "22.535245", "114.129114"},
            {"世界之窗", "深圳市南山区深南大道9037号", "深圳市", "22.537893", "113.984682"},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * @return false when the search can't be sent (no option, or destroyed)
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        PoiResult result = new PoiResult();
        int skip = option.pageNum * PAGE_SIZE;
        for (String[] place : PLACES) {
            if (cityName(place[2]).equals(cityName(option.city)) && option.keyword != null && !option.keyword.isEmpty()
                    && (place[0].contains(option.keyword) || place[1].contains(option.keyword))
                    && skip-- <= 0 && result.getAllPoi().size() < PAGE_SIZE) {
                PoiInfo info = new PoiInfo();
                info.name = place[0];
                info.address = place[1];
                info.city = place[2];
                info.location = new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
                result.getAllPoi().add(info);
            }
        }
        result.error = result.getAllPoi().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        handler.post(() -> {
            if (listener != null && !destroyed) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    /** "上海市" and "上海" name one city */
    private static String cityName(String city) {
        String name = city == null ? "" : city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
