package com.cyvotix.basev2.iprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 创建加载提供者的接口
 */
public interface ILoadingProvider extends IProvider {

    /**
     * 显示等待框
     */
    void show();

    /**
     * 显示等待框
     */
    void show(String title);

    /**
     * 显示等待框
     */
    void show(long delayMillis, String title);

    /**
     * 显示等待框
     */
    void show(long delayMillis);

    /**
     * 隐藏等待框
     */
    void hide();

    /**
     * 切换状态
     */
    void toggle(boolean isShowLoading);

    /**
     * 初始化
     */
    @Override
    void init(Context context);

    /**
     * 创建一个新的进度条
     */
    ILoadingProvider newInstance();
}
