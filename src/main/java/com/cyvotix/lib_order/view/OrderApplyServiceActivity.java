/*
 * Provides a refund request form for one order. The init method fills the amount with the order's
 * real paid amount, then enables the commit button only while the reason text is non-empty. On
 * commit, the amount and reason are validated in order, and the view model's setOrderService is
 * called with the trade id. Observers on the view model drive loading, errors and the service
 * result. The public static helpers forward to private methods, and on success they open the
 * success screen and close this form. The order bean must already be injected before init reads
 * it.
 */
package com.cyvotix.lib_order.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.EditTextJudgeNumberWatcher;
import com.cyvotix.basev2.utils.MyTextWatcher;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.view.ActivityMultiObserver;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.model.OrderServiceViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderApplyServiceActivity extends BaseActivity<OrderServiceViewModel> {
    @BindView(R2.id.order_service_tv_commit)
    TextView mTvCommit;
    @BindView(R2.id.order_service_tv_reason)
    TextView mTvReason;
    @BindView(R2.id.order_service_tv_amount)
    EditText mEdMoney;
    /**
     * The bean is set by ARouter injection during init. Its realAmount is compared directly with
     * the converted long refund amount, so both must be in the same unit.
     */
    OrderDetailInfoBean mOrderInfoDetail;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    public static void toggleLoading(OrderApplyServiceActivity activity, Boolean show) {
        activity.toggleLoadingInternal(show);
    }

    public static void showToast(OrderApplyServiceActivity activity, String msg) {
        activity.showToastInternal(msg);
    }

    public static void onApplySuccess(OrderApplyServiceActivity activity, OrderServiceInfo info) {
        activity.onApplySuccessInternal(info);
    }

    private void toggleLoadingInternal(Boolean show) {
        if (show) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void showToastInternal(String msg) {
        toastProvider.show(msg);
    }

    /**
     * The success screen is opened first, and then this form is finished so it is no longer on the
     * stack.
     */
    private void onApplySuccessInternal(OrderServiceInfo info) {
        OrderJumpToActivity.jumpToApplyServiceSuc(mActivity, info);
        finishThis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_apply_service;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // inject the route extras
        ARouter.getInstance().inject(this);
        setTitleCenterText("申请退款");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        // The field starts with the full paid amount, and the cursor is moved to the end of that
        // text.
        mEdMoney.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.realAmount));
        mEdMoney.setSelection(mEdMoney.getText().length());
        mEdMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(mEdMoney, 20, 4));
        // The commit button is enabled exactly while the reason has at least one character. The
        // full length rules are checked on click.
        mTvReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mTvCommit.setEnabled(true);
                } else {
                    mTvCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        //订阅显示隐藏Loading
        mModel.getLoading().observe(this, new OrderApplyServiceObserver(this, 0));
        //订阅错误处理结果回调
        mModel.errCall().observe(this, new ActivityMultiObserver(8, this));
        mModel.getServiceInfo().observe(this, new OrderApplyServiceObserver(this, 1));
    }

    @OnClick(R2.id.order_service_tv_commit)
    public void onClickCommit() {
        // Each check that fails shows a toast and returns, so setOrderService is reached only when
        // all checks pass.
        String moneyStr = mEdMoney.getText().toString().trim();
        if (TextUtils.isEmpty(moneyStr)) {
            toastProvider.show("请输入退款金额");
            return;
        }
        // Double.valueOf throws NumberFormatException for text that is not a number, such as ".".
        long money = NumberUtil.formatMoneyToLongFour(Double.valueOf(moneyStr));
        // The zero check uses the converted long, not the typed text.
        if (money == 0) {
            toastProvider.show("退款金额不可以为0元");
            return;
        }
        // An amount equal to realAmount passes; only a larger one is rejected.
        if (money > mOrderInfoDetail.realAmount) {
            toastProvider.show("退款金额不能大于实付金额");
            return;
        }
        String str = mTvReason.getText().toString().trim();
        int length = str.length();
        // The trimmed length in chars must be 15 to 200 inclusive. A 14-char reason is rejected
        // here, and a 200-char one passes the next check.
        if (length < 15) {
            toastProvider.show("描述不能少于15字");
            return;
        }
        if (length > 200) {
            toastProvider.show("描述请少于200字");
            return;
        }
        // The trade id, converted amount and trimmed reason are sent. The result arrives through
        // the getServiceInfo observer registered in initData.
        mModel.setOrderService(mOrderInfoDetail.outTradeId, money, str);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
