/*
 * Bottom-sheet dialog that lets the user pick one coupon or discount for an order and shows the
 * resulting payable total. getInstance packs the coupon list, the order details and the initial
 * position into the fragment arguments. initView reads them and picks the starting coupon;
 * initData then builds the adapter, the calculator and the listeners before the first price
 * update, which needs all of them. Each selection reruns updateRealAmount, which branches on the
 * coupon type to fill the amount fields. The confirm button passes those fields to the
 * OnClickListener and closes the dialog.
 */
package com.cyvotix.lib_order.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseDialogFragment;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.config.discount.CalculationParams;
import com.cyvotix.config.discount.CalculationPriceUtils;
import com.cyvotix.config.discount.CalculationResult;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.adapter.ChooseCouponAdapter;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ChooseCouponDialog extends BaseDialogFragment {
    /**
     * Used by show(FragmentManager) both to find an earlier instance to remove and to register
     * this one.
     */
    public static final String FRAGMENT_TAG = "ChooseCouponDialog";
    private static final String ARGUMENT_LIST = "ChooseCouponDialog_chooselist";
    private static final String ARGUMENT_ORDERDETAILINFO = "ChooseCouponDialog_order_detail_info";
    private static final String ARGUMENT_SELECTPOSITION = "ChooseCouponDialog_selectPosition";

    /**
     * Created in initData; calculationDiscount dereferences it, so no price update can run before
     * initData.
     */
    private CalculationPriceUtils caluUserDiscount;
    private ArrayList<OrderBonusInfoBean> mlist;
    private RecyclerView mRvData;
    private ChooseCouponAdapter mChooseAdapter;
    private OnClickListener mClickListener;
    /**
     * Index into mlist; it starts from the argument and is then overwritten by each adapter
     * selection.
     */
    private int mSelectPosition;
    private OrderBonusInfoBean mSelectCoupon;
    private TextView mTvSure;
    /**
     * Makes dismiss idempotent, because both the adapter's close callback and the confirm button
     * call it.
     */
    private boolean mIsDismiss;
    private TextView mTvRealAmount;
    private TextView mTvCouponInfo;
    private OrderDetailInfoBean orderInfoDetail;
    /**
     * These three fields are what the listener receives; mFeeDeduction stays null for coupon types
     * other than 1 to 4.
     */
    private String mRealAmount;
    private String mFeeDeduction;
    private String mFeeDeductionInfo;

    public static ChooseCouponDialog getInstance(Context context,
                                                 ArrayList<OrderBonusInfoBean> list, OrderDetailInfoBean orderInfoDetail, int selectPosition) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGUMENT_LIST, list);
        args.putParcelable(ARGUMENT_ORDERDETAILINFO, orderInfoDetail);
        args.putInt(ARGUMENT_SELECTPOSITION, selectPosition);

        // Passing the values as arguments lets the framework restore them when it recreates the
        // fragment.
        return (ChooseCouponDialog) Fragment.instantiate(context,
                ChooseCouponDialog.class.getName(), args);
    }

    private void initListener() {
        // A selection stores the position and bean, then recomputes the total right away.
        mChooseAdapter.setOnItemSelectListener(new ChooseCouponAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, OrderBonusInfoBean orderBonusInfoBean) {
                mSelectPosition = position;
                mSelectCoupon = orderBonusInfoBean;
                updateRealAmount();
            }

            @Override
            public void close() {
                dismiss();
            }
        });
        mTvSure.setOnClickListener(v -> onSureClick(v));
    }

    public void onSureClick(View v) {
        // Without a listener the confirm tap does nothing and the dialog stays open.
        if (mClickListener != null) {
            mClickListener.onItemClick(mSelectPosition, mSelectCoupon, mRealAmount, mFeeDeduction, mFeeDeductionInfo);
            dismiss();
        }
    }


    /**
     * Writes a fixed label, then the amount coloured with the page's special-price colour at size
     * 24, then a fixed suffix.
     */
    private void setRealAmount(String realAmount, String infoStr) {
        mRealAmount = realAmount;
        mFeeDeductionInfo = infoStr;
        mTvRealAmount.setText("\u5408\u8ba1 ");
        SpannableString moneyStr = SpannableUtils.setSizeSpan(
                SpannableUtils.setColorSpan(realAmount, BasePageStyleUtils.getTextSpecialPriceColor(getContext())), 24);
        mTvRealAmount.append(moneyStr);
        mTvRealAmount.append(" \u5143");

        // A null infoStr leaves the info view's previous text in place; only type 0 hides that
        // view.
        if (infoStr != null) {
            mTvCouponInfo.setText(infoStr);
        }
    }

    private void updateRealAmount() {
        if (mSelectCoupon.type == 0) {
            mTvCouponInfo.setVisibility(View.GONE);
        } else {
            mTvCouponInfo.setVisibility(View.VISIBLE);
        }
        int type = mSelectCoupon.type;
        // Types 1 and 4 use the service-fee discount, 2 uses the vehicle discount on service and
        // charge fees, 3 uses a coupon, and any other type deducts nothing and shows the order
        // total.
        switch (type) {
            case 1:
            case 4:
                caluUserDiscount(type);
                break;
            case 2:
                caluVehicleDiscount();
                break;
            case 3:
                caluCouponDeduction();
                break;
            default:
                mFeeDeduction = null;
                setRealAmount(NumberUtil.formatMoneyOfFourDecimalFour(orderInfoDetail.totalAmount), null);
        }
    }

    private void caluCouponDeduction() {
        CalculationResult result;
        // Bonus type 2 is calculation type 2 on the service amount, and bonus type 3 is
        // calculation type 4 on the charge amount with the charge quantity as the extra value. Any
        // other bonus type is calculation type 1 on the total with a fixed discount amount.
        if (mSelectCoupon.bonusType == 2) {
            long serviceDiscount = NumberUtil.formatDiscountToLong(mSelectCoupon.serviceDiscount);
            result = calculationDiscount(2, orderInfoDetail.serviceAmount, serviceDiscount, 0);
        } else if (mSelectCoupon.bonusType == 3) {
            result = calculationDiscount(4, orderInfoDetail.chargeAmount, mSelectCoupon.elecCoupon, (double) orderInfoDetail.chargeQuantity);
        } else {
            result = calculationDiscount(1, orderInfoDetail.totalAmount, mSelectCoupon.discountAmount, 0);
        }
        mFeeDeduction = result.deductibleAmount.toString();
        // The payable amount is the four-decimal total minus the deduction; a total of 10.0000
        // with a deduction of 2.5 gives "7.5000".
        String realAmountStr = NumberUtil.formatFourDecim(orderInfoDetail.totalAmount).subtract(result.deductibleAmount).toString();
        String infoStr = ResourceUtils.formatText(R.string.layout_string_fee_feduction_coupons, mFeeDeduction);
        setRealAmount(realAmountStr, infoStr);
    }


    private void caluUserDiscount(int type) {
        // Types 1 and 4 compute the same service-fee deduction; only the info text chosen below
        // differs.
        CalculationResult result = calculationDiscount(2, orderInfoDetail.serviceAmount, NumberUtil.formatDiscountToLong(mSelectCoupon.serviceDiscount), 0);
        String realAmountStr = NumberUtil.formatFourDecim(orderInfoDetail.totalAmount).subtract(result.deductibleAmount).toString();
        mFeeDeduction = result.deductibleAmount.toString();
        String infoStr = ResourceUtils.formatText(R.string.layout_string_fee_feduction_use, mFeeDeduction);
        if (type == 4) {
            infoStr = ResourceUtils.formatText(R.string.layout_string_fee_feduction_use_integral, mFeeDeduction);
        }
        setRealAmount(realAmountStr, infoStr);
    }


    private void caluVehicleDiscount() {
        // Starts at zero, so a missing discount adds nothing; if both discounts are null,
        // mFeeDeduction becomes "0.0".
        BigDecimal deChargeAmount = BigDecimal.valueOf(0.00d);
        if (mSelectCoupon.serviceDiscount != null) {
            BigDecimal deServiceAmount = calculationDiscount(2, orderInfoDetail.serviceAmount.longValue(), NumberUtil.formatDiscountToLong(mSelectCoupon.serviceDiscount), 0).deductibleAmount;
            // Each partial sum is rounded half-up to four places, so 1.23456 becomes 1.2346.
            deChargeAmount = deChargeAmount.add(deServiceAmount).setScale(4, BigDecimal.ROUND_HALF_UP);
        }
        if (mSelectCoupon.elecDiscount != null) {
            BigDecimal deElecAmount = calculationDiscount(3, orderInfoDetail.chargeAmount.longValue(), NumberUtil.formatDiscountToLong(mSelectCoupon.elecDiscount), 0).deductibleAmount;
            deChargeAmount = deChargeAmount.add(deElecAmount).setScale(4, BigDecimal.ROUND_HALF_UP);
        }
        String realAmountStr = NumberUtil.formatFourDecim(orderInfoDetail.totalAmount).subtract(deChargeAmount).toString();
        mFeeDeduction = deChargeAmount.toString();
        String infoStr = ResourceUtils.formatText(R.string.layout_string_fee_feduction_vehicle_discount, mFeeDeduction);
        setRealAmount(realAmountStr, infoStr);
    }

    /**
     * Wraps the long price, the long discount and the double extra value into BigDecimal
     * parameters, and passes the calculation type straight to the calculator. ohter is nonzero
     * only for the bonus-type-3 coupon path.
     */
    public CalculationResult calculationDiscount(int type, long originalPrice, long discount, double ohter) {
        CalculationParams calculationParams = new CalculationParams();
        calculationParams.price = BigDecimal.valueOf(originalPrice);
        calculationParams.discount = BigDecimal.valueOf(discount);
        calculationParams.ohter = BigDecimal.valueOf(ohter);
        return caluUserDiscount.discount(type, calculationParams);
    }


    @Override
    public void dismiss() {
        if (mIsDismiss) {
            return;
        }
        mIsDismiss = true;
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_coupons;
    }

    @Override
    public void initData() {
        // The adapter starts with the position passed in, matching the coupon chosen in initView.
        mChooseAdapter = new ChooseCouponAdapter(requireContext(), mRvData, mlist, mSelectPosition);
        mRvData.setAdapter(mChooseAdapter);
        caluUserDiscount = new CalculationPriceUtils();
        initListener();
        // Shows the total for the initial coupon before any selection is made.
        updateRealAmount();
    }

    @Override
    public void initView(View view) {
        // Relies on the arguments that getInstance puts in place.
        Bundle args = getArguments();
        orderInfoDetail = args.getParcelable(ARGUMENT_ORDERDETAILINFO);
        mlist = args.getParcelableArrayList(ARGUMENT_LIST);
        mSelectPosition = args.getInt(ARGUMENT_SELECTPOSITION);
        // The initial position must be a valid index into the list, or this lookup throws.
        mSelectCoupon = mlist.get(mSelectPosition);
        mTvSure = view.findViewById(R.id.dialog_tv_sure);
        mTvRealAmount = view.findViewById(R.id.dialog_tv_real_amount);
        mTvCouponInfo = view.findViewById(R.id.dialog_tv_coupon_info);
        mRvData = view.findViewById(R.id.dialog_rv_data);
        RecyclerViewUtils.initVerticalLayoutManager(mRvData, requireContext());
    }

    public void setClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }


    @Override
    public void setDialogAttributes() {
        // The window fills the full width, sizes to its content, sits at the bottom with a slide
        // animation, and gets a transparent background from a colourless ColorDrawable.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.ChooseCouponDialogAnimUp;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    public void show(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        FragmentTransaction trans = manager.beginTransaction();
        // A fragment already registered under FRAGMENT_TAG is removed before this one is
        // shown under the same tag.
        Fragment prevFrag = manager.findFragmentByTag(FRAGMENT_TAG);
        if (prevFrag != null) {
            trans.remove(prevFrag);
        }
        // Adding to the back stack lets the back key pop this transaction; show(trans, tag) adds
        // the dialog and commits it.
        trans.addToBackStack(null);
        show(trans, FRAGMENT_TAG);
    }


    /**
     * Receives the chosen position and coupon, the payable amount string, the deduction (null when
     * nothing is deducted) and the info text (null in the same case).
     */
    public interface OnClickListener {

        void onItemClick(int position, OrderBonusInfoBean bean, String realAmount, String feeDeduction, String feeDeductionInfo);
    }
}
