/*
 * Shows a list of InvoiceOrderInfo records as rows of station name, formatted amount and pay time.
 * onCreateViewHolder inflates one row layout, and the holder looks up its three text views once.
 * onBindViewHolder then fills those views from the record at the given position in the base
 * class's mList, so the list passed to the constructor is what gets displayed.
 */
package com.cyvotix.lib_order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.InvoiceOrderInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_order.R;

import java.util.List;

/**
 * @decrip : 发票订单列表适配器
 */
public class InvoiceOrderAdapter extends BaseClickableAdapter<InvoiceOrderInfo, InvoiceOrderAdapter.InvoiceOrderViewHolder> {

    /**
     * The context, list and RecyclerView go to BaseClickableAdapter, which supplies the mList and
     * mContext used below.
     */
    public InvoiceOrderAdapter(Context context, List<InvoiceOrderInfo> lists, RecyclerView recyclerView) {
        super(context, lists, recyclerView);
    }

    @Override
    public void onBindViewHolder(InvoiceOrderViewHolder holder, int position) {

        InvoiceOrderInfo orderInfo = mList.get(position);

        holder.stationNameText.setText(orderInfo.stationName);
        // The amount is formatted by NumberUtil.formatMoneyOfFourDecimalFour and shown with no
        // currency sign, unlike the amounts in the order record list.
        holder.realAmountText.setText(NumberUtil.formatMoneyOfFourDecimalFour(orderInfo.amount));
        // payTime is converted to a full time string and inserted into a formatted string
        // resource.
        holder.payTimeText.setText(ResourceUtils.formatText(R.string.layout_string_order_record_pay_time,
                TimeStampUtils.getTimeAll(orderInfo.payTime)));
    }

    @Override
    public InvoiceOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent but not attached, which RecyclerView requires so
        // that it can attach the row itself.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_order_layout,parent,false);

        return new InvoiceOrderViewHolder(view);
    }

    public class InvoiceOrderViewHolder extends RecyclerView.ViewHolder {

        TextView payTimeText;   // 支付时间。
        TextView stationNameText;   // 站名称。
        TextView realAmountText;    // 总金额。

        public InvoiceOrderViewHolder(View itemView) {
            super(itemView);

            payTimeText = itemView.findViewById(R.id.item_invoice_ordere_tv_pay_time);
            stationNameText = itemView.findViewById(R.id.item_order_recode_tv_station_name);
            realAmountText = itemView.findViewById(R.id.item_order_detail_tv_realamount);
        }
    }
}
