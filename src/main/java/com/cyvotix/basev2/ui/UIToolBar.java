/*
 * Builds a fixed-height title bar from an inflated layout with left, center and right text, left
 * and right images and a divider line, configured either from XML attributes or through
 * ToolBarBuilder. Both paths fill the same m-prefixed fields first and then call init(), which
 * inflates the layout, looks up the child views and pushes the field values onto them, skipping
 * values still at the -1 sentinel. Afterwards the public setters change a field and its view
 * together. ItemViewController hands out or swaps the child view references. onClick forwards taps
 * on the side texts and images to the UIToolBar.OnClickListener given to setOnClickListener.
 */
package com.cyvotix.basev2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.ScreenUtil;

public class UIToolBar extends RelativeLayout implements View.OnClickListener{

    /**
     * Bar height in dp; init() multiplies it by the screen density to get pixels.
     */
    private static final int DEFAULT_HEIGHT = 50;
    /**
     * -1 marks "no image given": init() calls setImageResource only when the resource id differs
     * from this, and it is also the default passed to getResourceId.
     */
    private static final int IMAGE_DEFAULT_LEFT = -1;
    private static final int IMAGE_DEFAULT_RIGHT = -1;
    private static final int IMAGE_DEFAULT_VISIBILITY = View.GONE;
    /**
     * -1 marks "no color given", so init() keeps the layout's own text and divider color. As an
     * ARGB int, -1 is 0xFFFFFFFF (opaque white), so that color is treated the same way.
     */
    private static final int TITLE_DEFAULT_COLOR = -1;
    /**
     * -1 marks "no size given"; it is compared against the float size fields after widening.
     */
    private static final int TITLE_DEFAULT_SIZE = -1;

    /**
     * Callback with empty default bodies, so a subclass overrides only the taps it needs, and
     * onClick picks the method from the tapped view's id. It is not a View.OnClickListener and has
     * no method for the center title.
     */
    public abstract static class OnClickListener {
        public void onLeftTextClick(View v) {
        }

        public void onRightTextClick(View v) {
        }

        public void onLeftImageClick(View v) {
        }

        public void onRightImageClick(View v) {
        }
    }

    //builder 模式生成 UIToolBar
    public static class ToolBarBuilder{
        private Context mContext;
        /**
         * No builder constructor sets these, so they stay 0 unless a setter runs, and 0 is not the
         * -1 sentinel that init() checks for.
         */
        private int  leftImage,rightImage;
        private int  leftImageVisibility,rightImageVisibility,lineVisibility;
        private int  lineColor,leftTitleColor,centerTitleColor,rightTitleColor;
        /**
         * Sizes in pixels that init() passes through ScreenUtil.px2sp; -1 keeps the layout's size.
         */
        private int  leftTitleTextSize,centerTitleTextSize,rightTitleTextSize;
        private String titleLeft,titleCenter,titleRight;

        /**
         * Starts with the divider shown in gray, both images gone and all three titles black; none
         * of these colors is -1, so init() always applies them.
         */
        public ToolBarBuilder(){
            leftImageVisibility = View.GONE;
            rightImageVisibility = View.GONE;
            lineVisibility = View.VISIBLE;
            lineColor = Color.GRAY;
            leftTitleColor = Color.BLACK;
            centerTitleColor = Color.BLACK;
            rightTitleColor = Color.BLACK;
            leftTitleTextSize = TITLE_DEFAULT_SIZE;
            centerTitleTextSize = TITLE_DEFAULT_SIZE;
            rightTitleTextSize = TITLE_DEFAULT_SIZE;

        }

        /**
         * Must be called before build(), which throws NullPointerException("init") when no context
         * was given.
         */
        public ToolBarBuilder init(Context context){
            mContext = context;
            return this;
        }
        public ToolBarBuilder setCenterTitleColor(int centerTitleColor) {
            this.centerTitleColor = centerTitleColor;
            return this;
        }

        public ToolBarBuilder setCenterTitleTextSize(int centerTitleTextSize) {
            this.centerTitleTextSize = centerTitleTextSize;
            return this;
        }

