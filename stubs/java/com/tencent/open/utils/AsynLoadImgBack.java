package com.tencent.open.utils;

/**
 * Stand-in for the QQ open SDK's image-ready callback (com.tencent.open.utils.AsynLoadImgBack),
 * because the QQ open SDK can't be had here. code 0 brings the local path of the image; any other
 * code is a failure and path is null.
 */
public interface AsynLoadImgBack {

    void saved(int code, String path);
}
