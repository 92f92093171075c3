/*
 * Holds NeedLoginEvent, a data-free event signalling that login is needed.
 */
package com.cyvotix.config.event;

public class AccountEvent {
    //这些事件类,通常应设计的更为通用些（如需要加唯一标示来判断事件是否需要响应时），这里没有，仅用于需要的时候发布一个事件
    public static  class  NeedLoginEvent{
    }
}
