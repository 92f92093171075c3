/*
 * Compound view that lets the user pick a charging mode and a value for it, then reports the
 * choice as a type code and a value string. Tapping the type or value text opens a bottom popup
 * list built from a string array. An item click either updates mCurType or sets the shown value,
 * then dismisses the popup. The current mode decides which value array the value popup lists, so
 * the type is meant to be picked first. getChooseValue reads the shown text and the custom input
 * back and converts them for the caller.
 */
package com.cyvotix.lib_device.ui.choosecharging;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.PopupWindowHelper;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.lib_device.R;

public class ChooseChargingLayout extends FrameLayout {
    private final static int sTypeCharge = 0;
    private final static int sTypeValue = 1;
    private TextView mTvChargingType;
    private TextView mTvChargingValue;
    private TextView mTvUnit;
    private EditText mEtCustomV;
    private Group mGroup;
    private String[] defalueValue;
    /**
     * Starts in full-charge mode; only handleChargingType changes it, and always to one of the
     * ChargingType constants.
     */
    private String mCurType = ChargingType.CODE_CHARGE_FULL;
    private CommonPopupWindow mPopupWindow;
    private String[] valueDatas;
    /**
     * getChooseValue treats the value as custom only when the shown text equals this string, while
     * handleChargingValue treats the last list position as custom, so the last entry of each value
     * array must read exactly this.
     */
    private static final String sCustomDefined = "自定义";

    public ChooseChargingLayout(Context context) {
        this(context, null);
    }


