/*
 * Displays one withdrawal record passed in through the launching Intent. init binds views and
 * injects the record, closing the screen at once if none arrived; initData fills the status line,
 * shows or hides the failure section and customer-service link depending on whether the real
 * refund equals the requested amount, and adds one row per payout type. Tapping the transfer id
 * copies it, and the link text opens a dialog that can start the phone dialer with the stored
 * service number.
 */
package com.cyvotix.lib_balance.view;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.ClipboardUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawRecordDetailActivity extends BaseActivity {

    @BindView(R2.id.withdraw_detail_tv_transferid)
    TextView mTvTransferId;

    @BindView(R2.id.withdraw_detail_tv_status)
    TextView mTvStatus;

    @BindView(R2.id.withdraw_detail_tv_call_customer)
    TextView mTvCall;

    @BindView(R2.id.withdraw_detail_tv_real)
    TextView mTvRealRefundAmount;

    @BindView(R2.id.withdraw_detail_tv_fail)
    TextView mTvFailRefundAmount;

    @BindView(R2.id.withdraw_detail_cl_fail)
    ConstraintLayout mClFail;

    @BindView(R2.id.withdraw_detail_cl_4)
    ConstraintLayout mClToast;

    @BindView(R2.id.withdraw_detail_ll_wrapper)
    LinearLayout mLlWrapper;

    /**
     * Set by ARouter injection in init from the Intent extra of this name; null means there is
     * nothing to show.
     */
    @Autowired(name = "extral_balance_withdraw_record_detail")
    WithDrawalInfoRecordDetail mRecordDetail;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    //<editor-fold desc="getLayoutId 获取布局id">
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record_detail;
    }
    //</editor-fold>

    //<editor-fold desc="init 初始化">
    @Override
    public void init() {
        ButterKnife.bind(this);
        // 注入路由参数
        ARouter.getInstance().inject(this);
        if (mRecordDetail == null) {
            finishThis();
            return;
        }

        setTitleCenterText("提现记录");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
    }
    //</editor-fold>

    //<editor-fold desc="initData 初始化lifeData等数据">
    @Override
    public void initData() {
        // Repeats the guard from init so nothing below touches a null record even if initData
        // still runs after finishThis.
        if (mRecordDetail == null) {
            return;
        }
        // Each is a single space given a size span, appended between text pieces as a small gap.
        SpannableString dot = SpannableUtils.setSizeSpan(" ", 4);
        SpannableString spannableString2 = SpannableUtils.setSizeSpan(" ", 4);


        // Success means the paid-out amount equals the requested refund exactly; any difference
        // shows the failure details and the customer-service link.
        boolean success = mRecordDetail.realRefundAmount == mRecordDetail.refundAmount;
        mTvTransferId.setText(mRecordDetail.id);
        mTvStatus.setText(ResourceUtils.getString(R.string.layout_string_with_drawl_amount_status));
        mTvStatus.append(dot);
        mTvStatus.append(NumberUtil.formatMoneyOfTwoDecimal(mRecordDetail.refundAmount));
        mTvStatus.append(spannableString2);
        mTvStatus.append(ResourceUtils.formatText(R.string.layout_string_with_drawl_amount_status2, success ? "成功" : "失败"));

        mTvCall.setVisibility(success ? View.GONE : View.VISIBLE);
        mClFail.setVisibility(success ? View.GONE : View.VISIBLE);

        mTvTransferId.setOnClickListener(this::copyTransferId);
        // Failure amounts are only filled when the amounts differ; on success mClFail is hidden.
        if (!success) {
            mTvRealRefundAmount.setText(NumberUtil.formatMoneyOfTwoDecimal(mRecordDetail.realRefundAmount));
            mTvRealRefundAmount.append(dot);
            mTvRealRefundAmount.append(ResourceUtils.getString(R.string.layout_string_amount));

            // The failed amount is coloured with the page's special price colour to set it apart
            // from the paid amount.
            SpannableString span = SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(mRecordDetail.refundFailAmount), BasePageStyleUtils.getTextSpecialPriceColor(mActivity));
            mTvFailRefundAmount.setText(span);
            mTvFailRefundAmount.append(dot);
            mTvFailRefundAmount.append(ResourceUtils.getString(R.string.layout_string_amount));
        }


        // A null children list leaves mLlWrapper as the layout set it; an empty list hides it;
        // otherwise one row per child is added.
        if (mRecordDetail.children != null) {
            boolean empty = mRecordDetail.children.isEmpty();
            mLlWrapper.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                addWithdrawTypeView();
            }
        }

        String callText = ResourceUtils.getString(R.string.layout_string_call_with_customer);
        // Only the last four characters are clickable: for a 12-character string the span covers
        // indices 8 to 12. The string resource must hold at least four characters.
        CharSequence spannableString = SpannableUtils.setClickSpan(callText, callText.length() - 4, callText.length(), BasePageStyleUtils.getTextPrimaryColor(mActivity), this::onCustomerServiceClick);
        // LinkMovementMethod lets the click span receive taps.
        mTvCall.setMovementMethod(LinkMovementMethod.getInstance());
        mTvCall.setText(spannableString);
    }
    //</editor-fold>

    private void onCustomerServiceClick(View view) {
        customerService();
    }

    //<editor-fold desc="customerService 客服">

    /**
     * 客服
     */
    private void customerService() {
        // The number is read from stored preferences on every tap, so a changed value is used next
        // time.
        String serviceTel = SharedPreferencesUtils.getServiceTel(mActivity);
        CommonInfoDialog dialog = AlertDialogHelper.generateCommonTitleDialog(mActivity, serviceTel);
        dialog.setPositiveButtonListener("拨打", view -> dialTel(serviceTel, view))
                .setNegativeButtonListener("取消", view -> dismissDialog(dialog, view))
                .show();
    }
    //</editor-fold>

    //<editor-fold desc="dialTel 拨打电话">
    public void dialTel(String tel, View view) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }
    //</editor-fold>

    //<editor-fold desc="dismissDialog 消失">

    /**
     * 消失
     */
    public static void dismissDialog(CommonInfoDialog dialog, View view) {
        // Takes the dialog as a parameter because a static method has no instance to read it from.
        dialog.dismiss();
    }
    //</editor-fold>

    public void copyTransferId(View v) {
        // Copies the same id shown in mTvTransferId, then confirms with a toast.
        ClipboardUtils.copy(mActivity, mRecordDetail.id);
        toastProvider.show("已复制");
    }

    //<editor-fold desc="addWithdrawTypeView 添加提现方式item">
    private void addWithdrawTypeView() {
        SpannableString spannableString = SpannableUtils.setSizeSpan(" ", 4);
        // Becomes true if any child has type 3; after the loop it decides whether mClToast is
        // shown.
        boolean toastLeftVisible = false;
        for (int i = 0; i < mRecordDetail.children.size(); i++) {
            WithDrawalInfoRecordDetail.Children child = mRecordDetail.children.get(i);
            // Inflated with a null parent, so the row has no layout params until addView gives it
            // default ones.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_withdraw_detail_type, null);

            TextView tvType = itemView.findViewById(R.id.withdraw_detail_tv_type);
            TextView tvAmount = itemView.findViewById(R.id.withdraw_detail_tv_amount);
            TextView tvTotals = itemView.findViewById(R.id.withdraw_detail_tv_totals);
            int type = child.type;
            // Type 3 gets no icon and reveals mClToast; type 2 gets the alipay icon and every
            // other type the wechat icon.
            if (type == 3) {
                toastLeftVisible = true;
            } else {
                tvType.setCompoundDrawablesWithIntrinsicBounds(type == 2 ? R.mipmap.ic_withdraw_alipay : R.mipmap.ic_withdraw_wechat, 0, 0, 0);
            }

            tvType.setText(child.getType());
            // Amount and count are each followed by the size-spanned gap and a unit string.
            tvAmount.setText(NumberUtil.formatMoneyOfTwoDecimal(child.realRefundAmounts));
            tvAmount.append(spannableString);
            tvAmount.append(ResourceUtils.getString(R.string.layout_string_amount));
            tvTotals.setText(String.valueOf(child.totals));
            tvTotals.append(spannableString);
            tvTotals.append(ResourceUtils.getString(R.string.layout_string_totals));
            // The 10dp top margin is set right after addView, because only then does the row hold
            // the LinearLayout params the cast needs.
            mLlWrapper.addView(itemView);
            ((LinearLayout.LayoutParams) itemView.getLayoutParams()).setMargins(0, ScreenUtil.dp2px(10), 0, 0);
        }

        mClToast.setVisibility(toastLeftVisible ? View.VISIBLE : View.GONE);
    }
    //</editor-fold>

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }
}
