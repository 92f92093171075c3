/*
 * Keeps login details, account type, server-supplied links and texts, and assorted flags in one
 * private SharedPreferences file named by sSharedPreferenceFileName. Every setter opens an editor,
 * writes one or more keys and calls apply, so the disk write happens in the background while reads
 * in the same process already see the new values. Getters that read the file pass their own
 * default, which is what callers get before the first write or after cleanAll. The private key
 * constants tie each setter to its getter, so changing a key's value leaves data saved under the
 * old value unreadable.
 */
package com.cyvotix.config.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences都放这里，用常量控制键值
 */
public class SharedPreferencesUtils {

    private static String generateKey;
    /**
     * Public so other code can open the same file; renaming it leaves data saved under the old
     * name behind.
     */
    public static final String sSharedPreferenceFileName = "cloud_smart_config";
    private static final String sLoginName = "ql_login_name";
    private static final String sLoginPassword = "ql_login_password";
    private static final String sLoginStatus = "ql_login_name_status";
    private static final String sIsLoginCheck = "ql_user_check";
    /**
     * Login level is kept as the string "1" or "2", not as an int.
     */
    private static final String sIsLoginLevel = "ql_user_level";
    private static final String sUserId = "ql_user_id";
    private static final String sUserToken = "ql_user_token";
    private static final String sBindType = "ql_login_bind_type";
    private static final String sFirstLogin = "ql_first_login";
    private static final String sLoginCheckedPrivacy = "ql_login_privacy";
    private static final String sLaunchAdvertising = "ql_app_launchAdvertising";
    /**
     * The keys from here to sStopCodeShow share the ql_integral_ prefix in their stored names.
     */
    private static final String sUseGuideUrl = "ql_integral_useGuideUrl";
    private static final String sPrivacyPolicyUrl = "ql_integral_privacyAgreementUrl";
    private static final String sServiceAgreementUrl = "ql_integral_privacyUsermentUrl";
    private static final String sCommonProblemUrl = "ql_integral_commonProblemUrl";
    private static final String sServiceTel = "ql_integral_serviceTel";
    private static final String sInviteUserUrl = "ql_integral_inviteUserUrl";
    private static final String sGroupChargeUrl = "ql_integral_groupChargeUrl";
    private static final String sInviteUserDoc = "ql_integral_inviteUserDoc";
    private static final String sIntegralRuleDoc = "ql_integral_integralRuleDoc";
    private static final String sGradeLevelDoc = "ql_integral_gradeLevelDoc";
    private static final String sHasInviteUserActivity = "ql_integral_hasInviteUserActivity";
    private static final String sStopCodeShow = "ql_integral_stopCodeShow";
    private static final String sDailycheckin = "ql_checkin_date";
    private static final String sSharedPrompt = "ql_shared_prompt";
    private static final String sLoginAppId = "ql_login_appId";
    private static final String sLoginAppToken = "ql_login_appToken";
    private static final String sSDKApiUrl = "ql_sdk_api_url";
    private static final String sSDKApiUrlStatus = "ql_sdk_api_url_isdebug";
    /**
     * Account type is an int; 1 is the default when nothing is saved, and 2 or 4 mark a corporate
     * account.
     */
    private static final String sAccountType = "ql_user_type";
    private static final String sPaySet = "ql_pay_set";
    private static final String sCouponIsCheck = "ql_coupon_ischeck";

