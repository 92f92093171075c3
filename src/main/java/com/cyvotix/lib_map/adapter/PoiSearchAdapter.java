/*
 * Lists Baidu PoiInfo search results with name, address and straight-line distance from the stored
 * current location. Data and click handling come from BaseClickableAdapter, which receives each
 * row's taps because it is registered as the row view's click listener.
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

public class PoiSearchAdapter extends BaseClickableAdapter<PoiInfo, PoiSearchAdapter.PoiViewHolder> {
    private DecimalFormat distanceFormat;

    public PoiSearchAdapter(Context context, List<PoiInfo> datas, RecyclerView recyclerView) {
        super(context, datas, recyclerView);
        // Always two decimals, so 650.256 m is shown as 650.26m and 1500 m as 1.50km.
        this.distanceFormat = new DecimalFormat("0.00");
    }

    @Override // com.cyvotix.basev2.base.BaseClickableAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_search_desc, parent, false);
        // Registering the adapter itself lets BaseClickableAdapter resolve the tapped row against
        // the RecyclerView passed to the constructor.
        view.setOnClickListener(this);
        return new PoiViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        PoiInfo info = this.mList.get(position);
        holder.mNameTv.setText(info.name);
        holder.mAddressTv.setText(info.address);
        // The distance is measured in metres from the static MapConfig.sCurLocation, so rows
        // reflect whatever location was last stored there when they bind.
        double distance = DistanceUtil.getDistance(MapConfig.sCurLocation, info.location);
        // Over 800 m the value is converted to kilometres, for example 1234 m gives 1.23km, while
        // exactly 800 m stays as 800.00m.
        if (distance > 800.0d) {
            holder.mDistanceTv.setText(this.distanceFormat.format(distance / 1000.0d) + "km");
            return;
        }
        holder.mDistanceTv.setText(this.distanceFormat.format(distance) + "m");
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView mNameTv;
        public TextView mAddressTv;
        public TextView mDistanceTv;

        public PoiViewHolder(View itemView) {
            super(itemView);
            this.mNameTv = (TextView) itemView.findViewById(R.id.search_tv_name);
            this.mAddressTv = (TextView) itemView.findViewById(R.id.search_tv_value);
            this.mDistanceTv = (TextView) itemView.findViewById(R.id.search_tv_distanc);
        }
    }
}
