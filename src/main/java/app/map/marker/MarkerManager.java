/*
 * Routes Baidu map marker clicks to per-group listeners. markerGroups maps each Marker to the
 * MarkerGroup holding it, and onMarkerClick looks the marker up and passes the event to that
 * group's listener. removeMarker drops a marker from its group, the lookup map and the map view,
 * in that order, but only if the group actually held it.
 */
package app.map.marker;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import java.util.HashMap;
import java.util.HashSet;

public final class MarkerManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMarkerDragListener {
    public final HashMap<Marker, MarkerGroup> markerGroups = new HashMap<>();
    public final BaiduMap map;

    public MarkerManager(BaiduMap map) {
        new HashMap<>();
        this.map = map;
    }

    public void removeMarker(final Marker marker) {
        // A marker with no group, or one its group does not contain, is left untouched.
        final MarkerGroup group = markerGroups.get(marker);
        if (group != null) {
            if (group.markers.remove(marker)) {
                markerGroups.remove(marker);
                marker.remove();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        final MarkerGroup group = markerGroups.get(marker);
        if (group != null) {
            final BaiduMap.OnMarkerClickListener tmp = group.listener;
            if (tmp != null) {
                return tmp.onMarkerClick(marker);
            }
        }
        // Reached when the marker has no group or its group has no listener.
        return false;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        final MarkerGroup group = markerGroups.get(marker);
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        final MarkerGroup group = markerGroups.get(marker);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        final MarkerGroup group = markerGroups.get(marker);
    }

    /**
     * Markers sharing one click listener; markers is a raw, unparameterized set.
     */
    public final class MarkerGroup {
        public final HashSet markers = new HashSet();
        public BaiduMap.OnMarkerClickListener listener;

    }
}
