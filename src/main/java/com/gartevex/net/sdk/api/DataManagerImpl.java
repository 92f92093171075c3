/*
 * Starts file downloads: after a parameter check it builds a DownLoadFileREQ from the arguments,
 * starts it with the no-argument request() and returns it as the Cancelable.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.callback.IDownloadListener;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.request.DownLoadFileREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

/**
 * Describe: 数据相关
 */
public class DataManagerImpl extends BaseManager implements DataManager {

    public DataManagerImpl(boolean isSync) {
        super(isSync);
    }

    @Override
    public Cancelable downloadFile(String url, String savePath, String saveName, boolean isBreakPoint, IDownloadListener callback) {
        // A null return means isParamEmpty flagged the callback, url or savePath, and no request
        // was sent; saveName is not checked.
        if (CheckParamUtils.isParamEmpty(callback, url, savePath)) {
            return null;
        }
        DownLoadFileREQ request = new DownLoadFileREQ(url, savePath, saveName, isBreakPoint, callback);
        request.request();
        return request;
    }
}
