/*
 * Lists withdrawal records in a RecyclerView, and the adapter itself handles clicks on each row.
 * Binding styles the status area by record.status. Status 2 shows the real refunded amount in
 * large text with the arrow, and any other status shows a smaller text label with the arrow
 * hidden. Every row shows the requested amount through a string-resource pattern.
 */
package com.cyvotix.lib_balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class WithdrawRecordAdapter extends BaseClickableAdapter<WithDrawalInfoRecord, WithdrawRecordAdapter.WithdrawRecordHolder> {
    public WithdrawRecordAdapter(Context context, List<WithDrawalInfoRecord> mList, RecyclerView mRecyclerView) {
        super(context, mList, mRecyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawRecordAdapter.WithdrawRecordHolder holder, int position) {
        WithDrawalInfoRecord record = mList.get(position);
        holder.createTimeView.setText(TimeStampUtils.getTimeAll(record.createTime));

        // Only status 2 takes this branch. The color comes from a theme attribute, and the amount
        // text gets a size span of 24, against 18 in the label branch.
        if (record.status == 2) {
            int color = StyleAttributesUtils.getAttrData(mContext, R.attr.balance_withdraw_record_amount_tv_color);
            holder.statusView.setTextColor(color);

            String statusText = NumberUtil.formatMoneyOfTwoDecimal(record.realRefundAmount);
            holder.statusView.setText(SpannableUtils.setSizeSpan(statusText, 24));

            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            int color = StyleAttributesUtils.getAttrData(mContext, R.attr.balance_withdraw_record_status_tv_color);
            holder.statusView.setTextColor(color);

            // Status 0 gets the first label, and every other non-2 value, including unexpected
            // codes, gets the second.
            String statusText = record.status == 0 ? "待处理" : "处理中";
            holder.statusView.setText(SpannableUtils.setSizeSpan(statusText, 18));

            // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
            holder.arrowView.setVisibility(View.INVISIBLE);
        }

        // The pattern's placeholder receives the already-formatted refundAmount string. A
        // conversion that expects a number would make String.format throw.
        String pattern = ResourceUtils.getString(R.string.layout_string_with_drawl_amount);
        String amountText = String.format(pattern, NumberUtil.formatMoneyOfTwoDecimal(record.refundAmount));
        holder.amountView.setText(amountText);
    }

    @NonNull
    @Override
    public WithdrawRecordAdapter.WithdrawRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record_layout, parent, false);
        // The adapter is the row's click listener through BaseClickableAdapter, since this class
        // declares no listener interface itself.
        view.setOnClickListener(this);
        return new WithdrawRecordHolder(view);
    }

    public class WithdrawRecordHolder extends RecyclerView.ViewHolder {

        TextView createTimeView;

        TextView statusView;

        TextView amountView;

        ImageView arrowView;

        public WithdrawRecordHolder(@NonNull View itemView) {
            super(itemView);

            createTimeView = itemView.findViewById(R.id.item_tv_withdraw_create_time);
            statusView = itemView.findViewById(R.id.item_tv_withdraw_status);
            amountView = itemView.findViewById(R.id.item_tv_withdraw_amount);
            arrowView = itemView.findViewById(R.id.iv_next);
        }
    }
}
