/*
 * Debug screen for editing the app id, app token and API base URL kept in shared preferences. init
 * fills the three fields from the stored values, falling back to placeholder defaults. setAppId
 * saves the edited values, calls GarteVexApplication's setAppIDAndToken and changeApiUrl, and
 * opens the login screen. setAppStatus writes a fixed URL together with a stored online/offline
 * flag.
 */
package com.cyvotix.lspowerpile.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.config.GarteVexApplication;

public class SetAppIdActivity extends BaseActivity {
    private EditText mEdAppId;
    private EditText mEdAppToken;
    private EditText mEdServiceAdr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_appid;
    }

    @Override
    public void init() {
        setTitleCenterText("调试App");
        mEdAppId = findViewById(R.id.et_app_id);
        mEdAppToken = findViewById(R.id.et_app_token);
        mEdServiceAdr = findViewById(R.id.ed_service_adr);
        // Index 0 holds the app id and index 1 the token, with the two placeholder strings used
        // when nothing is saved.
        String[] strings = SharedPreferencesUtils.getLoginAppIdAndToken(this, "YOUR_APP_ID", "YOUR_APP_TOKEN");
        mEdAppId.setText(strings[0]);
        mEdAppToken.setText(strings[1]);
        String apiUrl = SharedPreferencesUtils.getApiUrl(this, "https://api.charge.example");
        mEdServiceAdr.setText(apiUrl);




    }

    @Override
    public void initData() {
    }

    public void setAppId(View view) {
        String appId = mEdAppId.getText().toString();
        String appToke = mEdAppToken.getText().toString();
        // Both values must be non-empty. Otherwise nothing is saved and only a toast is shown.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appToke)) {
            SharedPreferencesUtils.setLoginAppIde(this, appId, appToke);
            GarteVexApplication.setAppIDAndToken();
            // The URL is trimmed and saved only when non-blank, but changeApiUrl runs either way,
            // so a blank field leaves the previously saved URL in place.
            String apiUrl = mEdServiceAdr.getText().toString().trim();
            if (!TextUtils.isEmpty(apiUrl)) {
                SharedPreferencesUtils.saveApiUrl(this, apiUrl);
            }
            GarteVexApplication.changeApiUrl();
            AccountJumpToActivity.gotoLoginActivity(this);
        } else {
            Toast.makeText(this, "appid或apptoken不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    public void setAppStatus(View view) {
        // Only the two environment views are handled, and any other id does nothing. tv_line_up
        // stores status true and tv_line_down stores false.
        switch (view.getId()) {
            case R.id.tv_line_up://线上地址
                Toast.makeText(this,"线上地址环境",Toast.LENGTH_SHORT).show();
                mEdServiceAdr.setText("https://api.charge.example");
                SharedPreferencesUtils.saveApiUrl(this,"https://api.charge.example");
                SharedPreferencesUtils.saveApiUrlStatus(this,true);
                break;
            case R.id.tv_line_down://线下地址
                Toast.makeText(this,"线下地址环境",Toast.LENGTH_SHORT).show();
                mEdServiceAdr.setText("https://api.charge.example");
                SharedPreferencesUtils.saveApiUrl(this,"https://api.charge.example");
                SharedPreferencesUtils.saveApiUrlStatus(this,false);
                break;
        }
    }

}
