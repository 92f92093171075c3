/*
 * Route paths ConfigUtils passes to ARouter to fetch the loading and toast providers.
 */
package com.cyvotix.config.path;

public class ConfigPath {
    public static final String CONFIG_LOADING_PATH = "/config/loading";
    public static final String CONFIG_TOAST_PATH = "/config/toast";
}
