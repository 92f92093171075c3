package item;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * An item that clustering.ClusterManager places on the map: its position and its own marker
 * image, used when it is shown on its own.
 */
public interface MarkerItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
