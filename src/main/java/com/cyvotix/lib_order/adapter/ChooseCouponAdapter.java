/*
 * Backs a coupon-picker list whose first row is a header with a close button and whose other rows
 * each describe one OrderBonusInfoBean with a checkbox. Because of the header, adapter positions
 * are one higher than list indices, and selectedIndex holds the list index of the checked entry. A
 * tap on an entry row goes to the adapter's own onClick, which updates selectedIndex, redraws all
 * rows so only the chosen checkbox is checked, and reports the choice to the OnItemSelectListener.
 * The header's close button calls the listener's close method.
 */
package com.cyvotix.lib_order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;

import java.util.List;

public class ChooseCouponAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context context;
    private RecyclerView recyclerView;
    private List<OrderBonusInfoBean> list;
    private OnItemSelectListener listener;
    /**
     * This is a list index, not an adapter position. A value that matches no index, such as -1,
     * leaves every checkbox unchecked.
     */
    private int selectedIndex;

    public ChooseCouponAdapter(Context context, RecyclerView recyclerView, List<OrderBonusInfoBean> list, int selectedIndex) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.list = list;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is used only for position 0, the header. Every other position uses type 2.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_head_layout, parent, false);
            return new ChooseHeaderViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_coupon_layout, parent, false);
        // Only entry rows get the adapter as their click listener. The header handles its close
        // button on its own.
        view.setOnClickListener(this);
        return new ChooseCouponViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 1;
        else return 2;
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the header. A null list yields no rows at all, not even
        // the header.
        return list == null ? 0 : list.size() + 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            ChooseHeaderViewHolder viewHolder = (ChooseHeaderViewHolder) holder;
            // The listener field is checked on each tap, so a listener attached after binding is
            // still used.
            viewHolder.closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.close();
                }
            });
            return;
        }
        ChooseCouponViewHolder viewHolder = (ChooseCouponViewHolder) holder;
        // One is subtracted to skip the header, so position 1 maps to list index 0.
        OrderBonusInfoBean orderBonusInfoBean = list.get(position - 1);
        // The type picks the text. Types 1 and 4 show serviceDiscount through their own string
        // resources, type 2 joins the service and electricity discounts, and type 3 depends on
        // bonusType. Any other value shows the "none" string.
        if (orderBonusInfoBean.type == 1) {
            viewHolder.infoView.setText(ResourceUtils.formatText(R.string.layout_string_choose_discount, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount)));
        } else if (orderBonusInfoBean.type == 2) {
            bindDiscountText(viewHolder, orderBonusInfoBean);
        } else if (orderBonusInfoBean.type == 3) {
            bindCouponText(viewHolder, orderBonusInfoBean);
        } else if (orderBonusInfoBean.type == 4) {
            viewHolder.infoView.setText(ResourceUtils.formatText(R.string.layout_string_choose_integral_discount, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount)));
        } else {
            viewHolder.infoView.setText(ResourceUtils.getString(R.string.layout_string_choose_non));
        }

        // Every bound entry sets its checkbox explicitly, so a recycled holder never keeps a stale
        // checked state.
        if (selectedIndex == position - 1) {
            viewHolder.checkBox.changeStatusToChecked();
        } else {
            viewHolder.checkBox.changeStatustoNormal();
        }
    }

    /**
     * Builds the text from whichever of serviceDiscount and elecDiscount are non-null. A
     * full-width comma joins them only when both are present, and if both are null the outer
     * string gets an empty argument.
     */
    private void bindDiscountText(ChooseCouponViewHolder holder, OrderBonusInfoBean bonusInfoBean) {
        StringBuilder builder = new StringBuilder();
        boolean hasAdver = false;
        if (bonusInfoBean.serviceDiscount != null) {
            builder.append(ResourceUtils.formatText(R.string.layout_string_service_discount, NumberUtil.formatDiscountToStr(bonusInfoBean.serviceDiscount)));
            hasAdver = true;
        }
        if (bonusInfoBean.elecDiscount != null) {
            if (hasAdver) builder.append("，");
            builder.append(ResourceUtils.formatText(R.string.layout_string_elec_discount, NumberUtil.formatDiscountToStr(bonusInfoBean.elecDiscount)));
        }
        holder.infoView.setText(ResourceUtils.formatText(R.string.layout_string_choose_car_coupon, builder.toString()));
    }

    /**
     * bonusType 1 formats discountAmount as money, 2 formats serviceDiscount as a discount, and 3
     * passes elecCoupon unchanged. Any other value sets the empty string, which also clears text
     * left over from a recycled row.
     */
    private void bindCouponText(ChooseCouponViewHolder holder, OrderBonusInfoBean bonusInfoBean) {
        String text = "";
        if (bonusInfoBean.bonusType == 1) {
            text = ResourceUtils.formatText(R.string.layout_string_choose_coupon_cash, NumberUtil.formatMoneyFour(bonusInfoBean.discountAmount.longValue()));
        } else if (bonusInfoBean.bonusType == 2) {
            text = ResourceUtils.formatText(R.string.layout_string_choose_coupon_discount, NumberUtil.formatDiscountToStr(bonusInfoBean.serviceDiscount));
        } else if (bonusInfoBean.bonusType == 3) {
            text = ResourceUtils.formatText(R.string.layout_string_choose_coupon_elec, bonusInfoBean.elecCoupon);
        }
        holder.infoView.setText(text);
    }


    @Override
    public void onClick(View v) {
        // Maps the tapped view back to a list index, with the -1 removing the header. A view that
        // is no longer attached gives NO_POSITION (-1) and then -2, which the check below drops.
        int position = recyclerView.getChildAdapterPosition(v) - 1;
        if (position < 0) return;
        // Tapping the entry that is already selected does nothing, so the listener only hears
        // about changes.
        if (selectedIndex != position) {
            selectedIndex = position;
            // A full refresh redraws both the old and the new row's checkbox.
            notifyDataSetChanged();
            // The listener receives the list index together with the bean at that index.
            if (listener != null) listener.onItemSelect(selectedIndex, list.get(selectedIndex));
        }
    }


    public class ChooseCouponViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        TextView infoView;
        CheckboxImageView checkBox;

        public ChooseCouponViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_choose_cl);
            infoView = itemView.findViewById(R.id.item_choose_tv_info);
            checkBox = itemView.findViewById(R.id.item_choose_iv_checkbox);
            // The unchecked and checked images come from the page style, passed false then true.
            checkBox.initCheckImageResId(BasePageStyleUtils.getCheckedResId(itemView.getContext(), false),
                    BasePageStyleUtils.getCheckedResId(itemView.getContext(), true));
        }
    }

    public class ChooseHeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView closeView;

        public ChooseHeaderViewHolder(View itemView) {
            super(itemView);
            closeView = itemView.findViewById(R.id.dialog_iv_close);
        }
    }


    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, OrderBonusInfoBean infoBean);

        void close();
    }
}
