/*
 * Holds RefreshEvent, a data-free event signalling a refresh after an order is paid.
 */
package com.cyvotix.config.event;

/**
 * 支付订单后刷新信息
 */
public class OrderPayEvent {
    public static class RefreshEvent{
    }
}
