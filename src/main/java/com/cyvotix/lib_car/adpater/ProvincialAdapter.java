/*
 * Feeds a list widget with the entries of a string array resource, one TextView per entry. The
 * entry at selectedIndex is highlighted with the selected theme colors and the rest get the normal
 * ones. setSelectedIndex stores the index and calls notifyDataSetChanged so every visible row is
 * re-styled.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_car.R;

public class ProvincialAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first entry is highlighted until a selection is set. An index outside
     * the array highlights nothing.
     */
    private int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    private String[] provinces = {""};
    private Context context;

    public ProvincialAdapter(Context context) {
        this.context = context;
        // Replaces the one-empty-string placeholder, so getCount reflects the length of the
        // resource array.
        provinces = context.getResources().getStringArray(R.array.provincial_capital_simaple);
    }

    @Override
    public int getCount() {
        return provinces.length;
    }

    @Override
    public Object getItem(int position) {
        return provinces[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_car_name, parent, false);
        }

        // The root of the item layout must be a TextView for this cast to work.
        TextView textView = (TextView) convertView;
        textView.setText(provinces[position]);

        int colorAttr;
        int bgAttr;

        // Both color and background are set on every call because a recycled convertView still
        // carries the styling of the entry it showed last.
        if (selectedIndex == position) {
            colorAttr = R.attr.car_item_provincial_selected_tv_color;
            bgAttr = R.attr.car_item_provincial_selected_bg;
        } else {
            colorAttr = R.attr.car_item_provincial_normal_tv_color;
            bgAttr = R.attr.car_item_provincial_normal_bg;
        }

        textView.setTextColor(StyleAttributesUtils.getAttrData(context, colorAttr));
        textView.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(context, bgAttr));

        return convertView;
    }
}
