/*
 * Binds coupon records into a list of cards and adds one extra row after the last record that
 * holds a footer view instead of a card. Every row uses the same layout, so onBindViewHolder uses
 * the position to choose between the card container and the footer container. It also resets each
 * margin, colour, visibility and expand state it touches, because holders are recycled across
 * rows. The public mCouponType field picks between the usable style, with a use button and a click
 * callback, and the greyed style with a status image. It is read on each bind, so a change affects
 * only rows bound after it.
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
import androidx.constraintlayout.widget.ConstraintSet;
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

/**
 * description: 充电券适配器
 */
public class CarCouponAdapter extends BaseClickableAdapter<VehicleDiscountInfo, CarCouponAdapter.ViewHolder> {

    /**
     * A value of 1 selects the usable style and shows the footer. Any other value selects the
     * greyed style and hides the footer. It is read on every bind, not cached.
     */
    public int mCouponType;

    /**
     * Starts in usable mode; callers change mCouponType after construction to show the greyed
     * style.
     */
    public CarCouponAdapter(Context context, List<VehicleDiscountInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
        mCouponType = 1;
    }

    @Override
    public CarCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both cards and the footer row. There is no view-type split, so only
        // the bind step decides which part of the layout is visible.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_coupon_layout, parent, false);
        ViewHolder vh = new CarCouponAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(CarCouponAdapter.ViewHolder holder, int position) {
        // Heights are set before the position check so that a holder last used for the empty-list
        // footer drops its full-height setting when it shows a card. mLlNotMore must sit inside a
        // ConstraintLayout for this cast to hold.
        ViewGroup.LayoutParams params = holder.mRl.getLayoutParams();
        ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) holder.mLlNotMore.getLayoutParams();
        // With an empty list the item count is 1 and the only row is the footer, which then
        // stretches to the parent's height.
        if (mList.isEmpty()) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            clParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The index one past the last record is the footer row added by getItemCount; with 3
        // records, position 3 lands here. Returning early skips the listeners and data binding,
        // which would otherwise read past the end of the list.
        if (position == mList.size()) {

            holder.mLlNotMore.setVisibility(mCouponType == 1 ? View.VISIBLE : View.GONE);
            holder.mClBg.setVisibility(View.GONE);
            return;
        } else {
            // The first card gets a 6dp top gap and other cards get the margin captured from the
            // inflated layout. Both branches are needed because a holder bound at position 0 keeps
            // the changed margin when it is recycled to a later row.
            if (position == 0) {
                ConstraintSet set = new ConstraintSet();
                set.clone(holder.mRl);
                // 3: top anchor
                set.setMargin(holder.mClBg.getId(), 3, ScreenUtil.dp2px(6));
                set.applyTo(holder.mRl);
            } else {
                ConstraintSet set = new ConstraintSet();
                set.clone(holder.mRl);
                // 3: top anchor, restored to the layout's own value
                set.setMargin(holder.mClBg.getId(), 3, holder.mClBgTopMargin);
                set.applyTo(holder.mRl);
            }

            // Both visibilities are reset here because a recycled holder may come from the footer
            // row, where the card was hidden.
            holder.mClBg.setVisibility(View.VISIBLE);

            holder.mLlNotMore.setVisibility(View.GONE);
        }
        // Called only for card rows, after the footer check, so the position captured by the
        // listeners always indexes a real record.
        initListener(holder, position);

        VehicleDiscountInfo item = (VehicleDiscountInfo) mList.get(position);
        holder.mTvTitle.setText(item.title);
        // The format string receives the plate first, then the frame.
        holder.mTvAvailable.setText(String.format(ResourceUtils.getString(R.string.layout_string_limit_car), item.licensePlate, item.carFrame));
        TimeStampUtils.getTimeAll(item.startTime);
        holder.mTvExpTime.setText(TimeStampUtils.getYMDFromTimeStamp(item.startTime) + " - " +TimeStampUtils.getYMDFromTimeStamp(item.endTime));

        // A limitStationType of 1 shows the all-stations text. Any other value inserts
        // availableStation, with null or empty replaced by an empty string so the format never
        // prints a null value.
        if (1 == item.limitStationType) {//不限制充电站
            holder.mExpandableTextView.setText(ResourceUtils.getString(R.string.layout_string_coupon_all_station));
        } else {//限制充电站
            String stationText = TextUtils.isEmpty(item.availableStation) ? "" : item.availableStation;
            holder.mExpandableTextView.setText(String.format(ResourceUtils.getString(R.string.layout_string_team_limit_stations), stationText));
        }

