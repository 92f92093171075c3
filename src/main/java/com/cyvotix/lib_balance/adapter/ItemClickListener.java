/*
 * One click listener class serves two adapters. Each constructor records in kind which owner it
 * was built for, along with the row's data and position. onClick casts the stored owner and data
 * back to that adapter's types and forwards the click together with its view.
 */
package com.cyvotix.lib_balance.adapter;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.cyvotix.lib_map.adapter.CityListAdapter;
import com.cyvotix.lib_map.bean.CityBean;

/**
 * Item click listener shared by BonusCouponAdapter (kind 0) and CityListAdapter (kind 1).
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 means a BonusCouponAdapter owner with BonusTypeInfo data, and 1 means a CityListAdapter
     * with CityBean data. The casts in onClick rely on this pairing, and any value other than 0
     * takes the city branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int position;

    public ItemClickListener(BonusCouponAdapter owner, BonusTypeInfo data, int position) {
        this.kind = 0;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BonusCouponAdapter.performItemAction((BonusCouponAdapter) owner, (BonusTypeInfo) data, position, v);
                return;
            default: {
                CityListAdapter cityAdapter = (CityListAdapter) owner;
                CityBean city = (CityBean) data;
                cityAdapter.onItemClick(position, city, v);
                return;
            }
        }
    }

    public ItemClickListener(CityListAdapter owner, int position, CityBean data) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }
}
