/*
 * Collects share fields through a fluent Builder, rejects a build whose context, title, summary or
 * content URL is null, and wraps the result in a ShareInfo that getShareInfo hands out.
 * SharePlateformUtils.Builder uses it as a validation step and keeps only the ShareInfo.
 */
package com.cyvotix.lib_thirdparty_share;

import android.content.Context;

import com.cyvotix.lib_thirdparty_share.bean.ShareInfo;

public class ShareInfoHelper {
    private ShareInfo mShareInfo ;

    private ShareInfoHelper(Builder builder) {
        // Argument order must match the ShareInfo constructor: title, summary, contentUrl, imgUrl,
        // appName, pictureResource.
        mShareInfo = new ShareInfo(builder.title,builder.summary,builder.contentUrl,builder.mImgUrl,builder.mAppName,builder.mPictureResource);
    }

    public ShareInfo getShareInfo() {
        return mShareInfo;
    }
    public static class Builder{
        private String title ;//分享的标题
        private String summary ;//分享的内容摘要
        private String contentUrl ;//点击分享出去的跳转H5页面链接地址
        private String mImgUrl ;//网络图片
        private String mAppName ;
        /**
         * Stays 0 when setPictureResource is not called, and is passed on as 0.
         */
        private int mPictureResource ;


        /**
         * The context is only null-checked and is not stored. The image URL, app name and picture
         * resource are optional and may stay unset.
         */
        public ShareInfoHelper build(Context context) {
            if (context == null){
                throw new ArithmeticException("");
            }
            if (title == null){
                throw new ArithmeticException("");
            }
            if (summary == null){
                throw new ArithmeticException("");
            }
            if (contentUrl == null){
                throw new ArithmeticException("");
            }


            return new ShareInfoHelper(this);
        }

        public Builder setAppName(String appName) {
            this.mAppName = appName;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.mImgUrl = imgUrl;
            return this;
        }

        public Builder setPictureResource(int pictureResource) {
            this.mPictureResource = pictureResource;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
