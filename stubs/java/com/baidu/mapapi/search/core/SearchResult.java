package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu search SDK's result base (the Baidu search SDK can't be had here).
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
