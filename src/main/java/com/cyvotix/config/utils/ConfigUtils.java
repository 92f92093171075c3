package com.cyvotix.config.utils;

import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.config.path.ConfigPath;

import f1.a_2;

public class ConfigUtils {

    public static ILoadingProvider getLoadingProvider() {
        // The cast throws ClassCastException if the lookup returns another type. A null result
        // fails at newInstance below.
        ILoadingProvider provider = (ILoadingProvider) a_2.b().a(ConfigPath.CONFIG_LOADING_PATH).b(null);
        return provider.newInstance();
    }

    public static IToastProvider getToastProvide() {
        return (IToastProvider) a_2.b().a(ConfigPath.CONFIG_TOAST_PATH).b(null);
    }

}
