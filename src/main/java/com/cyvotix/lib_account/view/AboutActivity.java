/*
 * Shows the app's version name and code on an about screen with a back arrow that closes it, and
 * offers a handler that opens the user agreement page.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.utils.PackageUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R2.id.about_tv_version_name)
    TextView mTvNewVersionName;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void init() {
        // Binding must happen before mTvNewVersionName is written below.
        ButterKnife.bind(this);
        setTitleCenterText("关于");
        setTitleLeftImageVisibility(View.VISIBLE);
        StringBuilder text = new StringBuilder();
        // Builds "name(code)", e.g. version name 2.1.0 and code 21 give 2.1.0(21).
        text.append(PackageUtils.getVersionName(mActivity))
                .append("(")
                .append(PackageUtils.getNewVersionCode(mActivity))
                .append(")");

        mTvNewVersionName.setText(text.toString());
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    public void onServiceAgreement(View view) {
        AccountJumpToActivity.gotoUserAcitivity(mActivity);
    }
}