        // The price colour depends on the mode: a themed attribute for usable coupons, the
        // disabled text colour otherwise. The same colour is passed into the discount spans so
        // they match the rest of the card.
        if (mCouponType == 1) {
            setAvailableStyle(holder);
            setVehicleDiscountInfo(holder, item, StyleAttributesUtils.getAttrData(mContext, R.attr.car_coupon_tv_price_color));
        } else {
            setUnavailableStyle(holder);
            setVehicleDiscountInfo(holder, item, BasePageStyleUtils.getTextNoInputColor(mContext));

            // Status 3 and 1 each have an image. Any other status shows no image.
            if (item.status == 3) {//已失效
                holder.mIvType.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext,
                        R.attr.car_coupon_outdate_img));
            } else if (item.status == 1) {//将生效
                holder.mIvType.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext,
                        R.attr.car_coupon_not_start_img));
            } else {
                // Clearing the drawable stops a recycled holder from showing the previous row's
                // status image.
                holder.mIvType.setImageDrawable(null);
            }
        }
    }

    /**
     * Prepares the expand toggle, the use button and a one-time width check for one bound row.
     */
    private void initListener(ViewHolder holder, int position) {

        // A recycled holder may still be expanded from its previous row, so it is collapsed and
        // the icon reset before new text is shown.
        if (holder.mExpandableTextView.isExpanded()) {
            holder.mExpandableTextView.collapse();
            holder.mIvExpand.changeStatustoNormal();
        }
        holder.mExpandableTextView.setInterpolator(new LinearInterpolator());
        // Each click flips between collapsed and expanded and keeps the checkbox icon state in
        // step with the text view.
        holder.mIvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mExpandableTextView.isExpanded()) {
                    holder.mExpandableTextView.collapse();
                    holder.mIvExpand.changeStatustoNormal();
                } else {
                    holder.mIvExpand.changeStatusToChecked();
                    holder.mExpandableTextView.expand();

                }
            }
        });

        // The position is captured at bind time, so the callback receives the record that was at
        // that index when the row was last bound.
        holder.mTvUse.setOnClickListener((view) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, mList.get(position), position);
            }

        });
        // The view's width is only known after layout, so the check runs just before the next
        // draw.
        holder.mExpandableTextView.getViewTreeObserver().addOnPreDrawListener(new
                                                                                      ViewTreeObserver.OnPreDrawListener() {
                                                                                          @Override
                                                                                          public boolean onPreDraw() {
                                                                                              // The listener removes itself first, so the check
                                                                                              // runs once per registration rather than on every
                                                                                              // frame.
                                                                                              holder.mExpandableTextView.getViewTreeObserver().removeOnPreDrawListener(this);

                                                                                              //如果文字的长度比展示的长,则显示展开收起按钮
                                                                                              int showViewWidth = holder.mExpandableTextView.getWidth();
                                                                                              String text = holder.mExpandableTextView.getText().toString();
                                                                                              // measureText gives the width of the whole string on
                                                                                              // one line. If that exceeds the view width the text
                                                                                              // must wrap, so the expand icon is shown; otherwise
                                                                                              // it is hidden. For example, text measuring 420px in
                                                                                              // a 300px view shows the icon.
                                                                                              float textLayoutWidth = holder.mExpandableTextView.getPaint().measureText(text);

                                                                                              if (textLayoutWidth > showViewWidth) {
                                                                                                  holder.mIvExpand.setVisibility(View.VISIBLE);
                                                                                              } else {
                                                                                                  holder.mIvExpand.setVisibility(View.GONE);
                                                                                              }
                                                                                              // Returning true lets the pending draw go ahead.
                                                                                              return true;
                                                                                          }
                                                                                      });

    }

    /**
     * Builds the price line from up to two discounts. Each number is coloured with colorInt, given
     * a size span of 28 and followed by its unit label. With both discounts the line reads
     * "<service> 折服务费  <electricity> 折电费"; with one, only that part; with neither, the text stays
     * empty.
     */
    private void setVehicleDiscountInfo(ViewHolder holder, VehicleDiscountInfo item, int colorInt) {
        // The text is cleared first because the parts below are appended, and a recycled holder
        // would otherwise keep the previous row's price.
        holder.mTvPrice.setText("");
        boolean hasServiceFeeDiscount = false;
        if (null != item.serviceDiscount) {
            hasServiceFeeDiscount = true;

            SpannableString spanString = SpannableUtils.setSizeSpan(SpannableUtils.setColorSpan(
                    NumberUtil.formatDiscountToStr(item.serviceDiscount.doubleValue()), colorInt), 28);
            holder.mTvPrice.setText(spanString);

            holder.mTvPrice.append(" 折服务费");
        }

        if (null != item.elecDiscount) {

            SpannableString spanString = SpannableUtils.setSizeSpan(SpannableUtils.setColorSpan(
                    NumberUtil.formatDiscountToStr(item.elecDiscount.doubleValue()), colorInt), 28);


            // The two-space separator is added only when a service-fee part comes before it, so an
            // electricity-only line has no leading spaces.
            holder.mTvPrice.append(hasServiceFeeDiscount ? "  " : "");
            holder.mTvPrice.append(spanString);
            holder.mTvPrice.append(" 折电费");
        }
    }

    @Override
    public int getItemCount() {
        // One more than the record count, for the footer row, so an empty list still yields one
        // row.
        return mList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mRl;
        ConstraintLayout mClBg;
        TextView mTvTitle;
        TextView mTvPrice;
        TextView mTvExpTime;
        TextView mTvAvailable;

        TextView mTvUse;//使用

        ImageView mIvType;


        LinearLayout mLlNotMore;

        /**
         * 做忽略不需对于小于两行的字符串无展开收起按钮
         */
        ExpandableTextView mExpandableTextView;
        CheckboxImageView mIvExpand;

        /**
         * The card's top margin as inflated, used to restore the margin on rows other than the
         * first.
         */
        int mClBgTopMargin;


        public ViewHolder(View itemView) {
            super(itemView);
            mRl = itemView.findViewById(R.id.item_coupon_rl);
            mClBg = itemView.findViewById(R.id.item_cl_car_coupon_bg);
            // Read in the constructor, while the layout params still hold the XML value and before
            // any ConstraintSet change.
            mClBgTopMargin = ((ViewGroup.MarginLayoutParams) mClBg.getLayoutParams()).topMargin;
            mTvTitle = itemView.findViewById(R.id.item_tv_car_coupon_title);
            mTvPrice = itemView.findViewById(R.id.item_tv_car_coupon_price);
            mTvExpTime = itemView.findViewById(R.id.item_tv_car_coupon_exptime);
            mTvAvailable = itemView.findViewById(R.id.item_tv_car_coupon_available);
            mTvUse = itemView.findViewById(R.id.item_tv_car_coupon_use);

            mIvType = itemView.findViewById(R.id.item_iv_car_coupon);
            mLlNotMore = itemView.findViewById(R.id.item_ll_not_more);

            mExpandableTextView = itemView.findViewById(R.id.expandable_text_view);

            mIvExpand = itemView.findViewById(R.id.expand_collapse);
        }
    }

    /**
     * Greys every text, hides the use button and shows the status image. It sets the same
     * properties as setAvailableStyle, so switching modes on a recycled holder leaves nothing from
     * the other style.
     */
    private void setUnavailableStyle(ViewHolder holder) {
        int colorInt = BasePageStyleUtils.getTextNoInputColor(mContext);
        holder.mTvTitle.setTextColor(colorInt);
        holder.mTvPrice.setTextColor(colorInt);
        holder.mTvExpTime.setTextColor(colorInt);
        holder.mTvAvailable.setTextColor(colorInt);
        holder.mExpandableTextView.setTextColor(colorInt);
        holder.mTvUse.setVisibility(View.GONE);
        holder.mIvType.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the themed colour for each text role, shows the use button and hides the status
     * image.
     */
    private void setAvailableStyle(ViewHolder holder) {
        holder.mTvTitle.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
        holder.mTvPrice.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
        holder.mTvExpTime.setTextColor(BasePageStyleUtils.getTextNormalColor(mContext));
        holder.mTvAvailable.setTextColor(BasePageStyleUtils.getTextNormalColor(mContext));
        holder.mExpandableTextView.setTextColor(BasePageStyleUtils.getTextSecondColor(mContext));
        holder.mTvUse.setVisibility(View.VISIBLE);
        holder.mIvType.setVisibility(View.GONE);
    }
}
