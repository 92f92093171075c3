/*
 * Shows advert entries as image-and-title rows in a RecyclerView, followed by a footer row that
 * calls back to an OnClickHistoryListener when clicked. getItemViewType marks the position equal
 * to the list size as the footer (type 2) and every other position as a row (type 1), and
 * onCreateViewHolder and onBindViewHolder both switch on that split. historyFlag decides whether
 * getItemCount adds the extra footer slot and whether a bound footer hides its text.
 */
package com.cyvotix.lib_discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.lib_discovery.R;

import java.util.List;

public class DiscoveryAdapter extends BaseClickableAdapter<AdvertInfo, RecyclerView.ViewHolder> {
    /**
     * When true, getItemCount adds no footer slot and a bound footer sets its text to GONE.
     */
    private boolean historyFlag;

    /**
     * Null until setListener is called; the footer click checks for null before calling it.
     */
    private OnClickHistoryListener mListener;

    public DiscoveryAdapter(Context ctx, List<AdvertInfo> list, RecyclerView recyclerView, boolean historyFlag) {
        super(ctx, list, recyclerView);
        this.historyFlag = historyFlag;

    }

    public void setListener(OnClickHistoryListener listener) {
        this.mListener = listener;
    }

    /**
     * Only changes the field; the list does not refresh by itself, so the new count and footer
     * state apply at the next layout or data notification.
     */
    public void setHistoryFlag(boolean historyFlag) {
        this.historyFlag = historyFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_discovery_layout, parent, false);
            // Row clicks go to this adapter as the listener, which the base adapter handles; the
            // footer gets no such listener on its root view.
            view.setOnClickListener(this);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_discovery_foot_layout, parent, false);
            return new FootViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Example: with three entries and historyFlag false, position 3 is the footer and
        // positions 0 to 2 are rows.
        if (position == mList.size()) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            if (historyFlag) {
                footHolder.mItemEmpty.setVisibility(View.GONE);
            }
            // The listener is attached again on each bind and reads mListener only when clicked,
            // so a listener set after binding is still used.
            footHolder.mItemEmpty.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.history();
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            AdvertInfo bean = mList.get(position);
            GlideUtils.loadCircleCornerImage(mContext, bean.imgUrl, 8, R.drawable.discovery_iv_default_f0f0f0, viewHolder.mItemFoundIv);
            // Status 2 shows the ending label; INVISIBLE otherwise keeps its space so every row
            // keeps the same layout.
            if (bean.status == 2) {
                viewHolder.mItemTvEnding.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mItemTvEnding.setVisibility(View.INVISIBLE);
            }
            viewHolder.mItemTitle.setText(bean.title);
        }
    }

    @Override
    public int getItemCount() {
        if (historyFlag) {
            return super.getItemCount();
        }
        // One extra slot for the footer at the end.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mList.size()) {
            return 2;
        }
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mItemFoundIv;
        TextView mItemTitle;
        TextView mItemTvEnding;

        ViewHolder(View view) {
            super(view);
            mItemFoundIv = view.findViewById(R.id.item_discovery_iv);
            mItemTitle = view.findViewById(R.id.item_discovery_tv_title);
            mItemTvEnding = view.findViewById(R.id.item_discovery_tv_ending);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        TextView mItemEmpty;

        public FootViewHolder(View itemView) {
            super(itemView);
            mItemEmpty = itemView.findViewById(R.id.discovery_tv_history_activity);
        }
    }

    public interface OnClickHistoryListener {
        void history();
    }
}
