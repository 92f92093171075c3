package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's map view (the Baidu map SDK and its map tiles can't be had
 * here). It draws no tiles: a plain background with each marker's icon, and the "my location"
 * icon, placed by Web-Mercator projection around the map status' centre and zoom (256 px tiles).
 * A tap on a marker's icon goes to the map's OnMarkerClickListener. The map reports itself loaded
 * once the view is attached to a window.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final BaiduMapOptions options;
    private String customStylePath;
    private boolean customStyleEnabled;
    private boolean loaded;

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        this.options = options != null ? options : new BaiduMapOptions();
        this.map = new BaiduMap(this);
        setBackgroundColor(Color.rgb(0xF3, 0xF1, 0xEC));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The custom style file is kept but not drawn: the stand-in has no styled tiles. */
    public void setMapCustomStylePath(String path) {
        this.customStylePath = path;
    }

    public void setMapCustomStyleEnable(boolean enabled) {
        this.customStyleEnabled = enabled;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            post(() -> {
                if (map.mapLoadedCallback != null) {
                    map.mapLoadedCallback.onMapLoaded();
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::redraw);
    }

    void redraw() {
        removeAllViews();
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                final Marker marker = (Marker) overlay;
                ImageView icon = place(marker.position, marker.icon, marker.scale);
                if (icon != null) {
                    icon.setOnClickListener(v -> map.clickMarker(marker));
                }
            }
        }
        MyLocationData data = map.myLocationData;
        MyLocationConfiguration config = map.myLocationConfiguration;
        if (map.myLocationEnabled && data != null && config != null) {
            place(new LatLng(data.latitude, data.longitude), config.customMarker, 1f);
        }
    }

    /** Adds an icon whose bottom centre sits on the point, as Baidu anchors markers. */
    private ImageView place(LatLng point, BitmapDescriptor descriptor, float scale) {
        Bitmap bitmap = descriptor != null ? descriptor.getBitmap() : null;
        if (point == null || bitmap == null) {
            return null;
        }
        MapStatus status = map.getMapStatus();
        double worldSize = 256 * Math.pow(2, status.zoom) * getResources().getDisplayMetrics().density;
        double x = getWidth() / 2.0 + (projectX(point.longitude) - projectX(status.target.longitude)) * worldSize;
        double y = getHeight() / 2.0 + (projectY(point.latitude) - projectY(status.target.latitude)) * worldSize;
        int w = Math.round(bitmap.getWidth() * scale);
        int h = Math.round(bitmap.getHeight() * scale);
        ImageView view = new ImageView(getContext());
        view.setImageBitmap(bitmap);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams params = new LayoutParams(w, h);
        params.leftMargin = (int) Math.round(x - w / 2.0);
        params.topMargin = (int) Math.round(y - h);
        addView(view, params);
        return view;
    }

    private static double projectX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double projectY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
