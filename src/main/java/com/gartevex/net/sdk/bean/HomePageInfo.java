package com.gartevex.net.sdk.bean;

import java.io.Serializable;

/**
 * 首页(启动页)信息: the image of the splash page at position rank, and the page it opens.
 */
public class HomePageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 位置
     */
    public int rank;
    /**
     * 图片地址
     */
    public String imgUrl;
    /**
     * 跳转地址
     */
    public String url;
    /**
     * 标题
     */
    public String title;

    public int getRank() {
        return rank;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
