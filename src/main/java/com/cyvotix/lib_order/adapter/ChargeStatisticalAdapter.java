/*
 * Renders one bar per yearly charge total in a list: each row shows the total formatted as
 * total/100 with two decimals followed by 元, a bar whose height grows with the total in relation
 * to the width passed to the constructor, and the year label. Row data come from the list held by
 * the base adapter, and tapping a row's container shows or hides that row's amount text.
 */
package com.cyvotix.lib_order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.bean.ChargeStatisticalListBean;

import java.text.DecimalFormat;
import java.util.List;

public class ChargeStatisticalAdapter extends BaseClickableAdapter<ChargeStatisticalListBean.ChargeStatisticalBean,ChargeStatisticalAdapter.ChargeStatisticalViewHolder>{

    private int width;
    /**
     * The "0.00" pattern always keeps two decimals, so a total of 12345 becomes 123.45 and is
     * shown as 123.45元.
     */
    DecimalFormat format = new DecimalFormat("0.00");

    public ChargeStatisticalAdapter(Context context,List<ChargeStatisticalListBean.ChargeStatisticalBean> list, RecyclerView recyclerView,int width){
        super(context,list,recyclerView);
        this.width = width;
    }

    @Override
    public ChargeStatisticalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_record_statistical_layout,parent,false);
        ChargeStatisticalViewHolder chargeStatisticalViewHolder = new ChargeStatisticalViewHolder(rootView);
        return chargeStatisticalViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ChargeStatisticalViewHolder holder, int position) {
        ChargeStatisticalListBean.ChargeStatisticalBean chargeStatisticalBean = mList.get(position);
        holder.dataView.setText(format.format(chargeStatisticalBean.total/100f) + "元");
        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown/hidden state is read from this row's own amount label, so each
                // row toggles on its own.
                if (holder.dataView.getVisibility() != View.VISIBLE) {
                    holder.dataView.setVisibility(View.VISIBLE);
                } else {
                    holder.dataView.setVisibility(View.GONE);
                }
            }
        });
        /** 更新柱状图高 */
        float height = chargeStatisticalBean.total / (width/8f);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.barView.getLayoutParams();
        lp.height = (int) (height * ScreenUtil.dp2px(32));
        // Writing the params back makes a recycled holder take this item's height rather than keep
        // the height of the item it showed before.
        holder.barView.setLayoutParams(lp);
        holder.barView.requestLayout();

        holder.yearView.setText(chargeStatisticalBean.year + "年");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ChargeStatisticalViewHolder extends RecyclerView.ViewHolder{

        TextView dataView;
        TextView yearView;
        View barView;
        LinearLayout containerView;

        /**
         * The lint suppression covers the findViewById results below. The declared field types
         * must match the views in the inflated item layout.
         */
        @SuppressLint("WrongViewCast")
        public ChargeStatisticalViewHolder(View itemView) {
            super(itemView);

            dataView = itemView.findViewById(R.id.charge_statistical_tv_data);
            yearView = itemView.findViewById(R.id.charge_statistical_tv_year);
            barView = itemView.findViewById(R.id.charge_statistical_view_bar);
            containerView = itemView.findViewById(R.id.charge_statistical_ll_view);
        }
    }
}
