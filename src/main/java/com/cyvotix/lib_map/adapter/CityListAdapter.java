/*
 * Shows CityBean rows in a RecyclerView with the city name and, on the first row of each letter
 * group, an uppercase letter header. Taps on the name text go through ItemClickListener to
 * handleItemClick and then onItemClick, which passes the position and bean to the
 * OnCityClickListener when one is set. The adapter keeps the list reference it is given, so the
 * caller must call a notify method after changing that list.
 */
package com.cyvotix.lib_map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.utils.ChineseToEnglish;
import com.cyvotix.lib_balance.adapter.ItemClickListener;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.bean.CityBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    /**
     * Stays null until setListener receives a non-null value, and onItemClick does nothing while
     * it is null.
     */
    private OnCityClickListener listener;
    private List<CityBean> cities;
    private Context context;

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public TextView cityNameView;
        public TextView letterView;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = (ConstraintLayout) itemView.findViewById(R.id.item_cl);
            this.cityNameView = (TextView) itemView.findViewById(R.id.item_tv_city_name);
            this.letterView = (TextView) itemView.findViewById(R.id.item_tv_letter);
        }
    }

    public interface OnCityClickListener {
        void onCityClick(int position, CityBean cityBean);
    }

    /**
     * Stores the given list reference as is; a null list yields zero items through getItemCount.
     */
    public CityListAdapter(List<CityBean> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    // Entry point used by the item click listener
    public static void handleItemClick(CityListAdapter adapter, int position, CityBean cityBean, View view) {
        adapter.onItemClick(position, cityBean, view);
    }

    public void onItemClick(int position, CityBean cityBean, View view) {
        OnCityClickListener listener = this.listener;
        if (listener != null) {
            listener.onCityClick(position, cityBean);
        }
    }

    /**
     * A null argument is ignored, so once a listener is set it can be replaced but never cleared.
     */
    public void setListener(OnCityClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_city_layout, parent, false);
        return new CityViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final CityViewHolder holder, final int position) {
        final CityBean cityBean = this.cities.get(position);
        holder.cityNameView.setText(cityBean.name);
        // A row shows the header only when it is the first index findSectionPosition finds for its
        // letter; a result of -1 never equals a real position, so no header is shown then.
        if (position == findSectionPosition(position)) {
            // 0 and 8 are View.VISIBLE and View.GONE; GONE removes the header's space so non-first
            // rows stay compact.
            holder.letterView.setVisibility(0);
            holder.letterView.setText(cityBean.letter.toUpperCase());
        } else {
            holder.letterView.setVisibility(8);
        }
        // The listener is attached to the name TextView only, so taps elsewhere in the row do
        // nothing; the position captured here is the one at bind time.
        holder.cityNameView.setOnClickListener(new ItemClickListener(this, position, cityBean));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<CityBean> list = this.cities;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Scans from index 0 for the first city whose letter's first char equals getCnAscii of this
     * city's uppercased first letter, and returns that index or -1. The first match marks the
     * group start only because the list is grouped by letter, as CityListViewModel sorts it. Each
     * bind scans the whole list, so cost grows with list size.
     */
    private int findSectionPosition(int pos) {
        int matchCode = ChineseToEnglish.getCnAscii(this.cities.get(pos).letter.toUpperCase().charAt(0));
        int len = this.cities.size();
        for (int i = 0; i < len; i++) {
            if (matchCode == this.cities.get(i).letter.charAt(0)) {
                return i;
            }
        }
        return -1;
    }
}
