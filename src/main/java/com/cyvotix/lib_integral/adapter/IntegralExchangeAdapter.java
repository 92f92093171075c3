/*
 * Shows exchangeable coupons as RecyclerView rows and reports taps on each row's exchange button
 * to the inherited item click listener. onBindViewHolder fills the validity and points-cost text
 * that every row shares, then picks a binder by info.getType(): bindCashItem for 1,
 * bindDiscountItem for 2 and bindElectricItem for 3. Each binder picks a single or multi
 * background from theme attributes depending on whether getNumber() is 1, then sets the type
 * label, the colours and the amount text. Other type codes leave the type-specific views as the
 * holder last had them.
 */
package com.cyvotix.lib_integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_integral.R;

import java.util.List;

public class IntegralExchangeAdapter extends BaseClickableAdapter<IntegralExchangeInfo, IntegralExchangeAdapter.ExchangeViewHolder> {
    public IntegralExchangeAdapter(Context context, List<IntegralExchangeInfo> datas, RecyclerView recyclerView) {
        super(context, datas, recyclerView);
    }


    private void bindElectricItem(ExchangeViewHolder holder, IntegralExchangeInfo info) {
        int textColor = StyleAttributesUtils.getAttrData(mContext,R.attr.integral_exchange_elec_tv_color);
        // isSingle drives both the background and the count suffix: a number of 1 gives an empty
        // suffix, while a number of 3 gives "x3" followed by a counter character.
        boolean isSingle = info.getNumber() == 1;
        int attrResourceId = StyleAttributesUtils.getAttrResourceId(mContext, isSingle ?R.attr.integral_exchange_elec_img : R.attr.integral_exchange_elec_img_mony);
        // The background is resolved from a theme attribute, so it follows the current style.
        holder.bgLayout.setBackgroundResource(attrResourceId);
        holder.rebateView.setTextColor(textColor);
        holder.typeView.setTextColor(textColor);
        holder.typeView.setText("电度券");
        // The count suffix fills the format argument of the string resource.
        holder.numView.setText(ResourceUtils.formatText(R.string.layout_string_integral_exchange_electric,  isSingle ? "" : "x" + info.getNumber() + "张"));
        holder.rebateView.setText(String.valueOf(info.getElectric()));
        // append keeps the number set above and adds the unit returned by SpannableUtils after it.
        holder.rebateView.append(SpannableUtils.getSpanning("度"));

    }
    private void bindDiscountItem(ExchangeViewHolder holder, IntegralExchangeInfo info) {
        int textColor = StyleAttributesUtils.getAttrData(mContext,R.attr.integral_exchange_discount_tv_color);
        // Same single-versus-multiple rule as the electric binder, using the discount attributes.
        boolean isSingle = info.getNumber() == 1;
        int attrResourceId = StyleAttributesUtils.getAttrResourceId(mContext, isSingle ?R.attr.integral_exchange_discount_img : R.attr.integral_exchange_discount_img_mony);
        holder.bgLayout.setBackgroundResource(attrResourceId);
        holder.rebateView.setTextColor(textColor);
        holder.typeView.setTextColor(textColor);
        holder.typeView.setText("折扣券");
        holder.numView.setText(ResourceUtils.formatText(R.string.layout_string_integral_exchange_discout,  isSingle ? "" : "x" + info.getNumber() + "张"));
        // The discount value goes through NumberUtil.formatDiscountToStr before the unit is
        // appended.
        holder.rebateView.setText(NumberUtil.formatDiscountToStr(info.getDiscount()));
        holder.rebateView.append(SpannableUtils.getSpanning("折"));
    }    private void bindCashItem(ExchangeViewHolder holder, IntegralExchangeInfo info) {
        int textColor = StyleAttributesUtils.getAttrData(mContext,R.attr.integral_exchange_cash_tv_color);
        // Same single-versus-multiple rule, using the cash attributes.
        boolean isSingle = info.getNumber() == 1;
        int attrResourceId = StyleAttributesUtils.getAttrResourceId(mContext, isSingle ?R.attr.integral_exchange_cash_img : R.attr.integral_exchange_cash_img_mony);
        holder.bgLayout.setBackgroundResource(attrResourceId);
        holder.rebateView.setTextColor(textColor);
        holder.typeView.setTextColor(textColor);
        holder.typeView.setText("现金券");
        holder.numView.setText(ResourceUtils.formatText(R.string.layout_string_integral_exchange_cash,  isSingle ? "" : "x" + info.getNumber() + "张"));
        // The order is reversed from the other binders: the currency sign is set first and the
        // formatted amount is appended after it.
        holder.rebateView.setText(SpannableUtils.getSpanning("¥"));
        holder.rebateView.append(NumberUtil.formatMoneyFourToZero(info.getCash()));
    }

    private void dispatchItemClick(IntegralExchangeInfo info, int position, View view) {
        // Taps are ignored when no listener has been set.
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(view, info, position);
    }

    @Override
    public void onBindViewHolder(IntegralExchangeAdapter.ExchangeViewHolder holder, int position) {
        IntegralExchangeInfo info = mList.get(position);
        // These two texts are set before the type switch, so they are filled even for unknown type
        // codes.
        holder.validView.setText(ResourceUtils.formatText(R.string.layout_string_integral_exchange_valid, info.getExpireDate()));
        holder.exchangeIntegralView.setText(ResourceUtils.formatText(R.string.layout_string_integral_exchange_integral_num, info.getExchangeNumber()));
        switch (info.getType()) {
            case 1:
                bindCashItem(holder, info);
                break;
            case 3:
                bindElectricItem(holder,info);
                break;
            case 2:
                bindDiscountItem(holder, info);
                break;
            default:
                break;
        }
        // The listener is replaced on each bind, so a recycled holder reports the item and
        // position it was last bound with.
        holder.exchangeButton.setOnClickListener(view -> dispatchItemClick(info, position,view));
    }


    @Override
    public IntegralExchangeAdapter.ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_exchange_layout, parent, false);
        return new IntegralExchangeAdapter.ExchangeViewHolder(view);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ExchangeViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout bgLayout;
        TextView rebateView;
        TextView typeView;
        TextView numView;
        TextView validView;
        TextView exchangeIntegralView;
        TextView exchangeButton;
        public ExchangeViewHolder(View itemView) {
            super(itemView);
            bgLayout = itemView.findViewById(R.id.item_integral_exchange_ll_bg);
            rebateView = itemView.findViewById(R.id.item_integral_exchange_tv_rebate);
            typeView = itemView.findViewById(R.id.item_integral_exchange_tv_type);
            numView = itemView.findViewById(R.id.item_integral_exchange_tv_num);
            validView = itemView.findViewById(R.id.item_integral_exchange_tv_vaild);
            exchangeIntegralView = itemView.findViewById(R.id.item_integral_exchange_tv_exchange_integral);
            exchangeButton = itemView.findViewById(R.id.item_integral_exchange_tv_exchange);
        }
    }
}