        public ToolBarBuilder setDivideColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public ToolBarBuilder setDivideVisibility(int lineVisibility) {
            this.lineVisibility = lineVisibility;
            return this;
        }

        public ToolBarBuilder setLeftImage(int leftImage) {
            this.leftImage = leftImage;
            return this;
        }

        public ToolBarBuilder setLeftImageVisibility(int leftImageVisibility) {
            this.leftImageVisibility = leftImageVisibility;
            return this;
        }

        public ToolBarBuilder setLeftTitleColor(int leftTitleColor) {
            this.leftTitleColor = leftTitleColor;
            return this;
        }

        public ToolBarBuilder setLeftTitleTextSize(int leftTitleTextSize) {
            this.leftTitleTextSize = leftTitleTextSize;
            return this;
        }

        public ToolBarBuilder setRightImage(int rightImage) {
            this.rightImage = rightImage;
            return this;
        }

        public ToolBarBuilder setRightImageVisibility(int rightImageVisibility) {
            this.rightImageVisibility = rightImageVisibility;
            return this;
        }

        public ToolBarBuilder setRightTitleColor(int rightTitleColor) {
            this.rightTitleColor = rightTitleColor;
            return this;
        }

        public ToolBarBuilder setRightTitleTextSize(int rightTitleTextSize) {
            this.rightTitleTextSize = rightTitleTextSize;
            return this;
        }

        public ToolBarBuilder setTitleCenter(String titleCenter) {
            this.titleCenter = titleCenter;
            return this;
        }

        public ToolBarBuilder setTitleLeft(String titleLeft) {
            this.titleLeft = titleLeft;
            return this;
        }

        public ToolBarBuilder setTitleRight(String titleRight) {
            this.titleRight = titleRight;
            return this;
        }

        /**
         * Uses the private constructor, which only stores the context, then copies the builder's
         * values with setBuilder and only then calls init(), because init() reads those fields to
         * configure the freshly inflated views. Each call returns a new toolbar, so one builder
         * can produce several with equal settings.
         */
        public UIToolBar build(){
            if (mContext == null){
                throw new NullPointerException("init");
            }

            UIToolBar result = new UIToolBar(mContext);
            result.setBuilder(this);
            result.init();
            return result;
        }
    }



    /**
     * Needed by init() for inflation and by getDensity(); both constructors set it before init()
     * runs.
     */
    private Context mContext;
    /**
     * Created in init(), so it is null until then.
     */
    private ItemViewController mController;
    /**
     * Null until setOnClickListener is called, and onClick ignores taps while it is null.
     */
    private OnClickListener mClickListener;
    private TextView mTvCenter,mTvLeft,mTvRight;
    private ImageView mIvLeft,mIvRight;
    private View mLine;

    /**
     * Each constructor path overwrites all of these before init() reads them; the public setters
     * later update them together with the view.
     */
    private int  mLeftImage = IMAGE_DEFAULT_LEFT;
    private int  mRightImage = IMAGE_DEFAULT_RIGHT;
    private int   mLeftImageVisibility = IMAGE_DEFAULT_VISIBILITY;
    private int   mRightImageVisibility = IMAGE_DEFAULT_VISIBILITY;
    private int   mLineVisibility = View.VISIBLE;
    private int  mLineColor = TITLE_DEFAULT_COLOR;
    private int  mLeftTitleColor = TITLE_DEFAULT_COLOR;
    private int  mCenterTitleColor = TITLE_DEFAULT_COLOR;
    private int  mRightTitleColor = TITLE_DEFAULT_COLOR;
    private float   mLeftTextSize = TITLE_DEFAULT_SIZE;
    private float   mCenterTextSize = TITLE_DEFAULT_SIZE;
    private float   mRightTextSize = TITLE_DEFAULT_SIZE;

    private String mTitleLeft,mTitleCenter,mTitleRight;



    //父类布局需要设置RelativieLayout
    public UIToolBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;

