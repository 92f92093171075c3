/*
 * Ties a share popup to the share actions. The Builder checks the title, summary and URL, merges
 * them with the app name and icon from ThirdpartyShareConfig into a ShareInfo, and creates a
 * SharePopupWindowHelper. The private constructor registers a listener on that helper, so a tap on
 * a platform item reaches sharePlatform with one of the helper's SHARE_PLATFORM_ codes and goes to
 * QQManager, WechatShareManager or the clipboard. Callers call setLocation before openShare,
 * because the helper shows nothing without an anchor view, and they pass activity results through
 * activityResultData.
 */
package com.cyvotix.lib_thirdparty_share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvotix.basev2.utils.ClipboardUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.lib_thirdparty_share.bean.ShareInfo;
import com.cyvotix.lib_thirdparty_share.config.ThirdpartyShareConfig;
import com.cyvotix.lib_thirdparty_share.manager.QQManager;
import com.cyvotix.lib_thirdparty_share.manager.WechatShareManager;

/**
 * 分享弹窗工具类
 */
public class SharePlateformUtils{

    private SharePopupWindowHelper mWindowHelper ;

    private ShareInfo mShareInfo ;

    /**
     * Used for the managers, the toasts and the clipboard. The QQ branch casts it to Activity, so
     * that branch needs an Activity context.
     */
    private Context mContext ;
    /**
     * Forwards the host's activity result unchanged to QQManager so it can finish a QQ share. No
     * request-code filtering happens here.
     */
    public void activityResultData(int requestCode, int resultCode, Intent data) {
        //QQ分享返回回调
        QQManager.getInstance(mContext).onShareResultData(requestCode,resultCode,data);
    }
    public void closeShare(){
        mWindowHelper.closeShare();
    }

    /**
     * 打开分享弹窗
     */
    public void openShare(){
        mWindowHelper.openShare();
    }

    /**
     * 设置分享对话框出现的位置
     */
    public void setLocation(View locationView , int gravity){
        mWindowHelper.setLocation(locationView,gravity);
    }

    public static class Builder{
        private SharePopupWindowHelper mWindowHelper ;
        private ShareInfo mShareInfo ;

        private String title ;//分享的标题
        private String summary ;//分享的内容摘要
        private String contentUrl ;//点击分享出去的跳转H5页面链接地址
        private Context mContext ;

        public Builder(Context context) {
            mContext = context ;
        }

        /**
         * The checks run before anything is created, so a failed build leaves no popup behind.
         * ThirdpartyShareConfig should be filled in first, or a null app name and icon 0 go into
         * the ShareInfo.
         */
        public SharePlateformUtils build(){
            if (mContext == null){
                throw new NullPointerException("context is null");
            }
            if (title == null){
                throw new NullPointerException("share title is null");
            }
            if (summary == null){
                throw new NullPointerException("share summary is null");
            }
            if (contentUrl == null){
                throw new NullPointerException("share url is null");
            }

            mWindowHelper = new SharePopupWindowHelper(mContext);//内部PopupWindow

            //设置分享信息
            mShareInfo = new ShareInfoHelper.Builder()
                    .setContentUrl(contentUrl)
                    .setSummary(summary)
                    .setTitle(title)
                    .setAppName(ThirdpartyShareConfig.getInstance().getAppName())//从全局配置获取AppName
                    .setPictureResource(ThirdpartyShareConfig.getInstance().getAppIcon())

                    .build(mContext).getShareInfo();

            return new SharePlateformUtils(this);
        }

        /**
         * build requires all three values, and passing null for any of them makes build throw
         * NullPointerException.
         */
        public Builder setShareInfo(String title ,String summary ,String contentUrl ) {
            this.title = title ;
            this.summary = summary ;
            this.contentUrl = contentUrl ;
            return this;
        }
    }

    private SharePlateformUtils(Builder builder) {
        mContext = builder.mContext ;
        mWindowHelper = builder.mWindowHelper ;
        mShareInfo = builder.mShareInfo ;
        // Without this listener the helper's platform taps would reach nothing. A cancel tap is
        // handled by the helper closing the popup itself.
        mWindowHelper.setOnShareListener(new SharePopupWindowHelper.OnShareListener() {
            @Override
            public void cancelShare() {

            }

            @Override
            public void shareToPlatform(int id) {
                sharePlatform(id);
            }
        });
    }
    /**
     * The codes 1 to 4 come from SharePopupWindowHelper, and any other value falls through the
     * switch with no action. The popup is not closed here, so it stays open after a share.
     */
    private void sharePlatform(int platform){
        switch (platform){
            //QQ好友
            case SharePopupWindowHelper.SHARE_PLATFORM_QQ:
                QQManager.getInstance(mContext).shareToQQ((Activity) mContext,mShareInfo.getTitle()
                        ,mShareInfo.getSummary(),mShareInfo.getContentUrl(),mShareInfo.getAppName()) ;
                break ;
            //微信好友（场景 0）
            case SharePopupWindowHelper.SHARE_PLATFORM_WX:
                WechatShareManager wechatShareManager = WechatShareManager.getInstance(mContext) ;
                // When WechatShareManager reports no installed client, a toast is shown instead of
                // sharing.
                if (wechatShareManager.installWXClient()){
                    wechatShareManager.shareByWebchat(wechatShareManager.getShareContentWebpag(mShareInfo.getTitle()
                            ,mShareInfo.getSummary(),mShareInfo.getContentUrl(),mShareInfo.getPictureResource()),0);
                } else{
                    ToastUtils.showShortToastByString(mContext, ResourceUtils.getString(R.string.layout_string_not_install_wxclient)) ;
                }
                break ;
            //微信朋友圈（场景 1）
            case SharePopupWindowHelper.SHARE_PLATFORM_WXF:
                WechatShareManager shareManager = WechatShareManager.getInstance(mContext) ;
                if (shareManager.installWXClient()){
                    // Same as the friend branch except for scene 1.
                    shareManager.shareByWebchat(shareManager.getShareContentWebpag(mShareInfo.getTitle()
                            ,mShareInfo.getSummary(),mShareInfo.getContentUrl(),mShareInfo.getPictureResource()),1);
                } else{
                    ToastUtils.showShortToastByString(mContext, ResourceUtils.getString(R.string.layout_string_not_install_wxclient)) ;
                }
                break ;
            case SharePopupWindowHelper.SHARE_PLATFORM_CLIPBOARD:
                // Title and URL are joined with no separator: title "Hi" and URL "u" copy as
                // "Hiu".
                ClipboardUtils.copy(mContext,"" + mShareInfo.getTitle()
                        + mShareInfo.getContentUrl());
                ToastUtils.showShortToastByString(mContext,"复制成功");
                break ;
        }
    }


}
