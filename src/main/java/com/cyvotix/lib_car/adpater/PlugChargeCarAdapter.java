/*
 * Shows plug-and-charge cars as RecyclerView rows with a name, a formatted tel line, a plate and a
 * private or operating type tag. Taps on each row's delete text are reported to an
 * OnPlugItemClickListener. That listener is set separately through setItemClickListener and read
 * only when the text is tapped.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_car.R;

import java.util.List;

public class PlugChargeCarAdapter extends BaseClickableAdapter<PlugChargeCarInfo, PlugChargeCarAdapter.PlugChargeCarViewHolder> {

    /**
     * Null until setItemClickListener runs; a tap on delView before then throws
     * NullPointerException.
     */
    private OnPlugItemClickListener itemClickListener;

    public interface OnPlugItemClickListener {
        public void onPlugItemClick(PlugChargeCarAdapter.PlugChargeCarViewHolder holder, int position, View view);
    }

    public void setItemClickListener(OnPlugItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PlugChargeCarAdapter(Context context, List<PlugChargeCarInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    /**
     * Each bind sets a -8dp bottom margin on itemLayout, pulling the next row 8dp up; the cast
     * requires itemLayout's params to be RecyclerView.LayoutParams.
     */
    @Override
    public void onBindViewHolder(PlugChargeCarViewHolder holder, int position) {
        ((RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams()).bottomMargin = ScreenUtil.dp2px(-8);
        PlugChargeCarInfo entity = mList.get(position);
        holder.modelView.setText(entity.carName);
        holder.frameView.setText(String.format(ResourceUtils.getString(R.string.layout_string_car_money),
                entity.tel));

        //车牌显示
        holder.plateView.setText(entity.licensePlate);
        //车型类别：2私家车，其他为运营车
        int color, bg;
        // Both branches set text, background and color, so a recycled row never keeps the previous
        // car's tag style.
        if (entity.carType == 2) {
            color = R.attr.car_type_private_tv_color;
            bg = R.attr.car_type_private_bg;
            holder.typeView.setText("私家车");
        } else {
            color = R.attr.car_type_public_tv_color;
            bg = R.attr.car_type_public_bg;
            holder.typeView.setText("运营车");
        }
        // bg and color hold attribute ids, resolved here to a drawable resource and a color value.
        holder.typeView.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, bg));
        holder.typeView.setTextColor(StyleAttributesUtils.getAttrData(mContext, color));

        // A new listener replaces the old one on each bind and reports the position seen at bind
        // time, which stays current only until the list changes without a rebind.
        holder.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onPlugItemClick(holder, position, v);
            }
        });
    }

    @Override
    public PlugChargeCarViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // No click listener is set on the row view here; only delView reports taps, wired in
        // onBindViewHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_car_plug, parent, false);
        return new PlugChargeCarViewHolder(view);
    }

    public class PlugChargeCarViewHolder extends RecyclerView.ViewHolder {
        FrameLayout itemLayout;
        TextView modelView;
        TextView typeView;
        TextView frameView;
        TextView plateView;
        TextView delView;

        public PlugChargeCarViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_car_plug_fl);
            modelView = itemView.findViewById(R.id.car_plug_tv_model);
            typeView = itemView.findViewById(R.id.car_plug_tv_type);
            frameView = itemView.findViewById(R.id.car_plug_tv_frame);
            plateView = itemView.findViewById(R.id.car_plug_tv_plate);
            delView = itemView.findViewById(R.id.car_plug_tv_del);
            // The delete text is the same for every car, so it is set once per holder.
            delView.setText("关闭即插即充");
        }
    }

}
