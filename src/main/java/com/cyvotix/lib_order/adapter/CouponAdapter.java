/*
 * Shows a user's coupons, with displayMode choosing the row style. In mode 3 each coupon is greyed
 * out and gets a used or expired stamp image by status; in other modes it shows type colours and
 * an enabled use button; mode 2 also appends one trailing row that holds only the overdue layout.
 * Binding a row sets its listeners, row height, content visibility, enabled or disabled styling,
 * station text with a toggle measured before drawing, label, expiry date, origin and value line.
 * Taps on the use button reach the base adapter's item click listener through performItemClick.
 */
package com.cyvotix.lib_order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.ui.textview.ExpandableTextView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.bean.UserBoundsInfoBean;

import java.util.List;

public class CouponAdapter extends BaseClickableAdapter<UserBoundsInfoBean, CouponAdapter.CouponViewHolder> {

    /**
     * Read by getItemCount and every bind, so it must be set before the list is shown or followed
     * by a refresh. Value 2 adds the trailing row and 3 selects the disabled style.
     */
    public int displayMode;

    public CouponAdapter(Context context, List<UserBoundsInfoBean> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_layout, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // In mode 2 the count is the list size plus one, so an empty list still yields one row,
        // the overdue row.
        return displayMode == 2 ? mList.size() + 1 : mList.size();
    }

