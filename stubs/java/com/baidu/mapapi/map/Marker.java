package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's marker (the Baidu map SDK can't be had here): an icon at a
 * position on the map. Its view in the MapView answers clicks through the map's
 * OnMarkerClickListener.
 */
public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float scale = 1f;
    private Animation animation;

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Shows the end state of the animation that was set (a scale animation's last scale).
     */
    public void startAnimation() {
        if (animation instanceof ScaleAnimation) {
            float[] scales = ((ScaleAnimation) animation).scales;
            if (scales.length > 0) {
                scale = scales[scales.length - 1];
                changed();
            }
        }
    }

    private void changed() {
        if (map != null) {
            map.overlaysChanged();
        }
    }
}
