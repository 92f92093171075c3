/*
 * Mutable holder for one share: title, summary, landing URL, image URL, app name and an int
 * picture resource. The constructor fills these fields and getters read them.
 */
package com.cyvotix.lib_thirdparty_share.bean;

/**
 * 分享内容实体类
 */
public class ShareInfo{
    private String mTitle ;//分享的标题
    private String mSummary ;//分享的内容摘要
    private String mContentUrl ;//点击分享出去的跳转H5页面链接地址
    private String mImgUrl ;
    private String mAppName ;
    private int mPictureResource ;
    /**
     * No field is checked here; the null checks live in ShareInfoHelper.Builder.build.
     */
    public ShareInfo(String title, String summary, String contentUrl, String imgUrl, String appName, int pictureResource) {
        mTitle = title;
        mSummary = summary;
        mContentUrl = contentUrl;
        mImgUrl = imgUrl;
        mAppName = appName;
        mPictureResource = pictureResource;
    }

    public String getAppName() {
        return mAppName;
    }

    public int getPictureResource() {
        return mPictureResource;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getSummary() {
        return mSummary;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Setters change the object in place, so any holder of the reference sees the new value at its
     * next read.
     */
    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setContentUrl(String contentUrl) {
        mContentUrl = contentUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setPictureResource(int pictureResource) {
        mPictureResource = pictureResource;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }
    public void setTitle(String title) {
        mTitle = title;
    }
}
