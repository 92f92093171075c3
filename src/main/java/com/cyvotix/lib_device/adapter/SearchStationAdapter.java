/*
 * Shows station search results, with the name and address in each row, inside the RecyclerView
 * wrapped by a PullLoadMoreRecyclerView. The constructor hands the inner RecyclerView to the base
 * adapter. onCreateViewHolder registers the adapter as each row's click listener, so the base
 * class handles taps.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.R;

import java.util.List;

public class SearchStationAdapter extends BaseClickableAdapter<ChargingStationInfoBean, SearchStationAdapter.SearchStationViewHolder> {

    public SearchStationAdapter(Context context, List<ChargingStationInfoBean> data, PullLoadMoreRecyclerView pullLoadRecyclerView) {
        // The base adapter takes a plain RecyclerView, so the wrapper's inner view is passed in
        // place of the wrapper itself.
        super(context, data, pullLoadRecyclerView.getRecyclerView());
    }

    @Override
    public void onBindViewHolder(SearchStationViewHolder holder, int position) {
        // Only the name and address are bound, so a recycled row needs nothing else reset.
        ChargingStationInfoBean info = mList.get(position);
        holder.nameView.setText(info.stationName);
        holder.addressView.setText(info.address);
    }

    @Override
    public SearchStationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_station, parent, false);
        // Each new row view gets the adapter as its click listener, so a click arrives in the base
        // adapter's click handling.
        view.setOnClickListener(this);
        SearchStationViewHolder holder = new SearchStationViewHolder(view);
        return holder;
    }


    public class SearchStationViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;

        public SearchStationViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.search_tv_name);
            addressView = (TextView) itemView.findViewById(R.id.search_tv_value);
        }
    }

}