    /**
     * 绑定监听
     */
    private void bindListeners(CouponViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.stationsView.setInterpolator(new LinearInterpolator());
        holder.expandCollapseView.setOnClickListener(v -> {
            CouponAdapter.toggleStations(holder, v);
        });
        // The position is captured at bind time, so a tap reports the index this holder was last
        // bound to.
        holder.useView.setOnClickListener(v -> performItemClick(position, v));
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CouponViewHolder holder, @SuppressLint("RecyclerView") int position) {

        bindListeners(holder, position);

        ViewGroup.LayoutParams rootParams = holder.root.getLayoutParams();
        ViewGroup.MarginLayoutParams OverdueParams = (ConstraintLayout.LayoutParams) holder.overdueLayout.getLayoutParams();
        // With an empty list the only possible row is the trailing one. Giving both the root and
        // the overdue layout MATCH_PARENT lets that row fill the list; otherwise rows wrap their
        // content.
        int height = mList.isEmpty() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        rootParams.height = height;
        OverdueParams.height = height;

        // An index equal to the list size exists only when the count includes the extra row. The
        // content is hidden and binding stops here, because mList.get would be out of range.
        if (position == mList.size()) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.overdueLayout.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
            return;
        } else {
            // Normal rows reset both layouts because the holder may have shown the trailing row
            // before.
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.overdueLayout.setVisibility(View.GONE);
        }
        UserBoundsInfoBean couponBean = mList.get(position);
        // Mode 3 takes the disabled path. All other modes apply the enabled colours, which also
        // undoes a disabled style left on a recycled holder.
        if (displayMode != 3) {
            bindEnabled(holder, couponBean);
        } else {
            bindStatusImage(holder, couponBean);
        }
        // limitStationsType 1 shows the all-stations string and hides the toggle. Type 2 prefixes
        // the station list with the available label, and any other value uses the unavailable
        // label.
        if (couponBean.limitStationsType == 1) {
            holder.stationsView.setText(ResourceUtils.getString(R.string.layout_string_coupon_all_station));
            holder.expandCollapseView.setVisibility(View.GONE);
        } else {
            String text = couponBean.limitStationsType == 2 ? "可用充电站: " : "不可用充电站: ";
            ViewTreeObserver vto = holder.stationsView.getViewTreeObserver();
            // The listener removes itself on its first call, then compares the measured width of
            // the whole text with the view's width. The expand toggle is shown only when the text
            // would overflow; returning true lets the frame draw.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    holder.stationsView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int width = holder.stationsView.getWidth();
                    float textWidth = holder.stationsView.getPaint().measureText(holder.stationsView.getText().toString());
                    holder.expandCollapseView.setVisibility(textWidth > width ? View.VISIBLE : View.GONE);
                    return true;
                }
            });
            // A null or empty limitStations leaves only the label prefix.
            holder.stationsView.setText(new StringBuilder(text).append(TextUtils.isEmpty(couponBean.limitStations) ? "" : couponBean.limitStations).toString());
        }
        holder.couponLabel.setText(couponBean.getCouponName());
        // expTime is turned into a year-month-day string and placed into the expiry string
        // resource.
        String text = ResourceUtils.formatText(R.string.layout_string_coupon_exptime, TimeStampUtils.getYMDFromTimeStamp(couponBean.expTime));
        holder.validityView.setText(text);
        holder.originView.setText(couponBean.getTypeName());
        bindCouponValue(holder, couponBean);
    }

    /**
     * 绑定显示状态图片
     */
    private void bindStatusImage(CouponViewHolder holder, UserBoundsInfoBean userBoundsInfoBean) {
        // Disabled colours are applied first. Then the overdue layout and use button are hidden
        // and the stamp image is shown.
        disableCoupon(holder);
        holder.overdueLayout.setVisibility(View.GONE);
        holder.useView.setVisibility(View.GONE);
        holder.outdateView.setVisibility(View.VISIBLE);
        // Statuses 1 and 2 take their image from theme attributes. Any other status leaves
        // whatever image the holder already had.
        switch (userBoundsInfoBean.status) {
            case 1:
                /** 已使用 */
                holder.outdateView.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext,
                        R.attr.order_coupon_used_img));
                break;
            case 2:
                /** 失效 */
                holder.outdateView.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext,
                        R.attr.order_coupon_outdate_img));
                break;
            default:
        }

    }

    /**
     * 绑定优惠券价格 券类型 [1：现金，2：折扣 3:充电量(度)]
     */
    private void bindCouponValue(CouponViewHolder holder, UserBoundsInfoBean userBoundsInfoBean) {
        // These defaults cover couponType 1 and any unmatched type: a spanned ¥ prefix, bonusMoney
        // formatted by formatMoneyFourToZero, and the amount string resource filled with the
        // formatted minGoodAmount.
        CharSequence price = SpannableUtils.getSpanning("¥");
        CharSequence type = NumberUtil.formatMoneyFourToZero(userBoundsInfoBean.bonusMoney);
        String moneyLimit = NumberUtil.formatMoneyFourToZero(userBoundsInfoBean.minGoodAmount);
        int resId = R.string.layout_string_coupon_amount;
        // Type 2 shows the formatted discount followed by a spanned 折 and uses the server string
        // resource. The threshold stays money-formatted.
        if (userBoundsInfoBean.couponType == 2) {
            price = NumberUtil.formatDiscountToStr(userBoundsInfoBean.discount);
            type = SpannableUtils.getSpanning("折");
            resId = R.string.layout_string_coupon_server;
        } else if (userBoundsInfoBean.couponType == 3) {
            price = String.valueOf(userBoundsInfoBean.bonusMoney);
            type = SpannableUtils.getSpanning("度");
            resId = R.string.layout_string_coupon_charge;
            moneyLimit = String.valueOf(userBoundsInfoBean.minGoodAmount);
        }
        holder.priceView.setText(price);
        // After setText, append puts the second part directly after the first in the same view,
        // e.g. ¥ then the amount, or the discount then 折.
        holder.priceView.append(type);
        holder.moneyLimitView.setText(ResourceUtils.formatText(resId, moneyLimit));
    }

    /**
     * 绑定优惠券可用
     */
    private void bindEnabled(CouponViewHolder holder, UserBoundsInfoBean userBoundsInfoBean) {
        // Enables the use button and hides the stamp, reversing what bindStatusImage did if this
        // holder showed a mode-3 row earlier.
        applyCouponColors(holder, userBoundsInfoBean.couponType);
        holder.outdateView.setVisibility(View.GONE);
        holder.useView.setVisibility(View.VISIBLE);
    }

    /**
     * 禁用优惠券样式
     */
    private void disableCoupon(CouponViewHolder holder) {
        int disableTextColor = BasePageStyleUtils.getTextNoInputColor(mContext);
        holder.priceView.setTextColor(disableTextColor);
        holder.couponLabel.setTextColor(StyleAttributesUtils.getAttrData(mContext, R.attr.order_coupon_type_tv_disable_color));
        holder.couponLabel.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, R.attr.order_coupon_type_tv_disable_bg));
        holder.moneyLimitView.setTextColor(disableTextColor);
        holder.validityView.setTextColor(disableTextColor);
        holder.stationsView.setTextColor(disableTextColor);
        holder.originView.setTextColor(BasePageStyleUtils.getTextSecondColor(mContext));
        holder.useView.setEnabled(false);
    }


    /**
     * Reads the text view's current expanded state and flips both it and the toggle's image
     * together, so the two stay in step. The view argument is not read.
     */
    private static void toggleStations(CouponViewHolder holder, View v) {
        if (holder.stationsView.isExpanded()) {
            holder.stationsView.collapse();
            holder.expandCollapseView.changeStatustoNormal();
        } else {
            holder.expandCollapseView.changeStatusToChecked();
            holder.stationsView.expand();
        }
    }

    /**
     * 设置优惠券的颜色
     *
     * @param couponType 优惠券的类型
     */
    private void applyCouponColors(CouponViewHolder holder, int couponType) {
        holder.originView.setTextColor(BasePageStyleUtils.getTextNormalColor(mContext));
        holder.priceView.setTextColor(BasePageStyleUtils.getTextSpecialPriceColor(mContext));
        holder.moneyLimitView.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
        int textColor = BasePageStyleUtils.getTextSecondColor(mContext);
        holder.validityView.setTextColor(textColor);
        holder.stationsView.setTextColor(textColor);
        holder.useView.setEnabled(true);
        // Cash colours are the default for type 1 and any unmatched type. Types 2 and 3 replace
        // both the text colour and the background attribute.
        int couponLabelColor = R.attr.order_coupon_cash_tv_color;
        int couponBgColor = R.attr.order_coupon_cash_tv_bg;
        if (couponType == 2) {
            couponLabelColor = R.attr.order_coupon_discount_tv_color;
            couponBgColor = R.attr.order_coupon_discount_tv_bg;
        } else if (couponType == 3) {
            couponLabelColor = R.attr.order_coupon_elec_tv_color;
            couponBgColor = R.attr.order_coupon_elec_tv_bg;
        }

        holder.couponLabel.setTextColor(StyleAttributesUtils.getAttrData(mContext, couponLabelColor));
        holder.couponLabel.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, couponBgColor));
    }


    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout root;

        FrameLayout contentLayout;

        TextView couponLabel;

        TextView priceView;

        TextView moneyLimitView;

        TextView validityView;

        TextView useView;


        ImageView outdateView;

        LinearLayout overdueLayout;

        TextView originView;

        ExpandableTextView stationsView;

        CheckboxImageView expandCollapseView;


        public CouponViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.item_coupon_rl);
            contentLayout = itemView.findViewById(R.id.item_coupon_ll);
            couponLabel = itemView.findViewById(R.id.item_coupon_tv_coupon);
            priceView = itemView.findViewById(R.id.item_coupon_tv_price);
            moneyLimitView = itemView.findViewById(R.id.item_coupon_tv_money_limit);
            validityView = itemView.findViewById(R.id.item_coupon_tv_validity);
            useView = itemView.findViewById(R.id.item_coupon_tv_use);
            outdateView = itemView.findViewById(R.id.item_coupon_iv_outdate);
            overdueLayout = itemView.findViewById(R.id.overdue_ll);
            originView = itemView.findViewById(R.id.item_coupon_tv_origin);
            stationsView = itemView.findViewById(R.id.expandable_text_view);
            expandCollapseView = itemView.findViewById(R.id.expand_collapse);
        }
    }


    /**
     * 点击事件回调
     */
    public void performItemClick(int position, View view) {
        if (null != mOnItemClickListener) {
            // The item is looked up in the current list by the position captured when the row was
            // bound.
            mOnItemClickListener.onItemClick(view,
                    mList.get(position), position);
        }
    }
}