        //新建一个集合，用来获取配置信息
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UIToolBar);
        // When an attribute is absent, each read falls back to its sentinel or View constant:
        // colors, sizes and images to -1, the divider to VISIBLE and both images to GONE.
        mTitleCenter = typedArray.getString(R.styleable.UIToolBar_centerTitle);
        mTitleLeft = typedArray.getString(R.styleable.UIToolBar_leftTitle);
        mTitleRight = typedArray.getString(R.styleable.UIToolBar_rightTitle);
        mLineColor = typedArray.getColor(R.styleable.UIToolBar_divierColor, -1);
        mCenterTitleColor = typedArray.getColor(R.styleable.UIToolBar_centerTextColor, -1);
        mLeftTitleColor = typedArray.getColor(R.styleable.UIToolBar_leftTextColor, -1);
        mRightTitleColor = typedArray.getColor(R.styleable.UIToolBar_rightTextColor,-1);
        // getDimension returns pixels already converted from the XML unit, e.g. 18sp with a scaled
        // density of 2.0 yields 36.0f.
        mCenterTextSize = typedArray.getDimension(R.styleable.UIToolBar_centerTextSize,-1);
        mLeftTextSize = typedArray.getDimension(R.styleable.UIToolBar_leftTextSize,-1);
        mRightTextSize = typedArray.getDimension(R.styleable.UIToolBar_rightTextSize,-1);
        mLeftImage = typedArray.getResourceId(R.styleable.UIToolBar_leftImage,-1);
        mRightImage = typedArray.getResourceId(R.styleable.UIToolBar_rightImage,-1);
        // Visibilities are read as raw integers and passed unchanged to setVisibility in init(),
        // so XML values should be View.VISIBLE, INVISIBLE or GONE (0, 4 or 8).
        mLineVisibility = typedArray.getInteger(R.styleable.UIToolBar_divierVisibility, View.VISIBLE);
        mLeftImageVisibility = typedArray.getInteger(R.styleable.UIToolBar_leftImageVisibility, View.GONE);
        mRightImageVisibility = typedArray.getInteger(R.styleable.UIToolBar_rightImageVisibility,View.GONE);

        //释放集合
        typedArray.recycle();

        //初始化UIToolBar
        init();
    }

    /**
     * mContext must be set before calling this, because getDensity throws without it.
     */
    private void init() {
        //加载布局
        LayoutInflater.from(mContext).inflate(R.layout.ui_toolbar_layout,this);

        //设置布局大小
        int dpHeight = (int) (DEFAULT_HEIGHT * getDensity() + 0.5);
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.625 gives 131.25 +
        // 0.5 = 131.75, so 131 px. Width fills the parent.
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpHeight);
        setLayoutParams(params);

        // The views looked up below exist only after the inflate call, so these lookups must stay
        // after it.
        mController = new ItemViewController();
        mTvCenter = (TextView) findViewById(R.id.tool_bar_title);
        mTvLeft = (TextView)findViewById(R.id.tool_bar_tv_left);
        mTvRight = (TextView)findViewById(R.id.tool_bar_tv_right);
        mIvLeft = (ImageView)findViewById(R.id.tool_bar_iv_left);
        mIvRight = (ImageView)findViewById(R.id.tool_bar_iv_right);
        mLine = findViewById(R.id.tool_bar_view_divide);

        // The toolbar handles every tap itself and routes it in onClick; the center title is
        // registered too, but onClick has no branch for its id.
        mTvLeft.setOnClickListener(this);
        mTvCenter.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);

        //设置属性值
        //设置文字内容
        mTvCenter.setText(mTitleCenter);
        // Null titles, from an absent attribute or an unset builder field, go straight to setText
        // and leave the view empty.
        mTvLeft.setText(mTitleLeft);
        mTvRight.setText(mTitleRight);
        //属性风格设置
        if(TITLE_DEFAULT_COLOR!=mCenterTitleColor)
        mTvCenter.setTextColor(mCenterTitleColor);
        if (TITLE_DEFAULT_COLOR!=mLeftTitleColor)
        mTvLeft.setTextColor(mLeftTitleColor);
        if (TITLE_DEFAULT_COLOR!= mRightTitleColor)
        mTvRight.setTextColor(mRightTitleColor);
        // Sizes are truncated to whole pixels before ScreenUtil.px2sp, e.g. 36.6f becomes 36;
        // TextView.setTextSize(float) reads its argument as sp.
        if (TITLE_DEFAULT_SIZE != mCenterTextSize)
           mTvCenter.setTextSize(ScreenUtil.px2sp((int) mCenterTextSize));
        if (TITLE_DEFAULT_SIZE != mLeftTextSize)
          mTvLeft.setTextSize(ScreenUtil.px2sp((int) mLeftTextSize));
        if (TITLE_DEFAULT_SIZE != mRightTextSize)
           mTvRight.setTextSize(ScreenUtil.px2sp((int) mRightTextSize));
        // An image id of 0, as left by a builder with no image set, is not -1 and still reaches
        // setImageResource.
        if (IMAGE_DEFAULT_LEFT != mLeftImage)
           mIvLeft.setImageResource(mLeftImage);
        if (IMAGE_DEFAULT_RIGHT != mRightImage)
           mIvRight.setImageResource(mRightImage);
        if (TITLE_DEFAULT_COLOR != mLineColor)
           mLine.setBackgroundColor(mLineColor);
        // Visibilities have no sentinel and are always applied, so the constructor defaults take
        // effect.
        mLine.setVisibility(mLineVisibility);
        mIvLeft.setVisibility(mLeftImageVisibility);
        mIvRight.setVisibility(mRightImageVisibility);

    }

    /**
     * Copies every builder value into the fields init() reads. Int sizes widen to float, so a
     * builder size of -1 still equals the sentinel. Must run before init(), which is the order
     * build() uses.
     */
    private void setBuilder(ToolBarBuilder builder) {
        mLineVisibility = builder.lineVisibility;
        mLineColor = builder.lineColor;
        mLeftImageVisibility = builder.leftImageVisibility;
        mLeftImage = builder.leftImage;
        mLeftTextSize = builder.leftTitleTextSize;
        mLeftTitleColor = builder.leftTitleColor;
        mTitleLeft = builder.titleLeft;
        mRightImage = builder.rightImage;
        mRightImageVisibility = builder.rightImageVisibility;
        mRightTextSize = builder.rightTitleTextSize;
        mRightTitleColor = builder.rightTitleColor;
        mTitleRight = builder.titleRight;
        mCenterTextSize = builder.centerTitleTextSize;
        mCenterTitleColor = builder.centerTitleColor;
        mTitleCenter = builder.titleCenter;
    }


    /**
     * Reachable only from ToolBarBuilder.build(); it stores the context and leaves inflation to
     * init(), which build() calls after setBuilder.
     */
    private UIToolBar(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Throws NullPointerException("empty") when no context is stored; otherwise returns the
     * display density, e.g. 3.0 on a screen with three pixels per dp.
     */
    public float getDensity() {
        if (mContext == null) {
            throw new NullPointerException("empty");
        }
        return mContext.getResources().getDisplayMetrics().density;
    }
    /**
     * Both construction paths run init() before the toolbar reaches a caller, so callers get a
     * controller.
     */
    public ItemViewController getItemViewController() {
        return mController;
    }

    /**
     * Inner, non-static class, so each instance reads and writes the child view fields of its own
     * toolbar. A setter replaces only the reference: the new view is not added to the layout, gets
     * no click listener from init(), and becomes the target of later UIToolBar setters.
     */
    public class ItemViewController {
        public TextView getTvLeft()
        {return mTvLeft;}
        public TextView getTvCenter() {return mTvCenter;}
        public TextView getTvRight() {
            return mTvRight;
        }
        public ImageView getIvLeft() {  return mIvLeft;}
        public ImageView getIvRight() {
            return mIvRight;
        }
        public View getLine() {
            return mLine;
        }
        public void setTvLeft(TextView tv) {mTvLeft = tv;}
        public void setTvCenter(TextView tv) {mTvCenter = tv;}
        public void setTvRight(TextView tv) {mTvRight = tv;}
        public void setIvLeft(ImageView iv) {  mIvLeft = iv;}
        public void setIvRight(ImageView iv) {
            mIvRight = iv;
        }
        public void setLine(View line) {
            mLine = line;
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatch is by view id, so a view swapped in through ItemViewController reaches a
        // callback only if it carries one of these ids and has this toolbar as its listener.
        int id = v.getId();
        // With no listener set, every tap is dropped; the center title's id matches no branch and
        // is dropped as well.
        if (null != mClickListener){
        if (id == R.id.tool_bar_tv_left){
            mClickListener.onLeftTextClick(v);
        } else if (id == R.id.tool_bar_tv_right){
            mClickListener.onRightTextClick(v);
        } else if (id == R.id.tool_bar_iv_left) {
            mClickListener.onLeftImageClick(v);
        } else if (id == R.id.tool_bar_iv_right){
            mClickListener.onRightImageClick(v);
        }


    }

  }

    /**
     * Unlike init(), the public setters have no -1 check and update the field and the view at
     * once. This one truncates the pixel size to int before ScreenUtil.px2sp, e.g. 40.7f becomes
     * 40.
     */
    public void setCenterTextSize(float mCenterTextSize) {
        this.mCenterTextSize = mCenterTextSize;
        this.mTvCenter.setTextSize(ScreenUtil.px2sp((int) mCenterTextSize));
    }

    public void setCenterTitleColor(int mCenterTitleColor) {
        this.mCenterTitleColor = mCenterTitleColor;
        this.mTvCenter.setTextColor(mCenterTitleColor);
    }

    /**
     * The color is applied directly, so -1 here paints the divider opaque white rather than
     * meaning unset.
     */
    public void setDivierColor(int mLineColor) {
        this.mLineColor = mLineColor;
         this.mLine.setBackgroundColor(mLineColor);
    }

    public void setDivierVisibility(int mLineVisibility) {
        this.mLineVisibility = mLineVisibility;
        this.mLine.setVisibility(mLineVisibility);
    }

    /**
     * Sets the resource even while the image is hidden; setLeftImageVisibility is needed to show
     * it, because both constructors default it to GONE.
     */
    public void setLeftImage(int mLeftImage) {
        this.mLeftImage = mLeftImage;
        this.mIvLeft.setImageResource(mLeftImage);
    }

    public void setLeftImageVisibility(int mLeftImageVisibility) {
        this.mLeftImageVisibility = mLeftImageVisibility;
        this.mIvLeft.setVisibility(mLeftImageVisibility);
    }

    public void setLeftTextSize(float mLeftTextSize) {
        this.mLeftTextSize = mLeftTextSize;
        this.mTvLeft.setTextSize(ScreenUtil.px2sp((int) mLeftTextSize));
    }

    public void setLeftTitleColor(int mLeftTitleColor) {
        this.mLeftTitleColor = mLeftTitleColor;
        this.mTvLeft.setTextColor(mLeftTitleColor);
    }
    /**
     * Overloads rather than overrides View.setOnClickListener, because the parameter is
     * UIToolBar.OnClickListener; the listener on the toolbar view itself stays untouched.
     */
    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
    public void setRightImage(int mRightImage) {
        this.mRightImage = mRightImage;
        this.mIvRight.setImageResource(mRightImage);
    }

    public void setRightImageVisibility(int mRightImageVisibility) {
        this.mRightImageVisibility = mRightImageVisibility;
        this.mIvRight.setVisibility(mRightImageVisibility);
    }

    /**
     * Uses the same int truncation and ScreenUtil.px2sp step as setCenterTextSize.
     */
    public void setRightTextSize(float mRightTextSize) {
        this.mRightTextSize = mRightTextSize;
        this.mTvRight.setTextSize(ScreenUtil.px2sp((int) mRightTextSize));
    }

    public void setRightTitleColor(int mRightTitleColor) {
        this.mRightTitleColor = mRightTitleColor;
        this.mTvRight.setTextColor(mRightTitleColor);
    }

    /**
     * Writes to whichever TextView the field holds, which may be one swapped in through
     * ItemViewController.
     */
    public void setTitleCenter(String mTitleCenter) {
        this.mTitleCenter = mTitleCenter;
        this.mTvCenter.setText(mTitleCenter);
    }

    public void setTitleLeft(String mTitleLeft) {
        this.mTitleLeft = mTitleLeft;
        this.mTvLeft.setText(mTitleLeft);
    }



    public void setTitleRight(String mTitleRight) {
        this.mTitleRight = mTitleRight;
        this.mTvRight.setText(mTitleRight);
    }
}
