/*
 * Fetches the loading and toast providers from ARouter by their ConfigPath routes; each loading
 * call returns what the provider's newInstance builds, while the toast provider is returned as
 * ARouter gives it.
 */
package com.cyvotix.config.utils;

import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.config.path.ConfigPath;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConfigUtils {

    public static ILoadingProvider getLoadingProvider() {
        ILoadingProvider provider = (ILoadingProvider) ARouter.getInstance().build(ConfigPath.CONFIG_LOADING_PATH).navigation(null);
        return provider.newInstance();
    }

    public static IToastProvider getToastProvide() {
        return (IToastProvider) ARouter.getInstance().build(ConfigPath.CONFIG_TOAST_PATH).navigation(null);
    }

}
