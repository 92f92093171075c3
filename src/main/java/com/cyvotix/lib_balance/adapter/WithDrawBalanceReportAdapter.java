/*
 * Renders withdrawal records as list rows, one per WithDrawalInfoRecord in the adapter's list. Row
 * views are inflated with the adapter as their click listener, so taps go through
 * BaseClickableAdapter's handling. Binding fills the creation time, a status area and the
 * requested amount. Status 2 turns the status area into the actual refunded amount in a larger
 * span and shows the next arrow. Every other status shows a text label in a smaller span and hides
 * the arrow.
 */
package com.cyvotix.lib_balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_balance.R;

import java.util.List;

public class WithDrawBalanceReportAdapter extends BaseClickableAdapter<WithDrawalInfoRecord,WithDrawBalanceReportAdapter.ViewHolder> {

    public WithDrawBalanceReportAdapter(Context context, List<WithDrawalInfoRecord> list, RecyclerView recyclerView) {
        super(context, list,recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record_layout, parent, false);
        // Every row shares this adapter as its listener, so click handling comes from
        // BaseClickableAdapter, which was given the RecyclerView in the constructor.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WithDrawalInfoRecord record = mList.get(position);
        holder.mTvTime.setText(TimeStampUtils.getTimeAll(record.createTime));
        // Status 2 puts realRefundAmount, not refundAmount, in the status field. For example,
        // refundAmount 100 with realRefundAmount 98 shows the formatted 98 here and 100 in the
        // amount line below.
        if (record.status == 2) {
            holder.mTvStatus.setTextColor(StyleAttributesUtils.getAttrData(mContext,R.attr.balance_withdraw_record_amount_tv_color));
            String s = NumberUtil.formatMoneyOfTwoDecimal(record.realRefundAmount);
            CharSequence text = SpannableUtils.setSizeSpan(s, 24);
            holder.mTvStatus.setText(text);
            holder.mIvNext.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatus.setTextColor(StyleAttributesUtils.getAttrData(mContext,R.attr.balance_withdraw_record_status_tv_color));
            // Any status other than 0 and 2 gets the second label, so unknown codes look the same
            // as status 1.
            String status = record.status == 0 ? "待处理" : "处理中";
            CharSequence text = SpannableUtils.setSizeSpan(status, 18);
            holder.mTvStatus.setText(text);
            // Both branches set colour and arrow visibility because holders are recycled; a holder
            // last bound to status 2 would otherwise keep its arrow. INVISIBLE keeps the arrow's
            // space, so row layout stays the same.
            holder.mIvNext.setVisibility(View.INVISIBLE);
        }
        // The format string takes the formatted refundAmount as its single argument, for every
        // status.
        String formatStr = ResourceUtils.getString(R.string.layout_string_with_drawl_amount);
        String balance = NumberUtil.formatMoneyOfTwoDecimal(record.refundAmount);
        holder.mTvAmount.setText(String.format(formatStr, balance));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTime;
        TextView mTvStatus;
        TextView mTvAmount;
        ImageView mIvNext;
        public ViewHolder(View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.item_tv_withdraw_create_time);
            mTvStatus = itemView.findViewById(R.id.item_tv_withdraw_status);
            mTvAmount = itemView.findViewById(R.id.item_tv_withdraw_amount);
            mIvNext = itemView.findViewById(R.id.iv_next);
        }
    }

}
