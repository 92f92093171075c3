/*
 * Supplies an AdapterView with six fixed recharge amount labels and highlights the one at
 * selectedPosition with theme-attribute colours. Every other cell gets back the text colour and
 * background its inflated layout had, which getView stored in the view's tag on first inflation.
 */
package com.cyvotix.lib_balance.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_balance.R;

public class CouponAmountAdapter extends BaseAdapter {
    private Context context;
    private String[] amounts = {"50元", "100元", "200元", "500元", "1000元", "2000元"};
    /**
     * -1 matches no position, so nothing is highlighted at first. setSelectedPosition does no
     * range check, so an out-of-range value also highlights nothing, and it redraws every cell
     * through notifyDataSetChanged.
     */
    private int selectedPosition = -1;

    public CouponAmountAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return amounts.length;
    }

    @Override
    public Object getItem(int position) {
        return amounts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_recharge_grid_layout, parent, false);
            // The layout root must be a TextView. Its original colours and background are stored
            // as an Object[] of ColorStateList and Drawable, so a recycled view that was last
            // styled as selected can be restored; for example, moving the selection from 2 to 4
            // resets cell 2.
            convertView.setTag(new Object[]{((TextView) convertView).getTextColors(), convertView.getBackground()});
        }
        TextView textView = (TextView) convertView;
        textView.setText(amounts[position]);
        if (selectedPosition == position) {
            textView.setTextColor(StyleAttributesUtils.getAttrData(context, R.attr.balance_recharge_grid_item_selected_tv_color));
            textView.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(context, R.attr.balance_recharge_grid_item_selected_bg));
        } else {
            Object[] defaults = (Object[]) textView.getTag();
            textView.setTextColor((ColorStateList) defaults[0]);
            textView.setBackground((Drawable) defaults[1]);
        }
        return convertView;
    }
}
