package com.cyvotix.basev2.ui;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PortViewTest {
    /** In a scrolling parent (no height limit) the view is as tall as with wrap_content: padding plus an 18dp notch. */
    @Test
    public void unlimitedHeightMeasuresLikeWrapContent() {
        PortView view = new PortView(RuntimeEnvironment.getApplication());
        view.setPadding(0, 5, 0, 7);
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int notch = Math.round(18 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        assertEquals(5 + 7 + notch, view.getMeasuredHeight());
    }
}
