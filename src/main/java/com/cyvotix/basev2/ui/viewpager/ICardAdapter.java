/*
 * Contract a pager adapter meets to supply card views and elevation.
 */
package com.cyvotix.basev2.ui.viewpager;

import android.view.View;

public interface ICardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    View getCardViewAt(int position);

    int getCount();
}
