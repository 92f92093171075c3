/*
 * Shows one row per CityBean with the city name, and adds a letter header only on the first row of
 * each letter group. The header decision is made on every bind by scanning the list from the start
 * for the earliest row with the same letter, so each letter gets one header when rows sharing a
 * letter sit together. A click on the name passes the row index and bean to an optional listener.
 */
package com.cyvotix.lib_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.utils.ChineseToEnglish;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.bean.CityBean;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private List<CityBean> mList;
    private Context mContext;
    private OnItemClickListener mListener;

    public CityAdapter(List<CityBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        CityBean cityBean = mList.get(i);
        holder.mTvCity.setText(cityBean.name);

        // Rows with letters A, A, B give 0 for both i=0 and i=1, so only row 0 shows "A"; i=2
        // gives 2 and shows "B".
        int position = getFirstLetterPosition(i);
        if (i == position) {
            holder.mTvLetter.setVisibility(View.VISIBLE);
            holder.mTvLetter.setText(cityBean.letter.toUpperCase());
        } else {
            holder.mTvLetter.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one set after binding still applies; i and
        // cityBean are captured when the row is bound.
        holder.mTvCity.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(i, cityBean);
            }
        });

    }

    /**
     * Compares the getCnAscii value of this row's uppercased first letter against the first
     * character of each row's letter, which is not uppercased. It returns the first matching
     * index, or -1 when none matches; -1 never equals i, so no header is shown. Each call scans up
     * to the whole list.
     */
    private int getFirstLetterPosition(int i) {
        int ascii = ChineseToEnglish.getCnAscii(mList.get(i).letter.toUpperCase().charAt(0));
        int num = -1;
        int count = mList.size();
        for (int j = 0; j < count; j++) {
            if (ascii == mList.get(j).letter.charAt(0)) {
                num = j;
                break;
            }
        }

        return num;
    }

    /**
     * Passing null is ignored, so a listener once set cannot be cleared this way.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (null != listener)
            mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout mLayout;
        public TextView mTvCity;
        public TextView mTvLetter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLayout = itemView.findViewById(R.id.item_cl);
            mTvCity = itemView.findViewById(R.id.item_tv_city_name);
            mTvLetter = itemView.findViewById(R.id.item_tv_letter);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int i, CityBean bean);
    }
}
