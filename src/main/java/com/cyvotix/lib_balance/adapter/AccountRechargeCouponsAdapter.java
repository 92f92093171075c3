/*
 * Renders each recharge-bonus activity as a card with a title, the reward, the use condition, the
 * recharge rule, a fixed notice, the eligible stations and a collapsible details section.
 * couponType picks one of three wordings: 1 is cash, 2 is discount, and any other value uses the
 * kWh wording. Numbers are highlighted by appending coloured spans after a plain setText reset.
 * The expanded state lives in each item's status field, so it survives rebinding when views are
 * recycled; a header tap flips it and updates the views directly. Go-button taps are forwarded
 * with the item and its position to the listener set through setClickListener.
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

/**
 * description : 充值送券活动
 */
public class AccountRechargeCouponsAdapter extends BaseClickableAdapter<BonusTypeInfo, AccountRechargeCouponsAdapter.ViewHolder> {


    @Override
    public AccountRechargeCouponsAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_coupons, parent, false);
        return new AccountRechargeCouponsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccountRechargeCouponsAdapter.ViewHolder holder, int position) {
        // mList and mContext come from BaseClickableAdapter, which receives them through the
        // constructor.
        final BonusTypeInfo info = mList.get(position);
        holder.mTvTime.setText(TimeStampUtils.getTimeAll(info.createTime));
        //优惠券类型（1现金券，2折扣券，其他为电度券)
        if (info.couponType == 1) {
            // For cash coupons, the minimum recharge and the coupon value go through
            // formatMoneyOfTwoDecimal, while MessageFormat inserts the count as it is.
            holder.mTvTitle.setText(MessageFormat.format("充值{0}元 , 送{1}元现金券{2}张", NumberUtil.formatMoneyOfTwoDecimal(info.minAmount),
                    NumberUtil.formatMoneyOfTwoDecimal(info.money), info.count));
            // Each TextView is reset with setText before the appends, because a recycled holder
            // still carries the previous item's text. Only the numbers are appended as spans in
            // the special-price colour.
            holder.mTvBoon.setText("赠送");
            holder.mTvBoon.append(SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(info.money), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvBoon.append("元现金券");
            holder.mTvBoon.append(SpannableUtils.setColorSpan(info.count + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvBoon.append("张");

            // In all three branches minGoodAmount is the threshold; it is measured against the
            // order amount here, the order service fee for discounts, and kWh charged in the last
            // branch.
            holder.mTvCondition.setText("订单金额满");
            holder.mTvCondition.append(SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(info.minGoodAmount), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvCondition.append("元可用，优惠券自发放时起");
            holder.mTvCondition.append(SpannableUtils.setColorSpan(info.exp + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvCondition.append("天内有效");
        } else if (info.couponType == 2) {
            // discount is a fraction shown as 折 by multiplying by ten. For example, 0.8 gives 8.0,
            // which MessageFormat prints as "8".
            holder.mTvTitle.setText(MessageFormat.format("充值{0}元 , 送{1}折折扣券{2}张", NumberUtil.formatMoneyOfTwoDecimal(info.minAmount),
                    info.discount * 10.0, info.count));
            holder.mTvBoon.setText("赠送");
            holder.mTvBoon.append(SpannableUtils.setColorSpan(MessageFormat.format("{0}", info.discount * 10.0), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvBoon.append("折折扣券");
            holder.mTvBoon.append(SpannableUtils.setColorSpan(info.count + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvBoon.append("张");

            holder.mTvCondition.setText("订单服务费满");
            holder.mTvCondition.append(SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(info.minGoodAmount), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvCondition.append("元可用，优惠券自发放时起");
            holder.mTvCondition.append(SpannableUtils.setColorSpan(info.exp + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvCondition.append("天内有效");
        } else {
            // Any couponType other than 1 or 2 lands here. money is read as a number of kWh and is
            // passed to MessageFormat without the two-decimal formatting the other branches use.
            holder.mTvTitle.setText(MessageFormat.format("充值{0}元 , 送{1}电度券度{2}张", NumberUtil.formatMoneyOfTwoDecimal(info.minAmount),
                    info.money, info.count));
            holder.mTvBoon.setText("赠送");
            holder.mTvBoon.append(SpannableUtils.setColorSpan(info.money + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvBoon.append("度电度券");
            holder.mTvBoon.append(SpannableUtils.setColorSpan(info.count + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvBoon.append("张");

            holder.mTvCondition.setText("订单充电电度满");
            holder.mTvCondition.append(SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(info.minGoodAmount), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvCondition.append("度可用，优惠券自发放时起");
            holder.mTvCondition.append(SpannableUtils.setColorSpan(info.exp + "", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
            holder.mTvCondition.append("天内有效");
        }
        // The rule, notice and scope rows are the same for every coupon type.
        holder.mTvRule.setText("一次性充值");
        holder.mTvRule.append(SpannableUtils.setColorSpan(NumberUtil.formatMoneyOfTwoDecimal(info.minAmount), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
        holder.mTvRule.append("元");
        holder.mTvActionTip.setText("该活动一经参与不可取消，所发放优惠券截止日期前未使用不予补发，");
        holder.mTvActionTip.append(SpannableUtils.setColorSpan("参与活动充值金额不可提现，", BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
        holder.mTvActionTip.append("不可提现金额将优先用于充电消费。");
        // A null station list means every station qualifies, whereas an empty non-null list leaves
        // the scope text blank.
        if (info.stations == null) {
            holder.mTvScope.setText("所有充电站均可使用");
        } else {
            holder.mTvScope.setText("");
            // Joins station names with the enumeration comma 、 and puts none after the last one;
            // for example, stations A, B, C give A、B、C.
            for (int i = 0; i < info.stations.size(); i++) {
                String pileName = info.stations.get(i).stationName;
                if (info.stations.size() - 1 != i) {
                    holder.mTvScope.append(pileName + "、");
                } else {
                    holder.mTvScope.append(pileName);
                }
            }
        }
        // Only status 2 renders expanded; any other value renders collapsed.
        if (info.status == 2) {
            holder.mIvUp.setImageResource(R.mipmap.ic_arrow_down);
            holder.mTvTip.setTextColor(BasePageStyleUtils.getTextSpecialPriceColor(mContext));
            holder.mLlItem.setVisibility(View.VISIBLE);
        } else {
            holder.mIvUp.setImageResource(R.mipmap.ic_arrow_up);
            holder.mTvTip.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
            holder.mIvUp.setVisibility(View.VISIBLE);
            holder.mLlItem.setVisibility(View.GONE);
        }
        // Status 1 expands the card. Every other value, 2 included, collapses it and sets status
        // to 1, so a card whose status is neither 1 nor 2 starts collapsed and needs two taps to
        // open.
        holder.mRlItem.setOnClickListener(v -> {
            if (info.status == 1) { //打开
                holder.mIvUp.setImageResource(R.mipmap.ic_arrow_down);
                holder.mTvTip.setTextColor(BasePageStyleUtils.getTextSpecialPriceColor(mContext));
                // Writing the state back to the item lets the next bind of this position redraw it
                // the same way.
                info.status = 2;
                holder.mLlItem.setVisibility(View.VISIBLE);
            } else {
                info.status = 1;
                holder.mIvUp.setImageResource(R.mipmap.ic_arrow_up);
                holder.mTvTip.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
                holder.mIvUp.setVisibility(View.VISIBLE);
                holder.mLlItem.setVisibility(View.GONE);

            }
        });
        // position is the value captured at bind time and is passed to the listener together with
        // the item.
        holder.mTvGo.setOnClickListener(v -> {
            clickListener.OnGoClickListener(info, position);
        });
    }

    /**
     * The go-button handler calls this directly, so it must be set before any go button can be
     * tapped.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void OnGoClickListener(BonusTypeInfo couponsInfo, int position);
    }

    /**
     * Passes context, list and RecyclerView to BaseClickableAdapter, which supplies the mContext
     * and mList used above.
     */
    public AccountRechargeCouponsAdapter(Context context, List<BonusTypeInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }


    /**
     * Caches the card's views, looked up once by id from item_account_coupons.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvScope; //使用范围
        TextView mTvCondition; //使用条件
        TextView mTvBoon; //优惠
        TextView mTvRule; //参与活动条件
        TextView mTvTitle; //大标题
        TextView mTvTime; //参与时间
        TextView mTvGo; //去充值
        RelativeLayout mRlItem; //整体
        ImageView mIvUp; //箭头
        TextView mTvTip; //提示
        TextView mTvActionTip; //活动提示
        LinearLayout mLlItem; //展示

        public ViewHolder(View v) {
            super(v);
            mTvScope = v.findViewById(R.id.item_coupons_ll_scope);
            mTvCondition = v.findViewById(R.id.item_coupons_ll_condition);
            mTvBoon = v.findViewById(R.id.item_coupons_ll_boon);
            mTvRule = v.findViewById(R.id.item_coupons_ll_rule);
            mTvTitle = v.findViewById(R.id.item_coupons_title);
            mTvTime = v.findViewById(R.id.item_coupons_time);
            mTvGo = v.findViewById(R.id.item_coupons_go);
            mRlItem = v.findViewById(R.id.item_coupons_rl);
            mIvUp = v.findViewById(R.id.item_coupons_up);
            mTvTip = v.findViewById(R.id.item_coupons_tip);
            mTvActionTip = v.findViewById(R.id.item_coupons_tv_tip);
            mLlItem = v.findViewById(R.id.item_coupons_ll_tip);
        }
    }
}
