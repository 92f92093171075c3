/*
 * RecyclerView adapter that shows StoreStationInfo items as rows of a station name and an address.
 * onCreateViewHolder inflates the row layout, makes the adapter the row's click listener and
 * caches both text views in a StationViewHolder. onBindViewHolder then writes the item's
 * stationName and stationAddress into those cached views for the bound position, so binding
 * repeats no view lookups.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.StoreStationInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;

import java.util.List;

public final class StationAdapter extends BaseClickableAdapter {
    public StationAdapter(Context context, List<StoreStationInfo> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(2131493023, viewGroup, false);
        // Row clicks reach this adapter's onClick, which the base adapter supplies.
        v.setOnClickListener(this);
        StationViewHolder h = new StationViewHolder(v);

        // The lookups happen once per inflated row and are reused on every later bind.
        h.stationNameView = (TextView) v.findViewById(2131296535);
        h.stationAddressView = (TextView) v.findViewById(2131296536);

        return h;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StationViewHolder h = (StationViewHolder) viewHolder;

        // The cast requires every list element to be a StoreStationInfo, or binding throws
        // ClassCastException.
        StoreStationInfo bean =(StoreStationInfo) mList.get(i);

        h.stationNameView.setText(bean.stationName);
        h.stationAddressView.setText(bean.stationAddress);
    }

    public final class StationViewHolder extends RecyclerView.ViewHolder {
        public TextView stationNameView;
        public TextView stationAddressView;

        public StationViewHolder(View view) {
            super(view);
        }
    }
}
