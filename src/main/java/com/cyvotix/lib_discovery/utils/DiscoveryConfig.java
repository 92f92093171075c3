/*
 * Holds the intent extra keys shared by the discovery routes, plus one eagerly created instance
 * carrying a mutable share summary whose setter returns the instance so calls can be chained.
 */
package com.cyvotix.lib_discovery.utils;

public class DiscoveryConfig {
    private static DiscoveryConfig mDiscoveryConfig = new DiscoveryConfig();
    public static final String EXTRAL_DISCOVERY_HISTORY = "extral_discovery_history";
    public static final String EXTRAL_WEBVIEW_URL = "extral_webview_url";
    public static final String EXTRAL_WEBVIEW_TITLE = "extral_webview_title";

    private DiscoveryConfig() {

    }

    public static DiscoveryConfig getInstance() {
        return mDiscoveryConfig;
    }

    private String sShareSummary;

    public String getShareSummary() {
        return sShareSummary;
    }

    public DiscoveryConfig setShareSummary(String shareSummary) {
        sShareSummary = shareSummary;
        return this;
    }
}
