/*
 * Fragment counterpart of the activity base. onCreate records the host activity and creates the
 * view model by reflection, onCreateView wraps the subclass content in the shared frame layout,
 * onViewCreated hooks up the title bar, and onActivityCreated calls init. loadData runs at most
 * once per instance, guarded by isLoadDataCompleted. It runs either in onActivityCreated, if the
 * user-visible hint is already true, or later from setUserVisibleHint once the view exists, so
 * lazy loading depends on hosts that set that hint.
 */
package com.cyvotix.basev2.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.ui.UIToolBar;
import com.cyvotix.basev2.utils.ClassUtils;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment implements IContainer {

    /**
     * Captured in onCreate, so it is null before then; onCreateView inflates through it.
     */
    protected FragmentActivity mActivity;

    protected UIToolBar toolBar;

    /**
     * Set true before loadData is called and never reset here, so each instance loads once.
     */
    protected boolean isLoadDataCompleted;

    /**
     * Set in onCreateView. It lets setUserVisibleHint skip loading when the hint arrives before
     * the view exists, leaving that load to onActivityCreated.
     */
    protected boolean isViewCreated;

    protected T mModel;

    /**
     * The frame layout returned from onCreateView.
     */
    protected View mCreateView;

    @Override
    public FragmentActivity getBaseActivity() {
        return mActivity;
    }

    @Override
    public void hideTitleBar() {
        if (toolBar != null)
            toolBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs each time this callback fires; loadData runs only if the fragment is visible
        // and has not loaded yet.
        super.onActivityCreated(savedInstanceState);
        //每次activity的fragment create之后都会调用这里


        //对创建view的任务进行初始化
        init();

        //判断fragment是否可见
        if (getUserVisibleHint()) {

            //判断加载数据是否需要加载,(一个fragment在ActivityCreated之后，可见状态并且没有加载数据,才去执行加载数据)
            if (!isLoadDataCompleted) {
                // The flag is set before loading, so a visibility change during loadData cannot
                // start a second load.
                isLoadDataCompleted = true;
                //fragment可见状态下初始化数据
                loadData();
            }

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = getActivity();
        // The view model is created here, before any view exists, so mModel is ready in init and
        // loadData; it stays null when no generic type is found.
        Class type = ClassUtils.getActualTypeArgument(getClass());
        if (type!=null){
            try {
               // Needs an accessible no-argument constructor; failures are rethrown unchecked.
               mModel= (T) type.newInstance();
            } catch (java.lang.InstantiationException kr) {
                throw new RuntimeException("Cannot create an instance of " + type, kr);
            } catch (IllegalAccessException ile) {
                throw new RuntimeException("Cannot create an instance of " + type, ile);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          //初始化父容器
        ViewGroup baseLayout = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.base_layout, container,false);
        //根据子类提供的layout id获取子容器view
        if (getLayoutId()>0) {
            // A layout id above zero wins. It is inflated with a null parent, so its root params
            // give way to the MATCH_PARENT params used below.
            View view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
            //添加子容器view到父容器中
            baseLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }else {
            // Reached while getLayoutId stays -1, so such subclasses must override getLayoutView
            // to return a non-null view.
            View layoutView= getLayoutView();
            baseLayout.addView(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mCreateView = baseLayout;

        // Signals setUserVisibleHint that a later visible hint may trigger loadData.
        isViewCreated = true;

        return baseLayout;
    }


    /**
     * Default content view, used only when getLayoutId is not positive.
     */
    @Nullable
    public View getLayoutView() {
        return null;
    }


    /**
     * Empty hook required by IContainer; nothing in this class calls it.
     */
    @Override
    public void onPreCreated(Bundle savedInstanceState){};

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //标题栏的初始化
        try{
            // Looks up the toolbar in this fragment's own frame rather than the activity.
            // Exceptions are swallowed, so toolBar can remain null when the view is missing.
            toolBar = (UIToolBar) view.findViewById(R.id.tool_bar);
            toolBar.getItemViewController().getTvCenter().setMaxEms(12);
            toolBar.setOnClickListener(new UIToolBar.OnClickListener() {
                @Override
                public void onLeftImageClick(View v) {
                    // BaseFragment.this sends the click to this fragment's hooks, not the host
                    // activity's.
                    BaseFragment.this.onLeftImageClick(v);
                }

                @Override
                public void onLeftTextClick(View v) {
                    BaseFragment.this.onLeftTextClick(v);
                }

                @Override
                public void onRightImageClick(View v) {
                    BaseFragment.this.onRightImageClick(v);
                }

                @Override
                public void onRightTextClick(View v) {
                    BaseFragment.this.onRightTextClick(v);
                }
            });
        }catch (Exception e){
            //获取不到toolbar, 可能是自定义的布局,无需改变toolbar,即使设置也没用
        }



    }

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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //fragment创建时可见性相关处理
        if (isVisibleToUser && isViewCreated && !isLoadDataCompleted) {

            // Loads only when the fragment is visible, its view exists and nothing has loaded yet.
            // A hint that arrives before onCreateView is left for onActivityCreated to act on.
            isLoadDataCompleted = true;
            loadData();

        }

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
     * 子类提供content view的layout id
     */
    public int getLayoutId() {
        // The default of -1 makes onCreateView use getLayoutView instead.
        return -1;
    }

    /**
     * 初始化数据,该方法在{@link #init()} 调用完后调用
     */
    public abstract void loadData();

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

    /**
     * 初始化holder view的内容
     */
    public abstract void init();
}