    /**
     * Opens the file in MODE_PRIVATE on each call; Android returns the same cached
     * SharedPreferences object for a given name within a process, so repeated calls are cheap.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(sSharedPreferenceFileName, Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in the file, login data, links and saved API URL alike, in one apply;
     * afterwards each getter returns its default.
     */
    public static void cleanAll(Context context){
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.clear();
        edit.apply();
    }
    /**
     * Silences lint's CommitPrefEdits check; the editor is still finished by apply below.
     */
    @SuppressLint("CommitPrefEdits")
    public static void setLoginNameAndPassword(Context context, String username, String password, boolean isChecked, int level) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sLoginName, username);
        edit.putString(sLoginPassword, !TextUtils.isEmpty(password) ? encryptAES(password) : "");
        // The check box state becomes "1" or "0", matching the "0" default read back by
        // getLoginNameAndPassword.
        edit.putString(sIsLoginCheck, isChecked ? "1" : "0");
        // Any level other than 1 is stored as "2": levels 0, 1 and 3 store "2", "1" and "2".
        edit.putString(sIsLoginLevel, level == 1 ? "1" : "2");
        edit.apply();
    }

    /**
     * Returns a three-element array by position, {username, password, isCheck}; with nothing saved
     * it is {"", "", "0"}. The level written alongside is not included.
     */
    public static String[] getLoginNameAndPassword(Context context) {
        SharedPreferences sharedPreferences = getSp(context);
        String username = sharedPreferences.getString(sLoginName, "");
        String ps = sharedPreferences.getString(sLoginPassword, "");
        String password = "";
        if (!TextUtils.isEmpty(ps)) {
            password = decryptAES(ps);
        }
        String isCheck = sharedPreferences.getString(sIsLoginCheck, "0");
        return new String[]{username, password, isCheck};
    }

    public static void removeLoginName(Context context) {
        SharedPreferences.Editor edit = getSp(context).edit();
        // Writes an empty name instead of removing the key, so getLoginName returns "" just as if
        // nothing had been saved.
        edit.putString(sLoginName, "");
        edit.apply();
    }

    public static void setLoginName(Context context, String value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sLoginName, value);
        edit.apply();
    }

    public static String getLoginName(Context context) {
        return getSp(context).getString(sLoginName, "");
    }

    public static void setLoginStatus(Context context, boolean status) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(sLoginStatus, status);
        edit.apply();
    }

    public static String getUserLevel(Context context) {
        return "1";
    }

    public static int getAccountType(Context context) {
        SharedPreferences sharedPreferences = getSp(context);
        return sharedPreferences.getInt(sAccountType, 1);
    }

    public static void saveAccountType(Context context, int accountType) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putInt(sAccountType, accountType);
        edit.apply();
    }

    /**
     * True only for types 2 and 4; the default 1 and any other value such as 3 give false.
     */
    public static boolean isCorporateAccount(Context context) {
        int type = getAccountType(context);
        if (type == 2 || type == 4) {
            return true;
        } else {
            return false;
        }
    }

    public static void setBindType(Context context, int value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putInt(sBindType, value);
        edit.apply();
    }

    public static boolean isBindLogin(Context context) {
        // Only a stored value of exactly 1 counts; the default 0 and values such as 2 give false.
        return getSp(context).getInt(sBindType, 0) == 1;
    }

    public static void saveFirstUserLogin(Context context, String value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sFirstLogin, value);
        edit.apply();
    }

    public static String getFirstUserLogin(Context context) {
        return getSp(context).getString(sFirstLogin, "");
    }

    public static void setLoginChecked(Context context, boolean isChecked) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(sLoginCheckedPrivacy, isChecked);
        edit.apply();
    }

    /**
     * Returns a Boolean boxed from a primitive, so it is never null here; it reads false until
     * setLoginChecked(true) is called.
     */
    public static Boolean getLoginChecked(Context context) {
        return getSp(context).getBoolean(sLoginCheckedPrivacy, false);
    }

    public static void setLaunchAdvertising(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sLaunchAdvertising, data);
        edit.apply();
    }

    public static String getLaunchAdvertising(Context context) {
        return getSp(context).getString(sLaunchAdvertising, "");
    }

    /**
     * From here to getGradeLevelDoc each string pair maps to one key and defaults to "", so an
     * empty result cannot tell an unsaved value from a saved empty one or a cleared file.
     */
    public static void setUseGuideUrl(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sUseGuideUrl, data);
        edit.apply();
    }

    public static String getUseGuideUrl(Context context) {
        return getSp(context).getString(sUseGuideUrl, "");
    }

    public static void setPrivacyPolicyUrl(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sPrivacyPolicyUrl, data);
        edit.apply();
    }

    public static String getPrivacyPolicyUrl(Context context) {
        return getSp(context).getString(sPrivacyPolicyUrl, "");
    }

    public static void setServiceAgreement(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sServiceAgreementUrl, data);
        edit.apply();
    }

    public static String getServiceAgreement(Context context) {
        return getSp(context).getString(sServiceAgreementUrl, "");
    }

    public static void setCommonProblemUrl(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sCommonProblemUrl, data);
        edit.apply();
    }

    public static String getCommonProblemUrl(Context context) {
        return getSp(context).getString(sCommonProblemUrl, "");
    }

    public static void setServiceTel(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sServiceTel, data);
        edit.apply();
    }

    public static String getServiceTel(Context context) {
        return getSp(context).getString(sServiceTel, "");
    }

    public static void setInviteUserUrl(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sInviteUserUrl, data);
        edit.apply();
    }

    public static String getInviteUserUrl(Context context) {
        return getSp(context).getString(sInviteUserUrl, "");
    }

    public static void setGroupChargeUrl(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sGroupChargeUrl, data);
        edit.apply();
    }

    public static String getGroupChargeUrl(Context context) {
        return getSp(context).getString(sGroupChargeUrl, "");
    }

    public static void setInviteUserDoc(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sInviteUserDoc, data);
        edit.apply();
    }

    public static String getInviteUserDoc(Context context) {
        return getSp(context).getString(sInviteUserDoc, "");
    }

    public static void setIntegralRuleDoc(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sIntegralRuleDoc, data);
        edit.apply();
    }

    public static String getIntegralRuleDoc(Context context) {
        return getSp(context).getString(sIntegralRuleDoc, "");
    }

    public static void setGradeLevelDoc(Context context, String data) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sGradeLevelDoc, data);
        edit.apply();
    }

    public static String getGradeLevelDoc(Context context) {
        return getSp(context).getString(sGradeLevelDoc, "");
    }

    public static void setHasInviteUserActivity(Context context, boolean value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(sHasInviteUserActivity, value);
        edit.apply();
    }

    public static boolean getHasInviteUserActivity(Context context) {
        return getSp(context).getBoolean(sHasInviteUserActivity, false);
    }

    /**
     * An int flag that reads 0 when unsaved.
     */
    public static void setStopCodeShow(Context context, int value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putInt(sStopCodeShow, value);
        edit.apply();
    }

    public static int getStopCodeShow(Context context) {
        return getSp(context).getInt(sStopCodeShow, 0);
    }

    /**
     * The date is kept as whatever string the caller passes; no format is checked, so later
     * comparisons depend on callers using one format.
     */
    public static void saveCheckinDate(Context context, String value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sDailycheckin, value);
        edit.apply();
    }

    public static String getCheckinDate(Context context) {
        return getSp(context).getString(sDailycheckin, "");
    }

    public static void setSharedPrompt(Context context, boolean value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(sSharedPrompt, value);
        edit.apply();
    }

    public static boolean getSharedPrompt(Context context) {
        return getSp(context).getBoolean(sSharedPrompt, false);
    }

    /**
     * Id and token go into one editor and one apply, so a reader never sees only one of the pair
     * from this call.
     */
    public static void setLoginAppIde(Context context, String value1, String value2) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sLoginAppId, value1);
        edit.putString(sLoginAppToken, value2);
        edit.apply();
    }

    /**
     * appID and appSecret are the defaults for their keys, each falling back on its own: after
     * cleanAll the result is {appID, appSecret}, and with only an id saved it is {savedId,
     * appSecret}.
     */
    public static String[] getLoginAppIdAndToken(Context context, String appID, String appSecret) {
        SharedPreferences sharedPreferences = getSp(context);
        String value1 = sharedPreferences.getString(sLoginAppId, appID);
        String value2 = sharedPreferences.getString(sLoginAppToken, appSecret);
        return new String[]{value1, value2};
    }

    public static void saveApiUrl(Context context, String url) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(sSDKApiUrl, url);
        edit.apply();
    }

    /**
     * Returns def until saveApiUrl stores a URL, and again after cleanAll removes it.
     */
    public static String getApiUrl(Context context, String def) {
        return getSp(context).getString(sSDKApiUrl, def);
    }

    /**
     * Stores a flag beside the API URL; getApiUrlStatus reads false when it is unsaved.
     */
    public static void saveApiUrlStatus(Context context, boolean status) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(sSDKApiUrlStatus, status);
        edit.apply();
    }
    public static boolean getApiUrlStatus(Context context) {
        return getSp(context).getBoolean(sSDKApiUrlStatus, false);
    }
    public static void setCouponIsCheck(Context context, boolean value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(sCouponIsCheck, value);
        edit.apply();
    }

    public static boolean getCouponIsCheck(Context context) {
        // Unlike the other booleans here this defaults to true, so it reads checked until
        // setCouponIsCheck(false) is called.
        return getSp(context).getBoolean(sCouponIsCheck, true);
    }

    // 加密未启用，始终返回空字符串
    private static String encryptAES(String content) {
        return "";
    }

    // 解密未启用，始终返回空字符串
    private static String decryptAES(String content) {
       return "";
    }

    /**
     * Joins the set with "#,#" after each element and then drops the final separator; {"a", "b"}
     * builds "a#,#b#,#" and returns "a#,#b", in the set's iteration order. A null or empty set
     * gives "" before the builder is touched.
     */
    private static String setToString(Set<String> set) {
        if (set == null || set.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String i : set) {
            builder.append(i);
            builder.append("#,#");
        }
        // Subtracts 3, the length of "#,#", which the loop always appends at least once because
        // the set is not empty here.
        return builder.substring(0, builder.length() - 3);
    }

    /**
     * Reverses setToString: "a#,#b" gives {"a", "b"}, and null or "" gives an empty set. Repeated
     * elements collapse into one, and an element that itself contains "#,#" comes back split.
     */
    private static Set<String> stringToSet(String str) {
        Set<String> set = new HashSet<>();
        if (!TextUtils.isEmpty(str)) {
            // split takes a regex, but "#,#" has no special characters, so it matches literally;
            // trailing empty pieces are dropped, so "a#,#" gives {"a"}.
            String[] ID = str.split("#,#");
            for (String i : ID) {
                set.add(i);
            }
        }
        return set;
    }


}
