/*
 * Base RecyclerView adapter with a multi-select mode. A long click turns the mode on, after which
 * clicks toggle positions in a SparseBooleanArray instead of reporting item clicks. Selection is
 * tracked by adapter position, so getSelectedList, delete and removeItem translate between
 * positions and list items. setMulitySelectMode resets both the mode and the selection before
 * redrawing every row. Subclasses bind views using isItemSelected and isMulitySelectMode, and set
 * this adapter as each item view's click and long-click listener.
 */
package com.cyvotix.basev2.base;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter基类
 */
public abstract class BaseMulitySelectedAdapter<B, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> implements View.OnClickListener, View.OnLongClickListener {
    protected Context mContext;
    protected ArrayList<B> mList;
    protected RecyclerView mRecyclerView;
    protected OnRecyclerViewItemClickListener mOnItemClickListener;
    protected OnItemSelectedListener mOnItemSelectedListener;
    protected OnMulitySelectedModeListener mOnMulitySelectedModeListener;

    /**
     * False until a long click or setMulitySelectMode(true) turns it on.
     */
    private boolean isMulitySelectMode;

    /**
     * Keys are adapter positions. A deselected position is deleted rather than stored as false, so
     * size() equals the number of selected items.
     */
    private SparseBooleanArray selectedArray;


    public BaseMulitySelectedAdapter(Context context, ArrayList<B> datas, RecyclerView mRecyclerView) {
        mContext = context;
        this.mRecyclerView = mRecyclerView;
        mList = datas;
        // The initial capacity is the list size, or 10 when the list is null.
        selectedArray = new SparseBooleanArray(mList == null ? 10 : mList.size());
    }

    /**
     * 清空item的多选状态
     */
    public void clearItemMulitystatus() {
        // Does not notify the RecyclerView, so rows keep showing their old state until they
        // rebind.
        selectedArray.clear();
    }

    /**
     * 删除
     */
    public void delete() {
        ArrayList<B> selectedList = getSelectedList();
        if (selectedList != null) {
            // removeAll matches by equals, so any element equal to a selected one is removed,
            // including unselected duplicates. setMulitySelectMode(false) then clears the
            // selection and refreshes all rows.
            mList.removeAll(selectedList);
            setMulitySelectMode(false);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 获取已选择的数据
     */
    public ArrayList<B> getSelectedList() {
        // Returns null, not an empty list, when nothing is selected; delete relies on this check.
        if (selectedArray.size() == 0) {
            return null;
        }
        ArrayList<B> temp = new ArrayList<>(selectedArray.size());
        for (int i = 0; i < selectedArray.size(); i++) {
            // keyAt walks keys in ascending order, so the result follows list order; a selection
            // of {4, 1} yields the items at 1 and then 4.
            int key = selectedArray.keyAt(i);
            B b = mList.get(key);
            temp.add(b);
        }
        return temp;
    }

    /**
     * 是否已经选中
     */
    public boolean isItemSelected(int position) {
        // SparseBooleanArray.get returns false for absent keys, so any unselected position reads
        // as false.
        return selectedArray.get(position);
    }

    /**
     * 是否处于多选模式
     */
    public boolean isMulitySelectMode() {
        return isMulitySelectMode;
    }

    @Override
    public void onClick(View view) {
        int viewPosition = mRecyclerView.getChildAdapterPosition(view);
        // Outside multi-select, a click is reported only when a listener is set and the list is
        // non-empty.
        if (mOnItemClickListener != null && !isMulitySelectMode) {
            if (!mList.isEmpty()) {
                B obj = mList.get(viewPosition);
                mOnItemClickListener.onItemClick(view, obj, viewPosition);
            }
        } else if (isMulitySelectMode) {
            //更新选中的视图的view

            //true 为选中或移除list。false 没有选中或添加list

            boolean isSelected = selectedArray.get(viewPosition);
            if (isSelected) {
                selectedArray.delete(viewPosition);
            } else {
                selectedArray.put(viewPosition, true);
            }
            // Redraws only the toggled row.
            notifyItemChanged(viewPosition);

            if (mOnItemSelectedListener != null) {
                // Passes the new state, the position and the count after the toggle; selecting a
                // third item while two are selected reports (true, position, 3).
                mOnItemSelectedListener.onItemSelected(!isSelected, viewPosition, selectedArray.size());
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {

        // Returning false while the mode is already on leaves the long click unconsumed.
        if (isMulitySelectMode) {
            return false;
        }

        isMulitySelectMode = true;
        if (mOnMulitySelectedModeListener != null) {
            mOnMulitySelectedModeListener.onMulitySelected();
        }
        // Rebinds every row so each can show its selection state.
        notifyDataSetChanged();
        return true;
    }

    /**
     * 移除item
     *
     * @param position
     */
    public void removeItem(int position) {
        mList.remove(position);
        // Rebuilds the selection so the removed key is dropped and later keys move down by one;
        // for example, {1, 3, 5} with position 3 removed becomes {1, 4}.
        SparseBooleanArray shifted = new SparseBooleanArray(selectedArray.size());
        for (int i = 0; i < selectedArray.size(); i++) {
            int key = selectedArray.keyAt(i);
            if (key != position) {
                shifted.put(key > position ? key - 1 : key, true);
            }
        }
        selectedArray = shifted;
        notifyItemRemoved(position);
    }

    /**
     * 设置item为选中状态
     */
    public void setItemsSelected(List<Integer> pos) {

        // Each listed position is toggled rather than set: an already selected position becomes
        // deselected, and a position listed twice ends unchanged.
        if (pos != null && pos.size() > 0) {
            for (int i = 0; i < pos.size(); i++) {
                boolean isSelected = selectedArray.get(pos.get(i));
                if (isSelected) {
                    selectedArray.delete(pos.get(i));
                } else {
                    selectedArray.put(pos.get(i), true);
                }
                notifyItemChanged(pos.get(i));
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(!isSelected, pos.get(i), selectedArray.size());
                }
            }
        }

    }

    /**
     * 设置是否开启多选模式
     */
    public void setMulitySelectMode(boolean bl) {
        this.isMulitySelectMode = bl;
        // Entering or leaving the mode always starts from an empty selection.
        selectedArray.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setOnMulitySelectedModeListener(OnMulitySelectedModeListener mOnMulitySelectedModeListener) {
        this.mOnMulitySelectedModeListener = mOnMulitySelectedModeListener;
    }


    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(boolean isSelected, int position, int countOfSelected);
    }


    public interface OnMulitySelectedModeListener {
        void onMulitySelected();
    }
}
