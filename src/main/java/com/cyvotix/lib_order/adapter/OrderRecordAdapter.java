/*
 * Shows a month's order records with an optional multi-select mode and a trailing hint row that
 * lets the user ask for another month. getItemCount reserves one row even when the list is empty.
 * getItemViewType marks the last row as type 2, which onCreateViewHolder inflates with the hint
 * visible and onBindViewHolder wires to OnHintClickListener. The year and month fields start at
 * the current month, change through setYearMonth, and are both shown in the hint and passed to the
 * listener. Each data row shows either a status or a paid amount, depending on invoiceStatus.
 */
package com.cyvotix.lib_order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseMulitySelectedAdapter;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.ClipboardUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.bean.OrderMonthInfoBean;
import com.cyvotix.lib_order.utils.OrderConfig;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 历史订单列表适配器
 */

public class OrderRecordAdapter extends BaseMulitySelectedAdapter<OrderMonthInfoBean,OrderRecordAdapter.OrderRecordViewHolder> {

    /**
     * Receives clicks on the hint row. It is set through setListener and may stay null, in which
     * case hint clicks do nothing.
     */
    private OnHintClickListener listener;

    /**
     * Year and month carried by the hint; month counts from 1 to 12.
     */
    private int year=0;
    private int month=0;


    @Override
    public int getItemCount() {
        // With no data a single row is still reported so that the hint can be shown.
        if(mList.size() == 0){
            return  1;
        }
        return  super.getItemCount();
    }

