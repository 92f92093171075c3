/*
 * Builds a list-row view from a fixed inflated layout: top and bottom divider lines, up to three
 * stacked left texts, a right text, a left status image, a left icon and a right icon. Settings
 * are held in fields. The XML constructor fills them from styleable attributes, and then init()
 * inflates the layout, finds the children and applies the fields to them once. The one-argument
 * constructor skips attributes, so only the field initializers apply. After construction,
 * ItemViewController updates a field and its child view together and exposes the children. The
 * value -1 marks an unset size, margin, color or resource id, and the child then keeps what the
 * layout gives it.
 */
package com.cyvotix.basev2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.ScreenUtil;

public class UIItemView extends RelativeLayout {
    /**
     * These -1 values are sentinels that init() and the controller compare against before applying
     * anything. As an ARGB int, -1 is opaque white, so an explicit opaque white color is treated
     * the same as an unset color and is not applied.
     */
    private static final float LINE_MARGIN_DEFAULT_SIZE = -1;
    private static final int TEXT_DEFAULT_COLOR = -1;
    private static final int VIEW_DEFAULT_VISIBLE = View.VISIBLE;
    private static final int VIEW_DEFAULT_GONE = View.GONE;
    private static final float TEXT_DEFAULT_SIZE = -1;
    private static final int IMAGE_DEFAULT = -1;

    /**
     * These child references are assigned in init(), which every constructor calls, so they are
     * non-null once construction returns.
     */
    private View mLineTop;
    private View mLineBottom;
    private RelativeLayout mRlContent;
    private TextView mTvLeftTop;
    private TextView mTvLeftCenter;
    private TextView mTvLeftBottom;
    private TextView mTvRight;
    private ImageView mIvRight;
    private ImageView mIvLeftStatus;
    private ImageView mIvLeft;
    private Context mContext;
    private CharSequence mTvLeftTopContent;
    private CharSequence mTvLeftCenterContent;
    private CharSequence mTvLeftBottomContent;
    private CharSequence mTvRightContent;
    /**
     * These visibility initializers only take effect through the one-argument constructor. The XML
     * constructor replaces them with its own defaults: the right icon becomes VISIBLE (GONE here),
     * and the left center and bottom texts become GONE (VISIBLE here).
     */
    private int mShowLeftStatus = View.GONE;
    private int mShowLeftIcon = View.GONE;
    private int mShowRightIcon = View.GONE;
    private int mShowLeftTopTv = View.VISIBLE;
    private int mShowLeftCenterTv = View.VISIBLE;
    private int mShowLeftBottomTv = View.VISIBLE;
    private int mShowRightTv = View.VISIBLE;
    private int mShowTvDrawableLeft = View.GONE;
    private int mShowTvDrawableRight = View.GONE;
    private int mShowLineTop = View.GONE;
    private int mShowLineBottom = View.VISIBLE;
    /**
     * Sizes are in pixels, as getDimension returns them. They are cast to int and passed through
     * ScreenUtil.px2sp before TextView.setTextSize(float), which reads the value as sp.
     */
    private float mTvLeftTopSize = TEXT_DEFAULT_SIZE;
    private float mTvLeftCenterSize = TEXT_DEFAULT_SIZE;
    private float mTvLeftBottomSize = TEXT_DEFAULT_SIZE;
    private float mTvRightSize = TEXT_DEFAULT_SIZE;
    /**
     * This margin is in pixels and is written to both the left and the right margin of its divider
     * line.
     */
    private float mTopLineMargin = LINE_MARGIN_DEFAULT_SIZE;
    private float mBottomLineMargin = LINE_MARGIN_DEFAULT_SIZE;
    private int mTvLeftTopColor = TEXT_DEFAULT_COLOR;
    private int mTvLeftCenterColor = TEXT_DEFAULT_COLOR;
    private int mTvLeftBottomColor = TEXT_DEFAULT_COLOR;
    private int mTvRightColor = TEXT_DEFAULT_COLOR;
    /**
     * These hold drawable resource ids. IMAGE_DEFAULT means none was given, and the layout's own
     * image is then left as it is.
     */
    private int mTvDrawableLeft = IMAGE_DEFAULT;
    private int mTvDrawableRight = IMAGE_DEFAULT;
    private int mLeftStatusImage = IMAGE_DEFAULT;
    private int mLeftImage = IMAGE_DEFAULT;
    private int mRightImage = IMAGE_DEFAULT;

