/*
 * Shows one invoice's details. init binds the views and injects mInvoiceId through ARouter.
 * initData observes the loading, error and detail streams of InvoiceDetailViewModel and then
 * requests the detail for that id. The detail arrives in bindInvoiceDetail, is stored in
 * mDetailInfo, and updateInvoiceData writes it into the views. Tapping the order row opens the
 * invoice's order list.
 */
package com.cyvotix.lib_order.view;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartevex.net.sdk.bean.InvoiceDetailInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.model.InvoiceDetailViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;

public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailViewModel> {

    // Filled from the intent extra "extral_invoice_id"
    public int mInvoiceId;

    @BindView(R2.id.invoice_tv_type)
    TextView mTvType;
    @BindView(R2.id.invoice_tv_status)
    TextView mTvStatus;
    @BindView(R2.id.invoice_tv_title)
    TextView mTvTitle;
    @BindView(R2.id.invoice_tv_title_value)
    TextView mTvTitleValue;
    @BindView(R2.id.invoice_tv_tax)
    TextView mTvTax;
    @BindView(R2.id.invoice_tv_tax_value)
    TextView mTvTaxValue;
    @BindView(R2.id.invoice_tv_amount_value)
    TextView mTvAmount;
    @BindView(R2.id.invoice_tv_time_value)
    TextView mTvApplyTime;
    @BindView(R2.id.invoice_tv_order)
    TextView mTvOrder;
    @BindView(R2.id.invoice_tv_email_value)
    TextView mTvEmail;
    @BindView(R2.id.invoice_tv_tel_value)
    TextView mTvTel;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    /**
     * Stays null until the first detail arrives, and onClickView checks for that.
     */
    private InvoiceDetailInfo mDetailInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Injection runs before initData reads mInvoiceId. Without the extra, the field keeps the
        // int default of 0.
        ARouter.getInstance().inject(this);
        setTitleCenterText("发票详情");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::showLoading);
        mModel.errCall().observe(this, this::showToast);
        // 发票详情
        mModel.getInvoiceDetailEvent().observe(this, this::bindInvoiceDetail);

        // The request starts only after all three streams are observed.
        mModel.loadInvoiceDetail(mInvoiceId);
    }

    /**
     * Only toggles the loader; this screen has no pull indicator to end.
     */
    void showLoading(boolean isLoading){
        if(isLoading){
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    public void showToast(String msg){
        toastProvider.show(msg);
    }

    void bindInvoiceDetail(InvoiceDetailInfo info){
        this.mDetailInfo = info;
        // 填充数据
        updateInvoiceData();
    }

    @Override
    public void onLeftImageClick(View v) {
        // Closes the screen directly without calling the superclass handler.
        finishThis();
    }

    private void updateInvoiceData(){
        // For invoiceType 1, status 1 shows the in-progress text and colour and any other status
        // shows issued. Every other invoiceType shows issued regardless of status. The two type
        // labels differ only in spacing.
        if(mDetailInfo.invoiceType == 1){
            mTvType.setText("发   票");
            if (mDetailInfo.status == 1) {
                mTvStatus.setTextColor(StyleAttributesUtils.getAttrData(mActivity, R.attr.order_apply_invoice_status_not));
                mTvStatus.setText("开票中");
            } else {
                // 已开票
                mTvStatus.setTextColor(StyleAttributesUtils.getAttrData(mActivity, R.attr.order_apply_invoice_status_make));
                mTvStatus.setText("已开票");
            }
        } else {
            mTvStatus.setTextColor(StyleAttributesUtils.getAttrData(mActivity, R.attr.order_apply_invoice_status_make));
            mTvType.setText("发  票");
            mTvStatus.setText("已开票");
        }
        // 获取抬头
        if(mDetailInfo.titleType == 1){
            // 公司
            mTvTitle.setText("公司名称");
            mTvTaxValue.setText(mDetailInfo.taxNumber);
        } else {
            // 个人
            mTvTitle.setText("个人名称");
            mTvTax.setVisibility(View.GONE);
            mTvTaxValue.setVisibility(View.GONE);
        }
        mTvTitleValue.setText(mDetailInfo.invoiceTitle);
        // 获取开票时间和金额
        mTvApplyTime.setText(TimeStampUtils.getTimeAll(mDetailInfo.applyTime));
        // Only the formatted amount carries the special price colour. The unit suffix is appended
        // afterwards, outside the span, so it keeps the view's normal colour.
        SpannableString spannableString = SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(mDetailInfo.amount), BasePageStyleUtils.getTextSpecialPriceColor(mActivity));
        mTvAmount.setText(spannableString);
        mTvAmount.append(" 元");
        // Passes 1 and the number of entries in orderInfo to the string resource.
        mTvOrder.setText(ResourceUtils.formatText(R.string.layout_string_order_invoice_detail, 1, mDetailInfo.orderInfo.size()));
        mTvEmail.setText(mDetailInfo.receiveEmail);
        mTvTel.setText(mDetailInfo.receiveTel);
    }

    @OnClick(R2.id.invoice_rl_order)
    public void onClickView(){
        // A tap that comes before the detail has loaded does nothing.
        if (mDetailInfo == null) {
            return;
        }
        OrderJumpToActivity.jumpToInvoiceOrderActivity(mActivity, mDetailInfo.orderInfo);
    }
}
