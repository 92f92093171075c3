/*
 * Invoice request screen: it shows the passed total, lets the user pick a company or personal
 * title, prefills fields from the latest invoice and submits through InvoiceRecordViewModel. init
 * binds views and injects tradeId and priceSum before formatting the price, then creates mInfo;
 * initData registers LiveData observers and asks for the latest invoice. mInfo gathers the form
 * values and is sent by commitApplyInvoice once its checks pass. Loading and apply-result updates
 * arrive through ApplyInvoiceObserver instances.
 */
package com.cyvotix.lib_order.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.InvoiceApplyInfo;
import com.gartevex.net.sdk.bean.LatelyInvoiceInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.view.BaseActivityObserver;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.model.InvoiceRecordViewModel;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyInvoiceActivity extends BaseActivity<InvoiceRecordViewModel> {

    @BindView(R2.id.invoice_tv_price)
    TextView mTvPrice;
    @BindView(R2.id.choose_location_tv)
    LinearLayout mLlChoose;
    @BindView(R2.id.location_tv_choose)
    TextView mTvChoose;
    @BindView(R2.id.apply_iv_company)
    CheckboxImageView mIvCompany;
    @BindView(R2.id.apply_iv_personal)
    CheckboxImageView mIvPersonal;
    @BindView(R2.id.apply_ed_invoice_title)
    EditText mEdInvoiceTitle;
    @BindView(R2.id.apply_ed_number)
    EditText mEdTaxNum;//税号
    @BindView(R2.id.apply_ed_email)
    EditText mEdEmail;//电子邮箱
    @BindView(R2.id.apply_ed_name)
    EditText mEdName;//联系人姓名
    @BindView(R2.id.apply_ed_phone)
    EditText mEdPhone;//联系人电话
    @BindView(R2.id.apply_ed_location)
    EditText mEdLocation;//地址
    @BindView(R2.id.apply_tv_postage)
    TextView mTvPostage;
    @BindView(R2.id.apply_tv_pay)
    TextView mTvPay;
    @BindView(R2.id.apply_tv_commit)
    TextView mTvCommit;
    @BindView(R2.id.apply_invoice_ll_postman)
    LinearLayout mLlYouFei;
    @BindView(R2.id.apply_tv_money)
    TextView mTvMoney;
    @BindView(R2.id.apply_ll_number)
    LinearLayout mLlNumber;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /**
     * invoiceType 1 means company and 2 personal; only 2 skips the tax number check.
     */
    private InvoiceApplyInfo mInfo;
    /**
     * Trade ids to invoice, replaced by the ARouter injector during init.
     */
    public ArrayList<String> tradeId=new ArrayList<>();
    public long priceSum;


    /**
     * Shows the tax number row, and the commit check then requires a tax number.
     */
    private void changeToCompany() {
        mInfo.invoiceType = 1;
        mIvPersonal.changeStatustoNormal();
        mIvCompany.changeStatusToChecked();
        mLlNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the tax number row, but any tax number already typed is still copied into mInfo on
     * commit.
     */
    private void changeToPersonal() {
        mInfo.invoiceType = 2;
        mIvPersonal.changeStatusToChecked();
        mIvCompany.changeStatustoNormal();
        mLlNumber.setVisibility(View.GONE);
    }

    /**
     * Checks title, tax number (unless personal), email presence, email format and phone in that
     * order, toasting and stopping at the first failure; for example a personal request with an
     * empty tax number and a valid title, email and phone is submitted.
     */
    private void commitApplyInvoice() {//发票申请
        if(TextUtils.isEmpty(mEdInvoiceTitle.getText().toString())){
            toastProvider.show("请填写发票抬头");
            return;
        }
        mInfo.invoiceTitle = mEdInvoiceTitle.getText().toString();
        if (mInfo.invoiceType != 2) {
            if(TextUtils.isEmpty(mEdTaxNum.getText().toString())){
                toastProvider.show("请填写税号");
                return;
            }
        }
        mInfo.taxNumber = mEdTaxNum.getText().toString();
        if (TextUtils.isEmpty(mEdEmail.getText().toString())) {
            toastProvider.show("请填写电子邮件");
        }else if(!QLTextUtils.isEmail(mEdEmail.getText().toString())){
            toastProvider.show("邮箱格式错误");
        }else{
            if(TextUtils.isEmpty(mEdPhone.getText().toString())){
                toastProvider.show("请填写联系方式");
                return;
            }
            mInfo.receiveTel = mEdPhone.getText().toString();
            mInfo.receiveEmail = mEdEmail.getText().toString();
            // Cleared and refilled from tradeId so repeated commits never accumulate duplicate
            // ids.
            if(mInfo.tradeIds==null){
                mInfo.tradeIds = new ArrayList<>();
            }
            mInfo.tradeIds.clear();
            mInfo.tradeIds.addAll(tradeId);
            // The outcome comes back through the getApplyResult and getLoading LiveData, not as a
            // return value.
            mModel.applyInvoice(mInfo);

        }
    }

    /**
     * Static bridges give classes outside this one access to the private handlers.
     */
    public static void showToastMessage(ApplyInvoiceActivity applyInvoiceActivity, String message) {
        applyInvoiceActivity.handleToast(message);
    }

    public static void onApplyResult(ApplyInvoiceActivity applyInvoiceActivity, Boolean o) {
        applyInvoiceActivity.handleApplyResult(o);
    }

    public static void onLoadingChanged(ApplyInvoiceActivity applyInvoiceActivity, Boolean loading) {
        applyInvoiceActivity.handleLoading(loading);
    }

    private void handleLoading(Boolean loading) {
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void handleToast(String message) {
        toastProvider.show(message);
    }

    private void handleApplyResult(Boolean o) {
        if (o) {
            toastProvider.show("申请成功");
            // The screen closes only on success; on failure the filled form stays for a retry.
            finishThis();
        } else {
            toastProvider.show("申请失败");
        }
    }


    private void updateDefalutInvoiceData(LatelyInvoiceInfo latelyInvoiceInfo) {
        // Any titleType other than 2, including 0, selects company and fills the tax number.
        if (latelyInvoiceInfo.titleType == 2) {
            changeToPersonal();//个人
        } else {
            changeToCompany();//单位
            mEdTaxNum.setText(TextUtils.isEmpty(latelyInvoiceInfo.taxNumber)?"":latelyInvoiceInfo.taxNumber);
        }
        // Null or empty values become empty text, so a missing field clears the input instead of
        // keeping what was typed.
        mEdInvoiceTitle.setText(TextUtils.isEmpty(latelyInvoiceInfo.invoiceTitle)?"":latelyInvoiceInfo.invoiceTitle);
        mEdEmail.setText(TextUtils.isEmpty(latelyInvoiceInfo.receiveEmail)?"":latelyInvoiceInfo.receiveEmail);
        mEdPhone.setText(TextUtils.isEmpty(latelyInvoiceInfo.receiveTel)?"":latelyInvoiceInfo.receiveTel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Injection must precede the price formatting below, or priceSum would still be its
        // default 0.
        ARouter.getInstance().inject(this);
        setTitleCenterText("申请开票");
        setTitleLeftImageVisibility(View.VISIBLE);

        //选择框样式
        mIvCompany.initCheckImageResId(BasePageStyleUtils.getCheckedResId(mActivity, false)
                , BasePageStyleUtils.getCheckedResId(mActivity, true));
        mIvPersonal.initCheckImageResId(BasePageStyleUtils.getCheckedResId(mActivity, false)
                , BasePageStyleUtils.getCheckedResId(mActivity, true));

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        String priceStr = NumberUtil.formatMoneyOfTwoDecimal(priceSum);
        // If formatting yields an empty string the view keeps its layout text.
        if (!TextUtils.isEmpty(priceStr)) {
            mTvPrice.setText(priceStr);
        }

        mInfo = new InvoiceApplyInfo();
        // Starts as company, so the tax number is required until personal is chosen or prefilled.
        mInfo.invoiceType = 1;

        // Only the title, email and phone inputs are passed with the commit button; the tax number
        // is not among them.
        new ButtonStatusUtils(new EditText[]{mEdInvoiceTitle,mEdEmail,mEdPhone}, mTvCommit, -1, Integer.MAX_VALUE);

    }

    @Override
    public void initData() {
        // The same observer class serves loading with code 0 and the apply result with code 1.
        mModel.getLoading().observe(this, new ApplyInvoiceObserver(this, 0));
        mModel.errCall().observe(this, new BaseActivityObserver(this, 7));
        mModel.getApplyResult().observe(this, new ApplyInvoiceObserver(this, 1));
        mModel.getLatelyInvoice().observe(this, new Observer<LatelyInvoiceInfo>() {
            @Override
            public void onChanged(LatelyInvoiceInfo latelyInvoiceInfo) {
                updateDefalutInvoiceData(latelyInvoiceInfo);
            }
        });
        // When the reply arrives it overwrites the title type and fields, including anything the
        // user already typed.
        mModel.loadLatelyInvoice();
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }

    @OnClick({R2.id.choose_location_tv, R2.id.apply_iv_company, R2.id.apply_iv_personal, R2.id.apply_tv_commit})
    public void onClickView(View view) {
        int i = view.getId();
        if (i == R.id.choose_location_tv) {
        } else if (i == R.id.apply_iv_company) {//单位
            changeToCompany();
        } else if (i == R.id.apply_iv_personal) {//个人
            changeToPersonal();
        } else if (i == R.id.apply_tv_commit) {//发票申请
            commitApplyInvoice();
        }
    }
}
