package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's route planner (the Baidu search SDK can't be had here). The
 * app only releases it; the stand-in holds nothing to release.
 */
public class RoutePlanSearch {

    public void destroy() {
    }
}
