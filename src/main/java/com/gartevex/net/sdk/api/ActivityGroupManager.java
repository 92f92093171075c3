package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * Description: 拼团充电
 */
public interface ActivityGroupManager {

    /**
     * 创建拼团
     * @param name 团名称
     * @param password 团密码
     * @param activityGroupId 活动拼团ID
     * @param callback 操作成功(true)/操作失败(false)
     * @return 请求取消
     */
    Cancelable createGroup(String name, String password, String activityGroupId, ICallback<Boolean> callback);

    /**
     * 查询拼团详情
     * @param callback 根据用户id 查询所加入的拼团详情. 拼团信息, 邀请码信息, 站点信息, 类型信息
     * @return 请求取消
     */
    Cancelable getGroupDetail(ICallback<ActivityGroupDetail> callback);

    /**
     * 拼团列表
     * @param page 页码
     * @param size 条数
     * @param callback 拼团列表
     * @return 请求取消
     */
    Cancelable getGroupList(int page, int size, ICallback<List<ActivityGroupInfo>> callback);

    /**
     * 查询站点拼团活动信息
     * @param activityGroupId 拼团ID
     * @param callback 站点详情
     * @return 请求取消
     */
    Cancelable getStationGroupInfo(String activityGroupId, ICallback<ActivityGroupStationInfo> callback);

    /**
     * 加入某个拼团
     * @param groupChargingId 拼团id
     * @param password 密码
     * @param callback 操作成功(true)/操作失败(false)
     * @return 请求取消
     */
    Cancelable joinToGroup(String groupChargingId,  String password, ICallback<Boolean> callback);

    /**
     * 根据充电桩id查询有效拼团活动信息
     * @param stationId 桩基ID
     * @param page 页面
     * @param size 条数
     * @param callback 站点活动信息
     * @return 请求取消
     */
    Cancelable queryActivitiesByStationId(String stationId, int page, int size, ICallback<List<ActivityGroupStationInfo>> callback);

    /**
     * 查询所有有效拼团活动信息
     * @param page 页码
     * @param size 条数
     * @param callback 站点活动信息
     * @return 请求取消
     */
    Cancelable queryAllActivities(int page, int size, ICallback<List<ActivityGroupStationInfo>> callback);

    /**
     * 搜索与关键字相关的拼团
     * @param content 关键字
     * @param callback 搜索到拼团列表
     * @return 请求取消
     */
    Cancelable searchGroup(String content, ICallback<List<ActivityGroupInfo>> callback);

}
