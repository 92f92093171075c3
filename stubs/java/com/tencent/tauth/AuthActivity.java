package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's callback screen (com.tencent.tauth.AuthActivity, opened by the
 * tencent&lt;appid&gt;:// scheme after a web login), because the QQ open SDK can't be had here.
 * app.auth.Tencent requires it to be declared in the manifest; no web login exists here, so it closes
 * at once.
 */
public class AuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
