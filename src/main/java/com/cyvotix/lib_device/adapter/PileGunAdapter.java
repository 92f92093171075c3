/*
 * Lists the charging guns of a station in a RecyclerView, one row per ChargingGunInfoBean. Each
 * row shows the pile and gun names, the pile serial, a plug-and-charge badge and a status chip.
 * onBindViewHolder sets the position-dependent spacing and the badge, then setGunStatusStyle maps
 * the gun status code to the chip's text, text color and background from theme attributes. Row
 * clicks go to the adapter itself, through its BaseClickableAdapter base, which becomes each row's
 * click listener when the row is created.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_device.R;

import java.util.List;

/**
 * 电站详情下枪设备列表adapter
 */

public class PileGunAdapter extends BaseClickableAdapter<ChargingGunInfoBean, PileGunAdapter.ViewHolder> {

    public PileGunAdapter(Context context, List<ChargingGunInfoBean> list, RecyclerView recyclerView) {
        super(context, list,recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pile_layout, parent, false);
        // The listener is attached once per created row view rather than on each bind, and the
        // base class receives every row's clicks.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first row shows the shadow and a 2 px top margin. Every other row resets both,
        // since a recycled holder would otherwise keep the first row's values. The cast requires
        // mLayout to be the row's root view, whose layout params come from the RecyclerView.
        if (position == 0) {
            holder.mIvShadow.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mLayout.getLayoutParams();
            layoutParams.topMargin = 2;
        } else {
            holder.mIvShadow.setVisibility(View.GONE);
            ((RecyclerView.LayoutParams) holder.mLayout.getLayoutParams()).topMargin = 0;
        }
        ChargingGunInfoBean bean = mList.get(position);
        // The plug-and-charge badge appears only when plugStatus is 1 and is styled from theme
        // attributes; any other value hides it.
        if (bean.plugStatus == 1){
            holder.mTvPileType.setText("即插即充");
            holder.mTvPileType.setTextColor(StyleAttributesUtils.getAttrData(mContext,
                    R.attr.device_plug_charger_text_color));
            holder.mTvPileType.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext,
                    R.attr.device_plug_charger_background));
            holder.mTvPileType.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPileType.setVisibility(View.GONE);
        }
        setGunStatusStyle(holder, bean);
        // A pileName of "P1" and a gunSn of "2" show as P1/2.
        holder.mTvPileGunName.setText(bean.pileName+"/"+bean.gunSn);
        holder.mTvPileNum.setText(bean.pileSn);
    }

    private void setGunStatusStyle(ViewHolder holder, ChargingGunInfoBean bean) {
        // The bean's own status text is the default chip label; only the charging case replaces
        // it.
        String content = bean.getGunStatus();
        int textColor;
        // Holds a theme attribute id, not a drawable; it is resolved through getAttrResourceId
        // after the switch.
        int backgroundResource;
        switch (bean.gunStatus) {
            // 充电桩状态： 1:空闲中（free）、2:插枪未启动（inserted）、3:充电中（charging）、4:已预约（booked）、255:故障（fault）
            case 1:
                textColor = StyleAttributesUtils.getAttrData(mContext,
                        R.attr.device_pile_free_text_color);
                backgroundResource = R.attr.device_pile_free_background;
                break;
            case 2:
                textColor =StyleAttributesUtils.getAttrData(mContext,
                        R.attr.device_pile_inserted_text_color);
                backgroundResource = R.attr.device_pile_inserted_background;
                break;
            case 3:
                // A state of charge from 0 to 100 is shown as a percentage, so a soc of 85 gives
                // 85%. Values outside that range fall back to the plain charging label.
                if (bean.soc >= 0 && bean.soc <= 100) {
                    content = bean.soc + "%";
                } else {
                    content = "充电中";
                }
                textColor = StyleAttributesUtils.getAttrData(mContext,
                        R.attr.device_pile_charging_text_color);
                backgroundResource = R.attr.device_pile_charging_background;
                break;
            case 4:
                textColor =StyleAttributesUtils.getAttrData(mContext,
                        R.attr.device_pile_booked_text_color);
                backgroundResource = R.attr.device_pile_booked_background;
                break;
            case 255:
                textColor = StyleAttributesUtils.getAttrData(mContext,
                        R.attr.device_pile_fault_text_color);
                backgroundResource = R.attr.device_pile_fault_background;
                break;
            // Any code not listed above gets the offline style.
            default:
                textColor = StyleAttributesUtils.getAttrData(mContext,
                        R.attr.device_pile_offline_text_color);
                backgroundResource = R.attr.device_pile_offline_background;
                break;

        }
        // Text, background and color are all set on every bind, so a recycled chip never mixes
        // styles from an earlier gun.
        holder.mTvIdle.setText(content);
        holder.mTvIdle.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext,
                backgroundResource));
        holder.mTvIdle.setTextColor(textColor);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mLayout;
        TextView mTvIdle,mTvPileGunName,mTvPileNum,mTvPileType;

        ImageView mIvShadow;
        public ViewHolder(View view) {
            super(view);
            mLayout = view.findViewById(R.id.item_detailed_ll_top);
            mTvPileGunName = view.findViewById(R.id.item_tv_pile_gun_name);
            mTvPileNum = view.findViewById(R.id.item_tv_pile_sn);
            mTvIdle = view.findViewById(R.id.item_tv_idle);
            mTvPileType = view.findViewById(R.id.item_tv_piletype);
            mIvShadow = view.findViewById(R.id.iv_shadow);
        }
    }
}
