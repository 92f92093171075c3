/*
 * Holds the two web page URLs the points module opens, in one shared instance; setters return that
 * instance so calls can be chained, and getters return null until the matching setter has run.
 */
package com.cyvotix.lib_integral.utils;

public class IntegralConfig {
    public static final String EXTRAL_ACCOUNT_INTEGRAL = "extral_account_integral";
    public static final String EXTRAL_AVATER_URL = "extral_avater_url";
    public static final String EXTRAL_WEBVIEW_URL = "extral_integral_webview_url";
    public static final String EXTRAL_WEBVIEW_TITLE = "extral_integral_webview_title";
    private String sIntegralRuleUrl;
    private String sLevelDescUrl;
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static IntegralConfig sIntegralConfig = new IntegralConfig();

    private IntegralConfig(){}

    public static IntegralConfig getInstance(){
        return sIntegralConfig;
    }

    public String getIntegralRuleUrl() {
        return sIntegralRuleUrl;
    }

    public String getLevelDescUrl() {
        return sLevelDescUrl;
    }

    /**
     * IntegralJumpToActivityUtil reads this value at navigation time, so it must be set before the
     * rule page is opened.
     */
    public IntegralConfig setIntegralRuleUrl(String url){
        this.sIntegralRuleUrl = url;
        return this;
    }

    public IntegralConfig setLevelDescUrl(String url){
        this.sLevelDescUrl= url;
        return this;
    }
}
