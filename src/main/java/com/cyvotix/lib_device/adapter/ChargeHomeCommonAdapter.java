/*
 * Binds charging-station summaries into RecyclerView rows: name, tags, total price, idle and total
 * gun counts, distance, parking terms and an optional community flag, with the station image
 * loaded through GlideUtils. The list and context come in through the constructor and are read on
 * each bind. A listener set through setAdapterClickListener receives the tapped view and its
 * station bean. Each styled branch below sets both the shown and the hidden state, so a recycled
 * row does not keep values from an earlier station.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.R;

import java.util.List;

public class ChargeHomeCommonAdapter extends RecyclerView.Adapter<ChargeHomeCommonAdapter.ViewHolder> {

    /**
     * May stay null, and clicks are then ignored.
     */
    private OnPullLoadMoreItemClickListener mClickListener;
    private List<ChargingStationInfoBean> mList;
    private Context mContext;

    public ChargeHomeCommonAdapter(Context context, List<ChargingStationInfoBean> list) {
        mList = list;
        mContext = context;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_device_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ChargingStationInfoBean bean = mList.get(position);
        // A null entry returns before any text or click handler is set for that row.
        if (bean==null){
            return;
        }
        // The lambda captures this bean, so the listener gets the station bound here; the handler
        // is replaced on every rebind.
        holder.mView.setOnClickListener(view -> {
            if (null != mClickListener) {
                mClickListener.onItemClick(view, bean);
            }
        });

        holder.mTvStationName.setText( bean.stationName);

        if (TextUtils.isEmpty(bean.appTag)){
            holder.mTvTag.setVisibility(View.GONE);
        }else {
            holder.mTvTag.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            // appTag is expected in a bracketed, quoted form, so ["Fast","24h"] becomes the text
            // Fast | 24h.
            String[] strings = convertStringToArray(bean.appTag);
            for (int i = 0; i < strings.length; i++) {
                if (i!=0){
                    builder.append(" | ");
                }
                builder.append(strings[i]);
            }
            holder.mTvTag.setText(builder.toString());
        }


        holder.mTvPrice.setText(SpannableUtils.getSpanning("¥ "));

        // The shown price is the sum of the two fees. An electricityFee of "0.8" and a serviceFee
        // of "0.4" give 1.2, which NumberUtil.formatChargeQuantity formats after the ¥ prefix.
        double total = NumberUtil.formatToDouble( bean.electricityFee)
                + NumberUtil.formatToDouble(bean.serviceFee);
        holder.mTvPrice.append(NumberUtil.formatChargeQuantity(total));
        GlideUtils.loadCircleCornerImageWithPlaceholder(mContext.getApplicationContext(),
                bean.imgUrl,
                R.drawable.device_iv_default_f0f0f0,
                holder.mIvStationImg);

        // With no idle guns, both labels use the secondary text color, as in 0/4. Otherwise the
        // idle count takes the theme's empty-number color and the label takes the primary color,
        // as in 2/4.
        if (bean.idleGunTotal==0){
            holder.mTvSurplus.setTextColor(BasePageStyleUtils.getTextSecondColor(mContext));
            holder.mTvEmpty.setText(SpannableUtils.setColorSpan(bean.idleGunTotal+"",
                    BasePageStyleUtils.getTextSecondColor(mContext)));
            holder.mTvEmpty.append("/"+bean.gunTotal);
        }else {
            holder.mTvSurplus.setTextColor(BasePageStyleUtils.getTextPrimaryColor(mContext));
            holder.mTvEmpty.setText(SpannableUtils.setColorSpan(bean.idleGunTotal+"",
                    StyleAttributesUtils.getAttrData(mContext,
                            R.attr.device_empty_num_text_color)));
            holder.mTvEmpty.append("/"+bean.gunTotal);
        }

        // A missing distance shows as "0km |" rather than as an empty label.
        String distance = "0";
        if (!TextUtils.isEmpty(bean.chinaDistance)) {
            distance = bean.chinaDistance;
        }
        holder.mTvDistance.setText(distance+"km |");
        // The end drawable is cleared in the else branch so that a recycled row does not keep the
        // activity icon.
        if (bean.hasActivity) {
            holder.mTvStationName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    StyleAttributesUtils.getAttrResourceId(mContext,
                            R.attr.device_team_tip_img),
                    0);
        } else {
            holder.mTvStationName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0,  0);
        }

        if (bean.isCommunity==1){
            holder.mGroup.setVisibility(View.VISIBLE);
            holder.mTvAreaFlag.setText("小区充电桩");
        }else {
            holder.mGroup.setVisibility(View.GONE);
        }

        String parkNote = "";
        // An isFreePark of 0 means paid parking and 1 means free parking; any other value is shown
        // as a parking-fee reduction.
        if (bean.isFreePark == 0) {
            parkNote = "停车收费";
        } else if (bean.isFreePark== 1) {
            parkNote = "免费停车";
        } else {
            parkNote = "减免停车费";
        }
        holder.mTvParkNote.setText(parkNote);

        if (TextUtils.isEmpty( bean.parkingDiscountDesc)){
            holder.mTvParkDesc.setVisibility(View.GONE);
        }else {
            holder.mTvParkDesc.setVisibility(View.VISIBLE);
            holder.mTvParkDesc.setText(bean.parkingDiscountDesc);
        }
    }

    /**
     * Precondition: str has at least two characters, and its first and last characters are the
     * brackets to drop. Items are split on the separator quote-comma-quote, and any remaining
     * quotes are then removed. ["A","B"] becomes "A","B" after trimming, then A and B; ["A"]
     * yields the single element A.
     */
    public String[] convertStringToArray(String str) {
        // 去掉首尾括号，按 "," 拆分，并去掉每项的引号
        str = str.substring(1, str.length() - 1);
        String[] strArray = str.split("\",\"");
        for (int i = 0; i < strArray.length; i++) {
            strArray[i] = strArray[i].replace("\"", "");
        }
        return strArray;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setAdapterClickListener(OnPullLoadMoreItemClickListener listener) {
        mClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView mTvSurplus,mTvStationName;
        /**当前电站剩余空闲枪数,停车费用描述,停车费用收费类型*/
        public TextView mTvEmpty, mTvParkDesc,mTvParkNote;

        /**标签*/
        private TextView mTvTag;
        private TextView mTvAreaFlag;

        private Group mGroup;

        private TextView mTvDistance,mTvPrice;

        /**电站图标*/
        public ImageView mIvStationImg;

        public ViewHolder(View view) {
            super(view);

            mView = view;

            mTvParkNote = view.findViewById(R.id.item_tv_pake_note);
            mTvParkDesc = view.findViewById(R.id.item_tv_pake_desc);
            mIvStationImg = view.findViewById(R.id.item_iv_station_img);
            mTvEmpty = view.findViewById(R.id.item_tv_local_surplus_num);
            mTvSurplus = view.findViewById(R.id.item_tv_local_surplus);
            mTvDistance = view.findViewById(R.id.item_tv_distance);
            mTvPrice = view.findViewById(R.id.item_tv_price);

            mTvAreaFlag = view.findViewById(R.id.item_tv_area_flag);
            mTvTag = view.findViewById(R.id.item_tv_tag);
            mGroup = view.findViewById(R.id.item_tv_area_group);

            mTvStationName = view.findViewById(R.id.item_tv_station_name);
        }
    }

    /**
     * The object passed is the ChargingStationInfoBean of the tapped row.
     */
    public interface OnPullLoadMoreItemClickListener {
        void onItemClick(View view, Object object);
    }
}
