/*
 * Shows the privacy consent dialog and reports the user's choice through OnPrimaryDialogListener.
 * initView binds the views and wires the buttons, then initData turns each agreement term in the
 * notice into a tappable link that opens its page. Agree reports true, the disagree text and the
 * close icon both report false, and each choice then dismisses the dialog. The listener is read
 * only at tap time, so it may be set any time before the user taps.
 */
package com.cyvotix.lspowerpile.view;

import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotix.basev2.base.BaseDialogFragment;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.personal.utils.PersonalJumptoActivityUtil;

/**
 * <pre>
 *  一级 隐私政策
 * </pre>
 */
public class UserPrivacyDialogFragment extends BaseDialogFragment {

    private TextView mTvNoArgee;
    private TextView mTvAgree;

    private ImageView mIvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_main_privacy_policy;
    }

    @Override
    public void setDialogAttributes() {

    }

    @Override
    public void initView(View view) {
        mTvNoArgee = (TextView) view.findViewById(R.id.tv_not_agree);
        mTvAgree = (TextView) view.findViewById(R.id.tv_agree);
        mIvCancel = (ImageView) view.findViewById(R.id.iv_close);
        mTvPrimaryInfo = (TextView) view.findViewById(R.id.tv_primary_information);

        // The agree button uses the link listener class and the other two the click class; the
        // case numbers pick onDisagreeClick, onAgreeClick and onCancelClick.
        mIvCancel.setOnClickListener(new PrivacyDialogClickListener(this, 2));
        mTvAgree.setOnClickListener(new PrivacyDialogLinkListener(this, 2));
        mTvNoArgee.setOnClickListener(new PrivacyDialogClickListener(this, 3));
    }

    private TextView mTvPrimaryInfo;

    public static UserPrivacyDialogFragment getInstance() {
        return new UserPrivacyDialogFragment();
    }

    @Override
    public void initData() {
        // Setting the HTML first and reading the text back gives the rendered plain string, so the
        // indices below match what is shown rather than the raw markup.
        mTvPrimaryInfo.setText(Html.fromHtml(ResourceUtils.getString(R.string.primary_information)));
        String alPrimaryInfo = mTvPrimaryInfo.getText().toString();
        // First and last occurrences of each term get separate spans; if a term appears only once,
        // both spans cover the same range.
        int servicePosition = alPrimaryInfo.indexOf(ResourceUtils.getString(R.string.user_sceem));
        int serviceLastPosition = alPrimaryInfo.lastIndexOf(ResourceUtils.getString(R.string.user_sceem));

        int privacyPosition = alPrimaryInfo.indexOf(ResourceUtils.getString(R.string.private_secccy));
        int privacyLastPoistion = alPrimaryInfo.lastIndexOf(ResourceUtils.getString(R.string.private_secccy));

        // Each span ends at its start plus the term length, e.g. a 4-character term at index 10
        // spans 10 to 14.
        SpannableString spanString = SpannableUtils
                .setClickSpan(alPrimaryInfo, servicePosition, servicePosition +
                                ResourceUtils.getString(R.string.user_sceem).length(),
                        ResourceUtils.getColor(R.color.color_a6a6a6), new PrivacyDialogClickListener(this, 0));

        spanString = SpannableUtils
                .setClickSpan(spanString, serviceLastPosition, serviceLastPosition +
                                ResourceUtils.getString(R.string.user_sceem).length(),
                        ResourceUtils.getColor(R.color.color_a6a6a6), new PrivacyDialogLinkListener(this, 0));

        spanString = SpannableUtils
                .setClickSpan(spanString, privacyPosition, privacyPosition +
                                ResourceUtils.getString(R.string.private_secccy).length(),
                        ResourceUtils.getColor(R.color.color_a6a6a6), new PrivacyDialogClickListener(this, 1));

        spanString = SpannableUtils
                .setClickSpan(spanString, privacyLastPoistion, privacyLastPoistion +
                                ResourceUtils.getString(R.string.private_secccy).length(),
                        ResourceUtils.getColor(R.color.color_a6a6a6), new PrivacyDialogLinkListener(this, 1));
        // Without LinkMovementMethod the TextView does not pass taps to the click spans.
        mTvPrimaryInfo.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPrimaryInfo.setText(spanString);
    }

    /**
     * Both entry points for a term open the same page, one reached from its first match and one
     * from its last.
     */
    void onServiceAgreementClick(View v) {
        gotoServiceAgreementWeb();
    }

    void onServiceAgreementLinkClick(View v) {
        gotoServiceAgreementWeb();
    }

    void onPrivacyPolicyLinkClick(View v) {
        gotoPrivacyPolicyWeb();
    }

    void onPrivacyPolicyClick(View v) {
        gotoPrivacyPolicyWeb();
    }

    private void gotoServiceAgreementWeb() {
       PersonalJumptoActivityUtil.gotoServiceAgreementActivity();
    }

    private void gotoPrivacyPolicyWeb() {
        PersonalJumptoActivityUtil.gotoUserPrivacyActivity();
    }

    /**
     * The listener is notified before dismissing; with none set, the dialog still closes.
     */
    void onDisagreeClick(View v) {
        //取消
        if (mPrimaryDialogListener != null) {
            mPrimaryDialogListener.onStatus(false);
        }
        dismiss();//关闭隐私协议窗口
    }

    void onAgreeClick(View v) {
        //同意
        if (mPrimaryDialogListener != null) {
            mPrimaryDialogListener.onStatus(true);
        }
        dismiss();//关闭隐私协议窗口
    }

    void onCancelClick(View v) {
        //取消
        if (mPrimaryDialogListener != null) {
            mPrimaryDialogListener.onStatus(false);
        }
        dismiss();//关闭隐私协议窗口
    }

    private OnPrimaryDialogListener mPrimaryDialogListener;

    public void setPrimaryDialogListener(OnPrimaryDialogListener primaryDialogListener) {
        mPrimaryDialogListener = primaryDialogListener;
    }

    public interface OnPrimaryDialogListener {
        void onStatus(boolean isAgree);
    }
}
