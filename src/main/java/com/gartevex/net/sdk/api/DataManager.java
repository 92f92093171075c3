package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.callback.IDownloadListener;
import com.gartevex.net.sdk.callback.base.Cancelable;

/**
 * 数据相关
 */
public interface DataManager {

    /**
     * 下载文件 url into savePath/saveName; the status and progress go to callback.
     */
    Cancelable downloadFile(String url, String savePath, String saveName, boolean isBreakPoint,
                            IDownloadListener callback);
}
