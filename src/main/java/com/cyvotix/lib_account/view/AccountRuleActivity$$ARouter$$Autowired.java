/*
 * Copies the intent extras "extral_webview_url" and "extral_webview_title" into
 * AccountRuleActivity's url and title fields when injected.
 */
package com.cyvotix.lib_account.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountRuleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Each field keeps its current value when the intent has no extras bundle or the key is
        // absent, because that value is the default passed to getString.
        AccountRuleActivity substitute = (AccountRuleActivity)object;
        //noinspection SuspiciousMethodCalls
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_webview_url", substitute.url);
        
        //noinspection SuspiciousMethodCalls
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_webview_title", substitute.title);
        
    }
}
