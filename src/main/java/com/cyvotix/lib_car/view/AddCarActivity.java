/*
 * Screen for adding a car: the user picks brand and model on other screens, a plate province from
 * a bottom popup grid, types plate and VIN, chooses a car type, and then submits through
 * CarListViewModel. Brand and model arrive as intent extras, on first launch through ARouter
 * injection and on re-entry through onNewIntent. The view model's loading, error and add-result
 * LiveData drive the loading provider, the toasts and closing the screen.
 */
package com.cyvotix.lib_car.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.PopupWindowHelper;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_car.R;
import com.cyvotix.lib_car.R2;
import com.cyvotix.lib_car.adpater.ProvincialAdapter;
import com.cyvotix.lib_car.model.CarListViewModel;
import com.cyvotix.lib_car.utils.CarJumpToActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 添加车辆
 */
public class AddCarActivity extends
        BaseActivity<CarListViewModel> {
    //车企实体类
    VehicleBrandInfo mCarBrandInfo;
    //车型实体类
    VehicleBrandInfo mCarModelInfo;
    @BindView(R2.id.car_tv_order_manager)
    TextView mTvOrderManager;
    @BindView(R2.id.car_tv_choice_model)
    TextView mTvChoice;
    //车牌号开头地区
    @BindView(R2.id.car_tv_local)
    TextView mTvLocal;
    //车牌号
    @BindView(R2.id.car_tv_liences)
    EditText mEtliences;
    //VIN码
    @BindView(R2.id.car_et_vin)
    EditText mEtVin;
    //车辆类型
    private int mCarType = 2;
    @BindView(R2.id.car_rg_car_type)
    RadioGroup mRgType;
    @BindView(R2.id.car_rb_car_private)
    RadioButton mRbPrivate;
    @BindView(R2.id.car_rb_car_public)
    RadioButton mRbpublic;
    /**
     * Created lazily on the first province click and reused afterwards.
     */
    private CommonPopupWindow mPopupWindow;
    private IToastProvider toastProvider;
    private ILoadingProvider mLoadingProvider;

    @Override
    public void init() {
        // Views must be bound before anything below touches them, and injection must come before
        // the null check because it fills mCarBrandInfo and mCarModelInfo from the intent.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Both infos must be present; otherwise the label stays empty, which makes commitAddCar
        // reject the form.
        if (mCarBrandInfo != null && mCarModelInfo != null) {
            mTvChoice.setText(mCarBrandInfo.name + " " + mCarModelInfo.name);
        }

        setTitleCenterText("添加车辆");
        setTitleLeftImageVisibility(View.VISIBLE);
        //设置单选按钮的选中状态图标
        mRbPrivate.setCompoundDrawablesWithIntrinsicBounds(BasePageStyleUtils.getCheckedStateDrawable(mActivity), null, null, null);
        mRbpublic.setCompoundDrawablesWithIntrinsicBounds(BasePageStyleUtils.getCheckedStateDrawable(mActivity), null, null, null);
        toastProvider = ConfigUtils.getToastProvide();
        mLoadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is initialised with this activity before onLoadingChanged can show
        // or hide it.
        mLoadingProvider.init(mActivity);
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void initData() {
        // Observers are tied to this activity's lifecycle, so values the repository posts from SDK
        // callbacks reach these handlers only while the screen is active.
        mModel.getLoading().observe(this, this::onLoadingChanged);

        mModel.errCall().observe(this, this::onErrorMessage);
        mModel.getAddResult().observe(this, this::onAddResult);

    }

    @OnClick(R2.id.car_tv_order_manager)
    public void gotoOrderDetail() {
        CarJumpToActivity.gotoChargeRecordActivity(mActivity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //重新选车型后，再次进入该页面车型和名称刷新
        mCarBrandInfo = intent.getParcelableExtra("extra_car_company");
        mCarModelInfo = intent.getParcelableExtra("extra_car_model");
        String brandName = mCarBrandInfo.name + " " + mCarModelInfo.name;
        mTvChoice.setText(brandName);
    }

    /**
     * 选择车型
     */
    @OnClick(R2.id.car_tv_choice_model)
    public void choiceCarModel() {
        //选车型
        CarJumpToActivity.gotoCarBrandActivity(mActivity);
    }

    @OnClick(R2.id.car_tv_local)
    public void carLocalClick() {
        //选择车牌省份简称
        showPopup();
    }

    @OnClick(R2.id.car_btn_commit)
    public void commitAddCar() {
        // Checks run in the order model, plate, VIN; the first empty one shows a toast and stops,
        // so each tap gives at most one message.
        String brandName = mTvChoice.getText().toString().trim();
        //判断车型是否为空
        if (TextUtils.isEmpty(brandName)) {
            toastProvider.show("请选择车型");
            return;
        }
        String plateNumber = mEtliences.getText().toString().trim();
        //判断车牌号是否为空
        if (TextUtils.isEmpty(plateNumber)) {
            toastProvider.show("请输入车牌号");
            return;
        }


        String vin = mEtVin.getText().toString().trim();
        //判断VIN码是否为空
        if (TextUtils.isEmpty(vin)) {
            toastProvider.show("请输入VIN码");
            return;
        }

        // Example: a province label P and the plate A12345 give the fullNumber "P A12345".
        String provincialAb = mTvLocal.getText().toString().trim();

        String fullNumber = provincialAb + " " + plateNumber;
        // Ids come from the brand and model infos, not from the label text; mCarType is 2 unless
        // the public button was chosen.
        mModel.addCar(mCarBrandInfo.id, vin, mCarModelInfo.id, mCarType, fullNumber);
    }

    private void initListener() {
        //车辆类型选择
        mRgType.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Private maps to 2 and public to 1, so the initial value 2 matches the private
            // button.
            if (checkId == R.id.car_rb_car_private) {
                mCarType = 2;
            } else if (checkId == R.id.car_rb_car_public) {
                mCarType = 1;
            }
        });
    }

    public void onErrorMessage(String err) {
        ToastUtils.showShortToastByString(mActivity,err);
    }

    public void onCancelClick(View view) {
        dismissPopup();
    }

    /**
     * True toasts success and closes the screen; false toasts failure and keeps the form open for
     * another attempt.
     */
    void onAddResult(Boolean success) {
        if (success) {
            toastProvider.show("添加成功");
            finishThis();
        } else {
            toastProvider.show("添加失败");
        }
    }

    void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            mLoadingProvider.show();
        } else {
            mLoadingProvider.hide();
        }
    }


    private void createAndShowingPopup() {
        // ProvincialAdapter fills the popup's grid, and the cancel view inside the popup is wired
        // to dismissPopup through onCancelClick.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_car_name, null);
        TextView tvCancel = contentView.findViewById(R.id.car_popup_cancel);
        GridView gridView = contentView.findViewById(R.id.car_popup_list);
        ProvincialAdapter adapter = new ProvincialAdapter(mActivity);
        gridView.setAdapter(adapter);

        //area列表的点击事件
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Picking an entry sets the province label and highlights that position but does not
            // dismiss the popup; the cancel view does.
            String proviceName = (String) adapter.getItem(position);
            mTvLocal.setText(proviceName);
            adapter.setSelectedIndex(position);
        });

        tvCancel.setOnClickListener(this::onCancelClick);
        mPopupWindow = PopupWindowHelper.generateCommonPopupWindow(mActivity, contentView);

    }

    private void showPopup() {
        // Builds the popup once; later calls reuse it and skip showAtLocation when it is already
        // visible.
        if (mPopupWindow == null) {
            createAndShowingPopup();
        }
        if (!mPopupWindow.isShowing()) {
            // Anchored to the bottom of the activity's content view with no offset.
            mPopupWindow.showAtLocation((View) findViewById(android.R.id.content),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    private void dismissPopup() {
        // Does nothing if the popup was never created or is already hidden.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }
}
