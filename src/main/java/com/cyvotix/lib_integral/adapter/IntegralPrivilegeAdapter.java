/*
 * Supplies privilege rows from IntegralPrivilegeInfoBean items to a list view through BaseAdapter,
 * reusing convertView and a tagged holder so the view lookups happen once per row view. getView
 * formats a value with a unit suffix for types 2, 3 and 4 and picks the text colour and icon from
 * showFlag. It shows the value only when the value is non-empty and showFlag is true. replaceData
 * refreshes the list in place.
 */
package com.cyvotix.lib_integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_integral.bean.IntegralPrivilegeInfoBean;
import com.cyvotix.lib_integral.utils.IntegralLevelUtil;

import java.util.List;

public class IntegralPrivilegeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The caller's list is kept and changed in place by replaceData, so it must be mutable.
     */
    private List<IntegralPrivilegeInfoBean> privileges;
    private Context context;

    public IntegralPrivilegeAdapter(Context context,List<IntegralPrivilegeInfoBean> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.privileges = data;
    }

    public void replaceData(List<IntegralPrivilegeInfoBean> data){
        // Clears before adding, so passing the same list object that privileges holds would leave
        // it empty.
        this.privileges.clear();
        this.privileges.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return privileges.size();
    }

    @Override
    public Object getItem(int position) {
        return privileges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrivilegeViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout attributes on the row's root are not applied.
            convertView = inflater.inflate(R.layout.item_member_dis_layout, null);
            holder = new PrivilegeViewHolder();
            holder.iconView = convertView.findViewById(R.id.member_dis_iv_type);
            holder.typeView = convertView.findViewById(R.id.member_dis_tv_type);
            holder.descView = convertView.findViewById(R.id.member_dis_tv_desc);
            holder.numView = convertView.findViewById(R.id.member_dis_tv_num);
            convertView.setTag(holder);
        } else {
            // Reused rows carry their holder as the tag set at inflation.
            holder = (PrivilegeViewHolder) convertView.getTag();
        }
        String value = "";
        IntegralPrivilegeInfoBean info = privileges.get(position);
        switch (info.type) {
            case 2:
                // Trims the discount at its first zero: 80 becomes "8" and 85 stays "85". 100 is
                // special-cased to "10" because trimming would leave "1", and 0 is special-cased
                // because trimming would leave an empty string.
                long discount = NumberUtil.formatDiscountToLong(info.discount);
                String tmp = String.valueOf(discount);
                if (discount == 0) {
                    tmp = "0";
                } else if (discount == 100) {
                    tmp = "10";
                } else if (-1 != tmp.indexOf("0")) {
                    tmp = tmp.substring(0, tmp.indexOf("0"));
                }
                value = tmp +"折";
                break;
            case 3:
                value = NumberUtil.formatMoneyFourToZero(info.cash) + "元";
                break;
            case 4:
                value = info.electric +"度";
                break;
            default:
                break;
        }

        // showFlag selects the primary or the secondary text colour, and it also picks the icon
        // variant below.
        int color = info.showFlag ? BasePageStyleUtils.getTextPrimaryColor(context) : BasePageStyleUtils.getTextSecondColor(context);
        holder.typeView.setTextColor(color);
        holder.typeView.setText(info.typeName);
        holder.descView.setText(info.desc);
        holder.iconView.setImageResource(IntegralLevelUtil.getIntegralRuleIcon(info.type,info.showFlag));
        // INVISIBLE rather than GONE, so the row keeps the value's space.
        if (!TextUtils.isEmpty(value) && info.showFlag) {
            holder.numView.setVisibility(View.VISIBLE);
        } else {
            holder.numView.setVisibility(View.INVISIBLE);
        }
        // The text is set even when hidden, so a reused row never shows a stale value once it
        // becomes visible.
        holder.numView.setText(value);
        return convertView;
    }

    public class PrivilegeViewHolder{
        ImageView iconView;
        TextView typeView;
        TextView descView;
        TextView numView;
    }
}
