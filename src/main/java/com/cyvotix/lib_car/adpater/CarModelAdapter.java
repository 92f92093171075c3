/*
 * Shows a flat list of vehicle brand names, one per row, with the letter header and brand image
 * hidden. Row taps go to the adapter itself, which is registered as the click listener on each
 * inflated row.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_car.R;

import java.util.List;

public class CarModelAdapter extends BaseClickableAdapter<VehicleBrandInfo, CarModelAdapter.ViewHolder> {

    /**
     * 继承时带入recyclerview,实现itemClickListener
     */
    public CarModelAdapter(Context context, List<VehicleBrandInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public CarModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_brand_layout, parent, false);
        // Registered once per created view, not on each bind, so the listener stays on the row
        // while it is recycled.
        view.setOnClickListener(this);
        ViewHolder vh = new CarModelAdapter.ViewHolder(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VehicleBrandInfo item = (VehicleBrandInfo) mList.get(position);
        // Hidden on every bind because this list never uses the letter header.
        holder.mTvLetter.setVisibility(View.GONE);
        holder.mTvBranName.setText(item.name);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvLetter;
        ImageView mIv;
        TextView mTvBranName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvLetter = itemView.findViewById(R.id.item_tv_letter);
            mIv = itemView.findViewById(R.id.item_iv_car);
            mTvBranName = itemView.findViewById(R.id.item_tv_car_name);
            // Done once in the constructor, since no bind step ever shows the image.
            mIv.setVisibility(View.GONE);
        }
    }
}
