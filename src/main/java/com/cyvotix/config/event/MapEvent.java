/*
 * Map event types: RefreshEvent and LocationRefreshEvent each wrap a MapBean passed to their
 * constructor, while ReLocationEvent carries no data and signals by its type alone.
 */
package com.cyvotix.config.event;

import com.cyvotix.config.bean.MapBean;

public class MapEvent {


    public static  class  RefreshEvent{
        public MapBean mPoiInfo;

        public RefreshEvent(MapBean mPoiInfo) {
            this.mPoiInfo = mPoiInfo;
        }
    }
    public static  class  ReLocationEvent{

    }


    public static  class  LocationRefreshEvent{
        public MapBean mBDLocation;

        public LocationRefreshEvent(MapBean mBDLocation) {
            this.mBDLocation = mBDLocation;
        }
    }



}
