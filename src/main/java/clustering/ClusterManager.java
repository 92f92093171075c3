package clustering;

import android.content.Context;
import android.util.LruCache;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.cyvotix.map.clusterutil.ui.ClusterBubble;

import app.map.marker.MarkerManager;
import item.MarkerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups the map's items into clusters by screen distance and shows one marker per cluster: an
 * item alone keeps its own image, a group shows a bubble with its count. Items are added to
 * {@link #algorithm} under the write lock of {@link #algorithmLock}; the clusters are made and
 * drawn again when the map status settles (on every status change the map reports).
 * A tap on an item's marker goes to {@code markers.listener}, a tap on a group zooms in on it.
 */
public class ClusterManager<T extends MarkerItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    /** Items closer than this many pixels (256 px tiles) are grouped. */
    private static final int GRID_PX = 100;

    public final BaiduMap map;
    public final MarkerManager markerManager;
    /** The markers of single items. */
    public final MarkerManager.MarkerGroup markers;
    /** The markers of groups. */
    public final MarkerManager.MarkerGroup clusterMarkers;
    public final ReentrantReadWriteLock algorithmLock = new ReentrantReadWriteLock();
    public final Algorithm<T> algorithm = new Algorithm<>();
    public final Renderer renderer;

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
        this.markerManager = new MarkerManager(map);
        this.markers = markerManager.new MarkerGroup();
        this.clusterMarkers = markerManager.new MarkerGroup();
        this.renderer = new Renderer(context);
        markers.listener = marker -> {
            T item = renderer.itemOf.get(marker);
            return item != null && renderer.clusterItemClickListener != null
                    && renderer.clusterItemClickListener.onClusterItemClick(item);
        };
        clusterMarkers.listener = marker -> {
            MapStatus status = map.getMapStatus();
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(marker.getPosition()).zoom(status.zoom + 2).build()));
            return true;
        };
    }

    /** Makes the clusters for the map's zoom and draws them. */
    public void cluster() {
        Set<Cluster<T>> clusters;
        algorithmLock.readLock().lock();
        try {
            clusters = algorithm.getClusters(map.getMapStatus().zoom);
        } finally {
            algorithmLock.readLock().unlock();
        }
        renderer.render(clusters);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return markerManager.onMarkerClick(marker);
    }

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }

    /** A group of items shown as one marker at its first item's position. */
    public static class Cluster<T> {
        public final LatLng position;
        public final List<T> items = new ArrayList<>();

        Cluster(LatLng position) {
            this.position = position;
        }
    }

    /** The items' store: every item, sorted into the quad tree, with clusters cached per zoom. */
    public static class Algorithm<T extends MarkerItem> {
        public final Delegate<T> delegate = new Delegate<>();
        public final LruCache<Integer, Set<Cluster<T>>> cache = new LruCache<>(5);

        public void addItems(Collection<T> items) {
            delegate.items.addAll(items);
            synchronized (delegate.quadTree) {
                if (delegate.quadTree.items == null) {
                    delegate.quadTree.items = new ArrayList<>();
                }
                delegate.quadTree.items.addAll(items);
            }
            cache.evictAll();
        }

        Set<Cluster<T>> getClusters(float zoom) {
            int level = (int) zoom;
            Set<Cluster<T>> clusters = cache.get(level);
            if (clusters == null) {
                clusters = delegate.getClusters(level);
                cache.put(level, clusters);
            }
            return clusters;
        }
    }

    /** Groups items that fall into the same grid cell of GRID_PX pixels at a zoom level. */
    public static class Delegate<T extends MarkerItem> {
        public final Collection<T> items = new LinkedHashSet<>();
        public final QuadTree<T> quadTree = new QuadTree<>();

        Set<Cluster<T>> getClusters(int zoom) {
            double worldPx = 256 * Math.pow(2, zoom);
            Map<Long, Cluster<T>> cells = new LinkedHashMap<>();
            for (T item : items) {
                LatLng p = item.getPosition();
                double x = (p.longitude + 180) / 360 * worldPx;
                double sin = Math.sin(Math.toRadians(p.latitude));
                double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx;
                long key = ((long) (x / GRID_PX) << 32) ^ (long) (y / GRID_PX);
                Cluster<T> cluster = cells.get(key);
                if (cluster == null) {
                    cluster = new Cluster<>(p);
                    cells.put(key, cluster);
                }
                cluster.items.add(item);
            }
            return new LinkedHashSet<>(cells.values());
        }
    }

    /** The quad tree's root: its items, and its child quadrants (null while it is not split). */
    public static class QuadTree<T> {
        public List<T> items;
        public List<QuadTree<T>> children;
    }

    /** Draws the clusters as markers, replacing the ones drawn before. */
    public class Renderer {
        public OnClusterItemClickListener<T> clusterItemClickListener;
        final Map<Marker, T> itemOf = new LinkedHashMap<>();
        private final Context context;

        Renderer(Context context) {
            this.context = context;
        }

        void render(Set<Cluster<T>> clusters) {
            for (Object marker : new HashSet<Object>(markers.markers)) {
                markerManager.removeMarker((Marker) marker);
            }
            for (Object marker : new HashSet<Object>(clusterMarkers.markers)) {
                markerManager.removeMarker((Marker) marker);
            }
            itemOf.clear();
            for (Cluster<T> cluster : clusters) {
                if (cluster.items.size() == 1) {
                    T item = cluster.items.get(0);
                    Marker marker = add(markers, item.getPosition(), item.getBitmapDescriptor());
                    itemOf.put(marker, item);
                } else {
                    ClusterBubble bubble = new ClusterBubble(context);
                    if (bubble.textView != null) {
                        bubble.textView.setText(String.valueOf(cluster.items.size()));
                    }
                    add(clusterMarkers, cluster.position, BitmapDescriptorFactory.fromView(bubble.container));
                }
            }
        }

        @SuppressWarnings("unchecked")
        private Marker add(MarkerManager.MarkerGroup group, LatLng position, BitmapDescriptor icon) {
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(position).icon(icon));
            group.markers.add(marker);
            markerManager.markerGroups.put(marker, group);
            return marker;
        }
    }
}
