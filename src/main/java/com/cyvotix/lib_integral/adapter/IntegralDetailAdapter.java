/*
 * Shows a points history as a RecyclerView list with one header row, one row per
 * AccountIntegralDetail in mList, and one footer row. getItemViewType gives type 1 to position 0,
 * type 3 to the last position and type 2 to the rest. onCreateViewHolder inflates one layout per
 * type, and onBindViewHolder fills only the header and detail rows. setIntegralInfo stores the
 * account totals and refreshes just the header, and the footer is never bound.
 */
package com.cyvotix.lib_integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.AccountIntegralDetail;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_integral.R;

import java.util.List;

public class IntegralDetailAdapter extends BaseClickableAdapter<AccountIntegralDetail, RecyclerView.ViewHolder> {

    /**
     * Null until setIntegralInfo is called, and while it is null the header is left unfilled.
     */
    private AccountIntegralInfo integralInfo;

    public IntegralDetailAdapter(Context context, List<AccountIntegralDetail> data, RecyclerView recyclerView) {
        super(context, data, recyclerView);
    }

    public void setIntegralInfo(AccountIntegralInfo integralInfo) {
        this.integralInfo = integralInfo;
        // Position 0 is always the header, so only that row needs rebinding.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // Adds two rows for the header and footer, so an empty list still gives a count of 2 and
        // shows just those two rows.
        return mList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With three details the count is 5: position 0 is type 1, position 4 is type 3, and
        // positions 1 to 3 are type 2.
        int itemViewType = 2;
        if (position == 0) {
            itemViewType = 1;
        } else if (position == getItemCount() - 1) {
            itemViewType = 3;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders match neither branch and stay as inflated.
        if (holder instanceof DetailViewHolder) {
            bindDetailHolder((DetailViewHolder) holder, position);
        } else if (holder instanceof HeadViewHolder) {
            bindHeadHolder((HeadViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_head_layout, parent, false);
            return new HeadViewHolder(view);
        }
        if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_foot_layout, parent, false);
            return new FootViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_detail_layout, parent, false);
        return new DetailViewHolder(view);
    }

    private void bindHeadHolder(HeadViewHolder holder) {
        // Returning early leaves whatever text the header view already shows.
        if (integralInfo == null) {
            return;
        }

        holder.totalView.setText(String.valueOf(integralInfo.getTotalIntegral()));
        holder.countView.setText(String.valueOf(integralInfo.getIntegral()));

    }

    private void bindDetailHolder(DetailViewHolder holder, int position) {
        // Shifts by one because position 0 is the header, so position 1 maps to mList index 0.
        AccountIntegralDetail detail = mList.get(position - 1);
        // Type codes other than 1, 2 and 3 leave the label empty.
        String type = "";
        switch (detail.type) {
            case 1:
                type = "登录赠送";
                break;
            case 2:
                type = "充电赠送";
                break;
            case 3:
                type = "积分兑换";
                break;
        }
        holder.typeView.setText(type);
        holder.dateView.setText(TimeStampUtils.getTimeAll(detail.createTime));
        // describe must be non-null here. When it is empty, descView is cleared.
        if (!detail.describe.isEmpty()) {
            holder.descView.setText(detail.describe);
        } else {
            holder.descView.setText("");
        }
        // Type 3 rows get a minus sign and the sub colour, and every other type gets a plus sign
        // and the add colour. Both branches set the colour, so a recycled row never keeps the
        // colour of the other case.
        if (detail.type == 3) {
            holder.numView.setTextColor(StyleAttributesUtils.getAttrData(mContext, R.attr.integral_deatil_sub_tv_color));
            holder.numView.setText("-" + detail.number);
        } else {
            holder.numView.setText("+" + detail.number);
            holder.numView.setTextColor(StyleAttributesUtils.getAttrData(mContext, R.attr.integral_deatil_add_tv_color));
        }
    }

    /**
     * Holds the header's total and current point views, which are filled from integralInfo.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView totalView;
        TextView countView;

        public HeadViewHolder(View itemView) {
            super(itemView);
            totalView = itemView.findViewById(R.id.integral_tv_total);
            countView = itemView.findViewById(R.id.integral_tv_count);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;
        TextView dateView;
        TextView descView;
        TextView numView;
        /**
         * Recycled detail rows reuse these lookups, so each view is found once per holder.
         */
        ConstraintLayout itemLayout;

        public DetailViewHolder(View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.tv_integral_type);
            dateView = itemView.findViewById(R.id.tv_integral_date);
            descView = itemView.findViewById(R.id.tv_integral_desc);
            numView = itemView.findViewById(R.id.tv_integral_num);
            itemLayout = itemView.findViewById(R.id.item_cl);
        }
    }
}
