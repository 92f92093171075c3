package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's PoiDetailSearchResult (the Baidu search SDK can't be had here); the stand-in
 * search never produces one.
 */
public class PoiDetailSearchResult extends SearchResult {
}
