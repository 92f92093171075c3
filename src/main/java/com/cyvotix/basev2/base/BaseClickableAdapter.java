/*
 * Base RecyclerView adapter over a caller-supplied list that also serves as the click and
 * long-click listener for its item views. It maps a clicked view back to its adapter position
 * through the RecyclerView and hands the item and position to the registered listeners. For these
 * callbacks to fire, subclasses set this adapter as each item view's listener.
 */
package com.cyvotix.basev2.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView Adapter基类
 */
public abstract class BaseClickableAdapter<B, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> implements View.OnClickListener, View.OnLongClickListener {

    protected Context mContext;
    /**
     * The list is held by reference, so removeItem changes the caller's list.
     */
    protected List<B> mList;
    protected RecyclerView mRecyclerView;
    protected OnRecyclerViewItemClickListener mOnItemClickListener;
    protected OnRecyclerViewItemLongClickListener mOnItemLongClickListener;

    public BaseClickableAdapter(Context context, List<B> datas, RecyclerView mRecyclerView) {
        mContext = context;
        this.mRecyclerView = mRecyclerView;
        mList = datas;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View view) {
        int viewPosition = mRecyclerView.getChildAdapterPosition(view);
        B obj = null;
        // getChildAdapterPosition returns -1 for a view without a bound position. In that case obj
        // stays null, and that position is still passed to the listener.
        if (viewPosition < mList.size() && viewPosition >= 0) {
            obj = mList.get(viewPosition);
        }
        mOnItemClickListener.onItemClick(view, obj, viewPosition);
    }

    @Override
    public boolean onLongClick(View view) {
        if (mOnItemLongClickListener != null) {
            int position = mRecyclerView.getChildAdapterPosition(view);
            B obj = mList.get(position);

            //消息处理
            mOnItemLongClickListener.onItemLongClick(view, obj, position);
        }
        // Always consumes the long click, even with no listener set, so a plain click does not
        // follow it.
        return true;
    }

    /**
     * 移除item
     *
     * @param position
     */
    public void removeItem(int position) {
        mList.remove(position);
        // Notifies only the removed slot, which lets the RecyclerView animate the removal.
        notifyItemRemoved(position);
    }


    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    public interface OnRecyclerViewItemLongClickListener<T> {
        void onItemLongClick(View view, T data, int position);
    }
}
