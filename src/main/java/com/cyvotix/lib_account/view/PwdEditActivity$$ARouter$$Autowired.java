/*
 * Copies PwdEditActivity's routed fields from the launching Intent: the check type, three
 * third-party user-info parcelables, and the open id, phone and SMS code strings. The int and
 * string fields keep their current value when the extra is missing; the parcelables take whatever
 * getParcelableExtra returns.
 */
package com.cyvotix.lib_account.view;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PwdEditActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PwdEditActivity substitute = (PwdEditActivity) target;
        // The field's own value (0 in the activity) is the fallback, so an Intent without this key
        // leaves type unchanged.
        substitute.type = substitute.getIntent().getIntExtra("extral_check_sms_type", substitute.type);

        substitute.qqLoginUserInfo = (QQLoginUserInfo) substitute.getIntent().getParcelableExtra("extral_userinfo_qq");

        substitute.wxUserInfo = (WxUserInfo) substitute.getIntent().getParcelableExtra("extral_userinfo_wx");

        substitute.alibabaUserInfo = (AlibabaUserInfo) substitute.getIntent().getParcelableExtra("extral_userinfo_alibaba");
        // getExtras() is null when the Intent carries no extras at all, so it is checked before
        // each string lookup; the field's existing value serves both as that fallback and as the
        // default for a missing key.
        substitute.qqOpenId = substitute.getIntent().getExtras() == null ? substitute.qqOpenId : substitute.getIntent().getExtras().getString("extral_third_openid_qq", substitute.qqOpenId);
        substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("extral_phone", substitute.phone);
        substitute.smsCode = substitute.getIntent().getExtras() == null ? substitute.smsCode : substitute.getIntent().getExtras().getString("extral_sms_code", substitute.smsCode);
    }
}
