/*
 * Nests one event type per payment channel; only ZHPayEvent carries data, an outTradeId string.
 */
package com.cyvotix.lib_thirdparty_payment.event;

public class ThirdpartyPayEvent {
    public static class AliPayEvent {

    }

    public static class WXPayEvent {

    }

    public static class ZHPayEvent {
        public String outTradeId;
    }
}
