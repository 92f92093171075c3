/*
 * Lists order bonus options in a RecyclerView as one header row with a close button, followed by
 * one selectable row per mLists entry. Adapter position p shows list entry p - 1, and
 * mSelectPostion holds the list index of the checked row. A row click reaches the adapter's own
 * onClick, which resolves the position through the RecyclerView given to the constructor, stores
 * the new index, rebinds every row and reports the entry to the listener. The header's close
 * button calls the listener's close().
 */
package com.cyvotix.lib_order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * This is a list index, not an adapter position. The default 0 checks the first entry, which
     * sits at adapter position 1.
     */
    private int mSelectPostion = 0;
    /**
     * Used only to turn a clicked row view back into its adapter position in onClick.
     */
    private RecyclerView mRecyclerView;
    private OnItemClickListener mClickListener;
    private List<OrderBonusInfoBean> mLists;


    public ChooseAdapter( Context mContext, RecyclerView mRecyclerView, List<OrderBonusInfoBean> mLists) {
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        this.mLists = mLists;
    }

    /**
     * Starts with the given list index already checked.
     */
    public ChooseAdapter(Context mContext, RecyclerView mRecyclerView, List<OrderBonusInfoBean> mLists, int currentYouhuiTypePosition) {
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        this.mLists = mLists;
        this.mSelectPostion = currentYouhuiTypePosition;
    }

    /**
     * A full rebind refreshes both the previously checked row and the newly checked one.
     */
    public void setSelectPostion(int currentYouhuiTypePosition) {
        this.mSelectPostion = currentYouhuiTypePosition;
        notifyDataSetChanged();
    }

    /**
     * Only coupon rows register the adapter as their click listener, so header clicks never reach
     * onClick.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_head_layout, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_coupon_layout, parent, false);
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }

    }


    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The close listener reads mClickListener when the button is tapped, so a listener set
        // after binding still receives close().
        if (position == 0) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.close();
                    }
                }
            });
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The index is shifted by one for the header; adapter position 3 shows mLists.get(2).
        OrderBonusInfoBean data = mLists.get(position - 1);
        // Types 1 and 4 call serviceDiscount.doubleValue() without a null check, so those entries
        // need serviceDiscount set.
        if (data.type == 1) {//服务折扣
            holder.mTvInfo.setText(ResourceUtils.formatText(R.string.layout_string_choose_discount, NumberUtil.formatDiscountToStr(data.serviceDiscount.doubleValue())));
        } else if (data.type == 2) {//车卡
            setVehicleCoupon(holder, data);
        } else if (data.type == 3) {//优惠券
            setCoupons(holder, data);
        } else if (data.type == 4) {//积分折扣
            holder.mTvInfo.setText(ResourceUtils.formatText(R.string.layout_string_choose_integral_discount, NumberUtil.formatDiscountToStr(data.serviceDiscount.doubleValue())));
        } else {
            holder.mTvInfo.setText(ResourceUtils.getString(R.string.layout_string_choose_non)); //无
        }

        // For example, with mSelectPostion 0 only adapter position 1 is bound as checked. Every
        // other row is reset to normal, which clears any stale check on a recycled holder.
        if (mSelectPostion == position - 1) {
            holder.mIvChoose.changeStatusToChecked();
        } else {
            holder.mIvChoose.changeStatustoNormal();
        }
    }

    /**
     * Includes whichever of the service and electricity discounts is present and joins them with a
     * full-width comma only when both are. With neither, the car-coupon template is filled with an
     * empty string.
     */
    private void setVehicleCoupon(ViewHolder holder, OrderBonusInfoBean data) {
        StringBuilder s = new StringBuilder();
        boolean hasServiceDiscount = false;
        if (data.serviceDiscount != null) {
            s.append(ResourceUtils.formatText(R.string.layout_string_service_discount, NumberUtil.formatDiscountToStr(data.serviceDiscount.doubleValue())));
            hasServiceDiscount = true;
        }
        if (data.elecDiscount != null) {
            if (hasServiceDiscount) {
                s.append("，");
            }
            s.append(ResourceUtils.formatText(R.string.layout_string_elec_discount, NumberUtil.formatDiscountToStr(data.elecDiscount.doubleValue())));
        }
        holder.mTvInfo.setText(ResourceUtils.formatText(R.string.layout_string_choose_car_coupon, s.toString()));
    }

    /**
     * bonusType is unboxed, so it must be non-null. Values other than 1, 2 or 3 leave the row text
     * empty.
     */
    private void setCoupons(ViewHolder holder, OrderBonusInfoBean data) {
        String str = "";
        if (data.bonusType.intValue() == 1) {//现金卡
            str = ResourceUtils.formatText(R.string.layout_string_choose_coupon_cash, NumberUtil.formatMoneyFour(data.discountAmount.longValue()));
        } else if (data.bonusType.intValue() == 2) {//折扣卡
            str = ResourceUtils.formatText(R.string.layout_string_choose_coupon_discount, NumberUtil.formatDiscountToStr(data.serviceDiscount.doubleValue()));
        } else if (data.bonusType.intValue() == 3) {//充电量优惠卡
            str = ResourceUtils.formatText(R.string.layout_string_choose_coupon_elec, data.elecCoupon);
        }

        holder.mTvInfo.setText(str);
    }


    /**
     * The extra row is the header; a null list yields zero rows, so no header appears either.
     */
    @Override
    public int getItemCount() {
        if (mLists == null) {
            return 0;
        } else {
            return mLists.size() + 1;
        }
    }

    /**
     * Subtracting one turns the adapter position into a list index. Tapping the row that is
     * already checked changes nothing and does not notify the listener.
     */
    @Override
    public void onClick(View view) {

        int position = mRecyclerView.getChildAdapterPosition(view) - 1;
        if (mSelectPostion != position) {
            mSelectPostion = position;
            notifyDataSetChanged();

            if (mClickListener != null) {
                mClickListener.onItemSelect(mSelectPostion, mLists.get(mSelectPostion));
            }
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }


    /**
     * The header check here must agree with onCreateViewHolder's viewType test and with the
     * position-0 cast in onBindViewHolder, or a holder is cast to the wrong class.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public HeadViewHolder(@NonNull View view) {
            super(view);
            mImageView = view.findViewById(R.id.dialog_iv_close);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mCl;
        TextView mTvInfo;
        CheckboxImageView mIvChoose;

        public ViewHolder(@NonNull View view) {
            super(view);
            mCl = view.findViewById(R.id.item_choose_cl);
            mTvInfo = view.findViewById(R.id.item_choose_tv_info);
            mIvChoose = view.findViewById(R.id.item_choose_iv_checkbox);

            // Passes the page style's checked resource for false first and for true second.
            mIvChoose.initCheckImageResId(BasePageStyleUtils.getCheckedResId(view.getContext(), false),BasePageStyleUtils.getCheckedResId(view.getContext(), true));
        }
    }

    /**
     * onItemSelect receives the list index, not the adapter position, together with its entry.
     */
    public interface OnItemClickListener {
        void onItemSelect(int pos, OrderBonusInfoBean data);

        void close();
    }
}
