/*
 * Uploads files as a signed request. After the base constructor builds a plain call, this
 * constructor rebuilds the URL from the base URL and the given path. It then replaces the call
 * with one carrying authId, timeStamp and sig parameters. Response data is parsed as a list of
 * strings.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;
import com.gartevex.net.sdk.util.TimeUtils;

import java.util.HashMap;
import java.util.List;

import com.zalreria.message.ZalreRiaNative;

import app.net.Response;

/**
 *
 * 上传文件REQ
 *
 */
public class UploadFileREQ extends UploadBodyRequest<List<String>> {
    private int mImageType;

    public UploadFileREQ(int imageType,String url,List<String> filePathList,
                         ICallback<List<String>> callBack) {
        super(filePathList, callBack);
        this.mImageType = imageType;
        // Overrides the URL the base constructor derived, so that the call built below targets the
        // base URL plus url.
        this.mUrl  = getBaseUrl() + url;
        // Replaces the unsigned call created by the base constructor.
        setCall(buildUploadCall());
    }

    /**
     * 构建请求
     */
    public Response buildUploadCall() {
        String timeStamp = TimeUtils.formatTimeStamp(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // The signed input is the appId, then the app token, then the 14-digit yyyyMMddHHmmss
        // timestamp; the appId, timestamp and resulting sig are sent, but the token is not.
        String tmpStart = GarteVexNetSDK.getAppId() + GarteVexNetSDK.getAppToken() + timeStamp;
        String sig = ZalreRiaNative.getInstance().packageAppIdAndToken(tmpStart);
        Response.Builder builder = Response.builder();
        builder.url = mUrl;
        builder.contentType = "application/octet-stream";
        if (builder.headers == null) {
            builder.headers = new HashMap<>();
        }
        if (!TextUtils.isEmpty("Content-Transfer-Encoding")) {
            builder.headers.put("Content-Transfer-Encoding","8bit");
        }
        builder.addParam("authId", GarteVexNetSDK.getAppId());
        builder.addParam("timeStamp", timeStamp);
        builder.addParam("sig", sig);
        if(mFilePathList != null && !mFilePathList.isEmpty()) {
            for (String file : mFilePathList) {
                builder.addFile(file);
            }
        }
        return builder.build();
    }

    /**
     * 转换返回的json对象
     * @param jsonStr
     */
    @Override
    public ResultJson<List<String>> formatJsonToObject(String jsonStr) {
        // This override never reads the base class token, so getClassType returning null does not
        // affect parsing.
        return EasyJSON.result2List(jsonStr,String.class);
    }

    @Override
    public String getConfigUrl() {
        return "/v2/" + mUrl;
    }

    @Override
    public void request(boolean isSync) {
        super.request(isSync);
    }

    @Override
    public Class<List<String>> getClassType() {
        return null;
    }

}
