/*
 * Animates a text view between its configured line limit and its full text height. expand()
 * measures the view twice at its current width: once at the original line limit to store
 * collapsedHeight, and once with no limit to get the target height. It then animates the height
 * between the two. collapse() animates back to the stored height and restores the limit. The
 * expanded and animating flags are shared by both methods and by onMeasure, and they block a new
 * animation while one runs.
 */
package com.cyvotix.basev2.ui.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvotix.basev2.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * Default duration in milliseconds, used when the animation_duration attribute is absent from
     * the XML.
     */
    private final int DEFAULT_ANIMATION_DURATION = 750;
    private long animationDuration;

    /**
     * Line limit read once, after super has applied the XML attributes. collapse restores it, and
     * a negative value makes expand and collapse return false.
     */
    private final int maxLines;
    private boolean animating;
    /**
     * Height measured at the original line limit by expand(). collapse needs expanded to be true,
     * so this is always set before collapse reads it.
     */
    private int collapsedHeight;
    private boolean expanded;

    private final List<OnExpandListener> onExpandListeners;
    private TimeInterpolator expandInterpolator;
    private TimeInterpolator collapseInterpolator;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animation_duration, DEFAULT_ANIMATION_DURATION);
        typedArray.recycle();

        maxLines = getMaxLines();
        onExpandListeners = new ArrayList<>();

        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }


    private void notifyOnCollapse() {
        for (OnExpandListener onExpandListener : onExpandListeners)
            onExpandListener.onCollapse(this);
    }

    private void notifyOnExpand() {
        for (OnExpandListener onExpandListener : onExpandListeners)
            onExpandListener.onExpand(this);
    }

    public void addOnExpandListener(OnExpandListener onExpandListener) {
        onExpandListeners.add(onExpandListener);
    }

    /**
     * Returns false without notifying anyone when the view is already collapsed, an animation
     * runs, or maxLines is negative. Otherwise listeners are told first and true is returned once
     * the animation starts.
     */
    public boolean collapse() {
        // animation already running, has already been collapsed, or if max lines is infinite
        if ((!expanded) || (animating) || (maxLines < 0))
            return false;

        notifyOnCollapse();

        // Starts from the current measured height, which is the full expanded height, and ends at
        // the height saved by the last expand().
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getMeasuredHeight(), collapsedHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // TextView.setHeight pins both the minimum and the maximum height, so each frame
                // forces the view to exactly the animated pixel value.
                setHeight((Integer) animation.getAnimatedValue());
            }
        });

        animating = true;
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                expanded = false;
                animating = false;
                // The line limit is restored only after the height reaches the collapsed size, so
                // the text stays laid out during the shrink. The layout then returns to
                // wrap_content.
                setMaxLines(maxLines);

                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        });
        valueAnimator.setInterpolator(collapseInterpolator);
        valueAnimator.setDuration(animationDuration).start();

        return true;
    }

    public boolean expand() {
        if ((expanded) || (animating) || (maxLines < 0))
            return false;
        notifyOnExpand();
        // Width is fixed to the current width and height is left unspecified, so the measured
        // height is what the text needs at that width.
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, heightSpec);
        collapsedHeight = getMeasuredHeight();

        animating = true;
        // Lifting the limit before the second measure gives the full height. For example, a 3-line
        // limit at 60px with full text at 200px animates from 60 to 200 over 750 ms by default.
        setMaxLines(Integer.MAX_VALUE);
        measure(widthSpec, heightSpec);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, getMeasuredHeight());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeight((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the minimum and maximum pinned by setHeight during the frames, so the
                // view can follow later text changes under wrap_content.
                setMaxHeight(Integer.MAX_VALUE);
                setMinHeight(0);

                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);

                expanded = true;
                animating = false;
            }
        });
        valueAnimator.setInterpolator(expandInterpolator);
        valueAnimator.setDuration(animationDuration).start();

        return true;
    }

    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a zero line limit, the collapsed and idle view is forced to zero height. When
        // expanded or animating, the normal measure applies.
        if ((maxLines == 0) && (!expanded) && (!animating))
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void removeOnExpandListener(OnExpandListener onExpandListener) {
        onExpandListeners.remove(onExpandListener);
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    /**
     * Returns false when the chosen direction is blocked.
     */
    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    /**
     * Both callbacks fire as the animation starts, before the height changes.
     */
    public interface OnExpandListener {

        void onCollapse(ExpandableTextView view);

        void onExpand(ExpandableTextView view);
    }

    /**
     * No-op implementation, so callers can override only one callback.
     */
    public static class SimpleOnExpandListener implements OnExpandListener {

        @Override
        public void onCollapse(ExpandableTextView view) {
        }

        @Override
        public void onExpand(ExpandableTextView view) {
        }
    }
}
