/*
 * Fills the routed fields of CheckSMSActivity from its launching Intent when ARouter's inject is
 * called on the activity. It reads three Parcelable user-info extras, the int check type and the
 * qq openid string.
 */
package com.cyvotix.lib_account.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;

public class CheckSMSActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CheckSMSActivity substitute = (CheckSMSActivity) target;
        substitute.qqLoginUserInfo = substitute.getIntent().getParcelableExtra("extral_userinfo_qq");
        substitute.wxUserInfo = substitute.getIntent().getParcelableExtra("extral_userinfo_wx");
        substitute.alibabaUserInfo = substitute.getIntent().getParcelableExtra("extral_userinfo_alibaba");
        // Missing extras leave the field as it was. The type field starts at 0, so with no extra
        // it stays 0.
        substitute.type = substitute.getIntent().getIntExtra("extral_check_sms_type", substitute.type);
        // getExtras() is checked first, so with no bundle at all qqOpenId keeps its initial value.
        substitute.qqOpenId = substitute.getIntent().getExtras() == null ? substitute.qqOpenId : substitute.getIntent().getExtras().getString("extral_third_openid_qq", substitute.qqOpenId);
    }
}
