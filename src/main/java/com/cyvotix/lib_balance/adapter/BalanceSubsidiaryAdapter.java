/*
 * Binds balance-change entries to the same row layout as the recharge records, showing time,
 * change-type name and a signed amount. The sign of changeValue picks both the prefix and the text
 * colour, taken from theme attributes. The holder hides the row's type container once, when it is
 * created.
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
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.bean.AccountBalanceDetailInfoBean;

import java.util.List;

/**
 * description : 余额明细
 */
public class BalanceSubsidiaryAdapter extends BaseClickableAdapter<AccountBalanceDetailInfoBean, BalanceSubsidiaryAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_balance_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountBalanceDetailInfoBean accountBalanceDetailInfoBean = mList.get(position);
        holder.mTvTime.setText(TimeStampUtils.getTimeAll(accountBalanceDetailInfoBean.createTime));
        String mBalanceType = accountBalanceDetailInfoBean.getChangeTypeName();
        // Positive changes get an explicit plus sign and the theme's add colour. For example, a
        // change of 12.5 is shown as + followed by formatMoneyFour's text for 12.5.
        if (accountBalanceDetailInfoBean.changeValue > 0) {
            holder.mTvAmount.setText("+" + NumberUtil.formatMoneyFour(accountBalanceDetailInfoBean.changeValue));
            holder.mTvAmount.setTextColor(StyleAttributesUtils.getAttrData
                    (mContext, R.attr.balance_subsidiary_add_tv_color));
        } else {
            // Zero and negative values take this branch and get no added prefix, so a zero change
            // is shown in the subtract colour.
            holder.mTvAmount.setText(NumberUtil.formatMoneyFour(accountBalanceDetailInfoBean.changeValue));
            holder.mTvAmount.setTextColor(StyleAttributesUtils.getAttrData
                    (mContext, R.attr.balance_subsidiary_sub_tv_color));
        }
        // The description is the change-type name read before the amount branch.
        holder.mTvDesc.setText(mBalanceType);
    }

    /**
     * Passes context, list and RecyclerView to BaseClickableAdapter, which supplies mContext and
     * mList.
     */
    public BalanceSubsidiaryAdapter(Context context, List<AccountBalanceDetailInfoBean> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTime; //变动时间
        TextView mTvDesc; //描述
        TextView mTvAmount; //变动金额
        LinearLayout mLinearLayout; //不同类型显示

        public ViewHolder(View v) {
            super(v);
            mTvTime = v.findViewById(R.id.item_tv_create_time);
            mTvDesc = v.findViewById(R.id.item_tv_desc);
            mTvAmount = v.findViewById(R.id.item_tv_amount);
            mLinearLayout = v.findViewById(R.id.item_ll_rechange_type);
            // Hiding it once in the constructor is enough, because nothing in this adapter makes
            // it visible again.
            mLinearLayout.setVisibility(View.GONE);
        }
    }
}
