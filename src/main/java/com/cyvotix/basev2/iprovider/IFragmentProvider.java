package com.cyvotix.basev2.iprovider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 获取Fragment的接口
 */
public interface IFragmentProvider extends IProvider {
    /**
     * 获取fragment
     */
    Fragment getFragment();

    /**
     * 初始化
     */
    @Override
    void init(Context context);
}
