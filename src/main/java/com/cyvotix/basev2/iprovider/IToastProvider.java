package com.cyvotix.basev2.iprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * toast提供者
 */
public interface IToastProvider extends IProvider {
    /**
     * 展示toast文字
     */
    void show(String toastText);

    /**
     * 初始化
     */
    @Override
    void init(Context context);
}