    public OrderRecordAdapter(Context context, ArrayList<OrderMonthInfoBean> lists, PullLoadMoreRecyclerView recyclerView) {
        super(context, lists, recyclerView.getRecyclerView());

        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get a month from 1 to 12.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Every row before the last is type 1, and the last row is type 2. With three items,
        // positions 0 and 1 are type 1 and position 2 is type 2. With an empty list the only row
        // is type 2, because 0 < -1 fails.
        if(position < mList.size() - 1){

            return 1;
        } else {

            return 2;
        }
    }



    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    @Override
    public void onBindViewHolder(OrderRecordViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        int viewType = getItemViewType(position);
        if (viewType == 2) { //最后一个

            // The hint string is formatted with the adapter's year and month as they are at bind
            // time.
            holder.nextMonthText.setText(mContext.getResources().getString(R.string.layout_string_order_record_hint, year, month));
            holder.nextMonthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler reads year and month when it fires, so a later
                    // setYearMonth call is still seen. A zero year or month suppresses the
                    // callback.
                    if(null != listener && OrderRecordAdapter.this.year != 0 && OrderRecordAdapter.this.month != 0){

                        listener.onHintClick(v,position,OrderRecordAdapter.this.year,OrderRecordAdapter.this.month);
                    }

                }
            });

        }

        //多选模式
        if (isMulitySelectMode()) {
            // In multi-select mode the checkbox shows the selection state of this position and the
            // order number group is hidden. Outside that mode the checkbox is hidden and the order
            // number group is shown.
            holder.checkBox.setVisibility(View.VISIBLE);
            if (isItemSelected(position)) {
                holder.checkBox.changeStatusToChecked();
            } else {
                holder.checkBox.changeStatustoNormal();
            }
            holder.orderIdGroup.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.orderIdGroup.setVisibility(View.VISIBLE);
        }

        //如果没有数据，则只显示下个月的提示
        if(mList.isEmpty()){
            // With no data the record container is hidden and only the hint stays. Returning here
            // also keeps mList.get from running on an empty list.
            holder.containerLayout.setVisibility(View.GONE);
            return;
        }

        holder.containerLayout.setVisibility(View.VISIBLE);
        //显示
        OrderMonthInfoBean orderInfo = mList.get(position);

        String payTime;
        CharSequence totalAmount;//总金额
        boolean bShowStopCode = false;

        // When invoiceStatus holds Integer.MIN_VALUE, the amount view shows the status text,
        // coloured from a theme attribute, instead of a sum.
        if (orderInfo.invoiceStatus == Integer.MIN_VALUE) {
            holder.payTimeText.setText("支付时间 ");

            // 订单状态为2时显示停车验证码
            if (orderInfo.orderStatus == 2) {
                // Only this branch can turn on the stop code, so rows that take the paid branch
                // never show it.
                bShowStopCode = true;
            }

            String statusText =  orderInfo.getOrderStatusText();
            // For orderStatus 4 the status text follows the "支付时间 " label. Any other status
            // relabels the line and appends the formatted createTime.
            if (orderInfo.orderStatus == 4) {
                payTime = statusText;
            } else {
                payTime = TimeStampUtils.getTimeAll(orderInfo.createTime);
                holder.payTimeText.setText("开始时间 ");
            }
            totalAmount = SpannableUtils.setColorSpan(statusText,
                    StyleAttributesUtils.getAttrData(mContext, R.attr.order_pending_tv_color));

            holder.payTimeText.append(payTime);
            holder.realAmountText.setText(totalAmount);

        } else {

            payTime = ResourceUtils.formatText(R.string.layout_string_order_record_pay_time,
                    TimeStampUtils.getTimeAll(orderInfo.paymentTime));
            holder.payTimeText.setText(payTime);

            // Paid rows show the formatted realAmount prefixed with a yuan sign.
            totalAmount = "¥" + NumberUtil.formatMoneyOfFourDecimalFour(orderInfo.realAmount);//总金额
            holder.realAmountText.setText(totalAmount);
        }

        //站名称
        holder.stationNameText.setText(orderInfo.stationName);

        holder.orderIdText.setText(orderInfo.outTradeId);

        // The lambda captures this row's orderInfo, and each rebind sets a new listener, so a
        // recycled holder always copies the record it currently shows.
        holder.copyOrderIdText.setOnClickListener(v -> copyOrderId(orderInfo, v));

        //停车验证码
        if (OrderConfig.getInstance().getsStopCodeIsShow() == 0) {
            holder.stopCodeGroup.setVisibility(View.GONE);
        } else {
            holder.stopCodeGroup.setVisibility(bShowStopCode ? View.VISIBLE : View.GONE);
        }
        // The text is cleared when the code is not shown, so a recycled row does not keep an old
        // code.
        holder.stopCodeText.setText(bShowStopCode ? orderInfo.veriCode : "");
    }


    @Override
    public OrderRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Hint visibility is fixed here per view type, because RecyclerView reuses a holder only
        // for rows of the same type.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_recorde_layout,parent,false);
        //非最后一个
        if (viewType == 1) {
            TextView hintText = view.findViewById(R.id.item_order_detail_tv_nextmonth);
            hintText.setVisibility(View.GONE);

        } else {
            TextView hintText = view.findViewById(R.id.item_order_detail_tv_nextmonth);
            hintText.setVisibility(View.VISIBLE);
        }
        // The adapter handles row clicks itself, since its base class makes it a
        // View.OnClickListener.
        view.setOnClickListener(this);
        return new OrderRecordViewHolder(view);
    }

    /**
     * 复制订单号
     */
    public void copyOrderId(OrderMonthInfoBean orderInfo, View view) {
        // Copies outTradeId to the clipboard, then shows a short confirmation toast.
        ClipboardUtils.copy(view.getContext(), orderInfo.outTradeId);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the month before the one given. Month 5 of year Y becomes month 4 of Y, while month
     * 1, or any value below it, wraps to month 12 of Y-1.
     */
    public void setYearMonth(int year , int month ){

        int valueMonth = month - 1;
        if(valueMonth <= 0){
            valueMonth = 12;
            year -= 1;
        }
        this.year = year;
        this.month = valueMonth;
    }

    public class OrderRecordViewHolder extends RecyclerView.ViewHolder {

        TextView payTimeText;   // 开始时间。
        TextView stationNameText;   // 站名称。
        TextView realAmountText;    // 总金额。
        CheckboxImageView checkBox;   //多选。
        TextView nextMonthText; //下个月提示。
        ConstraintLayout containerLayout;   //全部容器。
        ImageView nextIcon; //next。

        Group orderIdGroup; //订单号复制。
        TextView orderIdText;   //订单号。
        TextView copyOrderIdText;   //复制订单号。

        TextView stopCodeText;  //停车验证码。
        Group stopCodeGroup;    //停车验证码容器。


        public OrderRecordViewHolder(View itemView) {
            super(itemView);

            payTimeText = itemView.findViewById(R.id.item_order_recorde_tv_pay_time);
            stationNameText = itemView.findViewById(R.id.item_order_recode_tv_station_name);
            realAmountText = itemView.findViewById(R.id.item_order_detail_tv_realamount);
            checkBox = itemView.findViewById(R.id.item_order_recode_iv_checkbox);
            nextMonthText = itemView.findViewById(R.id.item_order_detail_tv_nextmonth);
            containerLayout = itemView.findViewById(R.id.item_order_record_rl);
            nextIcon = itemView.findViewById(R.id.item_order_detail_iv_next);

            orderIdGroup = itemView.findViewById(R.id.group_order_id);
            orderIdText = itemView.findViewById(R.id.item_order_id);
            copyOrderIdText = itemView.findViewById(R.id.item_copy_orderid);

            stopCodeText = itemView.findViewById(R.id.item_order_detail_tv_stopcode);
            stopCodeGroup = itemView.findViewById(R.id.item_group_stopcode);

            // The checkbox images come from the page style: the resource for false is passed
            // first, then the one for true.
            checkBox.initCheckImageResId(BasePageStyleUtils.getCheckedResId(itemView.getContext(), false), BasePageStyleUtils.getCheckedResId(itemView.getContext(), true));
        }
    }

    /**
     * Callback for the hint row. It receives the row view, its position, and the adapter's year
     * and month at click time.
     */
    public interface OnHintClickListener{
        void onHintClick(View view ,int position ,int year ,int month);
    }

    public void setListener(OnHintClickListener listener) {
        this.listener = listener;
    }
}
