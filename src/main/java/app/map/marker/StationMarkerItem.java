/*
 * Supplies a station's map marker: its position, and an icon rendered from the item_marker layout
 * with the station name filled in.
 */
package app.map.marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.cyvotix.lib_map.R;

import item.MarkerItem;

public final class StationMarkerItem implements MarkerItem {

    public ViewGroup container;
    public Context context;

    public LatLng position;
    public String stationName;

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // context must be set before this call. container only supplies layout parameters, because
        // attachToRoot is false, and may be null. A new view and descriptor are built on every
        // call.
        final View cell = LayoutInflater.from(context).inflate(R.layout.item_marker, container, false);

        final TextView mTextview = cell.findViewById(R.id.mark_tv_stationname);
        mTextview.setText(this.stationName);

        final BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(cell);
        return descriptor;
    }

    @Override
    public LatLng getPosition() {
        // Returns the field as set by the caller; null until position is assigned.
        return position;
    }
}
