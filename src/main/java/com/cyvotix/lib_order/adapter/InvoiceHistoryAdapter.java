/*
 * Lists invoice records. Each row shows the application time, a status text with its colour, a
 * receive label shown only for invoice type 2, and the amount prefixed with ¥. Each row's root
 * view gets the adapter as its click listener, so row taps go through the click handling that
 * BaseClickableAdapter provides.
 */
package com.cyvotix.lib_order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_order.R;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseClickableAdapter<InvoiceRecord,InvoiceHistoryAdapter.InvoiceViewHolder>{

    public InvoiceHistoryAdapter(Context context,List<InvoiceRecord> list, RecyclerView recyclerView){
        super(context,list,recyclerView);
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_history_layout,parent,false);
        rootView.setOnClickListener(this);
        InvoiceViewHolder invoiceViewHolder = new InvoiceViewHolder(rootView);
        return invoiceViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        InvoiceRecord invoiceRecord = mList.get(position);
        // The boxed apply time is unboxed with longValue before it is formatted as a full
        // timestamp.
        holder.payTimeView.setText(TimeStampUtils.getTimeAll(invoiceRecord.getApplyTime().longValue()));

        // Status 1 shows the in-progress text in the theme's electricity-coupon colour. Every
        // other status shows the issued text in the normal text colour.
        if (invoiceRecord.getStatus() == 1) {
            holder.statusView.setText("开票中");
            holder.statusView.setTextColor(StyleAttributesUtils.getAttrData(mContext,R.attr.order_coupon_elec_tv_color));
        } else {
            holder.statusView.setText("已开票");
            holder.statusView.setTextColor(BasePageStyleUtils.getTextNormalColor(mContext));
        }

        // Visibility is set in both branches so a recycled row does not keep its previous record's
        // label.
        if (invoiceRecord.getInvoiceType() == 2) {
            holder.receiveView.setVisibility(View.VISIBLE);
        } else {
            holder.receiveView.setVisibility(View.GONE);
        }

        // The amount is formatted to two decimals by NumberUtil and shown after a ¥ sign.
        holder.amountView.setText("¥" + NumberUtil.formatMoneyOfTwoDecimal(invoiceRecord.getAmount()));
    }


    public class InvoiceViewHolder extends RecyclerView.ViewHolder{


        TextView payTimeView;
        TextView invoiceNameView;
        TextView receiveView;
        TextView amountView;
        TextView statusView;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            payTimeView = itemView.findViewById(R.id.item_order_recorde_tv_pay_time);
            //TODO 抬头名称
            invoiceNameView = itemView.findViewById(R.id.item_tv_invoic_name);
            receiveView = itemView.findViewById(R.id.item_tv_receive);
            amountView = itemView.findViewById(R.id.item_tv_invoice_amount);
            statusView = itemView.findViewById(R.id.item_tv_invoice_status);
        }
    }
}
