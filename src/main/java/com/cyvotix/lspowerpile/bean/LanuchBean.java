/*
 * Plain holder pairing a long time value with a long count, both set by the constructor.
 */
package com.cyvotix.lspowerpile.bean;

public class LanuchBean {

    public long time = 0;
    public long num = 0;

    public LanuchBean(long time, long num) {
        this.time = time;
        this.num = num;
    }
}
