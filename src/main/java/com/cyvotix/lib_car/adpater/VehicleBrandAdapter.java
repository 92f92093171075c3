/*
 * Lists vehicle brands as rows that show only the brand name; the letter header and car image in
 * the row layout are hidden. Rows are inflated in onCreateViewHolder, where the adapter registers
 * itself as their click listener, and are filled from mList in onBindViewHolder.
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

public class VehicleBrandAdapter extends BaseClickableAdapter<VehicleBrandInfo, VehicleBrandAdapter.BrandViewHolder> {
    public VehicleBrandAdapter(Context mContext, List<VehicleBrandInfo> mList, RecyclerView assRecyclerView) {
        super(mContext, mList, assRecyclerView);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        VehicleBrandInfo item = mList.get(position);
        // Hidden on every bind, including for recycled rows, so no letter header ever appears.
        holder.letterText.setVisibility(View.GONE);
        holder.nameText.setText(item.name);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_brand_layout, parent, false);
        // Set once per created view rather than on each bind, since the listener is the adapter
        // itself and does not depend on the position.
        view.setOnClickListener(this);
        return new BrandViewHolder(view);
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        TextView letterText;
        ImageView carImage;
        TextView nameText;

        public BrandViewHolder(View itemView) {
            super(itemView);

            letterText = itemView.findViewById(R.id.item_tv_letter);
            carImage = itemView.findViewById(R.id.item_iv_car);
            nameText = itemView.findViewById(R.id.item_tv_car_name);
            // The image is hidden once, at creation, and no bind code shows it again.
            carImage.setVisibility(View.GONE);
        }
    }
}
