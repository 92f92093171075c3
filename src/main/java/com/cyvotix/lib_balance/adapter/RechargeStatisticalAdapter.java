/*
 * Draws one row per year, comparing the wx and alipay recharge totals as two bars.
 * onBindViewHolder sizes each bar from its amount relative to the panelWidth passed to the
 * constructor, and hides both amount labels. It also wires the row's right and left areas to
 * toggle the wx and alipay labels respectively. expandedHolder remembers the last row whose label
 * was opened, and collapseExpandedRow hides that row's labels before another row opens one. As a
 * result, clicks leave a label visible in at most one row.
 */
package com.cyvotix.lib_balance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.bean.RechargeStatisticalList;

import java.text.DecimalFormat;
import java.util.List;

public class RechargeStatisticalAdapter extends BaseClickableAdapter<RechargeStatisticalList.RechargeStatisticalInfoBean, RechargeStatisticalAdapter.RechargeStatisticalHolder> {

    /**
     * Amounts are divided by 100 before this pattern is applied. For example, 12345 becomes 123.45
     * before the unit suffix is appended.
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private int panelWidth;
    /**
     * Holds the row whose label was most recently opened. It is null until the first click.
     */
    private RechargeStatisticalHolder expandedHolder;

    public RechargeStatisticalAdapter(Context context, List<RechargeStatisticalList.RechargeStatisticalInfoBean> mList, RecyclerView mRecyclerView,int panelWidth) {
        super(context, mList, mRecyclerView);
        this.panelWidth = panelWidth;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RechargeStatisticalHolder holder, int position) {
        RechargeStatisticalList.RechargeStatisticalInfoBean mInfo = mList.get(position);

        //weixin
        holder.wxAmountView.setText(moneyFormat.format((float) mInfo.wxTotalAmount / 100) + "元");
        holder.wxAmountView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Both labels start hidden on every bind, so a recycled holder never carries a label that
        // was opened on another row.
        holder.wxAmountView.setVisibility(View.GONE);

        //设置图表高度
        float wxHeight = (mInfo.wxTotalAmount) / ((float) panelWidth/8);
        LinearLayout.LayoutParams wxLayoutParams = (LinearLayout.LayoutParams) holder.wxBar.getLayoutParams();
        wxLayoutParams.height = (int) (wxHeight * ScreenUtil.dp2px(32));
        holder.wxBar.setLayoutParams(wxLayoutParams);
        holder.wxBar.requestLayout();

        //alipay
        holder.aliAmountView.setText(moneyFormat.format((float) mInfo.alipayTotalAmount / 100) + "元");
        holder.aliAmountView.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.aliAmountView.setVisibility(View.GONE);
        //设置图表高度
        float aliHeight = (float) (mInfo.alipayTotalAmount) / ((float) panelWidth/8);
        LinearLayout.LayoutParams aliLayoutParams = (LinearLayout.LayoutParams) holder.aliBar.getLayoutParams();
        aliLayoutParams.height = (int) (aliHeight * ScreenUtil.dp2px(32));
        holder.aliBar.setLayoutParams(aliLayoutParams);
        holder.aliBar.requestLayout();

        holder.yearView.setText(mInfo.year + "年");

        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the right area opens the wx label and closes the alipay one in the same
                // row. A second tap while the label is shown only hides it, and expandedHolder
                // keeps pointing at this row.
                if (holder.wxAmountView.getVisibility() != View.VISIBLE) {
                    collapseExpandedRow(holder);
                    holder.wxAmountView.setVisibility(View.VISIBLE);
                    holder.aliAmountView.setVisibility(View.GONE);
                } else {
                    holder.wxAmountView.setVisibility(View.GONE);
                }
            }
        });
        holder.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.aliAmountView.getVisibility() != View.VISIBLE) {
                    collapseExpandedRow(holder);
                    holder.aliAmountView.setVisibility(View.VISIBLE);
                    holder.wxAmountView.setVisibility(View.GONE);
                } else {
                    holder.aliAmountView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void collapseExpandedRow(RechargeStatisticalHolder holder) {
        // Reopening a label in the same row skips the hiding, because that row's own click handler
        // decides which of its labels stays visible.
        if (expandedHolder != null && expandedHolder != holder) {
            expandedHolder.wxAmountView.setVisibility(View.GONE);
            expandedHolder.aliAmountView.setVisibility(View.GONE);
        }
        expandedHolder = holder;
    }

    @NonNull
    @Override
    public RechargeStatisticalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_statistical, parent, false);
        return new RechargeStatisticalHolder(view);
    }


    public class RechargeStatisticalHolder extends RecyclerView.ViewHolder {
        TextView wxAmountView;
        LinearLayout wxLayout;
        View wxBar;

        TextView aliAmountView;
        LinearLayout aliLayout;

        TextView yearView;
        View aliBar;

        LinearLayout rightLayout;
        LinearLayout leftLayout;

        public RechargeStatisticalHolder(@NonNull View itemView) {
            super(itemView);

            wxAmountView = itemView.findViewById(R.id.recharge_statistical_tv_wx);
            wxLayout = itemView.findViewById(R.id.recharge_statistical_ll_wx);
            wxBar = itemView.findViewById(R.id.recharge_statistical_view_bar_wx);

            aliAmountView = itemView.findViewById(R.id.recharge_statistical_tv_ali);
            aliLayout = itemView.findViewById(R.id.recharge_statistical_ll_ali);
            yearView = itemView.findViewById(R.id.recharge_statistical_tv_year);
            aliBar = itemView.findViewById(R.id.recharge_statistical_view_bar_ali);

            rightLayout = itemView.findViewById(R.id.recharge_statistical_ll_right);
            leftLayout = itemView.findViewById(R.id.recharge_statistical_ll_left);
        }
    }
}
