/*
 * Plain width and height pair, optionally copied from a Rect's size.
 */
package com.cyvotix.basev2.base;

import android.graphics.Rect;

public class Dimension {

    public int width;
    public int height;

    public Dimension() {
    }

    public Dimension(Rect bound) {
        width = bound.width();
        height = bound.height();
    }
}
