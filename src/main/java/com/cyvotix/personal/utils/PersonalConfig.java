/*
 * Keeps one process-wide store of personal center settings: invite activity details, web page URLs
 * and a customer service phone number. The instance is created when the class loads and is reached
 * through getInstance(). Other code sets the values and reads them later;
 * PersonalJumptoActivityUtil, for example, passes the URLs to its webview route. Fields stay null
 * or false until a setter runs, so any reader that runs first sees those values.
 */
package com.cyvotix.personal.utils;

public class PersonalConfig {
    /**
     * Created eagerly, so getInstance() never returns null, and the private constructor blocks
     * other instances.
     */
    private static PersonalConfig mPersonalConfig = new PersonalConfig();
    private PersonalConfig(){

    }
    public static PersonalConfig getInstance(){
        return mPersonalConfig;
    }
    private boolean hasInviteUserActivity;//是否有邀请活动 默认没有

    private String inviteFriendSummary;
    private String inviteFriendRule ;//邀请规则描述
    private String inviteFriendTitle ;//邀请好友标题
    private String inviteFriendUrl ;
    private String userPrivacyUrl ;//隐私政策
    private String serviceAgreementUrl ;//用户协议
    private String chargingGuideUrl ;//充电指南
    private String questionUrl ;//常见问题
    private String customServiceTel ;//客服热线电话

    public boolean isHasInviteUserActivity() {
        return hasInviteUserActivity;
    }

    public String getInviteFriendSummary() {
        return inviteFriendSummary;
    }

    public String getInviteFriendRule() {
        return inviteFriendRule;
    }

    public String getInviteFriendTitle() {
        return inviteFriendTitle;
    }

    public String getInviteFriendUrl() {
        return inviteFriendUrl;
    }

    public String getUserPrivacyUrl() {
        return userPrivacyUrl;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public String getChargingGuideUrl() {
        return chargingGuideUrl;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public String getCustomServiceTel() {
        return customServiceTel;
    }

    /**
     * Setters return this so calls can chain, for example
     * getInstance().setUserPrivacyUrl(a).setQuestionUrl(b).
     */
    public PersonalConfig setHasInviteUserActivity(boolean hasInviteUserActivity) {
        this.hasInviteUserActivity = hasInviteUserActivity;
        return this;
    }

    public PersonalConfig setInviteFriendSummary(String inviteFriendSummary) {
        this.inviteFriendSummary = inviteFriendSummary;
        return this;
    }

    public PersonalConfig setInviteFriendRule(String inviteFriendRule) {
        this.inviteFriendRule = inviteFriendRule;
        return this;
    }
    /**
     * This setter returns nothing, so it cannot sit in the middle of a setter chain.
     */
    public void setInviteFriendTitle(String inviteFriendTitle) {
        this.inviteFriendTitle = inviteFriendTitle;
    }
    public PersonalConfig setInviteFriendUrl(String inviteFriendUrl) {
        this.inviteFriendUrl = inviteFriendUrl;
        return this;
    }

    public PersonalConfig setUserPrivacyUrl(String userPrivacyUrl) {
        this.userPrivacyUrl = userPrivacyUrl;
        return this;
    }

    public PersonalConfig setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
        return this;
    }

    public PersonalConfig setChargingGuideUrl(String chargingGuideUrl) {
        this.chargingGuideUrl = chargingGuideUrl;
        return this;
    }

    public PersonalConfig setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
        return this;
    }

    public PersonalConfig setCustomServiceTel(String customServiceTel) {
        this.customServiceTel = customServiceTel;
        return this;
    }


    /**
     * Extra keys for the webview route: PersonalJumptoActivityUtil writes the page title and URL
     * under these names.
     */
    public static final String EXTRAL_WEBVIEW_TITLE = "extral_webview_title";//webview标题
    public static final String EXTRAL_WEBVIEW_URL = "extral_webview_url";//webview url
}
