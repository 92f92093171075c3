/*
 * Lists vehicle coupons in a RecyclerView with one extra footer row, and styles each coupon as
 * usable or greyed out according to displayMode. Binding a coupon row sets its card's top margin
 * through a ConstraintSet, resets and rewires the expandable station text, fills title, plate,
 * dates and discount text, then applies one of the two styles. The footer row hides the coupon
 * card and shows the no-more layout only in usable mode. performItemClick and notifyItemClick pass
 * item taps to mOnItemClickListener.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.VehicleDiscountInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.ui.textview.ExpandableTextView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_car.R;

import java.util.List;

public class VehicleDiscountAdapter extends BaseClickableAdapter<VehicleDiscountInfo, VehicleDiscountAdapter.VehicleDiscountViewHolder> {
    //优惠券样式:默认1正常使用(可用的)，其他置灰(不可用的)
    public int displayMode = 1;

    public VehicleDiscountAdapter(Context context, List list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    //供“使用”按钮的点击监听调用
    public static void performItemClick(VehicleDiscountAdapter adapter, int position, View v) {
        adapter.notifyItemClick(position, v);
    }

    /**
     * Rebuilds priceView text, giving each discount a colored, size-28 span followed by its label,
     * with the service discount first. Example: both set gives "<service> 折服务费  <elec> 折电费", only
     * elecDiscount gives "<elec> 折电费", and neither leaves the text empty.
     */
    private void setDiscountText(VehicleDiscountAdapter.VehicleDiscountViewHolder holder, VehicleDiscountInfo item, int color) {
        // Clearing first keeps the append calls from adding to a recycled row's old text.
        holder.priceView.setText("");
        boolean isHasFee = false;
        SpannableString spSer = null;
        if (item.serviceDiscount != null) {
            spSer = SpannableUtils.setSizeSpan(SpannableUtils.setColorSpan(
                    NumberUtil.formatDiscountToStr(item.serviceDiscount.doubleValue()), color), 28);
            holder.priceView.setText(spSer);
            holder.priceView.append(" 折服务费");
            isHasFee = true;
        }
        if (item.elecDiscount != null) {
            SpannableString spcha = SpannableUtils.setSizeSpan(SpannableUtils.setColorSpan(
                    NumberUtil.formatDiscountToStr(item.elecDiscount.doubleValue()), color), 28);
            holder.priceView.append(isHasFee ? "  " : "");
            holder.priceView.append(spcha);
            holder.priceView.append(" 折电费");
        }
    }

    /**
     * Does nothing when no listener is registered; otherwise passes the view, the coupon at
     * position and the position itself. mList.get fails for the footer position, which equals
     * mList.size().
     */
    private void notifyItemClick(int position, View v) {
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v, mList.get(position), position);
        }
    }

    /**
     * Prepares a coupon row's expand controls on each bind. A recycled holder may still be
     * expanded from its previous item, so it is collapsed and its toggle reset first. The toggle's
     * listener then flips between the two states.
     */
    private void setupExpandable(VehicleDiscountAdapter.VehicleDiscountViewHolder holder, int position) {
        if (holder.expandableText.isExpanded()) {
            holder.expandableText.collapse();
            holder.expandCollapse.changeStatustoNormal();
        }
        holder.expandableText.setInterpolator(new LinearInterpolator());
        holder.expandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.expandableText.isExpanded()) {
                    holder.expandableText.collapse();
                    holder.expandCollapse.changeStatustoNormal();
                } else {
                    holder.expandCollapse.changeStatusToChecked();
                    holder.expandableText.expand();
                }
            }
        });
        // A new dispatcher replaces the old one on each bind, carrying this row's position.
        holder.useView.setOnClickListener(new ClickDispatcher(position, 0, this));
        holder.expandableText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the check run once per bind, at the next pre-draw
                // after onBindViewHolder has set the text. Example: a view 600px wide with text
                // measuring 750px shows the toggle; 500px of text hides it.
                holder.expandableText.getViewTreeObserver().removeOnPreDrawListener(this);
                int measuredWidth = holder.expandableText.getWidth();
                float measureText = holder.expandableText.getPaint().measureText(holder.expandableText.getText().toString());
                holder.expandCollapse.setVisibility(measureText > measuredWidth ? View.VISIBLE : View.GONE);
                return true;
            }
        });
    }

    /**
     * Sets theme text colors per field, shows the use button and hides the status image;
     * applyDisabledStyle reverses both visibilities, and every coupon bind calls one of the two,
     * so a recycled row never keeps the other's state.
     */
    private void applyPrimaryStyle(VehicleDiscountAdapter.VehicleDiscountViewHolder holder) {
        holder.titleView.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
        holder.priceView.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
        holder.expireView.setTextColor(BasePageStyleUtils.getTextNormalColor(mContext));
        holder.availableView.setTextColor(BasePageStyleUtils.getTextNormalColor(mContext));
        holder.expandableText.setTextColor(BasePageStyleUtils.getTextSecondColor(mContext));
        holder.useView.setVisibility(View.VISIBLE);
        holder.statusImage.setVisibility(View.GONE);
    }

    /**
     * Greys every text with the no-input color, hides the use button and shows the status image,
     * whose picture onBindViewHolder then picks from item.status.
     */
    private void applyDisabledStyle(VehicleDiscountAdapter.VehicleDiscountViewHolder holder) {
        int color = BasePageStyleUtils.getTextNoInputColor(mContext);
        holder.titleView.setTextColor(color);
        holder.priceView.setTextColor(color);
        holder.expireView.setTextColor(color);
        holder.availableView.setTextColor(color);
        holder.expandableText.setTextColor(color);
        holder.useView.setVisibility(View.GONE);
        holder.statusImage.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer row, so an empty list still yields a count of 1: the
        // footer alone.
        return mList.size() + 1;
    }

    @Override
    public void onBindViewHolder(VehicleDiscountViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.couponLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams bounsparams = (ConstraintLayout.LayoutParams) holder.notMoreLayout.getLayoutParams();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so with an empty list the lone footer fills
        // the RecyclerView, and otherwise both layouts wrap their content. The cast above requires
        // notMoreLayout to sit in a ConstraintLayout.
        final int height = mList.isEmpty() ? -1 : -2;
        params.height = height;
        bounsparams.height = height;

        // The footer position returns before the margin, text and style steps, leaving the coupon
        // views hidden as the previous bind left them.
        if (position == mList.size()) {
            holder.notMoreLayout.setVisibility(displayMode == 1 ? View.VISIBLE : View.GONE);
            holder.bgLayout.setVisibility(View.GONE);
            return;
        } else {
            // Every coupon row goes through this ConstraintSet step. The first passes 6dp for the
            // top of bgLayout and the others the layout's own top margin.
            androidx.constraintlayout.widget.ConstraintSet cons = new androidx.constraintlayout.widget.ConstraintSet();
            cons.clone(holder.couponLayout);
            // defaultBgTopMargin restores the XML margin when a holder last bound at position 0 is
            // recycled to a later row.
            cons.setMargin(holder.bgLayout.getId(), androidx.constraintlayout.widget.ConstraintSet.TOP,
                    position == 0 ? ScreenUtil.dp2px(6) : holder.defaultBgTopMargin);
            cons.applyTo(holder.couponLayout);
        }
        // Shown again explicitly, because a recycled footer holder has bgLayout hidden and
        // notMoreLayout visible.
        holder.bgLayout.setVisibility(View.VISIBLE);
        holder.notMoreLayout.setVisibility(View.GONE);
        //展开或收缩
        setupExpandable(holder, position);

        VehicleDiscountInfo item = mList.get(position);
        holder.titleView.setText(item.title);
        holder.availableView.setText(String.format(ResourceUtils.getString(R.string.layout_string_limit_car),
                item.licensePlate, item.carFrame));
        TimeStampUtils.getTimeAll(item.startTime);
        holder.expireView.setText(TimeStampUtils.getYMDFromTimeStamp(item.startTime) + " - " + TimeStampUtils.getYMDFromTimeStamp(item.endTime));
        // limitStationType 1 selects the all-station string; any other value fills the
        // limited-stations format, with a null or empty availableStation becoming "" so "null" is
        // never shown.
        if (1 == item.limitStationType) {
            holder.expandableText.setText(ResourceUtils.getString(R.string.layout_string_coupon_all_station));
        } else {
            holder.expandableText.setText(String.format(ResourceUtils.getString(R.string.layout_string_team_limit_stations),
                    TextUtils.isEmpty(item.availableStation) ? "" : item.availableStation));
        }

        if (displayMode == 1) {
            applyPrimaryStyle(holder);
            // The price spans use the themed price color in usable mode and the no-input grey
            // otherwise.
            setDiscountText(holder, item, StyleAttributesUtils.getAttrData(mContext, R.attr.car_coupon_tv_price_color));
        } else {
            applyDisabledStyle(holder);
            setDiscountText(holder, item, BasePageStyleUtils.getTextNoInputColor(mContext));
            // Status 3 shows the outdated image and status 1 the not-started one. Other statuses
            // show no image.
            if (item.status == 3) {
                holder.statusImage.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext, R.attr.car_coupon_outdate_img));
            } else if (item.status == 1) {
                holder.statusImage.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext, R.attr.car_coupon_not_start_img));
            } else {
                // Clearing the drawable keeps a recycled row from showing the previous coupon's
                // status image.
                holder.statusImage.setImageDrawable(null);
            }
        }
    }

    @Override
    public VehicleDiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_coupon_layout, parent, false);
        return new VehicleDiscountViewHolder(view);
    }

    /**
     * Holds one row's views; the same layout also carries the footer, switched by visibility.
     */
    public class VehicleDiscountViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout couponLayout, bgLayout;
        TextView titleView, priceView, expireView, availableView, useView;
        ImageView statusImage;
        LinearLayout notMoreLayout;
        ExpandableTextView expandableText;
        CheckboxImageView expandCollapse;
        int defaultBgTopMargin;

        public VehicleDiscountViewHolder(View itemView) {
            super(itemView);
            couponLayout = itemView.findViewById(R.id.item_coupon_rl);
            bgLayout = itemView.findViewById(R.id.item_cl_car_coupon_bg);
            // Read right after inflation, before any ConstraintSet change, so it keeps the top
            // margin from the layout XML.
            defaultBgTopMargin = ((ViewGroup.MarginLayoutParams) bgLayout.getLayoutParams()).topMargin;

            titleView = itemView.findViewById(R.id.item_tv_car_coupon_title);
            priceView = itemView.findViewById(R.id.item_tv_car_coupon_price);
            expireView = itemView.findViewById(R.id.item_tv_car_coupon_exptime);
            availableView = itemView.findViewById(R.id.item_tv_car_coupon_available);
            useView = itemView.findViewById(R.id.item_tv_car_coupon_use);
            statusImage = itemView.findViewById(R.id.item_iv_car_coupon);
            notMoreLayout = itemView.findViewById(R.id.item_ll_not_more);
            expandableText = itemView.findViewById(R.id.expandable_text_view);
            expandCollapse = itemView.findViewById(R.id.expand_collapse);

        }
    }

}
