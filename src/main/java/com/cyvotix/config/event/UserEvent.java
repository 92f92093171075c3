/*
 * User events: UpdateEvent and LoadUserInfoFinishEvent carry a public UserInfoBean field set after
 * construction, while LoadUserInfoEvent carries nothing.
 */
package com.cyvotix.config.event;

import com.cyvotix.config.bean.UserInfoBean;

public class UserEvent {
    /**
     * 模块  只保留用户信息更新事件和用户信息加载完成事件，这些都是为了模块可以独立开发，在base中建的通信模型。
     * <p>
     */
    public static  class  UpdateEvent{
        public UserInfoBean userInfo;
    }
    public static  class  LoadUserInfoEvent{

    }

    public static  class  LoadUserInfoFinishEvent{
        public UserInfoBean userInfo;
    }
}
