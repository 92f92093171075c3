/*
 * Screen where the user types a charging gun serial number and submits it for lookup. Tapping the
 * confirm view trims the text and passes it to the view model's queryGun. The view model's
 * loading, error and gun-info LiveData are observed from initData. When gun info arrives non-null,
 * the screen opens the charging pile screen with it, hides the keyboard and finishes; a null
 * result leaves the user on this page.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.KeyboardUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.model.GunCodeViewModel;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

public class ChargingGunInputActivity extends BaseActivity<GunCodeViewModel> {
    @BindView(1933)
    EditText mEtGunsn;
    @BindView(1936)
    TextView mTvSure;
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    /**
     * Static entry points that forward to the private handlers below, so callers outside the
     * instance can reach them.
     */
    public static void handleGunInfo(ChargingGunInputActivity activity, ChargingGunInfoBean chargingGunInfoBean) {
        activity.gunInfoReceived(chargingGunInfoBean);
    }

    public static void handleLoading(ChargingGunInputActivity activity, Boolean loading) {
        activity.loadingChanged(loading);
    }

    public static void handleToast(ChargingGunInputActivity activity, String message) {
        activity.toastShown(message);
    }

    private void loadingChanged(Boolean bool) {
        if (bool.booleanValue()) {
            this.loadingProvider.show();
        } else {
            this.loadingProvider.hide();
        }
    }

    private void toastShown(String msg) {
        this.toastProvider.show(msg);
    }

    /**
     * Only a non-null bean triggers navigation; the keyboard is hidden before the screen finishes.
     */
    private void gunInfoReceived(ChargingGunInfoBean bean) {
        if (bean != null) {
            DeviceJumptoActivitiy.gotoChargingPileActivity(this.mActivity, bean);
            KeyboardUtils.hideKeyboard(this.mEtGunsn);
            finishThis();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_gun_input;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("充电枪编号输入");
        setTitleLeftImageVisibility(0);
        // Links the edit text's content to the confirm view's state; the instance is not stored,
        // so it is created only for its side effects.
        new ButtonStatusUtils(new EditText[]{this.mEtGunsn}, this.mTvSure, -1, Integer.MAX_VALUE);
    }

    @Override
    public void initData() {
        // Both providers are obtained before the observers are registered, because the loading and
        // toast handlers call them.
        this.toastProvider = ConfigUtils.getToastProvide();
        this.loadingProvider = ConfigUtils.getLoadingProvider();
        this.loadingProvider.init(this);
        this.mModel.getLoading().observe(this, new ChargingGunInputObserver(this, 0));
        this.mModel.errCall().observe(this, new BaseActivityMessageObserver(this, 0));
        this.mModel.getGunLiveData().observe(this, new ChargingGunInputObserver(this, 1));
    }

    @OnClick({1936})
    public void onClickView() {
        // Whitespace is trimmed, but an empty string is still sent to queryGun.
        String gunSn = this.mEtGunsn.getText().toString().trim();
        this.mModel.queryGun(gunSn);
    }

    @Override
    public void onLeftImageClick(View view) {
        KeyboardUtils.hideKeyboard(this.mEtGunsn);
        finishThis();
    }
}
