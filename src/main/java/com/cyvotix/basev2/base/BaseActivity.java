/*
 * Builds a screen from a shared frame layout that holds a title bar, places the subclass's content
 * inside it, and creates the typed view model by reflection. onCreate sets mActivity and then
 * calls intView. intView inflates the frame and the content, connects the title bar's four click
 * callbacks to overridable hooks on this activity, and instantiates T from the class's generic
 * argument. onCreate then colors the status bar from theme attributes and finally calls init
 * followed by initData. The title-bar setters all act on the toolBar field, which stays null when
 * no tool_bar view is found.
 */
package com.cyvotix.basev2.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.ui.UIToolBar;
import com.cyvotix.basev2.utils.ClassUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;

/**
 * BaseActivity的实现
 */
public abstract class BaseActivity<T extends BaseViewModel> extends AppCompatActivity implements IContainer {

    /**
     * Assigned in onCreate before intView runs, because the toolbar click callbacks reach the
     * hooks through this field; getBaseActivity returns it.
     */
    protected BaseActivity mActivity;

    /**
     * Created in intView from the class's generic type argument; stays null when ClassUtils
     * returns no type.
     */
    protected T mModel;

    /**
     * 标题栏
     */
    protected UIToolBar toolBar;

    /**
     * 初始化布局，内容为父容器中的内容
     */
    private void intView() {

        //初始化父容器
        ViewGroup baseLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.base_layout, null);
        //根据子类提供的layout id获取子容器view
        if (getLayoutId() > 0) {
            // A layout id above zero takes precedence over getView. The layout is inflated with a
            // null parent, so its root's own layout params are dropped and replaced by the
            // MATCH_PARENT params passed to addView.
            View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
            //添加子容器view到父容器中
            baseLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Reached while getLayoutId keeps its default of -1, so such subclasses must override
            // getView to return a non-null view.
            baseLayout.addView(getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        //设置父容器为当前activity的内容布局
        setContentView(baseLayout);
        //初始化标题栏
        try {
            // Any exception in this block is swallowed, for example when the frame has no tool_bar
            // view, so the screen still builds; toolBar can then remain null, which is why the
            // setters check it.
            toolBar = (UIToolBar) findViewById(R.id.tool_bar);
            // Caps the center title width at 12 ems.
            toolBar.getItemViewController().getTvCenter().setMaxEms(12);
            toolBar.setOnClickListener(new UIToolBar.OnClickListener() {
                @Override
                public void onLeftImageClick(View v) {
                    // Calls through mActivity, which is set before intView, so a subclass override
                    // of the hook receives the click.
                    mActivity.onLeftImageClick(v);
                }

                @Override
                public void onLeftTextClick(View v) {
                    mActivity.onLeftTextClick(v);
                }

                @Override
                public void onRightImageClick(View v) {
                    mActivity.onRightImageClick(v);
                }

                @Override
                public void onRightTextClick(View v) {
                    mActivity.onRightTextClick(v);
                }
            });
        } catch (Exception e) {
        }
        //创建ViewModel
        Class type = ClassUtils.getActualTypeArgument(getClass());
        // When no generic type is found, mModel stays null instead of failing.
        if (type!=null){
            try {
                // Class.newInstance needs an accessible no-argument constructor; reflection
                // failures are rethrown unchecked with the type in the message, which aborts
                // onCreate.
                mModel= (T) type.newInstance();
            } catch (InstantiationException kr) {
                throw new RuntimeException("Cannot create an instance of " + type, kr);
            } catch (IllegalAccessException ile) {
                throw new RuntimeException("Cannot create an instance of " + type, ile);
            }
        }
    }

    public void finishThis() {
        finish();
    }

    /**
     * 隐藏标题栏
     */
    @Override
    public void hideTitleBar() {
        if (toolBar != null)
            toolBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The framework requires super.onCreate first. After it, mActivity must be set before
        // intView because the toolbar callbacks use it.
        super.onCreate(savedInstanceState);

        mActivity = this;
        intView();

        // The color comes from the status_bar_color attribute of the current theme.
        int statusBarColor = StyleAttributesUtils.getAttrData(mActivity, R.attr.status_bar_color);
        StatusBarUtil.setColor(mActivity, statusBarColor);
        // A mode value of 0 selects setLightMode; any other value selects setDarkMode.
        int statusBarMode = StyleAttributesUtils.getAttrData(mActivity, R.attr.status_bar_mode);
        //设置状态栏的样式
        if (statusBarMode == 0) {
            //设置状态栏的暗色
            StatusBarUtil.setLightMode(mActivity);
        } else {
            //设置状态栏为亮色
            StatusBarUtil.setDarkMode(mActivity);
        }

        //初始化子容器view
        init();

        //加载数据
        initData();
    }

    /**
     * Empty hook required by IContainer; this class's onCreate does not call it.
     */
    @Override
    public void onPreCreated(@Nullable Bundle savedInstanceState){}

    /**
     * 设置标题栏的可视性
     */
    @Override
    public void setTitleBarVisibility(int visibility) {
        if (toolBar != null)
            toolBar.setVisibility(visibility);
    }

    /**
     * 设置toolbar的中间文字内容(字符串)
     */
    @Override
    public void setTitleCenterText(String content) {
        // A null or empty string clears the center title to "".
        if (toolBar != null && !TextUtils.isEmpty(content)) {
            toolBar.setTitleCenter(content);
        } else {
            toolBar.setTitleCenter("");
        }
    }

    /**
     * 设置标题栏中间文字颜色
     */
    @Override
    public void setTitleCenterTextColor(int colorId) {
        if (toolBar != null)
            toolBar.setCenterTitleColor(colorId);
    }

    /**
     * 设置标题栏底部分隔线颜色
     */
    @Override
    public void setTitleDivideColor(int color) {
        if (toolBar != null)
            toolBar.setDivierColor(color);
    }

    /**
     * 设置toolbar的底部视线可视性 {@link UIToolBar#GONE} etc.
     */
    @Override
    public void setTitleDivideVisibility(int visibility) {
        if (toolBar != null)
            toolBar.setDivierVisibility(visibility);
    }

    /**
     * 设置toolbar的左边图标
     */
    @Override
    public void setTitleLeftImage(int drawableId) {
        if (toolBar != null)
            toolBar.setLeftImage(drawableId);
    }

    /**
     * 设置toolbar的左边图片视图的可视性 {@link UIToolBar#GONE} etc.
     */
    @Override
    public void setTitleLeftImageVisibility(int visibility) {
        if (toolBar != null)
            toolBar.setLeftImageVisibility(visibility);
    }

    /**
     * 设置toolbar的左边文字内容(字符串)
     * 如果content为空, 就取空字符串
     */
    @Override
    public void setTitleLeftText(String content) {
        // A null or empty string clears the left title to "".
        if (toolBar != null && !TextUtils.isEmpty(content)) {
            toolBar.setTitleLeft(content);
        } else {
            toolBar.setTitleLeft("");
        }
    }

    /**
     * 设置标题栏左边文字颜色
     */
    @Override
    public void setTitleLeftTextColor(int colorId) {
        if (toolBar != null)
            toolBar.setLeftTitleColor(colorId);
    }

    /**
     * 设置toolbar的右边图标
     */
    @Override
    public void setTitleRightImage(int drawableId) {
        if (toolBar != null)
            toolBar.setRightImage(drawableId);
    }

    /**
     * 设置toolbar的右边图片视图的可视性 {@link UIToolBar#GONE} etc.
     */
    @Override
    public void setTitleRightImageVisibility(int visibility) {
        if (toolBar != null)
            toolBar.setRightImageVisibility(visibility);
    }

    /**
     * 设置toolbar的右边文字内容(字符串)
     */
    @Override
    public void setTitleRightText(String content) {
        // A null or empty string clears the right title to "".
        if (toolBar != null && !TextUtils.isEmpty(content)) {
            toolBar.setTitleRight(content);
        } else {
            toolBar.setTitleRight("");
        }
    }

    /**
     * 设置标题栏右边文字颜色
     */
    @Override
    public void setTitleRightTextColor(int colorId) {
        if (toolBar != null)
            toolBar.setRightTitleColor(colorId);
    }

    /**
     * 设置toolbar的背景色
     */
    @Override
    public void setToolBarColor(int bacgroundColor) {
        if (toolBar != null)
            toolBar.setBackgroundColor(bacgroundColor);
    }

    /**
     * 显示标题栏
     */
    @Override
    public void showTitleBar() {
        if (toolBar != null)
            toolBar.setVisibility(View.VISIBLE);
    }

    /**
     * 子类提供holder view的layout id
     */
    public int getLayoutId() {
        // The default of -1 means no layout id; only values greater than zero are inflated by
        // intView.
        return -1;
    }

    /**
     * 子类holder view布局
     * @return view
     */
    @Nullable
    public View getView(){return null;};


    /**
     * 初始化holder view的内容
     */
    public abstract void init();

    /**
     * 初始化数据,该方法在{@link #init()} 调用完后调用
     */
    public abstract void initData();


    /**
     * Returns mActivity, which is null until onCreate has run.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * 左边图标点击事件
     */
    public void onLeftImageClick(View v) {

    }

    /**
     * 左边文字的点击事件
     */
    public void onLeftTextClick(View v) {

    }

    /**
     * 右边图标点击事件
     */
    public void onRightImageClick(View v) {

    }

    /**
     * 右边文字点击事件
     */
    public void onRightTextClick(View v) {

    }
}
