/*
 * Lists charging guns in a RecyclerView. Each row shows the pile name with the gun number, the
 * pile serial, an optional plug-and-charge badge and a coloured status chip. onBindViewHolder sets
 * the row spacing and the badge, then updateGunStatus picks the chip's text, text colour and
 * background from theme attributes according to the gun's status code. Row taps go to the base
 * adapter, because onCreateViewHolder registers the adapter itself as each row's click listener.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_device.R;

import java.util.List;

public class GunListAdapter extends BaseClickableAdapter<ChargingGunInfoBean, GunListAdapter.GunViewHolder> {

    public GunListAdapter(Context context, List<ChargingGunInfoBean> data, RecyclerView recyclerView) {
        super(context, data, recyclerView);
    }


    @Override
    public void onBindViewHolder(GunViewHolder holder, int position) {
        // Only the first row shows the shadow image and gets a top margin of 2 pixels. The else
        // branch resets both, because a recycled holder may have been row 0 before.
        if (position == 0) {
            holder.shadowView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.topLayout.getLayoutParams();
            lp.topMargin = 2;
        } else {
            holder.shadowView.setVisibility(View.GONE);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.topLayout.getLayoutParams();
            lp.topMargin = 0;
        }
        ChargingGunInfoBean gun = mList.get(position);
        // The badge's text colour and background come from the current theme's attributes; any
        // plugStatus other than 1 hides the badge.
        if (gun.plugStatus == 1) {
            holder.plugTypeView.setText("即插即充");
            holder.plugTypeView.setTextColor(StyleAttributesUtils.getAttrData(mContext, R.attr.device_plug_charger_text_color));
            holder.plugTypeView.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, R.attr.device_plug_charger_background));
            holder.plugTypeView.setVisibility(View.VISIBLE);
        } else {
            holder.plugTypeView.setVisibility(View.GONE);
        }
        updateGunStatus(holder, gun);
        // The two values are joined with a slash, so pile name A and gun number 1 give "A/1".
        holder.gunNameView.setText(gun.pileName + "/" + gun.gunSn);
        holder.pileSnView.setText(gun.pileSn);
    }

    /**
     * The text colour is resolved right away in each case, while the background is kept as an
     * attribute id and turned into a drawable resource only after the switch.
     */
    private void updateGunStatus(GunViewHolder holder, ChargingGunInfoBean gun) {
        int textColor;
        int background;
        // The default text comes from the bean; only the charging case replaces it.
        String statusStr = gun.getGunStatus();
        //  1（待机） 2（车辆插枪） 3（充电中） 4（预约中）
        switch (gun.gunStatus) {
            case 1://待机空闲
                textColor = StyleAttributesUtils.getAttrData(mContext, R.attr.device_pile_free_text_color);
                background = R.attr.device_pile_free_background;
                break;
            case 2://车辆插枪
                textColor = StyleAttributesUtils.getAttrData(mContext, R.attr.device_pile_inserted_text_color);
                background = R.attr.device_pile_inserted_background;
                break;
            case 3://充电中
                // A state of charge from 0 to 100 is shown as a percentage, so soc 56 gives "56%";
                // any value outside that range falls back to the plain charging label.
                if (gun.soc >= 0 && gun.soc <= 100) {
                    statusStr = gun.soc + "%";
                } else {
                    statusStr = "充电中";
                }
                textColor = StyleAttributesUtils.getAttrData(mContext, R.attr.device_pile_charging_text_color);
                background = R.attr.device_pile_charging_background;
                break;
            case 4://预约中
                textColor = StyleAttributesUtils.getAttrData(mContext, R.attr.device_pile_booked_text_color);
                background = R.attr.device_pile_booked_background;
                break;
            // Code 255 gets the fault styling; any code not listed here, including 0, falls
            // through to the offline styling.
            case 255://故障
                textColor = StyleAttributesUtils.getAttrData(mContext, R.attr.device_pile_fault_text_color);
                background = R.attr.device_pile_fault_background;
                break;
            default://默认脱机
                textColor = StyleAttributesUtils.getAttrData(mContext, R.attr.device_pile_offline_text_color);
                background = R.attr.device_pile_offline_background;
                break;
        }

        holder.idleView.setText(statusStr);
        // The attribute id chosen in the switch is resolved against the context's theme here, so
        // the chip's background follows the active style.
        holder.idleView.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, background));
        holder.idleView.setTextColor(textColor);
    }

    @Override
    public GunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pile_layout, parent, false);
        // The adapter itself is the click listener, so taps are handled by the base adapter and
        // not in this class.
        view.setOnClickListener(this);
        GunViewHolder holder = new GunViewHolder(view);
        return holder;
    }


    public class GunViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout topLayout;

        TextView gunNameView;

        TextView pileSnView;
        TextView idleView;
        TextView plugTypeView;
        ImageView shadowView;

        public GunViewHolder(View itemView) {
            super(itemView);
            // All six views are looked up once per holder and reused on every bind.
            topLayout = (RelativeLayout) itemView.findViewById(R.id.item_detailed_ll_top);
            gunNameView = (TextView) itemView.findViewById(R.id.item_tv_pile_gun_name);
            pileSnView = (TextView) itemView.findViewById(R.id.item_tv_pile_sn);
            idleView = (TextView) itemView.findViewById(R.id.item_tv_idle);
            plugTypeView = (TextView) itemView.findViewById(R.id.item_tv_piletype);
            shadowView = (ImageView) itemView.findViewById(R.id.iv_shadow);
        }
    }


}
