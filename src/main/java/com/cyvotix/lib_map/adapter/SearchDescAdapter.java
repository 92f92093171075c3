/*
 * Binds POI search results to rows showing name, address and distance from MapConfig.sCurLocation.
 * The inflated row view gets this adapter as its click listener, with click dispatch left to
 * BaseClickableAdapter.
 */
package com.cyvotix.lib_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.utils.MapConfig;

import java.text.DecimalFormat;
import java.util.List;

public class SearchDescAdapter extends BaseClickableAdapter<PoiInfo, SearchDescAdapter.ViewHodler> {

    /**
     * Two fixed decimals, used for both the km and m forms.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public SearchDescAdapter(Context mContext, List<PoiInfo> list, RecyclerView recyclerView) {
        super(mContext, list, recyclerView);
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_desc, parent, false);
        view.setOnClickListener(this);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(ViewHodler hodler, int position) {

        PoiInfo info = mList.get(position);
        hodler.mTvName.setText(info.name);
        hodler.mTvValue.setText(info.address);

        // The value is treated as metres, as the division by 1000 for the km label shows.
        double distan = DistanceUtil.getDistance(MapConfig.sCurLocation, info.location);

        // Distances above 800 switch to km: 1234.5 becomes 1.2345 and prints "1.23km", and 900
        // prints "0.90km". Exactly 800 stays "800.00m".
        if (distan > 800) {
            hodler.mTvDistanc.setText(df.format(distan / 1000) + "km");
        } else {
            hodler.mTvDistanc.setText(df.format(distan) + "m");
        }
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvValue;
        public TextView mTvDistanc;

        public ViewHodler(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.search_tv_name);
            mTvValue = itemView.findViewById(R.id.search_tv_value);
            mTvDistanc = itemView.findViewById(R.id.search_tv_distanc);
        }
    }
}
