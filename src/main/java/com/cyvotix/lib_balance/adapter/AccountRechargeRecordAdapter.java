/*
 * Binds recharge records to rows of item_account_balance_layout, showing time, account, payment
 * platform and amount. Each bind reads one record from the base adapter's list and writes four
 * text fields, and the holder caches the row views.
 */
package com.cyvotix.lib_balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.bean.AccountRechargeRecordBean;

import java.util.List;

/**
 * description : 充值记录
 */
public class AccountRechargeRecordAdapter extends BaseClickableAdapter<AccountRechargeRecordBean, AccountRechargeRecordAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as BalanceSubsidiaryAdapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_balance_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountRechargeRecordBean accountRechargeRecordBean = mList.get(position);
        // createTime is a wrapper object unboxed with longValue, so a record with a null time
        // throws here.
        holder.mTvTime.setText(TimeStampUtils.getTimeAll(accountRechargeRecordBean.createTime.longValue()));
        holder.mTvDesc.setText(accountRechargeRecordBean.getUserAccount());
        holder.mTvType.setText(accountRechargeRecordBean.getThirdPlatformName());
        holder.mTvAmount.setText("\u00A5" + NumberUtil.formatMoneyOfTwoDecimal(accountRechargeRecordBean.rechargeAmount));
    }

    public AccountRechargeRecordAdapter(Context context, List<AccountRechargeRecordBean> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTime; //充值时间
        TextView mTvDesc; //描述
        TextView mTvType; //充值类型
        TextView mTvAmount; //充值金额
        /**
         * This adapter looks up the type container but never changes it, so it keeps the
         * visibility set in the layout, while BalanceSubsidiaryAdapter hides it.
         */
        LinearLayout mLinearLayout; //不同类型显示

        public ViewHolder(View v) {
            super(v);
            mTvTime = v.findViewById(R.id.item_tv_create_time);
            mTvDesc = v.findViewById(R.id.item_tv_desc);
            mTvType = v.findViewById(R.id.item_tv_account_type);
            mTvAmount = v.findViewById(R.id.item_tv_amount);
            mLinearLayout = v.findViewById(R.id.item_ll_rechange_type);
        }
    }
}
