/*
 * Backs a grid of six fixed recharge amounts and highlights at most one selected cell; each cell
 * is the inflated TextView itself. Callers pick a cell through updateSelect, which stores the
 * position and rebinds every cell. getView then applies the theme's selected text colour and
 * background to that position, and restores the saved defaults on every other cell.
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

/**
 * description : 充值金额适配器
 */
public class AccountRechargeAdapter extends BaseAdapter {
    private Context mContext;

    private String[] payValue = new String[]{"50元", "100元", "200元", "500元", "1000元", "2000元"};
    /**
     * -1 matches no position, so no cell is highlighted until updateSelect is called.
     */
    private int mSelectionPositon = -1;

    public AccountRechargeAdapter(Context context) {
        mContext = context;
    }

    /**
     * A position outside 0..5, such as -1, clears the highlight, because getView only compares
     * positions for equality.
     */
    public void updateSelect(int mSelectionPositon) {
        this.mSelectionPositon = mSelectionPositon;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return payValue.length;
    }

    @Override
    public Object getItem(int position) {
        return payValue[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The casts below require the root of this layout to be a TextView.
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.item_account_recharge_grid_layout, parent, false);
            // Saves the layout's own text colours and background once, at inflation, before any
            // highlight touches the view. A recycled cell that was highlighted is restored from
            // these in the else branch.
            convertView.setTag(new Object[]{((TextView) convertView).getTextColors(), convertView.getBackground()});
        }
        TextView textView = (TextView) convertView;
        textView.setText(payValue[position]);
        //选中项使用主题中的选中文字颜色和背景
        if (mSelectionPositon == position) {
            textView.setTextColor(StyleAttributesUtils.getAttrData
                    (mContext, R.attr.balance_recharge_grid_item_selected_tv_color));
            textView.setBackgroundResource(StyleAttributesUtils.getAttrResourceId
                    (mContext, R.attr.balance_recharge_grid_item_selected_bg));

        } else {
            // Without this restore, a recycled view would keep the selected colours from an
            // earlier position.
            Object[] defaults = (Object[]) textView.getTag();
            textView.setTextColor((ColorStateList) defaults[0]);
            textView.setBackground((Drawable) defaults[1]);
        }
        return convertView;
    }
}
