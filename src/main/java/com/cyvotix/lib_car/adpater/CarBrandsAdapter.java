/*
 * Shows a list of vehicle brands as RecyclerView rows, each with a logo, a name and, on the first
 * row of each initial-letter group, a letter header. Binding asks getFirstLetterPosition where the
 * row's group starts and shows the header only when the row is that start, so the list must
 * already be ordered by initials to get one header per group. Taps on any row go to the adapter
 * itself.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.ChineseToEnglish;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.lib_car.R;

import java.util.List;

public class CarBrandsAdapter extends BaseClickableAdapter<VehicleBrandInfo, CarBrandsAdapter.ViewHolder> {

    public CarBrandsAdapter(Context context, List<VehicleBrandInfo> list, RecyclerView
            recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_brand_layout, parent, false);
        // Attached once per created view, so recycled rows keep the adapter as their click handler
        // without being set again on bind.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VehicleBrandInfo brand = mList.get(position);

        int currentPos = position;
        // Scans the whole list on every bind, so binding cost grows with the list length.
        int pos = getFirstLetterPosition(currentPos);

        if (currentPos == pos) {
            holder.mTvLetter.setVisibility(View.VISIBLE);
            holder.mTvLetter.setText(brand.initials);
        } else {
            holder.mTvLetter.setVisibility(View.GONE);
        }
        GlideUtils.loadCircleCornerImageWithPlaceholder(mContext.getApplicationContext(), brand.logoUrl, R.mipmap.ic_def_car, holder.mIv);
        holder.mTvBranName.setText(brand.name);
    }


    /**
     * Returns the index of the first brand whose initials start with the code that getCnAscii
     * gives for this row's uppercased initial, or -1 if none matches. With initials A, A, B and
     * that code equal to the letter itself, row 1 gives 0 (header hidden) and row 2 gives 2
     * (header shown). Every brand's initials must be non-null and non-empty, or charAt throws.
     */
    private int getFirstLetterPosition(int position) {
        VehicleBrandInfo brand = mList.get(position);
        String letter = brand.initials;
        char c = letter.toUpperCase().charAt(0);
        int assic = ChineseToEnglish.getCnAscii(c);
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            VehicleBrandInfo temp = mList.get(i);
            String initials = temp.initials;
            // Only the probed row's letter is uppercased; the other rows are compared as stored,
            // so a lowercase initial elsewhere never matches.
            char initialsChar = initials.charAt(0);
            if (assic == initialsChar) {
                return i;
            }
        }
        return -1;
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
        }
    }
}
