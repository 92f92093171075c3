/*
 * A FrameLayout that wraps an inflated layout holding a SwipeRefreshLayout, a StickyScrollView, a
 * container for a sticky view and a footer, and turns their events into refresh and load-more
 * calls on a PullLoadMoreListener. Swipe refreshes and scroll changes arrive through
 * ActivityDispatchListener and ViewDispatchListener, which call back in through the static
 * refreshFromView and scrollFromView. refreshFlag and loadMoreFlag keep each request from starting
 * twice; the caller must call stopRefresh when its work is done, which clears both and hides the
 * footer.
 */
package com.cyvotix.basev2.ui.scrolloview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.StyleAttributesUtils;

/**
 * 可下拉刷新上拉加载更多的Sticky效果
 */
public class PullLoadMoreStickyScrollView extends FrameLayout {

    //刷新控件
    private SwipeRefreshLayout mRefreshLayout;
    //滚动控件
    private StickyScrollView mScrollView;
    //附加View
    private FrameLayout mFrameLayout;
    //下拉刷新回调监听
    private PullLoadMoreListener mPullLoadMoreListener;
    //刷新使能
    private boolean refreshEnable = true;
    //加载使能
    private boolean loadMoreEnable = true;
    //刷新标识
    private boolean refreshFlag;
    //加载标识
    private boolean loadMoreFlag;
    private View mFootView;

    private Context mContext;

    public PullLoadMoreStickyScrollView(Context context) {
        this(context, null);
    }

    public PullLoadMoreStickyScrollView(Context context, AttributeSet attrs) {
        // -1 goes through as defStyleAttr to the three-argument constructor, where all setup
        // happens.
        this(context, attrs, -1);
    }

    public PullLoadMoreStickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * 供下拉刷新监听器调用
     */
    public static void refreshFromView(PullLoadMoreStickyScrollView view) {
        view.onRefreshRequested();
    }

    /**
     * 供滚动监听器调用
     */
    public static void scrollFromView(PullLoadMoreStickyScrollView view, NestedScrollView scrollView,
                                      int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        view.onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_sticky_item_view, null);
        mRefreshLayout = inflate.findViewById(R.id.stick_sw);
        mScrollView = inflate.findViewById(R.id.stick_scv);
        mFrameLayout = inflate.findViewById(R.id.fl_add_view);
        mFootView = inflate.findViewById(R.id.footerView);


        mRefreshLayout.setColorSchemeResources(StyleAttributesUtils.getAttrResourceId(mContext, R.attr.mainColor));
        // Both dispatchers use kind 0 with this view as target and route back into refreshFromView
        // and scrollFromView.
        mRefreshLayout.setOnRefreshListener(new ActivityDispatchListener(0,this));
        mScrollView.setOnScrollChangeListener(new ViewDispatchListener(0, this));
        addView(inflate);
    }

    private void onRefreshRequested() {
        startRefreshing();
    }

    private void onScrollChanged(NestedScrollView v,
                                 int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Without a listener, scrolling triggers neither refresh nor load-more.
        if (mPullLoadMoreListener != null) {
            mPullLoadMoreListener.onScrolling(scrollX, scrollY);
            int scollY = v.getChildAt(0).getMeasuredHeight(); // 内容的总高度
            int scowllMeasuredHeight = v.getMeasuredHeight(); // 滚动控件的可见高度
            // scrollY equal to the full content height starts a refresh; the bottom is content
            // height minus visible height, e.g. 2000 px of content in an 800 px view reaches it at
            // scrollY 1200.
            if (scrollY == scollY && refreshEnable) {
                startRefreshing();
            } else if (scrollY == (scollY - scowllMeasuredHeight) && loadMoreEnable) {//滚动到底部
                showLoadMoreView();
            }
        }
    }

    /**
     * 触发加载
     */
    private void showLoadMoreView() {
        // onLoadMore runs once, then not again until hideLoadMoreView or stopRefresh clears
        // loadMoreFlag.
        if (null != mFootView && !loadMoreFlag) {
            loadMoreFlag = true;
            if (mFootView.getVisibility() != VISIBLE) //显示加载布局
                mFootView.setVisibility(VISIBLE);
            // The listener is non-null here because onScrollChanged, the only caller, checks it
            // first.
            mPullLoadMoreListener.onLoadMore();
        }
    }

    /**
     * 触发刷新
     */
    private void startRefreshing() {
        // Reached from both swipes and scrolling; the flag starts the spinner and onRefresh once
        // per refresh, and on the swipe path the listener may still be null.
        if (null != mRefreshLayout && !refreshFlag) {
            refreshFlag = true;
            mRefreshLayout.setRefreshing(true);
            if (null != mPullLoadMoreListener) {
                mPullLoadMoreListener.onRefresh();
            }
        }
    }

    /**
     * 获取StickyScrollView
     */
    public StickyScrollView getStickyView() {
        return mScrollView;
    }

    /**
     * 隐藏底部更多控件
     */
    public void hideLoadMoreView() {
        // The flag is cleared only while the footer is visible; otherwise both are left as they
        // are.
        if (loadMoreFlag && mFootView.getVisibility() == VISIBLE) {
            loadMoreFlag = false;
            mFootView.setVisibility(GONE); //隐藏加载布局
        }
    }

    /**
     * 设置上拉加载使能
     */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    /**
     * 设置回调监听器
     */
    public void setPullLoadMoreListener(PullLoadMoreListener mPullLoadMoreListener) {
        // A null argument is ignored, so a listener once set cannot be removed this way.
        if (null != mPullLoadMoreListener)
            this.mPullLoadMoreListener = mPullLoadMoreListener;
    }

    /**
     * 设置下拉刷新使能
     */
    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    /**
     * 设置粘性View
     */
    public void setStickyView(View stickyView){
        if (null != stickyView){
            // Each call adds another child to the container; earlier sticky views remain.
            mFrameLayout.addView(stickyView);
        }
    }

    /**
     * 使刷新和加载状态失效
     */
    public void stopRefresh(){
        if (null != mRefreshLayout && refreshFlag){
            refreshFlag = false;
            mRefreshLayout.setRefreshing(false);
        }
        // Runs even when no refresh was active, so one call ends either kind of request.
        hideLoadMoreView();
    }



    /**
     * 刷新/加载监听
     */
    public interface PullLoadMoreListener{
        //刷新
        void onRefresh();
        //加载
        void onLoadMore();
        //滚动
        void onScrolling(int x,int y);
    }
}
