/*
 * onCreate builds the view from the Builder's settings: a rounded box in the background colour
 * holds a square FlowerView and, when text is set, a centred label below it. While attached,
 * FlowerView advances a step counter 12 times a second. On each draw it paints 12 rotated petals,
 * each blended from the theme colour toward the fade colour by how far it lies behind the current
 * step.
 */
package com.cyvotix.basev2.ui.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotix.basev2.utils.ScreenUtil;

/**
 * Loading dialog: a dark rounded box with a ring of petals in which one bright petal (the theme
 * colour) turns round, the others fading to the fade colour behind it, and an optional text below.
 */
public class ACProgressFlower extends ACProgressBaseDialog {

    private static final int PETALS = 12;
    private static final int FRAMES_PER_SECOND = 12;

    private final Builder mBuilder;

    private ACProgressFlower(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // box is only the minimum size; the 12 dp padding keeps the 40 dp flower and the label
        // clear of the rounded corners.
        int box = ScreenUtil.dp2px(100);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumWidth(box);
        layout.setMinimumHeight(box);
        int padding = ScreenUtil.dp2px(12);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBuilder.mBackgroundColor);
        background.setCornerRadius(ScreenUtil.dp2px(8));
        layout.setBackground(background);

        int flowerSize = ScreenUtil.dp2px(40);
        layout.addView(new FlowerView(context), new LinearLayout.LayoutParams(flowerSize, flowerSize));
        if (!TextUtils.isEmpty(mBuilder.mText)) {
            TextView textView = new TextView(context);
            textView.setText(mBuilder.mText);
            textView.setTextColor(mBuilder.mTextColor);
            // The default of 0 keeps the TextView's own size; any positive value is applied as
            // pixels.
            if (mBuilder.mTextSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBuilder.mTextSize);
            }
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = ScreenUtil.dp2px(8);
            layout.addView(textView, params);
        }
        setContentView(layout);
    }

    private class FlowerView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mPetal = new RectF();
        private int mStep;
        private final Runnable mTick = new Runnable() {
            @Override
            public void run() {
                // mStep runs from 0 to 11 and wraps, so at 83 ms per tick (integer 1000 / 12) the
                // bright petal goes round the ring in about one second.
                mStep = (mStep + 1) % PETALS;
                invalidate();
                // Reposting itself keeps the loop running until onDetachedFromWindow removes it;
                // onAttachedToWindow makes the first post.
                postDelayed(this, 1000 / FRAMES_PER_SECOND);
            }
        };

        FlowerView(Context context) {
            super(context);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            postDelayed(mTick, 1000 / FRAMES_PER_SECOND);
        }

        @Override
        protected void onDetachedFromWindow() {
            // Removing the pending tick ends the loop, so a dismissed dialog's view stops
            // redrawing.
            removeCallbacks(mTick);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float petalWidth = size / 12;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Each petal is a twelfth of the view wide and runs from the outer edge to a fifth of
            // the size above the centre; e.g. at 120 px a petal is 10 px wide and spans y from
            // cy-60 to cy-24.
            mPetal.set(cx - petalWidth / 2, cy - size / 2, cx + petalWidth / 2, cy - size / 5);
            // Any direction value other than DIRECT_ANTI_CLOCKWISE turns clockwise.
            boolean clockwise = mBuilder.mDirection != ACProgressConstant.DIRECT_ANTI_CLOCKWISE;
            for (int i = 0; i < PETALS; i++) {
                // Distance behind the bright petal, in petals, along the turning direction.
                int behind = clockwise ? (mStep - i + PETALS) % PETALS : (i + mStep) % PETALS;
                // behind 0 gives the pure theme colour and 11 the pure fade colour; e.g. clockwise
                // with mStep 3, petal 3 is bright, petal 2 is 1 behind (ratio 1/11) and petal 4 is
                // 11 behind, fully faded.
                mPaint.setColor(blend(mBuilder.mThemeColor, mBuilder.mFadeColor, behind / (float) (PETALS - 1)));
                canvas.save();
                // The petal is always drawn upright above the centre and the canvas is turned 30°
                // per index; save and restore stop the rotations from adding up across petals.
                canvas.rotate(360f * i / PETALS, cx, cy);
                canvas.drawRoundRect(mPetal, petalWidth / 2, petalWidth / 2, mPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Mixes each ARGB channel linearly, where ratio 0 gives from and 1 gives to; e.g. a red of 255
     * toward 64 at ratio 0.5 gives (int) 159.5 = 159.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1 - ratio;
        return Color.argb((int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio),
                (int) (Color.red(from) * inverse + Color.red(to) * ratio),
                (int) (Color.green(from) * inverse + Color.green(to) * ratio),
                (int) (Color.blue(from) * inverse + Color.blue(to) * ratio));
    }

    public static class Builder {
        private final Context mContext;
        private int mDirection = ACProgressConstant.DIRECT_CLOCKWISE;
        private int mThemeColor = Color.WHITE;
        private int mFadeColor = Color.DKGRAY;
        /**
         * Black at alpha 0xCC, about 80% opaque.
         */
        private int mBackgroundColor = 0xCC000000;
        private int mTextColor = Color.WHITE;
        private String mText;
        private int mTextSize;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * ACProgressConstant.DIRECT_CLOCKWISE or DIRECT_ANTI_CLOCKWISE.
         */
        public Builder direction(int direction) {
            mDirection = direction;
            return this;
        }

        public Builder themeColor(int color) {
            mThemeColor = color;
            return this;
        }

        public Builder fadeColor(int color) {
            mFadeColor = color;
            return this;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        /**
         * In pixels.
         */
        public Builder textSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
