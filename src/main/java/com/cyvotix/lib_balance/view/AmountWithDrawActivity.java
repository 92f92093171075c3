/*
 * Screen for requesting a withdrawal from the account balance. init binds the views, injects the
 * balance passed in, and recolors one sentence of the rule text. initData subscribes to
 * WithdrawViewModel's live data and asks it to load the withdrawal info. When that info arrives it
 * fills the amount labels and pre-fills the input with the whole withdrawable amount. The commit
 * button checks the input against that info before calling withdraw, and a successful result posts
 * a balance-update event and opens the success screen.
 */
package com.cyvotix.lib_balance.view;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.EditTextJudgeNumberWatcher;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.config.event.AmountEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.cyvotix.lib_balance.model.WithdrawViewModel;
import com.cyvotix.lib_balance.util.BalanceJumpToActivity;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class AmountWithDrawActivity extends BaseActivity<WithdrawViewModel> {


    /**
     * Set by ARouter injection from the intent extra. It is shown only until the loaded withdrawal
     * info replaces the label text.
     */
    public String balance;
    @BindView(R2.id.withdraw_et_money_value)
    EditText mEtMoney;
    @BindView(R2.id.withdraw_tv_balance)
    TextView mTvBalance;
    @BindView(R2.id.withdraw_tv_amount)
    TextView mTvWithDrawl;
    @BindView(R2.id.withdraw_tv_commit)
    TextView mTvCommit;
    @BindView(R2.id.tv_non_withdraw_amount)
    TextView mTvNonWithdrawAmount;
    @BindView(R2.id.withdraw_tv_rule_content)
    TextView mTvWithdrawRuleContent;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /**
     * Latest info delivered by the view model. It is null until the first load completes, and it
     * is what the non-withdrawable detail screen receives on tap.
     */
    private WithDrawalInfo mWithDrawalInfo;

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Must run before balance is shown below, because this injection is what sets it.
        ARouter.getInstance().inject(this);
        setTitleCenterText("申请提现");
        setTitleRightText("提现记录");
        setTitleLeftImageVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        // Only the constructor's effect is relied on; the instance is not kept.
        new ButtonStatusUtils(new EditText[]{mEtMoney}, mTvCommit, -1, Integer.MAX_VALUE);

        mTvBalance.setText(balance);

        mEtMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(mEtMoney, 20, 2));
        CharSequence text = mTvWithdrawRuleContent.getText();
        if (!TextUtils.isEmpty(text)) {
            String ruleContent = text.toString();
            String str = "仅限于个人账号6个月之内充值的金额原路退回，";
            int i = ruleContent.indexOf(str);
            // The sentence is recolored only when it is found after the start of the text. With i
            // == 0 (sentence at the very start) or i == -1 (not found), the text is left as is.
            if (i > 0) {
                SpannableString spannableString = SpannableUtils.setColorSpan(ruleContent, i, i + str.length(), BasePageStyleUtils.getTextPrimaryColor(this));
                mTvWithdrawRuleContent.setText(spannableString);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amount_with_draw;
    }

    @Override
    public void initData() {
        // Observers are registered before the load starts, so its result reaches
        // onWithdrawInfoLoaded.
        mModel.getLoading().observe(this, this::onWithdrawLoadingChanged);
        mModel.errCall().observe(this, this::onWithdrawToast);
        mModel.getWithDrawalInfo().observe(this, this::onWithdrawInfoLoaded);
        mModel.getWithdrawResult().observe(this, this::onWithdrawResult);
        mModel.loadWithdrawBalance();
    }

    private void handleRefundData() {
        String strMoney = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(strMoney)) {
            toastProvider.show("请输入提现金额");
            return;
        }

        // Converted with formatMoneyToLongFour into a long. That long is compared directly with
        // withdrawalAmount below, and its string form is what withdraw receives.
        long l = NumberUtil.formatMoneyToLongFour(Double.valueOf(strMoney));
        if (l == 0) {
            toastProvider.show("提现金额不可以为0元");
            return;
        }

        // If the info has not arrived yet, a reload starts and nothing is submitted. The user has
        // to tap commit again once the info is loaded.
        if (mWithDrawalInfo == null) {
            mModel.loadWithdrawBalance();
            return;
        }
        // Rejects amounts above the withdrawable limit. An amount exactly equal to the limit
        // passes.
        if (l > mWithDrawalInfo.withdrawalAmount) {
            toastProvider.show("提现金额不可大于可申请提现金额");
            return;
        }
        mModel.withdraw(String.valueOf(l));
    }

    void onWithdrawLoadingChanged(Boolean show) {
        if (show)
            loadingProvider.show();
        else
            loadingProvider.hide();
    }

    void onWithdrawToast(String msg) {
        toastProvider.show(msg);
    }

    void onWithdrawInfoLoaded(WithDrawalInfo info) {
        mWithDrawalInfo = info;
        mTvBalance.setText(NumberUtil.formatMoneyFour(info.balance));
        mTvWithDrawl.setText(NumberUtil.formatMoneyOfTwoDecimal(info.withdrawalAmount));
        mTvNonWithdrawAmount.setText(NumberUtil.formatMoneyFour(info.nonWithdrawalAmount));
        // Pre-fills the input with the whole withdrawable amount and moves the cursor to the end,
        // so editing continues after the last character.
        mEtMoney.setText(NumberUtil.formatMoney(info.withdrawalAmount, "0.##", 10000));
        mEtMoney.setSelection(mEtMoney.getText().length());
    }

    void onWithdrawResult(Boolean success) {
        if (success) {
            EventBus.getDefault().post(new AmountEvent.UpdateAccountBalance());
            BalanceJumpToActivity.jumpToWithDrawSucActivity(mActivity);
        } else
            toastProvider.show("提现失败");
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }

    @OnClick(R2.id.withdraw_tv_commit)
    public void onTypeViewClick(View view) {
        handleRefundData();
    }

    @Override
    public void onRightTextClick(View view) {
        BalanceJumpToActivity.jumpToWithDrawHistoryActivity(mActivity);
    }

    @OnClick(R2.id.tv_non_withdraw_detail)
    public void onNonWithdrawClick(View view) {
        // mWithDrawalInfo can still be null here if the load has not finished.
        BalanceJumpToActivity.jumpToNonWithdrawActivity(mActivity, mWithDrawalInfo);
    }
}
