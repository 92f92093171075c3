/*
 * Changes the user's head image in two steps: request first uploads the file, then sends the
 * modify request through the base class. A successful upload puts the first returned URL into the
 * request data as headimgurl before sending. A failed upload still sends the modify request, but
 * any error then reported to the caller is the upload error.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.json.RequestJson;

import java.util.ArrayList;
import java.util.List;

public class AccountModifyHeadREQ extends ApiRequest<Object> {

    private List<String> mFileList;
    private RequestJson mRequestJson;
    /**
     * Static, so one value is shared by every instance; the upload callbacks set it and the
     * wrapped onError reads it.
     */
    private static ErrorMessage mErrorMsg;

    public AccountModifyHeadREQ(RequestJson json, String fileAbstractPath, final ISDKCallback callback) {
        // json.toString() runs here, so the RequestJson must already have a non-blank interface
        // name.
        super(json.toString(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorMessage msg) {
                if (mErrorMsg != null) {
                    callback.onError(mErrorMsg);
                } else {
                    callback.onError(msg);
                }
            }
        });
        mRequestJson = json;
        if (fileAbstractPath != null) {
            mFileList = new ArrayList<String>();
            mFileList.add(fileAbstractPath);
        }
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_modify_account_head";
    }

    @Override
    public Class<Object> getClassType() {
        return Object.class;
    }

    @Override
    public void request(final boolean isSync) {
        // Upload the image first, then send the modify request with the uploaded image url
        new UploadFileREQ(1, "/charging/v1/upload/img", mFileList, new ICallback<List<String>>() {
            @Override
            public void onSuccess(List<String> s) {
                mErrorMsg = null;
                // A null or empty URL list leaves the body as built in the constructor; an
                // exception inside the try block does too.
                if (s != null && !s.isEmpty()) {
                    try {
                        mRequestJson.putData("headimgurl", s.get(0));
                        AccountModifyHeadREQ.this.setRequestBody(mRequestJson.toString());
                    } catch (Exception e) {
                    }
                }
                AccountModifyHeadREQ.super.request(isSync);
            }

            @Override
            public void onError(ErrorMessage msg) {
                mErrorMsg = ErrorMessage.create(-10002, "文件上传失败");
                AccountModifyHeadREQ.super.request(isSync);
            }
        }).request(isSync);
    }
}
