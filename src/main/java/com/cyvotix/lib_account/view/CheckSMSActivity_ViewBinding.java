/*
 * Binds CheckSMSActivity's view fields and click handlers against a layout root, and undoes that
 * in unbind. The constructor looks up each id and casts it into the matching field. For the five
 * clickable views it also keeps the view and sets a debouncing listener that forwards to the
 * activity. unbind clears the fields first, then removes those listeners.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.lib_account.R;

public class CheckSMSActivity_ViewBinding implements Unbinder {
    private CheckSMSActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewGetSmsCode;
    private View viewPrivacy;
    private View viewRegister;
    private View viewPrivacyCheck;
    private View viewUser;

    public CheckSMSActivity_ViewBinding(CheckSMSActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CheckSMSActivity_ViewBinding(final CheckSMSActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.check_sms_btn_get_sms_code, "field 'mBtnGetSmsCode' and method 'onClickGetSmsCode'");
        target.mBtnGetSmsCode = Utils.castView(view, R.id.check_sms_btn_get_sms_code, "field 'mBtnGetSmsCode'", TextView.class);
        viewGetSmsCode = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap runs onClickGetSmsCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetSmsCode();
            }
        });
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.check_sms_et_username, "field 'mEtUsername'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.check_sms_et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.check_sms_tv_privacy, "field 'mTvPrivacy' and method 'onPrivacyClick'");
        target.mTvPrivacy = Utils.castView(view, R.id.check_sms_tv_privacy, "field 'mTvPrivacy'", TextView.class);
        viewPrivacy = view;
        // The privacy link, the checkbox and the user link all pass the clicked view to
        // onPrivacyClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_sms_btn_register, "field 'mBtnRegister' and method 'onGoNext'");
        target.mBtnRegister = Utils.castView(view, R.id.check_sms_btn_register, "field 'mBtnRegister'", TextView.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.check_sms_tv_privacy_check, "field 'mIvPrivacy' and method 'onPrivacyClick'");
        target.mIvPrivacy = Utils.castView(view, R.id.check_sms_tv_privacy_check, "field 'mIvPrivacy'", CheckboxImageView.class);
        viewPrivacyCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClick(p0);
            }
        });
        target.mLlUserPrivacy = Utils.findRequiredViewAsType(source, R.id.check_sms_user_privacy, "field 'mLlUserPrivacy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.check_sms_tv_user, "field 'mTvUser' and method 'onPrivacyClick'");
        target.mTvUser = Utils.castView(view, R.id.check_sms_tv_user, "field 'mTvUser'", TextView.class);
        viewUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClick(p0);
            }
        });
        target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.check_tv_send_phone, "field 'mTvSendPhone'", TextView.class);
        target.mLLNextStep = Utils.findRequiredViewAsType(source, R.id.check_sms_ll_step_two, "field 'mLLNextStep'", LinearLayout.class);
        target.mLLGetCode = Utils.findRequiredViewAsType(source, R.id.check_sms_ll_step_one, "field 'mLLGetCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckSMSActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnGetSmsCode = null;
        target.mEtUsername = null;
        target.mEtCode = null;
        target.mTvPrivacy = null;
        target.mBtnRegister = null;
        target.mIvPrivacy = null;
        target.mLlUserPrivacy = null;
        target.mTvUser = null;
        target.mTvSendPhone = null;
        target.mLLNextStep = null;
        target.mLLGetCode = null;

        // Detaching the listeners drops the anonymous classes that hold the final target
        // reference, so the views no longer reach the activity.
        viewGetSmsCode.setOnClickListener(null);
        viewGetSmsCode = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewPrivacyCheck.setOnClickListener(null);
        viewPrivacyCheck = null;
        viewUser.setOnClickListener(null);
        viewUser = null;
    }
}
