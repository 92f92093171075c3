/*
 * Shows the charging station list. Each row shows the station name, a tag line, the combined
 * electricity and service price, an image, the count of free guns, the distance, the parking terms
 * and a community flag. Unlike the other adapters, it extends RecyclerView.Adapter directly and
 * sends taps through its own StationClickListener, which onBindViewHolder attaches to each row.
 * splitTags parses the tag string before it is joined for display. Each visibility, colour or
 * drawable set in one branch is reset in the other, so recycled rows do not keep stale state.
 */
package com.cyvotix.lib_device.adapter;

import android.annotation.SuppressLint;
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

public class StationListAdapter extends RecyclerView.Adapter<StationListAdapter.StationViewHolder> {
    private List<ChargingStationInfoBean> stations;
    private Context context;
    private StationClickListener listener;

    public StationListAdapter(Context context, List<ChargingStationInfoBean> stations) {
        this.stations = stations;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(StationViewHolder holder, int position) {
        ChargingStationInfoBean station = stations.get(position);
        // A null entry returns early and leaves what the recycled holder showed before, including
        // its old click handler.
        if (station == null) {
            return;
        }

        // The lambda captures this row's bean, so a click reports the station bound here.
        holder.itemView.setOnClickListener(view -> onStationClick(station, view));

        holder.nameView.setText(station.stationName);
        if (TextUtils.isEmpty(station.appTag)) {
            holder.tagView.setVisibility(View.GONE);
        } else {
            holder.tagView.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            // An appTag of ["Fast","Parking"] is split into Fast and Parking and shown as "Fast |
            // Parking".
            String[] tag = splitTags(station.appTag);
            for (int i = 0; i < tag.length; i++) {
                if (i != 0) {
                    builder.append(" | ");
                }
                builder.append(tag[i]);
            }
            holder.tagView.setText(builder.toString());
        }
        // The currency sign goes in first as a styled span, and the total is appended after it.
        holder.priceView.setText(SpannableUtils.getSpanning("¥ "));
        double eleFee = NumberUtil.formatToDouble(station.electricityFee);
        double service = NumberUtil.formatToDouble(station.serviceFee);
        // The shown price is the sum of both fees: 0.8 for electricity plus 0.4 for service gives
        // about 1.2 before formatting.
        double total = eleFee + service;
        holder.priceView.append(NumberUtil.formatChargeQuantity(total));
        GlideUtils.loadCircleCornerImageWithPlaceholder(context.getApplicationContext(), station.imgUrl, R.drawable.device_iv_default_f0f0f0, holder.stationImageView);
        // With no idle guns, the label and the count use the secondary text colour; otherwise the
        // label uses the primary colour and the count uses a themed colour. Both branches then
        // append the total, so 3 idle guns out of 10 show as "3/10".
        if (station.idleGunTotal == 0) {
            holder.surplusLabelView.setTextColor(BasePageStyleUtils.getTextSecondColor(context));
            holder.surplusNumView.setText(SpannableUtils.setColorSpan((station.idleGunTotal + ""), BasePageStyleUtils.getTextSecondColor(context)));
            holder.surplusNumView.append("/" + station.gunTotal);
        } else {
            holder.surplusLabelView.setTextColor(BasePageStyleUtils.getTextPrimaryColor(context));
            holder.surplusNumView.setText(SpannableUtils.setColorSpan((station.idleGunTotal + ""), StyleAttributesUtils.getAttrData(context, R.attr.device_empty_num_text_color)));
            holder.surplusNumView.append("/" + station.gunTotal);
        }
        // An empty distance is shown as 0, which gives "0km |".
        String distance = TextUtils.isEmpty(station.chinaDistance) ? "0" : station.chinaDistance;
        holder.distanceView.setText(distance + "km |");


        if (station.hasActivity) {
            // The else branch clears the right-hand drawable, so a recycled row does not keep
            // another station's activity icon.
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, StyleAttributesUtils.getAttrResourceId(context, R.attr.device_team_tip_img), 0);
        } else {
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Only an isCommunity of exactly 1 shows the community group; any other value hides it.
        if (station.isCommunity == 1) {
            holder.areaGroup.setVisibility(View.VISIBLE);
            holder.areaFlagView.setText("小区充电桩");
        } else {
            holder.areaGroup.setVisibility(View.GONE);
        }


        // 0 is labelled as paid parking and 1 as free parking; every other value is labelled as a
        // parking fee reduction.
        switch (station.isFreePark) {
            case 0:
                holder.noteView.setText("停车收费");
                break;
            case 1:
                holder.noteView.setText("免费停车");
                break;
            default:
                holder.noteView.setText("减免停车费");
                break;
        }

        // The description view is hidden when the text is empty and shown again otherwise, so
        // recycled rows get the right state.
        if (TextUtils.isEmpty(station.parkingDiscountDesc)) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(station.parkingDiscountDesc);
        }

    }


    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_layout, parent, false);
        return new StationViewHolder(view);
    }


    /**
     * The string must be a bracketed list of quoted items. The first and last characters are
     * dropped, the rest is split on quote-comma-quote, and any quotes left over are removed. For
     * ["a","b"], the inner text "a","b" splits into "a and b", which become a and b. A string
     * shorter than two characters makes substring throw.
     */
    public String[] splitTags(String tags) {
        String inner = tags.substring(1, tags.length() - 1);//去掉两端括号
        String[] parts = inner.split("\",\"");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].replace("\"", "");
        }
        return parts;
    }


    public class StationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same row view given to the constructor; onBindViewHolder attaches the click
         * handler to it.
         */
        public View itemView;

        public TextView noteView;
        public TextView descView;

        public ImageView stationImageView;
        private TextView tagView;
        private TextView priceView;
        public TextView surplusNumView;
        public TextView surplusLabelView;
        private TextView distanceView;
        private Group areaGroup;
        private TextView areaFlagView;
        public TextView nameView;


        public StationViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            noteView = (TextView) itemView.findViewById(R.id.item_tv_pake_note);
            descView = (TextView) itemView.findViewById(R.id.item_tv_pake_desc);

            stationImageView = (ImageView) itemView.findViewById(R.id.item_iv_station_img);
            surplusNumView = (TextView) itemView.findViewById(R.id.item_tv_local_surplus_num);
            surplusLabelView = (TextView) itemView.findViewById(R.id.item_tv_local_surplus);
            distanceView = (TextView) itemView.findViewById(R.id.item_tv_distance);
            priceView = (TextView) itemView.findViewById(R.id.item_tv_price);
            areaGroup = (Group) itemView.findViewById(R.id.item_tv_area_group);
            areaFlagView = (TextView) itemView.findViewById(R.id.item_tv_area_flag);
            tagView = (TextView) itemView.findViewById(R.id.item_tv_tag);
            nameView = itemView.findViewById(R.id.item_tv_station_name);
        }
    }


    public void onStationClick(ChargingStationInfoBean bean, View view) {
        if (listener != null) {
            listener.onStationClick(view, bean);
        }
    }


    /**
     * Null is accepted and makes row taps do nothing, because onStationClick checks for it.
     */
    public void setListener(StationClickListener listener) {
        this.listener = listener;
    }

    public interface StationClickListener {
        /**
         * The data argument is the ChargingStationInfoBean bound to the tapped row, passed as
         * Object.
         */
        void onStationClick(View view, Object data);
    }

}
