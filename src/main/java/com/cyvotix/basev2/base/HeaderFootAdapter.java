/*
 * Wraps another RecyclerView adapter, showing header views before its items and foot views after
 * them. Positions run headers, then inner items, then feet. Each header or foot gets its own view
 * type key, 1000 plus its index for headers and 2000 plus its index for feet, so
 * onCreateViewHolder can find the stored view by type. Inner positions are shifted by the header
 * count before being passed on. In grid and staggered grid layouts, headers and feet fill a whole
 * row.
 */
package com.cyvotix.basev2.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HeaderFootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set: onAttachedToRecyclerView, onCreateViewHolder and the position mapping call it
     * without a null check, though getInnerItemCount treats null as zero items.
     */
    public RecyclerView.Adapter mInnerAdapter;
    private SparseArrayCompat mHeaderArray;   // 视图集合
    private SparseArrayCompat mFootArray;
    private static final int HEADER_VIEW_TYPE = 1000;
    private static final int FOOT_VIEW_TYPE = 2000;

    public HeaderFootAdapter(Context context, RecyclerView.Adapter adapter) {
        this.mInnerAdapter = adapter;
        mHeaderArray = new SparseArrayCompat();
        mFootArray = new SparseArrayCompat();
    }

    public void addHeaderView(@NonNull View view) {
        // The key is the next index plus HEADER_VIEW_TYPE, so the third header gets 1002. Keys
        // ascend, which keeps keyAt(position) in display order.
        mHeaderArray.put(mHeaderArray.size() + HEADER_VIEW_TYPE, view);
    }

    public void addFootView(@NonNull View view) {
        mFootArray.put(mFootArray.size() + FOOT_VIEW_TYPE, view);
    }

    public void setHeaderView(View view) {
        cleanAllHeaderView();
        // After clearing, the single view is stored under the first HEADER_VIEW_TYPE key.
        mHeaderArray.put(mHeaderArray.size() + HEADER_VIEW_TYPE, view);
    }

    public void setFootView(View view) {
        cleanAllFootView();
        mFootArray.put(mFootArray.size() + FOOT_VIEW_TYPE, view);
    }

    private void cleanAllHeaderView() {
        mHeaderArray.clear();
    }

    private void cleanAllFootView() {
        mFootArray.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //判断是不是header和foot
    public boolean isHeaderViewPos(int position) {
        // Headers occupy positions 0 to count-1, so with 2 headers, positions 0 and 1 are headers.
        return getHeaderViewCount() > position;
    }

    public int getHeaderViewCount() {
        return mHeaderArray.size();
    }

    public int getFootViewCount() {
        return mFootArray.size();
    }

    public int getInnerItemCount() {
        if (mInnerAdapter == null) {
            return 0;
        }
        return mInnerAdapter.getItemCount();
    }

    public boolean isFooterViewPos(int position) {
        int startPos = getHeaderViewCount();
        // Every position at or past headers plus inner items is a foot; for 2 headers and 3 items,
        // that is position 5 onward.
        return position >= startPos + getInnerItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 3 items and 1 foot: positions 0 and 1 return 1000 and 1001,
        // positions 2 to 4 ask the inner adapter for 0 to 2, and position 5 returns
        // keyAt(5-2-3=0), which is 2000.
        if (isHeaderViewPos(position)) {
            return mHeaderArray.keyAt(position);
        } else if (isFooterViewPos(position)) {
            return mFootArray.keyAt(position - getHeaderViewCount() - getInnerItemCount());
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        int headerSize = getHeaderViewCount();
        int footSize = getFootViewCount();
        return headerSize + footSize + getInnerItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // The existing lookup is kept and wrapped: header and foot types span the full row,
            // and other positions keep their former span size, or 1 if there was no lookup.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (mHeaderArray.get(viewType, null) != null)
                        return gridLayoutManager.getSpanCount();
                    if (mFootArray.get(viewType, null) != null)
                        return gridLayoutManager.getSpanCount();
                    if (spanSizeLookup != null)
                        return spanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and foot holders wrap views supplied whole, so there is nothing to bind.
        if (isHeaderViewPos(position)) {
            return;
        }
        if (isFooterViewPos(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type found in either array is a header or foot key; any other type belongs to the
        // inner adapter. The stored view is handed to the holder as is.
        if (mHeaderArray.get(viewType, null) != null) {

            return new ViewHolder((View) mHeaderArray.get(viewType, null));
        } else if (mFootArray.get(viewType, null) != null) {

            return new ViewHolder((View) mFootArray.get(viewType, null));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // In a staggered grid a header or foot is made full span, and its attach call stays with
        // this adapter instead of going to the inner one.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
            super.onViewAttachedToWindow(holder);
            return;
        }
        mInnerAdapter.onViewAttachedToWindow(holder);
    }


}