    /**
     * Created in init(), so every constructor path has a controller before getItemViewController()
     * can be called.
     */
    private ItemViewController mController;

    public UIItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Reads every settings field once, so the fields must already be filled. The XML constructor
     * fills them first. Any change after this point has to go through ItemViewController to reach
     * the screen.
     */
    private void init() {
        // Passing this as the root attaches the layout's children directly under this
        // RelativeLayout. The findViewById calls below depend on that.
        LayoutInflater.from(mContext).inflate(R.layout.item_view_layout, this);
        mController = new ItemViewController();
        mLineTop = findViewById(R.id.item_vw_top_line);
        mLineBottom = findViewById(R.id.item_vw_bottom_line);
        mRlContent = (RelativeLayout) findViewById(R.id.item_rl_content);
        mTvLeftTop = (TextView) findViewById(R.id.item_tv_left_top_text);
        mTvLeftCenter = (TextView) findViewById(R.id.item_tv_left_center_text);
        mTvLeftBottom = (TextView) findViewById(R.id.item_tv_left_bottom_text);
        mTvRight = (TextView) findViewById(R.id.item_tv_right_text);
        mIvLeftStatus = (ImageView) findViewById(R.id.item_iv_left_status);
        mIvLeft = (ImageView) findViewById(R.id.item_iv_left_icon);
        mIvRight = (ImageView) findViewById(R.id.item_iv_right_icon);
        // Visibility is applied without a sentinel check because these fields always hold a View
        // visibility constant, never -1.
        mIvLeftStatus.setVisibility(mShowLeftStatus);
        mIvLeft.setVisibility(mShowLeftIcon);
        mIvRight.setVisibility(mShowRightIcon);
        mTvLeftTop.setVisibility(mShowLeftTopTv);
        mTvLeftCenter.setVisibility(mShowLeftCenterTv);
        mTvLeftBottom.setVisibility(mShowLeftBottomTv);
        mTvRight.setVisibility(mShowRightTv);
        mLineTop.setVisibility(mShowLineTop);
        mLineBottom.setVisibility(mShowLineBottom);

        // Size is applied only when it is not the sentinel. For example, 42.7f px is truncated to
        // 42 before the px2sp conversion, so fractional pixels are dropped.
        if (TEXT_DEFAULT_SIZE != mTvLeftTopSize) {
            mTvLeftTop.setTextSize(ScreenUtil.px2sp((int) mTvLeftTopSize));
        }
        if (TEXT_DEFAULT_SIZE != mTvLeftCenterSize) {
            mTvLeftCenter.setTextSize(ScreenUtil.px2sp((int) mTvLeftCenterSize));
        }
        if (TEXT_DEFAULT_SIZE != mTvLeftBottomSize) {
            mTvLeftBottom.setTextSize(ScreenUtil.px2sp((int) mTvLeftBottomSize));
        }
        if (TEXT_DEFAULT_SIZE != mTvRightSize) {
            mTvRight.setTextSize(ScreenUtil.px2sp((int) mTvRightSize));
        }

        // The layout params object is changed in place without calling setLayoutParams. It still
        // takes effect because this runs in the constructor, before the first layout pass. The
        // cast requires the line's parent in item_view_layout to be a RelativeLayout. For example,
        // a margin of 16.0 px gives 16 px on the left and right.
        if (LINE_MARGIN_DEFAULT_SIZE != mTopLineMargin) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLineTop.getLayoutParams();
            params.leftMargin = (int) mTopLineMargin;
            params.rightMargin = (int) mTopLineMargin;
        }
        if (LINE_MARGIN_DEFAULT_SIZE != mBottomLineMargin) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLineBottom.getLayoutParams();
            params.leftMargin = (int) mBottomLineMargin;
            params.rightMargin = (int) mBottomLineMargin;
        }

        if (TEXT_DEFAULT_COLOR != mTvLeftTopColor) {
            mTvLeftTop.setTextColor(mTvLeftTopColor);
        }
        if (TEXT_DEFAULT_COLOR != mTvLeftCenterColor) {
            mTvLeftCenter.setTextColor(mTvLeftCenterColor);
        }
        if (TEXT_DEFAULT_COLOR != mTvLeftBottomColor) {
            mTvLeftBottom.setTextColor(mTvLeftBottomColor);
        }
        if (TEXT_DEFAULT_COLOR != mTvRightColor) {
            mTvRight.setTextColor(mTvRightColor);
        }

        // Text is set unconditionally. An absent attribute leaves the content null, and TextView
        // shows null as empty text.
        mTvLeftTop.setText(mTvLeftTopContent);
        mTvLeftCenter.setText(mTvLeftCenterContent);
        mTvLeftBottom.setText(mTvLeftBottomContent);
        mTvRight.setText(mTvRightContent);
        // An image is set only when a resource id was given. Otherwise the src from the layout
        // stays.
        if (mLeftStatusImage != IMAGE_DEFAULT) {
            mIvLeftStatus.setImageResource(mLeftStatusImage);
        }
        if (mLeftImage != IMAGE_DEFAULT) {
            mIvLeft.setImageResource(mLeftImage);
        }
        if (mRightImage != IMAGE_DEFAULT) {
            mIvRight.setImageResource(mRightImage);
        }
        // A text drawable needs both its show flag equal to VISIBLE and a real id. The left one
        // goes at the left of the left-top text; the right one goes at the right of the right
        // text.
        if (mShowTvDrawableLeft == VIEW_DEFAULT_VISIBLE) {
            if (mTvDrawableLeft != IMAGE_DEFAULT) {
                mTvLeftTop.setCompoundDrawablesWithIntrinsicBounds(mTvDrawableLeft, 0, 0, 0);
            }
        }
        if (mShowTvDrawableRight == VIEW_DEFAULT_VISIBLE) {
            if (mTvDrawableRight != IMAGE_DEFAULT) {
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mTvDrawableRight, 0);
            }
        }
    }

    /**
     * Returns the single controller created in init(), not a new one per call.
     */
    public ItemViewController getItemViewController() {
        return mController;
    }

    /**
     * This is an inner, non-static class, so each setter writes the enclosing view's fields
     * directly. Each setter also updates the child immediately, keeping the fields consistent with
     * what later checks in other setters read.
     */
    public class ItemViewController {
        public void setTvLeftTopContent(CharSequence tvLeftContent) {
            mTvLeftTopContent = tvLeftContent;
            mTvLeftTop.setText(tvLeftContent);
        }

        public void setTvLeftCenterContent(CharSequence tvLeftCenterContent) {
            mTvLeftCenterContent = tvLeftCenterContent;
            mTvLeftCenter.setText(tvLeftCenterContent);
        }

        public void setTvLeftBottomContent(CharSequence tvLeftBottomContent) {
            mTvLeftBottomContent = tvLeftBottomContent;
            mTvLeftBottom.setText(tvLeftBottomContent);
        }

        public void setTvRightContent(CharSequence tvRightContent) {
            mTvRightContent = tvRightContent;
            mTvRight.setText(tvRightContent);
        }

        /**
         * Unlike init(), these three image setters apply the id without checking for
         * IMAGE_DEFAULT.
         */
        public void setLeftStatus(int leftStatusImage) {
            mLeftStatusImage = leftStatusImage;
            mIvLeftStatus.setImageResource(leftStatusImage);
        }

        public void setLeftImage(int leftImage) {
            mLeftImage = leftImage;
            mIvLeft.setImageResource(mLeftImage);
        }

        public void setRightImage(int rightImage) {
            mRightImage = rightImage;
            mIvRight.setImageResource(mRightImage);
        }

        /**
         * The color setters store the value even when it is the sentinel, but apply only other
         * colors. Passing -1 leaves the color currently shown unchanged.
         */
        public void setTvLeftColor(int tvLeftColor) {
            mTvLeftTopColor = tvLeftColor;
            if (TEXT_DEFAULT_COLOR != tvLeftColor) {
                mTvLeftTop.setTextColor(tvLeftColor);
            }
        }

        public void setTvLeftCenterColor(int tvLeftCenterColor) {
            mTvLeftCenterColor = tvLeftCenterColor;
            if (TEXT_DEFAULT_COLOR != tvLeftCenterColor) {
                mTvLeftCenter.setTextColor(tvLeftCenterColor);
            }
        }

        public void setTvLeftBottomColor(int tvLeftBottomColor) {
            mTvLeftBottomColor = tvLeftBottomColor;
            if (TEXT_DEFAULT_COLOR != tvLeftBottomColor) {
                mTvLeftBottom.setTextColor(tvLeftBottomColor);
            }
        }

        public void setTvRightColor(int tvRightColor) {
            mTvRightColor = tvRightColor;
            if (TEXT_DEFAULT_COLOR != mTvRightColor) {
                mTvRight.setTextColor(mTvRightColor);
            }
        }

        /**
         * The drawable is shown only if setShowTvDrawableLeft has already set VISIBLE. Otherwise
         * it is stored, and that method applies it later. Both methods check both fields, so the
         * two calls can be made in either order.
         */
        public void setTvDrawableLeft(int TvDrawableLeft) {
            mTvDrawableLeft = TvDrawableLeft;
            if (mShowTvDrawableLeft == VIEW_DEFAULT_VISIBLE && mTvDrawableLeft != IMAGE_DEFAULT) {
                mTvLeftTop.setCompoundDrawablesWithIntrinsicBounds(mTvDrawableLeft, 0, 0, 0);
            }
        }

        public void setTvDrawableRight(int TvDrawableRight) {
            mTvDrawableRight = TvDrawableRight;
            if (mShowTvDrawableRight == VIEW_DEFAULT_VISIBLE && mTvDrawableRight != IMAGE_DEFAULT) {
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mTvDrawableRight, 0);
            }
        }

        /**
         * The visibility setters pass the value to the child unchecked. Callers should pass
         * View.VISIBLE, View.INVISIBLE or View.GONE.
         */
        public void setLeftStatusVisibility(int leftStatusVisibility) {
            mShowLeftStatus = leftStatusVisibility;
            mIvLeftStatus.setVisibility(leftStatusVisibility);
        }

        public void setLeftIconVisibility(int leftIconVisibility) {
            mShowLeftIcon = leftIconVisibility;
            mIvLeft.setVisibility(leftIconVisibility);
        }

        public void setRightIconVisibility(int rightIconVisibility) {
            mShowRightIcon = rightIconVisibility;
            mIvRight.setVisibility(rightIconVisibility);
        }

        public void setLeftTopTvVisibility(int leftTopTvVisibility) {
            mShowLeftTopTv = leftTopTvVisibility;
            mTvLeftTop.setVisibility(leftTopTvVisibility);
        }

        public void setLeftCenterTvVisibility(int leftCenterTvVisibility) {
            mShowLeftCenterTv = leftCenterTvVisibility;
            mTvLeftCenter.setVisibility(leftCenterTvVisibility);
        }

        public void setLeftBottomTvVisibility(int leftBottomTvVisibility) {
            mShowLeftBottomTv = leftBottomTvVisibility;
            mTvLeftBottom.setVisibility(leftBottomTvVisibility);
        }

        public void setRightTvVisibility(int rightTvVisibility) {
            mShowRightTv = rightTvVisibility;
            mTvRight.setVisibility(rightTvVisibility);
        }

        /**
         * Only a change to VISIBLE has any effect on screen. Setting INVISIBLE or GONE stores the
         * flag, but a drawable that is already shown stays on the text.
         */
        public void setShowTvDrawableLeft(int showTvDrawableLeft) {
            mShowTvDrawableLeft = showTvDrawableLeft;
            if (mShowTvDrawableLeft == View.VISIBLE && mTvDrawableLeft != IMAGE_DEFAULT) {
                mTvLeftTop.setCompoundDrawablesWithIntrinsicBounds(mTvDrawableLeft, 0, 0, 0);
            }
        }

        public void setShowTvDrawableRight(int showTvDrawableRight) {
            mShowTvDrawableRight = showTvDrawableRight;
            if (mShowTvDrawableRight == View.VISIBLE && mTvDrawableRight != IMAGE_DEFAULT) {
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mTvDrawableRight, 0);
            }
        }

        /**
         * Takes pixels, like the XML attribute, and converts them through px2sp. Passing -1 is
         * stored but leaves the current size unchanged.
         */
        public void setTvLeftTopSize(float ItemViewTvLeftSize) {
            mTvLeftTopSize = ItemViewTvLeftSize;
            if (TEXT_DEFAULT_SIZE != mTvLeftTopSize) {
                mTvLeftTop.setTextSize(ScreenUtil.px2sp((int) mTvLeftTopSize));
            }
        }

        public void setTvLeftCenterSize(float tvLeftCenterSize) {
            mTvLeftCenterSize = tvLeftCenterSize;
            if (TEXT_DEFAULT_SIZE != mTvLeftCenterSize) {
                mTvLeftCenter.setTextSize(ScreenUtil.px2sp((int) mTvLeftCenterSize));
            }
        }

        public void setTvLeftBottomSize(float tvLeftBottomSize) {
            mTvLeftBottomSize = tvLeftBottomSize;
            if (TEXT_DEFAULT_SIZE != mTvLeftBottomSize) {
                mTvLeftBottom.setTextSize(ScreenUtil.px2sp((int) mTvLeftBottomSize));
            }
        }

        public void setTvRightSize(float tvRightSize) {
            mTvRightSize = tvRightSize;
            if (TEXT_DEFAULT_SIZE != mTvRightSize) {
                mTvRight.setTextSize(ScreenUtil.px2sp((int) mTvRightSize));
            }
        }

        /**
         * The getters return the live child views. Changes made directly on those views are not
         * recorded in the settings fields.
         */
        public View getLineTop() {
            return mLineTop;
        }

        public View getLineBottom() {
            return mLineBottom;
        }

        public RelativeLayout getRlContent() {
            return mRlContent;
        }

        public TextView getTvLeftTop() {
            return mTvLeftTop;
        }

        public TextView getTvLeftCenter() {
            return mTvLeftCenter;
        }

        public TextView getTvLeftBottom() {
            return mTvLeftBottom;
        }

        public TextView getTvRight() {
            return mTvRight;
        }

        public ImageView getIvRight() {
            return mIvRight;
        }

        public ImageView getIvLeftStatus() {
            return mIvLeftStatus;
        }

        public ImageView getIvLeft() {
            return mIvLeft;
        }
    }

    /**
     * This is the inflation path from XML. It delegates with defStyleAttr 0.
     */
    public UIItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read into the fields before init(), because init() applies the fields
     * only once.
     */
    public UIItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // defStyleAttr goes only to super. The attributes here are resolved from attrs and the
        // theme, with no default style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIItemView);
        mTvLeftTopContent = typedArray.getString(R.styleable.UIItemView_textLeftTopContent);
        mTvLeftCenterContent = typedArray.getString(R.styleable.UIItemView_textLeftCenterContent);
        mTvLeftBottomContent = typedArray.getString(R.styleable.UIItemView_textLeftBottomContent);
        mTvRightContent = typedArray.getString(R.styleable.UIItemView_textRightContent);
        // Colors default to the sentinel, so an unset color leaves the layout's text color in
        // place.
        mTvLeftTopColor = typedArray.getColor(R.styleable.UIItemView_textLeftTopColor, TEXT_DEFAULT_COLOR);
        mTvLeftCenterColor = typedArray.getColor(R.styleable.UIItemView_textLeftCenterColor, TEXT_DEFAULT_COLOR);
        mTvLeftBottomColor = typedArray.getColor(R.styleable.UIItemView_textLeftBottomColor, TEXT_DEFAULT_COLOR);
        mTvRightColor = typedArray.getColor(R.styleable.UIItemView_textRightColor, TEXT_DEFAULT_COLOR);
        // getDimension converts the attribute (for example, dp or sp) to pixels, which is the unit
        // init() expects.
        mTvLeftTopSize = typedArray.getDimension(R.styleable.UIItemView_textLeftTopSize, TEXT_DEFAULT_SIZE);
        mTvLeftCenterSize = typedArray.getDimension(R.styleable.UIItemView_textLeftCenterSize, TEXT_DEFAULT_SIZE);
        mTvLeftBottomSize = typedArray.getDimension(R.styleable.UIItemView_textLeftBottomSize, TEXT_DEFAULT_SIZE);
        mTvRightSize = typedArray.getDimension(R.styleable.UIItemView_textRightSize, TEXT_DEFAULT_SIZE);
        mTopLineMargin = typedArray.getDimension(R.styleable.UIItemView_topLineMargin, LINE_MARGIN_DEFAULT_SIZE);
        mBottomLineMargin = typedArray.getDimension(R.styleable.UIItemView_bottomLineMargin, LINE_MARGIN_DEFAULT_SIZE);
        // getResourceId returns IMAGE_DEFAULT when the attribute is missing, and init() skips that
        // image.
        mTvDrawableLeft = typedArray.getResourceId(R.styleable.UIItemView_textDrawableLeft, IMAGE_DEFAULT);
        mTvDrawableRight = typedArray.getResourceId(R.styleable.UIItemView_textDrawableRight, IMAGE_DEFAULT);
        mLeftStatusImage = typedArray.getResourceId(R.styleable.UIItemView_leftStatusImage, IMAGE_DEFAULT);
        mLeftImage = typedArray.getResourceId(R.styleable.UIItemView_leftImageView, IMAGE_DEFAULT);
        mRightImage = typedArray.getResourceId(R.styleable.UIItemView_rightImageView, IMAGE_DEFAULT);
        // getInteger reads raw visibility values, so the enum values of these attributes must
        // match View.VISIBLE (0), INVISIBLE (4) and GONE (8).
        mShowLeftStatus = typedArray.getInteger(R.styleable.UIItemView_leftStatusImageVisibility, VIEW_DEFAULT_GONE);
        mShowLeftIcon = typedArray.getInteger(R.styleable.UIItemView_leftImageViewVisibility, VIEW_DEFAULT_GONE);
        mShowRightIcon = typedArray.getInteger(R.styleable.UIItemView_rightImageViewVisibility, VIEW_DEFAULT_VISIBLE);
        mShowLeftTopTv = typedArray.getInteger(R.styleable.UIItemView_leftTopTextVisibility, VIEW_DEFAULT_VISIBLE);
        mShowLeftCenterTv = typedArray.getInteger(R.styleable.UIItemView_leftCenterTextVisibility, VIEW_DEFAULT_GONE);
        mShowLeftBottomTv = typedArray.getInteger(R.styleable.UIItemView_leftBottomTextVisibility, VIEW_DEFAULT_GONE);
        mShowRightTv = typedArray.getInteger(R.styleable.UIItemView_rightTextVisibility, VIEW_DEFAULT_VISIBLE);
        // The left-drawable flag is read from tvDrawableLeftVisibility, and the right flag on the
        // next line from tvDrawableRightVisibility.
        mShowTvDrawableLeft = typedArray.getInteger(R.styleable.UIItemView_tvDrawableLeftVisibility, VIEW_DEFAULT_GONE);
        mShowTvDrawableRight = typedArray.getInteger(R.styleable.UIItemView_tvDrawableRightVisibility, VIEW_DEFAULT_GONE);
        // By default, only the bottom divider line is shown.
        mShowLineTop = typedArray.getInteger(R.styleable.UIItemView_topLineVisibility, VIEW_DEFAULT_GONE);
        mShowLineBottom = typedArray.getInteger(R.styleable.UIItemView_bottomLineVisibility, VIEW_DEFAULT_VISIBLE);
        // The TypedArray is recycled after the last read and must not be used afterwards. init()
        // then applies the collected fields.
        typedArray.recycle();
        init();
    }
}
