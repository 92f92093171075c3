package com.cyvotix.lib_account.view;

import d1.f_2;
import e1.g_2;

public class AccountRuleActivity$$ARouter$$Autowired implements g_2 {
    private f_2 serializationService;

    @Override
    public void inject(Object object) {
        serializationService = (f_2) android.support.v4.media.a_2.b(f_2.class);
        // With no extras bundle or a missing key, each field keeps its current value. The keys
        // must match the ones the caller puts in the intent.
        AccountRuleActivity substitute = (AccountRuleActivity)object;
        //noinspection SuspiciousMethodCalls
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("extral_webview_url", substitute.url);
        
        //noinspection SuspiciousMethodCalls
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("extral_webview_title", substitute.title);
        
    }
}
