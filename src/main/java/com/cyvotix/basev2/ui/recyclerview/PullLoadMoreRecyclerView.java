/*
 * Builds a list with pull-to-refresh and a load-more footer entirely in code: a vertical layout
 * holding a SwipeRefreshLayout that wraps the RecyclerView, with a spinner-and-text footer below
 * it. The pull gesture reaches refresh, which marks a refresh and calls the listener; loadMore
 * shows the footer and calls the listener. The caller's setPullLoadMoreCompleted clears both flags
 * and hides both indicators. The enable flags only record the caller's choice, exposed through
 * getters.
 */
package com.cyvotix.basev2.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;

/**
 * RecyclerView inside a SwipeRefreshLayout: pulling down at the top calls onRefresh, scrolling to
 * the last item calls onLoadMore (see RecyclerViewOnScroll) and shows the footer. The caller ends
 * either with setPullLoadMoreCompleted.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout mFooterView;
    private TextView mFooterText;
    private PullLoadMoreListener mPullLoadMoreListener;
    //刷新标识
    private boolean isRefresh = false;
    //加载标识
    private boolean isLoadMore = false;
    //下拉刷新使能
    private boolean pullRefreshEnable = true;
    //上拉加载使能
    private boolean pushRefreshEnable = true;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        // Zero means the theme gives no mainColor resource, and the layout keeps its default
        // spinner colours.
        int mainColor = StyleAttributesUtils.getAttrResourceId(context, R.attr.mainColor);
        if (mainColor != 0) {
            mSwipeRefreshLayout.setColorSchemeResources(mainColor);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.addOnScrollListener(new RecyclerViewOnScroll(this));
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the list all the height the footer leaves. Showing the
        // footer therefore shrinks the list rather than pushing the footer off screen.
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(HORIZONTAL);
        mFooterView.setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dp2px(10);
        mFooterView.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterView.addView(progressBar);
        mFooterText = new TextView(context);
        mFooterText.setPadding(padding, 0, 0, 0);
        mFooterView.addView(mFooterText);
        // Hidden until loadMore. GONE takes no space, so the list fills the view meanwhile.
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 设置纵向线性布局
     */
    public void setLinearLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    public void setFooterViewText(CharSequence text) {
        mFooterText.setText(text);
    }

    /**
     * Shows or hides the refresh indicator; it calls no listener.
     */
    public void setRefreshing(final boolean refreshing) {
        isRefresh = refreshing;
        // The flag changes at once, while the indicator change is posted to run later on the UI
        // thread. isRefresh can therefore read true before the spinner shows.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(refreshing));
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // Unlike setSwipeRefreshEnable, this also records the choice, so a temporary switch
        // through setSwipeRefreshEnable leaves getPullRefreshEnable unchanged.
        setSwipeRefreshEnable(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    public void setPushRefreshEnable(boolean enable) {
        // Only stored here; nothing in this class reads it besides the getter.
        pushRefreshEnable = enable;
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    /**
     * No caller marks the end of its data, so load more stays possible; the callers' models stop
     * paging themselves.
     */
    public boolean isHasMore() {
        return true;
    }

    /**
     * Reached by the pull gesture. With no listener nothing would end the refresh, so the spinner
     * is stopped at once.
     */
    private void refresh() {
        if (mPullLoadMoreListener != null) {
            isRefresh = true;
            mPullLoadMoreListener.onRefresh();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void loadMore() {
        if (mPullLoadMoreListener != null) {
            // The footer shows before the listener runs. A listener that finishes synchronously
            // and calls setPullLoadMoreCompleted hides it again.
            mFooterView.setVisibility(VISIBLE);
            mPullLoadMoreListener.onLoadMore();
        } else {
            // No listener means no load to wait for, so the flag is reset here instead of in
            // setPullLoadMoreCompleted.
            isLoadMore = false;
        }
    }

    /**
     * Ends a refresh or a load more: hides the indicator and the footer.
     */
    public void setPullLoadMoreCompleted() {
        // Works the same after a refresh, a load more or neither, since each step only returns
        // state to idle.
        isRefresh = false;
        isLoadMore = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mFooterView.setVisibility(GONE);
    }

    /**
     * 刷新/加载监听
     */
    public interface PullLoadMoreListener {
        //刷新
        void onRefresh();

        //加载
        void onLoadMore();
    }
}
