/*
 * Supplies a fixed set of short region labels, read from a string-array resource, to an
 * AdapterView and highlights one selected cell. updateSelect changes the highlighted index and
 * redraws the list. getView picks the selected or normal colour and background for each cell.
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

/**
 * description: 车牌号首字母
 */
public class ProvincialCapitalsAdapter extends BaseAdapter {

    /**
     * A placeholder that the constructor replaces with the resource array.
     */
    private String[] mStringArray = new String[]{""};
    private Context mContext;
    /**
     * Starts at 0, so the first label is highlighted until updateSelect is called. An index
     * outside the array highlights nothing.
     */
    private int mSelectionPositon=0;

    public ProvincialCapitalsAdapter(Context context) {
        mContext = context;
        mStringArray = context.getResources().getStringArray(R.array.provincial_capital_simaple);


    }

    public void updateSelect(int position){
        mSelectionPositon = position;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mStringArray.length;
    }

    @Override
    public Object getItem(int position) {
        return mStringArray[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the labels carry no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_car_name, parent, false);
        }
        // The item layout's root must be a TextView for this cast to work.
        TextView tv = (TextView)convertView;
        tv.setText(mStringArray[position]);

        int colorId;
        int bgId;
        // Both branches set the colour and background, so a reused view drops the previous cell's
        // highlight.
        if(mSelectionPositon==position){
            colorId = R.attr.car_item_provincial_selected_tv_color;
            bgId = R.attr.car_item_provincial_selected_bg;
        }else{
            colorId = R.attr.car_item_provincial_normal_tv_color;
            bgId = R.attr.car_item_provincial_normal_bg;
        }

        tv.setTextColor(StyleAttributesUtils.getAttrData(mContext,colorId));
        tv.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext,bgId));

        return convertView;
    }
}
