/*
 * Lets the user pick a car from a list fetched by the view model and bind it to their account with
 * an SMS code. Tapping the car field loads the list, and the observer opens a bottom picker whose
 * selection sets both the shown plate and `info`. Commit opens a dialog prefilled with the account
 * phone. The code request starts a countdown on the dialog's button once the model reports back.
 * Submitting calls `addCar` with `info.id`, and a true add result closes the dialog and the
 * screen.
 */
package com.cyvotix.lib_car.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.pickerview.NumberPickerView;
import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.PopupWindowHelper;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_car.R;
import com.cyvotix.lib_car.R2;
import com.cyvotix.lib_car.model.CarManageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its model events through LiveData observers registered in `initData`, and acts as the
 * picker's change listener.
 */
public class AddPlugCarActivity
        extends BaseActivity<CarManageViewModel>
        implements NumberPickerView.OnValueChangeListener {
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    @BindView(R2.id.car_tv_choice_model)
    TextView mTvCarName;
    /**
     * Built lazily on the first valid commit, then kept and shown again, so the views captured in
     * it stay the same across openings.
     */
    private AlertDialog mBindAccountDialog;
    private AccountInfo accountInfo;
    private TextView            mBtnGetSmsCode;
    private TextView            mEtUsername;
    private GetSmsVerificationTimeCount mTimeCount;
    private CommonPopupWindow mPopupWindow;
    /**
     * Plate strings shown in the picker, index-aligned with `infos` so one picker value selects
     * both the label and the car record.
     */
    private String[] mData;
    private List<NoPlugChargeCarInfo> infos = new ArrayList<>();
    /**
     * Currently selected car. It stays null until a list has been shown, and `submitBind` reads
     * its id.
     */
    private NoPlugChargeCarInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_plug_car;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("添加车辆");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
    }

    @Override
    public void initData() {
        // Counts down 60 seconds in 1-second ticks, driving the SMS button's label until it can be
        // pressed again.
        mTimeCount = new GetSmsVerificationTimeCount(60000L, 1000L);
        //加载窗口显示
        mModel.getLoading().observe(this, o -> handleLoading((Boolean) o));
        mModel.errCall().observe(this, o -> showToast((String) o));
        mModel.getNoPlugCarList().observe(this, o -> showCarChoices((List<NoPlugChargeCarInfo>) o));
        mModel.getAddResult().observe(this, o -> handleAddResult((Boolean) o));
        // The countdown starts only when the model posts an SMS result, not when the button is
        // tapped.
        mModel.getSmsResult().observe(this, o -> {
            mTimeCount.start(-1);
        });
        mModel.getAccountInfo().observe(this, o -> {
            updateAccountInfo((AccountInfo) o);
        });
        // Fetched up front so the phone number is ready when the dialog is first built.
        mModel.loadAccountInfo();
    }

    @OnClick(R2.id.car_btn_commit)
    public void onCommit() {
        showDialog();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void onDestroy() {
        mTimeCount.cancel();
        super.onDestroy();
    }

    private void showDialog() {
        // Once the dialog exists, the car and account checks below are not repeated.
        if (mBindAccountDialog != null) {
            mBindAccountDialog.show();
        } else {
            if (TextUtils.isEmpty(mTvCarName.getText().toString())) {
                toastProvider.show("请先选择车辆信息");
                return;
            }
            // The tap is rejected and a new load is started, so a later commit can succeed after
            // `updateAccountInfo` runs.
            if (accountInfo == null) {
                toastProvider.show("账户信息加载中，请稍后再试");
                mModel.loadAccountInfo();
                return;
            }
            LayoutInflater factory = LayoutInflater.from(mActivity);
            //绑定
            View bindAccountView = factory.inflate(R.layout.dialog_add_plug_car_sms_layout, null); //加载自定义的布局文件
            mBindAccountDialog = new AlertDialog.Builder(mActivity).create();
            mEtUsername = (TextView) bindAccountView.findViewById(R.id.add_car_plug_et_username);
            EditText etCheckCode = (EditText) bindAccountView.findViewById(R.id.add_car_plug_et_code);
            TextView btnRegist = (TextView) bindAccountView.findViewById(R.id.add_car_plug_btn_register);
            mBtnGetSmsCode = (TextView) bindAccountView.findViewById(R.id.add_car_plug_btn_get_sms_code);
            ImageView ivCancel = (ImageView) bindAccountView.findViewById(R.id.add_car_plug_iv_cancel);
            //判断注册按钮是否可用
            new ButtonStatusUtils(new EditText[]{etCheckCode}, btnRegist, -1, Integer.MAX_VALUE);
            mEtUsername.setText(accountInfo.tel);
            ivCancel.setOnClickListener(this::dismissBindDialog);
            mBtnGetSmsCode.setOnClickListener(this::requestSmsCode);
            btnRegist.setOnClickListener(v -> submitBind(etCheckCode, v));
            Window window = mBindAccountDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // With cancelling off, the Back key does not close the dialog. The cancel icon and a
            // successful add are the ways out.
            mBindAccountDialog.setCancelable(false);
            // The dialog is shown before its window is adjusted, and the custom view is set as the
            // window content afterwards, replacing the dialog's default layout.
            mBindAccountDialog.show();
            // Clearing this flag lets the soft keyboard appear for the dialog's edit fields.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setContentView(bindAccountView);
        }
    }

    void updateAccountInfo(AccountInfo o) {
        this.accountInfo = o;
    }

    public void submitBind(EditText etCheckCode, View view) {
        String smsCode = etCheckCode.getText().toString();
        String tel = mEtUsername.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            toastProvider.show("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            toastProvider.show("手机号不能为空");
            return;
        }
        // A car text is required before the dialog opens, and it is only set alongside `info`, so
        // `info` is set here.
        mModel.addCar(info.id, tel, smsCode);
    }

    public void requestSmsCode(View view) {
        String phone = mEtUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toastProvider.show("手机号不能为空");
            return;
        }
        mModel.sendSmsCode(phone);
    }

    public void dismissBindDialog(View v) {
        mBindAccountDialog.dismiss();
    }

    /**
     * Drives the SMS button's label through a countdown. It works on `mBtnGetSmsCode`, which
     * exists only after the dialog is built.
     */
    public class GetSmsVerificationTimeCount extends CountDownTimer {
        public GetSmsVerificationTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBtnGetSmsCode.setText("获取验证码");
            mBtnGetSmsCode.setBackgroundResource(BasePageStyleUtils.getSmsCodeNormalDrawable(mActivity));
            setBtnEnable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mBtnGetSmsCode.setBackgroundResource(BasePageStyleUtils.getSmsCodePressedDrawable(mActivity));
            // Integer division drops the remainder: 59,500 ms left shows as 59.
            mBtnGetSmsCode.setText(millisUntilFinished / 1000 + "秒后再次获取");
        }

        /**
         * The colour argument is an ARGB int. The caller passes -1, which is opaque white. The
         * button stays disabled until `onFinish`.
         */
        public void start(int defaultGetSmsVerificationCodeTvColor) {
            mBtnGetSmsCode.setEnabled(false);
            mBtnGetSmsCode.setTextColor(defaultGetSmsVerificationCodeTvColor);
            this.start();
        }
    }

    private void setBtnEnable() {
        // After the countdown, the button is re-enabled only if the phone field holds non-blank
        // text after trimming.
        if (mEtUsername.getText().toString().trim().length() <= 0) {
            mBtnGetSmsCode.setEnabled(false);
        } else {
            mBtnGetSmsCode.setEnabled(true);
        }
    }

    void handleAddResult(Boolean o) {
        // On success, the dialog is dismissed before the activity finishes. On failure, the dialog
        // stays open so the user can retry.
        if (o) {
            dismissDialog();
            finishThis();
        } else {
            toastProvider.show("车辆添加失败");
        }
    }

    void showCarChoices(List<NoPlugChargeCarInfo> o) {
        // For an empty list, only a toast is shown and no popup opens. The previous `infos` and
        // selection are kept.
        if (o.isEmpty()) {
            toastProvider.show("无可添加车辆");
            return;
        }
        // The list is copied rather than referenced, so picker indexes keep matching even if the
        // model's list changes later.
        infos.clear();
        infos.addAll(o);
        View popview = LayoutInflater.from(mActivity).inflate(R.layout.fragment_bottom_dialog, null);
        NumberPickerView numberPickerView = popview.findViewById(R.id.dialog_pv_num);

        mData = new String[o.size()];
        for (int i = 0; i < o.size(); i++) {
            NoPlugChargeCarInfo carInfo = o.get(i);
            mData[i] = carInfo.licensePlate;
        }

        numberPickerView.setWrapSelectorWheel(false);
        numberPickerView.setDisplayedValues(mData);
        numberPickerView.setMinValue(0);
        // The range is 0 to size-1, so 3 cars give values 0, 1 and 2, each indexing both `mData`
        // and `infos`.
        numberPickerView.setMaxValue(mData.length - 1);
        numberPickerView.setOnValueChangedListener(this);

        // With no selection yet, the first car is chosen by default, so committing works without
        // scrolling the picker.
        if (TextUtils.isEmpty(mTvCarName.getText().toString())) {
            mTvCarName.setText(o.get(0).licensePlate);
            info = infos.get(0);
        }

        createAndShowingPopup(popview);
    }

    private void createAndShowingPopup(View view) {

        mPopupWindow = PopupWindowHelper.generateCommonPopupWindow(mActivity, view);

        mPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    void showToast(String o) {
        ToastUtils.showShortToastByString(mActivity, o);
    }

    private void dismissDialog() {
        if (mBindAccountDialog != null)
            if (mBindAccountDialog.isShowing()) {
                mBindAccountDialog.dismiss();
            }
    }


    void handleLoading(Boolean o) {
        if (o) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    @OnClick(R2.id.car_tv_choice_model)
    public void selectClick() {
        mModel.loadNoPlugCarList();
    }


    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // The update is posted to the UI thread before the text view and `info` are changed.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String o = mData[newVal];
                mTvCarName.setText(o);
                info = infos.get(newVal);
            }
        });
    }
}
