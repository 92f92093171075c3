/*
 * Lists recharge records in a RecyclerView, one row per AccountRechargeRecordBean. It reuses the
 * same row layout as BalanceDetailAdapter, but its holder also binds the account-type text and
 * leaves the recharge-type block at the layout's own visibility. Each bind writes the time, the
 * user account, the platform name and a ¥-prefixed amount.
 */
package com.cyvotix.lib_balance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.bean.AccountRechargeRecordBean;

import java.util.List;

public class RechargeRecordAdapter extends BaseClickableAdapter<AccountRechargeRecordBean,RechargeRecordAdapter.RechargeRecordHolder> {

    public RechargeRecordAdapter(Context context, List<AccountRechargeRecordBean> mList, RecyclerView mRecyclerView) {
        super(context, mList, mRecyclerView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RechargeRecordHolder holder, int position) {
        AccountRechargeRecordBean recordBean = mList.get(position);
        // createTime is unboxed with longValue(), so a null createTime throws a
        // NullPointerException here, and the bean must carry a value.
        holder.createTimeView.setText(TimeStampUtils.getTimeAll(recordBean.createTime.longValue()));
        holder.descView.setText(recordBean.getUserAccount());
        holder.accountTypeView.setText(recordBean.getThirdPlatformName());

        // The amount is formatted to two decimals by NumberUtil and prefixed with the ¥ sign.
        // Unlike the balance detail rows, no sign or color change is applied.
        String money = "¥"+ NumberUtil.formatMoneyOfTwoDecimal(recordBean.rechargeAmount);
        holder.amountView.setText(money);
    }

    @NonNull
    @Override
    public RechargeRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_balance_layout, parent, false);
        return new RechargeRecordHolder(view);
    }

    public class RechargeRecordHolder extends RecyclerView.ViewHolder{

        TextView createTimeView;
        TextView descView;
        TextView accountTypeView;
        TextView amountView;
        LinearLayout rechargeTypeLayout;

        public RechargeRecordHolder(@NonNull View itemView) {
            super(itemView);
            createTimeView = itemView.findViewById(R.id.item_tv_create_time);
            descView = itemView.findViewById(R.id.item_tv_desc);

            // item_tv_account_type is looked up only in this holder. BalanceDetailHolder never
            // binds it, so only recharge rows fill it.
            accountTypeView = itemView.findViewById(R.id.item_tv_account_type);
            amountView = itemView.findViewById(R.id.item_tv_amount);

            rechargeTypeLayout = itemView.findViewById(R.id.item_ll_rechange_type);
        }
    }
}
