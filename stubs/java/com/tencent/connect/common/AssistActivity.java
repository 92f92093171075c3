package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's relay screen (com.tencent.connect.common.AssistActivity), because
 * the QQ open SDK can't be had here. app.auth.Tencent requires it to be declared in the manifest; it
 * relays nothing and closes at once.
 */
public class AssistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
