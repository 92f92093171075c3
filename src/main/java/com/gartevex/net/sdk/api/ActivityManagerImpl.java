/*
 * Fetches advert, bonus and home-page data. Every method except queryHomePage needs a logged-in
 * user; without one it returns null after needLogin(false) is triggered. With a user, it builds a
 * JSON body that names a server interface and carries the user, then hands the body to a request
 * class that delivers the parsed result to the callback. The started request is returned as the
 * Cancelable.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.gartevex.net.sdk.bean.HomePageInfo;
import com.gartevex.net.sdk.bean.RotationAdvertInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.QueryAdvertInfoREQ;
import com.gartevex.net.sdk.request.QueryBonusTypeREQ;
import com.gartevex.net.sdk.request.QueryHomePageREQ;
import com.gartevex.net.sdk.request.QueryPopupAdvertREQ;
import com.gartevex.net.sdk.request.QueryRotationAdvertREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

import java.util.List;

/**
 * Description:广告控制器
 */

public class ActivityManagerImpl extends BaseManager implements ActivityManager {
    public ActivityManagerImpl(boolean isSync) {
        super(isSync);
    }

    /**
     * queryAdvertInfo and queryRotationAdvert send identical bodies to advertInfo. Only the
     * request class differs, so each one turns the reply into its own bean type.
     */
    @Override
    public Cancelable queryAdvertInfo(ICallback<List<AdvertInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("advertInfo")
                .putDataUser(getUser())
                .toString();
        BodyRequest<List<AdvertInfo>> mRequest = new QueryAdvertInfoREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    @Override
    public Cancelable queryBonusTypeInfo(ICallback<List<BonusTypeInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        // The type is fixed at 2 here, and callers cannot choose another value.
        String json = RequestJson.create()
                .setInterfaceName("queryBonus")
                .putDataUser(getUser())
                .putData("type", 2)
                .toString();

        BodyRequest<List<BonusTypeInfo>> mRequest = new QueryBonusTypeREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * This is the only method here without a login check. With a non-null callback it sends the
     * request even when no user is stored.
     */
    @Override
    public Cancelable queryHomePage(ICallback<List<HomePageInfo>> callback) {
        if (callback == null)
            return null;

        // toStringWithOutData is used and no interface name or user is set, so this body has none
        // of the fields the other calls add.
        String json = RequestJson.create().toStringWithOutData();
        BodyRequest<List<HomePageInfo>> mRequest = new QueryHomePageREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    @Override
    public Cancelable queryPopupAdvert(String latitude, String longitude, ICallback<AdvertInfo> callback) {
        // This form of isParamEmpty takes the callback apart from an array of the values to check,
        // here latitude and longitude. The coordinates are sent as strings and are not parsed.
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, new Object[]{latitude, longitude}))
            return null;

        String json = RequestJson.create()
                .setInterfaceName("popupAdvertInfo")
                .putDataUser(getUser())
                .putData("latitude", latitude)
                .putData("longitude", longitude)
                .toString();

        BodyRequest<AdvertInfo> mRequest = new QueryPopupAdvertREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    @Override
    public Cancelable queryRotationAdvert(ICallback<List<RotationAdvertInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("advertInfo")
                .putDataUser(getUser())
                .toString();
        BodyRequest<List<RotationAdvertInfo>> mRequest = new QueryRotationAdvertREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }
}
