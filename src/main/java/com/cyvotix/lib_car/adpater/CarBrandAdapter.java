/*
 * Binds vehicle brands into RecyclerView rows, each showing a logo, a name and a letter header.
 * Each initial gets its header on the first row that matches it, found by scanning mList on every
 * bind. Row clicks go to the adapter itself through BaseClickableAdapter.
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
import com.cyvotix.basev2.utils.ChineseToEnglish;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.lib_car.R;

import java.util.List;

public class CarBrandAdapter extends BaseClickableAdapter<VehicleBrandInfo, CarBrandAdapter.CarBrandViewHolder> {

    public CarBrandAdapter(Context context, List<VehicleBrandInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    /**
     * Returns the index of the first row whose initials start with the char equal to getCnAscii of
     * this row's upper-cased first initial, or -1 when none match. Other rows are compared without
     * upper-casing, and an empty initials string makes charAt(0) throw.
     */
    private int findFirstPositionOfInitial(int index) {
        VehicleBrandInfo entity = mList.get(index);
        int ascII = ChineseToEnglish.getCnAscii(entity.initials.toUpperCase().charAt(0));
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (ascII == mList.get(i).initials.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(CarBrandViewHolder holder, int position) {
        VehicleBrandInfo item = mList.get(position);
        // Example: with initials B, B, C, if row 1's code matches at index 0, row 0 shows the B
        // header and row 1 hides it; a -1 result never equals a position, so the header stays
        // hidden.
        if (position == findFirstPositionOfInitial(position)) { //第一个出现该首字母的品牌
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(item.initials);
        } else {
            // GONE rather than INVISIBLE, so rows without a header reserve no space; this also
            // resets holders recycled from a header row.
            holder.letterView.setVisibility(View.GONE);
        }
        GlideUtils.loadCircleCornerImageWithPlaceholder(mContext.getApplicationContext(),
                item.logoUrl, R.mipmap.ic_def_car, holder.logoView);
        holder.nameView.setText(item.name);

    }

    @Override
    public CarBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_car_brand_layout, parent, false);
        // The adapter itself handles row clicks, registered once per created view.
        itemView.setOnClickListener(this);
        return new CarBrandViewHolder(itemView);
    }

    public class CarBrandViewHolder extends RecyclerView.ViewHolder {
        TextView letterView;
        ImageView logoView;
        TextView nameView;

        public CarBrandViewHolder(View itemView) {
            super(itemView);
            letterView = itemView.findViewById(R.id.item_tv_letter);
            logoView = itemView.findViewById(R.id.item_iv_car);
            nameView = itemView.findViewById(R.id.item_tv_car_name);
        }
    }

}
