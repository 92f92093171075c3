/*
 * Shows the login name and, for QQ, WeChat and Alibaba, whether each third-party account is bound,
 * and lets the user bind or unbind one. State flows from the ThirdLoginViewModel through LiveData
 * observers set in initData: a status list repaints the three labels, and a true bind or unbind
 * result reloads that list. Binding starts a provider login; QQ returns through onActivityResult,
 * WeChat and Alibaba through EventBus events, and WeChat and Alibaba user info then comes back
 * through the model to bindThirdAccount. The label text itself decides whether a tap binds or
 * unbinds.
 */
package com.cyvotix.lib_account.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.ThirdBindStatusInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.PackageUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.ThirdLoginViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AccountAndSecurityActivity extends BaseActivity<ThirdLoginViewModel> {
    @BindView(R2.id.safe_tv_account)
    TextView mTvAccount;
    @BindView(R2.id.safe_tv_wx_bind)
    TextView mTvWx;
    @BindView(R2.id.safe_tv_qq_bind)
    TextView mTvQq;
    @BindView(R2.id.safe_tv_alibaba_bind)
    TextView mTvAlibaba;
    @BindView(R2.id.safe_tv_third_tip)
    TextView mTvThirdTip;
    private List<ThirdBindStatusInfo> infoList;
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;
    private String mAppName;
    /**
     * Dialog from the latest showDialog call; its two buttons dismiss it through this field.
     */
    private CommonInfoDialog dialog;

    @Override
    public void initData() {

        // toggleLoading uses loadingProvider, which is set in init.
        mModel.getLoading().observe(this, b -> {
            toggleLoading(b);
        });

        mModel.errCall().observe(this, error -> {
            showToast(error);
        });

        // A successful bind only triggers a fresh loadBindStatus; the labels change when the new
        // list arrives.
        mModel.getBindResult().observe(this, result -> {
            reloadAfterResult(result);
        });

        mModel.getUnbindResult().observe(this, result -> {
            reloadAfterDialogResult(result);
        });

        mModel.getBindStatusList().observe(this, statusList -> {
            refreshThirdBindList(statusList);
        });

        mModel.getWxUserInfo().observe(this, info -> {
            bindWxUser(info);
        });

        mModel.getAlibabaUserInfo().observe(this, info -> {
            bindAlibabaUser(info);
        });

        mModel.loadBindStatus();
    }

    void toggleLoading(Boolean b) {
        if (b) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showToast(String msg) {
        toastProvider.show(msg);
    }

    void reloadAfterResult(Boolean res) {
        if (res) {
            mModel.loadBindStatus();
        }
    }

    void reloadAfterDialogResult(Boolean results) {
        if (results) {
            mModel.loadBindStatus();
        }
    }

    void refreshThirdBindList(List<ThirdBindStatusInfo> frsh) {
        infoList = frsh;
        for (int i = 0; i < infoList.size(); i++) {
            ThirdBindStatusInfo item = infoList.get(i);
            // Type 1 picks the QQ label, 2 the WeChat label and any other value the Alibaba label,
            // e.g. type 4 updates mTvAlibaba.
            TextView targetViewAny = item.type == 1 ? mTvQq : item.type == 2 ? mTvWx : mTvAlibaba;
            refreshBindStatus(targetViewAny, item);
        }
    }

    void bindWxUser(WxUserInfo info) {
        // Type 2 is also what wxCheckBind passes to unbind WeChat; the unionid is the id sent to
        // the model.
        mModel.bindThirdAccount("微信", info.nickName, info.unionid, 2);
    }

    void bindAlibabaUser(AlibabaUserInfo info) {
        // Type 4 matches the Alibaba unbind in alibabaCheckBind; the Alipay user id is the id
        // sent.
        mModel.bindThirdAccount("支付宝", info.nickName, info.aliPayUserId, 4);
    }

    void unbindByType(int type, View v) {
        // The dialog closes at once; the result arrives later through getUnbindResult.
        mModel.unbindThirdAccount(type);
        dialog.dismiss();
    }

    void dismissDialog(View v) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, is offered to the model's QQ handler
        // before the base class sees it.
        mModel.handleQqLoginResult(mActivity, requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread, and only while registered between init and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlibabaLogin(ThirdpartLoginEvent.AlibabaLoginEvent event) {
        mModel.handleAlibabaAuthResult(mActivity, event.authResult);
    }

    private void refreshBindStatus(TextView targetView, ThirdBindStatusInfo info) {
        // A null view or info leaves the label as it is.
        if (targetView == null || info == null) {
            return;
        }
        // This default is also the marker the three click handlers compare against, so the label
        // text is the bind state; changing the string means changing those checks too.
        String msg = "未绑定";
        int textColor;
        if (info.status) {
            msg = info.name;
            textColor = BasePageStyleUtils.getTextPrimaryColor(mActivity);
        } else {
            textColor = BasePageStyleUtils.getTextNormalColor(mActivity);
        }
        targetView.setText(msg);
        targetView.setTextColor(textColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_and_security;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy; the WeChat and Alibaba events reach this screen only
        // while it is registered.
        EventBus.getDefault().register(this);
        setTitleCenterText("账户与安全");
        getView();
        setTitleLeftImageVisibility(View.VISIBLE);
        String account = SharedPreferencesUtils.getLoginName(mActivity);
        mAppName = PackageUtils.getAppName(mActivity);
        mTvAccount.setText(account);
        // mAppName is kept for the unbind dialog text as well.
        String text = ResourceUtils.formatText(R.string.layout_string_security_bind_tip_title, mAppName);
        mTvThirdTip.setText(text);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // toggleLoading calls show and hide on this provider, so it is initialised here with the
        // activity.
        loadingProvider.init(mActivity);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    /**
     * WeChat login hands back a code; the model turns it into user info, which the getWxUserInfo
     * observer passes to bindWxUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLogin(ThirdpartLoginEvent.WXLoginEvent event) {
        mModel.fetchWxUserInfo(event.wxCode);
    }

    @OnClick(R2.id.safe_tv_update_pwd)
    public void updateClick() {
        AccountJumpToActivity.gotoUpdatePwdActivity(mActivity);
    }

    @OnClick(R2.id.safe_ll_qq_bind)
    public void qqCheckBind() {
        String text = mTvQq.getText().toString();
        // Until a status list arrives, the label holds whatever the layout set, so a tap before
        // then takes whichever branch that text matches.
        if ("未绑定".equals(text)) {
            toastProvider.show("启动中...");
            mModel.loginWithQq(mActivity);
        } else {
            showDialog("QQ", 1);
        }

    }

    @OnClick(R2.id.safe_ll_wx_bind)
    public void wxCheckBind() {
        String text = mTvWx.getText().toString();
        if ("未绑定".equals(text)) {
            mModel.loginWithWechat(mActivity);
        } else {
            showDialog("微信", 2);
        }

    }

    @OnClick(R2.id.safe_ll_alibaba_bind)
    public void alibabaCheckBind() {
        String text = mTvAlibaba.getText().toString();
        if ("未绑定".equals(text)) {
            mModel.loginWithAlibaba(mActivity);
        } else {
            showDialog("支付宝", 4);
        }

    }

    private void showDialog(String name, int type) {
        // Each call replaces the stored dialog; the content names the provider twice and then the
        // app.
        dialog = AlertDialogHelper.generateCommonInfoDialog(
                mActivity,
                ResourceUtils.formatText(
                        R.string.layout_string_security_unbind_title,
                        name
                ),
                ResourceUtils.formatText(
                        R.string.layout_string_security_unbind_content,
                        name,
                        name,
                        mAppName
                ));
        dialog.setPositiveButtonListener("确定", (v -> {
            unbindByType(type, v);
        }));
        dialog.setNegativeButtonListener("取消", (v -> {
            dismissDialog(v);
        }));
    }
}
