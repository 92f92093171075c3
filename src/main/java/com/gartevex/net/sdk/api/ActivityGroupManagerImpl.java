/*
 * Sends the group-charging requests for the logged-in user. Each method first calls the inherited
 * loginStatusByNeedLogin and then a parameter check, and returns null without any network call
 * when either one fails. Otherwise it builds a JSON body with RequestJson that names a server
 * interface and carries the current user and the method's fields. It wraps that body, together
 * with the caller's callback, in a request class, starts it in the sync or async mode fixed at
 * construction, and returns the started request as the Cancelable. No state is kept beyond the
 * inherited isSync flag.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.ActivityGroupDetailREQ;
import com.gartevex.net.sdk.request.ActivityGroupJoinREQ;
import com.gartevex.net.sdk.request.ActivityGroupLaunchREQ;
import com.gartevex.net.sdk.request.ActivityGroupQueryActivities;
import com.gartevex.net.sdk.request.ActivityGroupSerachREQ;
import com.gartevex.net.sdk.request.ActivityGroupStationInfoREQ;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.QueryActivityGroupListREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

import java.util.List;

/**
 * Description:拼团充电
 */

public class ActivityGroupManagerImpl extends BaseManager implements ActivityGroupManager{
    /**
     * isSync is stored by BaseManager and passed to every request(...) call below, so one instance
     * issues all of its requests in the same mode.
     */
    public ActivityGroupManagerImpl(boolean isSync) {
        super(isSync);
    }

    /**
     * name, activityGroupId and callback go through CheckParamUtils.isParamEmpty, but password
     * does not, so it is sent as given and may be null or empty. The Boolean outcome reaches the
     * caller only through the callback handed to ActivityGroupLaunchREQ.
     */
    @Override
    public Cancelable createGroup(String name, String password, String activityGroupId, ICallback<Boolean> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(name, activityGroupId, callback))
            return null;

        String json = RequestJson.create()
                .setInterfaceName("launchActivityGroup")
                .putData("name", name)
                .putData("password", password)
                .putData("activityGroupId", activityGroupId)
                .putDataUser(getUser())
                .toString();

        BodyRequest<Boolean> mRequest = new ActivityGroupLaunchREQ(json, callback);
        // The request is started before it is returned, so cancelling the returned handle acts on
        // a request that has already been issued.
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * Sends only the user, under the interface name baseInfo. CarsManagerImpl sends the same body
     * for its list queries, so the request class ActivityGroupDetailREQ is what sets the result
     * type here.
     */
    @Override
    public Cancelable getGroupDetail(ICallback<ActivityGroupDetail> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .putDataUser(getUser())
                .setInterfaceName("baseInfo")
                .toString();

        BodyRequest<ActivityGroupDetail> mRequest = new ActivityGroupDetailREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * page and size are forwarded unchecked, so zero or negative values reach the server
     * unchanged.
     */
    @Override
    public Cancelable getGroupList(int page, int size, ICallback<List<ActivityGroupInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .setInterfaceName("groupChargingList")
                .putDataUser(getUser())
                .putData("page", page)
                .putData("size", size)
                .toString();

        BodyRequest<List<ActivityGroupInfo>> mRequest = new QueryActivityGroupListREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    @Override
    public Cancelable getStationGroupInfo(String activityGroupId, ICallback<ActivityGroupStationInfo> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(activityGroupId, callback))
            return null;

        String json = RequestJson.create()
                .putDataUser(getUser())
                .putData("activityGroupId", activityGroupId)
                .setInterfaceName("stationGroupInfo")
                .toString();

        BodyRequest<ActivityGroupStationInfo> mRequest = new ActivityGroupStationInfoREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * As in createGroup, only the id and the callback are checked, and password is forwarded as
     * given.
     */
    @Override
    public Cancelable joinToGroup(String groupChargingId, String password, ICallback<Boolean> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(groupChargingId, callback))
            return null;

        String json = RequestJson.create()
                .setInterfaceName("joinGroup")
                .putDataUser(getUser())
                .putData("groupChargingId", groupChargingId)
                .putData("password", password)
                .toString();

        BodyRequest<Boolean> mRequest = new ActivityGroupJoinREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * stationId is not part of the check, unlike the ids in the other methods, so a null id is
     * passed to putData unchanged.
     */
    @Override
    public Cancelable queryActivitiesByStationId(String stationId, int page, int size, ICallback<List<ActivityGroupStationInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .putDataUser(getUser())
                .putData("stationId", stationId)
                .putData("page", page)
                .putData("size", size)
                .setInterfaceName("stationActivityInfo")
                .toString();

        BodyRequest<List<ActivityGroupStationInfo>> mRequest = new ActivityGroupQueryActivities(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * Uses the same stationActivityInfo interface and the same ActivityGroupQueryActivities parser
     * as queryActivitiesByStationId. The two bodies differ only by the absent stationId field.
     */
    @Override
    public Cancelable queryAllActivities(int page, int size, ICallback<List<ActivityGroupStationInfo>> callback) {
        if (!loginStatusByNeedLogin() || callback == null)
            return null;

        String json = RequestJson.create()
                .putDataUser(getUser())
                .putData("page", page)
                .putData("size", size)
                .setInterfaceName("stationActivityInfo")
                .toString();

        BodyRequest<List<ActivityGroupStationInfo>> mRequest = new ActivityGroupQueryActivities(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * Results are parsed by ActivityGroupSerachREQ into a list of ActivityGroupInfo, the same
     * element type that getGroupList delivers.
     */
    @Override
    public Cancelable searchGroup(String content, ICallback<List<ActivityGroupInfo>> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(content, callback))
            return null;

        String json = RequestJson.create()
                .setInterfaceName("searchGroup")
                .putDataUser(getUser())
                .putData("content", content)
                .toString();

        BodyRequest<List<ActivityGroupInfo>> mRequest = new ActivityGroupSerachREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }
}
