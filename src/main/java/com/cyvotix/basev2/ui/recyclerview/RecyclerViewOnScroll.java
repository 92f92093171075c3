/*
 * Scroll listener that reads the first and last fully visible positions after every scroll and
 * uses them to steer the owning PullLoadMoreRecyclerView. Swipe refresh is allowed only while the
 * list sits at its top, and load-more starts once the last item is fully shown during a forward
 * scroll. The loading flags live in PullLoadMoreRecyclerView; this class reads them and sets the
 * load-more flag itself before calling loadMore.
 */
package com.cyvotix.basev2.ui.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {
    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView = null;

    public RecyclerViewOnScroll(PullLoadMoreRecyclerView pullLoadMoreRecyclerView) {
        this.mPullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    }

    /**
     * 该方法用来查询 int 数组中的最大值
     */
    private int findMax(int[] into) {
        // Starts from the first element, so the array needs at least one value; an empty one
        // throws. For {5, 9, 7} it returns 9.
        int max = into[0];
        for (int value:into) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //该值表示当前 layoutManager 中的全部数据项目总和（GridLayoutManager 不会去去除 GridLayoutManager.SpanSizeLookup 影响）
        int totalItemCount = layoutManager.getItemCount();
        // Both stay 0 for any other layout manager type, which counts as being at the top and lets
        // load-more match only when there is exactly one item.
        int lastCompletelyVisibleItemPosition = 0,firstCompletelyVisibleItemPosition = 0;
        //判断LayoutManager的类型
        if (layoutManager instanceof GridLayoutManager) {
            //更新下拉刷新和滚动加载的标识
            GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
            firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // NO_POSITION means no item is fully visible, e.g. a single item taller than the
            // viewport; the partly visible last item is used so the end-of-list check can still
            // match.
            if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            //更新下拉刷新和滚动加载的标识
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }

        }else if (layoutManager instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)layoutManager;
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            //获取到每一个通道中最后一个完全显示的数据坐标信息，并保存至数组中
            // The maximum over all spans is taken as the overall last position.
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            lastCompletelyVisibleItemPosition = findMax(lastPositions);

            // 获取每一个通道中第一个完全显示的数据坐标信息
            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(lastPositions);
            // The array now holds first positions, and only span 0's value is used as the overall
            // first position.
            firstCompletelyVisibleItemPosition = lastPositions[0];

        }
        //判断是否滚动到最后一个 View，并且为上滑状态
        //是否正在刷新
        //是否支持加载更多
        //已经显示的最后一个的坐标位置
        //全部数据项目数量
        //是否正在加载更多数据
        //是否发生滚动变化
        if (firstCompletelyVisibleItemPosition == 0 || firstCompletelyVisibleItemPosition == -1) {
            if (mPullLoadMoreRecyclerView.getPullRefreshEnable()) {
                mPullLoadMoreRecyclerView.setSwipeRefreshEnable(true);
            }
        } else {
            mPullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
        }
        // Example: with 20 items, load-more fires when position 19 is fully visible, nothing is
        // refreshing or loading, more data is reported, and the scroll moved right or down; upward
        // scrolls never fire it.
        if (mPullLoadMoreRecyclerView.getPushRefreshEnable() &&
                !mPullLoadMoreRecyclerView.isRefresh() &&
                mPullLoadMoreRecyclerView.isHasMore() &&
                lastCompletelyVisibleItemPosition == totalItemCount - 1 &&
                !mPullLoadMoreRecyclerView.isLoadMore() &&
                (dx > 0 || dy > 0)) {
            // Set before loadMore so later scroll events fail the !isLoadMore() check and no
            // second load starts.
            mPullLoadMoreRecyclerView.setIsLoadMore(true);

            //向上滚动，调用接口数据刷新并改变刷新标识
            mPullLoadMoreRecyclerView.loadMore();
        }
    }
}
