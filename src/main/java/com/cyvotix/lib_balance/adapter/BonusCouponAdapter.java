/*
 * Renders each BonusTypeInfo as a recharge-bonus card with a title, gift line, usage condition,
 * recharge rule, tip text and station scope, building most lines by appending coloured spans
 * around the numbers. Each item's status field holds the expand state of its tip section: binding
 * applies it, and tapping the card flips it in place through toggleExpand. The go button gets an
 * ItemClickListener built from the adapter, item and position. performItemAction is the static
 * entry into dispatchItemAction, which forwards to the OnItemActionListener set with setListener.
 */
package com.cyvotix.lib_balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_balance.R;

import java.text.MessageFormat;
import java.util.List;

public class BonusCouponAdapter extends
        BaseClickableAdapter<BonusTypeInfo, BonusCouponAdapter.CouponViewHolder> {
    /**
     * Must be set through setListener before any go button is clicked, because dispatchItemAction
     * calls it directly.
     */
    private OnItemActionListener listener;

    public interface OnItemActionListener {
        /**
         * Receives the bound item and the adapter position captured when the row was bound.
         */
        void onItemAction(BonusTypeInfo bonusTypeInfo, int position);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * mList and mContext, which binding reads, are not assigned here, so they come from
     * BaseClickableAdapter.
     */
    public BonusCouponAdapter(Context context, List<BonusTypeInfo> couponList,
            RecyclerView rv_list) {
        super(context, couponList, rv_list);
    }

    // Entry point for the item's "go" button listener
    public static void performItemAction(BonusCouponAdapter adapter, BonusTypeInfo bonusTypeInfo, int position, View v) {
        adapter.dispatchItemAction(bonusTypeInfo, position, v);
    }

    @Override
    public void onBindViewHolder(final CouponViewHolder holder, int position) {
        // data is final because the card's click lambda captures it, and that lambda writes
        // data.status, so the expand state lives on the list item and survives view recycling.
        final BonusTypeInfo data = mList.get(position);
        holder.timeText.setText(TimeStampUtils.getTimeAll(data.createTime));
        // Type 1 renders as a cash coupon, type 2 as a discount coupon, and every other value as
        // an energy coupon; each branch rewrites titleText, boonText and conditionText in full, so
        // no text from a recycled row survives.
        if (data.couponType == 1) {
            holder.titleText.setText(MessageFormat
                    .format("充值{0}元 , 送{1}元现金券{2}张", NumberUtil.formatMoneyOfTwoDecimal(data.minAmount),
                            NumberUtil.formatMoneyOfTwoDecimal(data.money), data.count));
            holder.boonText.setText("赠送");
            // Only the numbers get the special price colour, and the append order builds the
            // sentence, so reordering these calls scrambles the displayed text.
            holder.boonText.append(SpannableUtils
                    .setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(data.money),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.boonText.append("元现金券");
            holder.boonText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.count),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.boonText.append("张");
            holder.conditionText.setText("订单金额满");
            holder.conditionText.append(SpannableUtils
                    .setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(data.minGoodAmount),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.conditionText.append("元可用，优惠券自发放时起");
            holder.conditionText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.exp),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.conditionText.append("天内有效");
        } else if (data.couponType == 2) {
            // discount is multiplied by ten for display, so 0.8 becomes 8.0, which MessageFormat's
            // default number format prints as 8; it keeps at most three decimals.
            holder.titleText.setText(MessageFormat
                    .format("充值{0}元 , 送{1}折折扣券{2}张", NumberUtil.formatMoneyOfTwoDecimal(data.minAmount),
                            data.discount * 10.0,
                            data.count));
            holder.boonText.setText("赠送");
            holder.boonText.append(SpannableUtils
                    .setColorSpan(MessageFormat.format("{0}", data.discount * 10.0),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.boonText.append("折折扣券");
            holder.boonText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.count),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.boonText.append("张");
            holder.conditionText.setText("订单服务费满");
            holder.conditionText.append(SpannableUtils
                    .setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(data.minGoodAmount),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.conditionText.append("元可用，优惠券自发放时起");
            holder.conditionText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.exp),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.conditionText.append("天内有效");
        } else {
            // In this branch money and count go into the text unformatted, unlike the two-decimal
            // money formatting used by the other branches.
            holder.titleText.setText(MessageFormat
                    .format("充值{0}元 , 送{1}电度券度{2}张", NumberUtil.formatMoneyOfTwoDecimal(data.minAmount),
                            data.money,
                            data.count));
            holder.boonText.setText("赠送");
            holder.boonText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.money),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.boonText.append("度电度券");
            holder.boonText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.count),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.boonText.append("张");
            holder.conditionText.setText("订单充电电度满");
            holder.conditionText.append(SpannableUtils
                    .setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(data.minGoodAmount),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.conditionText.append("度可用，优惠券自发放时起");
            holder.conditionText.append(SpannableUtils
                    .setColorSpan(String.valueOf(data.exp),
                            BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.conditionText.append("天内有效");
        }
        // The rule and tip texts are the same for every coupon type; only minAmount changes,
        // formatted to two decimals.
        holder.ruleText.setText("一次性充值");
        holder.ruleText.append(SpannableUtils
                .setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(data.minAmount),
                        BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
        holder.ruleText.append("元");
        holder.tipDetailText.setText("该活动一经参与不可取消，所发放优惠券截止日期前未使用不予补发，");
        holder.tipDetailText.append(SpannableUtils.setColorSpan("参与活动充值金额不可提现，",
                BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
        holder.tipDetailText.append("不可提现金额将优先用于充电消费。");
        // A null station list means every station applies. Otherwise the names are joined with 、
        // and no separator follows the last one, so [A, B, C] shows A、B、C. A non-null empty list
        // leaves the text blank.
        if (data.stations == null) {
            holder.scopeText.setText("所有充电站均可使用");
        } else {
            // Clearing first is required because the loop only appends, and a recycled holder
            // would otherwise keep the previous row's station names.
            holder.scopeText.setText("");
            for (int i = 0; i < data.stations.size(); i++) {
                String stationName = data.stations.get(i).stationName;
                if ((data.stations.size() - 1) != i) {
                    holder.scopeText.append(stationName + "、");
                } else {
                    holder.scopeText.append(stationName);
                }
            }
        }
        // Status 1 means collapsed, with an up arrow, primary colour and hidden tips, and any
        // other value means expanded; this must stay in step with toggleExpand.
        if (data.status == 1) {
            holder.arrowIcon.setImageResource(R.mipmap.ic_arrow_up);
            holder.tipText.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
            holder.tipLayout.setVisibility(View.GONE);
        } else {
            holder.arrowIcon.setImageResource(R.mipmap.ic_arrow_down);
            holder.tipText.setTextColor(BasePageStyleUtils.getTextSpecialPriceColor(mContext));
            holder.tipLayout.setVisibility(View.VISIBLE);
        }
        // Both listeners are replaced on every bind, so a recycled holder acts on the item now
        // bound rather than on the one it showed before.
        holder.rootLayout.setOnClickListener(v -> {
            toggleExpand(data, holder, v);
        });
        holder.goText.setOnClickListener(new ItemClickListener(this, data, position));
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_account_coupons, parent, false);
        CouponViewHolder mCouponViewHolder = new CouponViewHolder(view);
        return mCouponViewHolder;
    }

    /**
     * Flips status between 1 and 2 and restyles the holder directly without notifying the adapter;
     * for example, status 1 becomes 2 with a down arrow, special colour and visible tips. Only the
     * collapse branch also sets the arrow visible again.
     */
    private void toggleExpand(BonusTypeInfo data, CouponViewHolder holder, View v) {
        if (data.status == 1) {// 当前收起
            holder.arrowIcon.setImageResource(R.mipmap.ic_arrow_down);
            holder.tipText.setTextColor(BasePageStyleUtils.getTextSpecialPriceColor(mContext));
            data.status = 2;
            holder.tipLayout.setVisibility(View.VISIBLE);
        } else {// 当前展开
            data.status = 1;
            holder.arrowIcon.setImageResource(R.mipmap.ic_arrow_up);
            holder.tipText.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.tipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * v is unused, and listener must be non-null at this point.
     */
    private void dispatchItemAction(BonusTypeInfo bonusTypeInfo, int position, View v) {
        listener.onItemAction(bonusTypeInfo, position);
    }

    /**
     * Looks up each child view once per inflated item, and the adapter then reads these
     * package-private fields on every bind.
     */
    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView scopeText;
        TextView conditionText;
        TextView boonText;
        TextView ruleText;
        TextView titleText;
        TextView timeText;
        TextView goText;
        RelativeLayout rootLayout;
        ImageView arrowIcon;
        TextView tipText;
        TextView tipDetailText;
        LinearLayout tipLayout;

        public CouponViewHolder(View itemView) {
            super(itemView);
            scopeText = itemView.findViewById(R.id.item_coupons_ll_scope);
            conditionText = itemView.findViewById(R.id.item_coupons_ll_condition);
            boonText = itemView.findViewById(R.id.item_coupons_ll_boon);
            ruleText = itemView.findViewById(R.id.item_coupons_ll_rule);
            titleText = itemView.findViewById(R.id.item_coupons_title);
            timeText = itemView.findViewById(R.id.item_coupons_time);
            goText = itemView.findViewById(R.id.item_coupons_go);
            rootLayout = itemView.findViewById(R.id.item_coupons_rl);
            arrowIcon = itemView.findViewById(R.id.item_coupons_up);
            tipText = itemView.findViewById(R.id.item_coupons_tip);
            tipDetailText = itemView.findViewById(R.id.item_coupons_tv_tip);
            tipLayout = itemView.findViewById(R.id.item_coupons_ll_tip);
        }
    }
}