    public ChooseChargingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseChargingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void createAndShowingPopup(View viewContent) {
        // A new popup is built on every call and replaces the field, so dismissPopup only reaches
        // the latest one.
        mPopupWindow = PopupWindowHelper.generateCommonPopupWindow(getContext(),viewContent);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation((View) getRootView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    void onCancelClicked(View view) {
        dismissPopup();
    }


    public void onTypeClicked(View view) {
        showPopupWindow(sTypeCharge);
    }

    private void dismissPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private String[] getValue(int type) {
        // -111 marks that no array applies; it stays when values are requested in full-charge
        // mode, which has no case below, and null is then returned.
        int arrayId = -111;
        if (type == sTypeCharge) {
            arrayId = R.array.charging_type;
        } else {
            switch (mCurType) {
                case ChargingType.CODE_CHARGE_MONEY:
                    arrayId = R.array.charging_money_value;
                    break;
                case ChargingType.CODE_CHARGE_TIME:
                    arrayId = R.array.charging_time_value;
                    break;
                case ChargingType.CODE_CHARGE_LIMIT:
                    arrayId = R.array.charging_limit_value;
                    break;
            }
        }
        String[] datas = arrayId != -111 ? getResources().getStringArray(arrayId) : null;
        return datas;
    }


    void onValueClicked(View view) {
        showPopupWindow(sTypeValue);
    }

    /**
     * Clears the value, the unit and the custom input so that nothing from the previous mode
     * carries over.
     */
    private void handleChargingType(int position) {
        mEtCustomV.setText("");
        mTvChargingValue.setText("");
        mTvUnit.setText("");
        mGroup.setVisibility(GONE);
        // Positions follow the order of R.array.charging_type: time, money, limit, full; any other
        // position leaves mCurType unchanged.
        switch (position) {
            case 0:
                mCurType = ChargingType.CODE_CHARGE_TIME;
                break;
            case 1:
                mCurType = ChargingType.CODE_CHARGE_MONEY;
                break;
            case 2:
                mCurType = ChargingType.CODE_CHARGE_LIMIT;
                break;
            case 3:
                mCurType = ChargingType.CODE_CHARGE_FULL;
                break;
        }
        // Reference comparison holds here because mCurType only ever holds the constant objects
        // themselves.
        if (mCurType == ChargingType.CODE_CHARGE_FULL) {
            mTvChargingValue.setVisibility(GONE);
            mTvChargingType.setText("满充");
        } else {
            mTvChargingValue.setVisibility(VISIBLE);
            // defalueValue is indexed by the same position, so its order must match the type
            // array. Each entry splits on "||" into three parts: 'A||B||C' sets type text A, value
            // B and unit C, and fewer parts would throw.
            String chargType = defalueValue[position];
            String[] values = chargType.split("\\|\\|");
            mTvChargingType.setText(values[0]);
            mTvChargingValue.setText(values[1]);
            mTvUnit.setText(values[2]);
        }
        dismissPopup();
    }


    private void handleChargingValue(int position) {
        // The last entry of the current list is the custom option and reveals the custom input
        // group; with four entries, position 3 is custom.
        boolean isCustom = valueDatas.length - 1 == position;
        mGroup.setVisibility(isCustom ? VISIBLE : GONE);
        mTvChargingValue.setText(valueDatas[position]);
        dismissPopup();
    }

    private void initData() {
        defalueValue = getResources().getStringArray(R.array.charging_defaule_value);
    }

    private void initListener() {
        mTvChargingType.setOnClickListener(new ChooseChargingClickListener(this, ChooseChargingClickListener.TYPE_TYPE));
        mTvChargingValue.setOnClickListener(new ChooseChargingClickListener(this, ChooseChargingClickListener.TYPE_VALUE));
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.choose_charging_layout, this, true);
        mTvChargingType = findViewById(R.id.charging_tv_type);
        mTvChargingValue = findViewById(R.id.charging_tv_value);
        mTvUnit = findViewById(R.id.lock_way_tv_unit);
        mEtCustomV = findViewById(R.id.lock_way_et_unit);
        mGroup = findViewById(R.id.lock_way_group);

        initData();
        initListener();
    }

    private void showPopupWindow(final int type) {
        // Kept in a field because the item click handler indexes into it by position.
        valueDatas = getValue(type);
        if (valueDatas == null) {
            // Null means values were requested in full-charge mode, which has no list, so no popup
            // opens.
            return;
        }
        View viewContent = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_layout, null);
        ListView listView = viewContent.findViewById(R.id.popup_list);
        TextView mTvClose = viewContent.findViewById(R.id.popup_cancel);
        ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_popup_layout_text, valueDatas);
        listView.setAdapter(mArrayAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (type == sTypeCharge) {
                handleChargingType(position);
            } else {
                handleChargingValue(position);
            }
        });
        mTvClose.setOnClickListener(new ChooseChargingClickListener(this, ChooseChargingClickListener.TYPE_CANCEL));
        createAndShowingPopup(viewContent);
    }


    /**
     * Returns null after a toast if the custom option is shown and its input is empty or "0".
     * Otherwise it builds the value from the shown preset text or from the custom input, according
     * to mCurType.
     */
    public ChooseValue getChooseValue() {
        String typeValue = mTvChargingValue.getText().toString().trim();
        String value = mEtCustomV.getText().toString().trim();

        if (sCustomDefined.equals(typeValue) && (TextUtils.isEmpty(value) || "0".equals(value))) {
            ToastUtils.showShortToastByString(getContext(), "请输入大于0的正整数");
            return null;
        }

        String chargeValue = "0";
        switch (mCurType) {
            case ChargingType.CODE_CHARGE_MONEY://按金额
                if (!sCustomDefined.equals(typeValue)) {
                    // Preset money text drops its last character, so '50X' becomes '50'; custom
                    // text is used as typed, and both then go through formatMoneyToLongFour.
                    value = typeValue.substring(0, typeValue.length() - 1);
                }
                value = String.valueOf(NumberUtil.formatMoneyToLongFour(Double.valueOf(value)));
                break;
            case ChargingType.CODE_CHARGE_TIME://按时长
                if (!sCustomDefined.equals(typeValue)) {
                    // Preset time text drops its last two characters. '0.5' becomes 30, and other
                    // text is parsed with getLong and multiplied by 60, so a parsed 2 gives 120.
                    // Custom input is kept as typed.
                    typeValue = typeValue.substring(0, typeValue.length() - 2);
                    if ("0.5".equals(typeValue)) {
                        value = "30";
                    } else {
                        value = String.valueOf(NumberUtil.getLong(typeValue) * 60L);
                    }
                }
                break;
            case ChargingType.CODE_CHARGE_LIMIT://按电量
                if (!sCustomDefined.equals(typeValue)) {
                    // Preset limit text drops its last character, so '80X' gives '80'.
                    typeValue = typeValue.substring(0, typeValue.length() - 1);
                    value = typeValue;
                }
                break;
        }
        // Full-charge mode matches no case, so value is the custom text, which handleChargingType
        // cleared; empty text leaves chargeValue at "0".
        if (!TextUtils.isEmpty(value)) {
            chargeValue = value;
        }

        ChooseValue mChooseValue = new ChooseValue();
        mChooseValue.type = mCurType;
        mChooseValue.value = chargeValue;
        return mChooseValue;
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the layout that built it.
     */
    public class ChooseValue {
        public String type = "0";// 充电方式
        public String value = "0";// 充电时长、金额、电量
    }

}
