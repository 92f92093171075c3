/*
 * Shows a list of balance changes in a RecyclerView, one row per AccountBalanceDetailInfoBean from
 * the inherited mList. onCreateViewHolder inflates the shared account-balance row layout, and the
 * holder hides its recharge-type block. onBindViewHolder then fills in the time, the change-type
 * name and a signed, colored amount for each position.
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
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.bean.AccountBalanceDetailInfoBean;

import java.util.List;

public class BalanceDetailAdapter extends BaseClickableAdapter<AccountBalanceDetailInfoBean,BalanceDetailAdapter.BalanceDetailHolder> {
    public BalanceDetailAdapter(Context context, List<AccountBalanceDetailInfoBean> mList, RecyclerView mRecyclerView) {
        super(context, mList, mRecyclerView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BalanceDetailHolder holder, int position) {
        AccountBalanceDetailInfoBean detailInfo = mList.get(position);
        holder.createTimeView.setText(TimeStampUtils.getTimeAll(detailInfo.createTime));

        String type = detailInfo.getChangeTypeName();

        // The sign picks the style. A positive value such as 1500 gets a leading "+" and the add
        // color. Zero or a negative value takes the else branch, so it is shown as formatted with
        // no added sign and in the subtract color.
        long amount = detailInfo.changeValue;
        String changFinal;
        if (amount > 0){
            changFinal = "+" + NumberUtil.formatMoneyFour(detailInfo.changeValue);
            holder.amountView.setText(changFinal);
            // The color is read from a theme attribute through mContext, so it follows the current
            // theme rather than a fixed resource.
            int addTextColor = StyleAttributesUtils.getAttrData(mContext, R.attr.balance_subsidiary_add_tv_color);
            holder.amountView.setTextColor(addTextColor);
        }else {
            changFinal = NumberUtil.formatMoneyFour(amount);
            holder.amountView.setText(changFinal);
            int addTextColor = StyleAttributesUtils.getAttrData(mContext, R.attr.balance_subsidiary_sub_tv_color);
            holder.amountView.setTextColor(addTextColor);
        }
        holder.descView.setText(type);

    }

    @NonNull
    @Override
    public BalanceDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_balance_layout, parent, false);
        return new BalanceDetailHolder(view);
    }

    public class BalanceDetailHolder extends RecyclerView.ViewHolder{

        TextView createTimeView;
        TextView descView;
        TextView amountView;
        LinearLayout rechargeTypeLayout;

        public BalanceDetailHolder(@NonNull View itemView) {
            super(itemView);

            createTimeView = itemView.findViewById(R.id.item_tv_create_time);
            descView = itemView.findViewById(R.id.item_tv_desc);
            amountView = itemView.findViewById(R.id.item_tv_amount);

            // This row layout is shared with RechargeRecordAdapter. Here the recharge-type block
            // is hidden once per holder, and binding never shows it again, so recycled rows stay
            // hidden too.
            rechargeTypeLayout = itemView.findViewById(R.id.item_ll_rechange_type);
            rechargeTypeLayout.setVisibility(View.GONE);
        }
    }

}
