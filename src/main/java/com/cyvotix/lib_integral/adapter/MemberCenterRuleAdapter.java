/*
 * A ListView adapter for privilege rows: each row shows an icon, a type name, a description and a
 * value text whose format depends on the privilege type (2 discount, 3 cash, 4 electricity).
 * getView reuses recycled row views through a ViewHolder kept in the view tag, and updateData
 * swaps in new rows and triggers a redraw.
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

public class MemberCenterRuleAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stored by reference in the constructor, so updateData clears and refills the very list the
     * caller passed in.
     */
    private List<IntegralPrivilegeInfoBean> mData;

    private LayoutInflater layoutInflater;

    public MemberCenterRuleAdapter(Context context, List<IntegralPrivilegeInfoBean> data) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mData = data;
    }

    /**
     * The held list is cleared before copying, so passing that same list instance leaves the
     * adapter empty.
     */
    public void updateData(List<IntegralPrivilegeInfoBean> data){
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder in its tag, so findViewById runs
        // only when a row is first inflated.
        ViewHolder holder = null ;
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_member_dis_layout,null);
            holder = new ViewHolder();
            holder.mIvTpe = convertView.findViewById(R.id.member_dis_iv_type);
            holder.tvType = convertView.findViewById(R.id.member_dis_tv_type);
            holder.tvDesc = convertView.findViewById(R.id.member_dis_tv_desc);
            holder.tvNum = convertView.findViewById(R.id.member_dis_tv_num);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralPrivilegeInfoBean privilegeBean = mData.get(position);
        String desc = "";
        // Types other than 2, 3 and 4 leave desc empty, which hides the value text below.
        switch (privilegeBean.type){
            case 2:
                long discount = NumberUtil.formatDiscountToLong(privilegeBean.discount);
                String disNum = String.valueOf(discount);
                // Zero and 100 are handled before the cut below. For zero, the first '0' is at
                // index 0, giving an empty string. For 100, cutting at the first '0' would give
                // "1" instead of "10".
                if(discount == 0){
                    disNum = "0";
                }else if(discount == 100){
                    disNum = "10";
                }else if(-1 != disNum.indexOf("0")){
                    disNum = disNum.substring(0,disNum.indexOf("0"));
                }
                desc = disNum+"折";
                break;
            case 3:
                desc = NumberUtil.formatMoneyFourToZero(privilegeBean.cash)+"元";
                break;
            case 4:
                desc = privilegeBean.electric+"度";
                break;
        }

        // A shown privilege uses the page's primary text color and any other row the secondary
        // one; the icon follows the same flag.
        int typeColor =  privilegeBean.showFlag?BasePageStyleUtils.getTextPrimaryColor(mContext):BasePageStyleUtils.getTextSecondColor(mContext);
        holder.tvType.setTextColor(typeColor);
        holder.tvType.setText(privilegeBean.typeName);
        holder.tvDesc.setText(privilegeBean.desc);
        holder.mIvTpe.setImageResource(IntegralLevelUtil.getIntegralRuleIcon(privilegeBean.type,privilegeBean.showFlag));
        // Visibility is set in both branches because a recycled row may still hold the state of
        // another item; INVISIBLE keeps the text's space in the layout.
        if(!TextUtils.isEmpty(desc) && privilegeBean.showFlag){
            holder.tvNum.setVisibility(View.VISIBLE);
        }else{
            holder.tvNum.setVisibility(View.INVISIBLE);
        }
        // The text is set even when hidden so a recycled row never keeps the previous item's
        // value.
        holder.tvNum.setText(desc);
        return convertView;
    }

    class ViewHolder{
        ImageView mIvTpe;
        TextView tvType;
        TextView  tvDesc;
        TextView  tvNum;
    }
}
