/*
 * Shows fee periods as a vertical timeline list. Each row shows a period's start and end time next
 * to a CirCleLineView marker. The marker is filled for the current period and joined to its
 * neighbors by connecting lines. The type fixed at construction decides whether the fee texts are
 * filled in.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvotix.basev2.ui.CirCleLineView;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;

import java.util.List;

/**
 * 电站服务费 停车费Adapter
 */

public class ChargingStandardAdapter extends BaseAdapter {
    private List<FeeConfigInfoBean> mList;
    private Context mContext;
    /**
     * Only the values 1 and 3 make getView fill in the electricity and service fee texts.
     */
    private int type;

    public ChargingStandardAdapter(List<FeeConfigInfoBean> feeConfigInfoBeans, Context context, int type) {
        mList = feeConfigInfoBeans;
        mContext = context;
        this. type = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeeConfigInfoBean bean = mList.get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pile_gun_detailed_layout, parent, false);
        TextView time = (TextView) view.findViewById(R.id.time);
        TextView sevice_fee = view.findViewById(R.id.tv_service_fee);
        TextView ele_fee = view.findViewById(R.id.tv_ele_fee);
        CirCleLineView cirCleLineView =  view.findViewById(R.id.circlelineview);

        // The marker is filled when the row's position equals the bean's currentPoint, so a
        // currentPoint of 2 fills the third row; other rows get the stroke style.
        if (position ==bean.currentPoint){
            cirCleLineView.setFilled();
        }else {
            cirCleLineView.isSTROKE();
        }

        // Lines link neighboring markers. A single row shows no lines, the first row shows only
        // its lower line, the last row shows only its upper line, and middle rows show both.
        if (mList.size()==1){
            cirCleLineView.setUpLineShow(false);
            cirCleLineView.setDownLineShow(false);
        }else {
            if (position==0){
                cirCleLineView.setUpLineShow(false);
                cirCleLineView.setDownLineShow(true);
            }else if (position==mList.size()-1){
                cirCleLineView.setUpLineShow(true);
                cirCleLineView.setDownLineShow(false);
            }else {
                cirCleLineView.setUpLineShow(true);
                cirCleLineView.setDownLineShow(true);
            }
        }
        time.setText(bean.startTime+" -- " + bean.endTime);
        // For other type values neither fee text is set here, so both keep what the layout
        // supplies.
        if (type == 1 || type == 3){
            ele_fee.setVisibility(View.VISIBLE);
            ele_fee.setText(bean.elecPrice+"元/度");
            sevice_fee.setText(bean.sevicePrice+"元/度");
        }

       return view;

    }


}
