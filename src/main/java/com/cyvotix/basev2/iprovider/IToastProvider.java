package com.cyvotix.basev2.iprovider;

import android.content.Context;

import provider.CouponAdapter;

/**
 * toast提供者
 */
public interface IToastProvider extends CouponAdapter {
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
