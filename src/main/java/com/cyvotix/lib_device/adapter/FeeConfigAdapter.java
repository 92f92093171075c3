/*
 * Shows a vertical timeline of fee periods through a BaseAdapter, one row per FeeConfigInfoBean
 * with its time span and, in some charge modes, its prices. getView builds each row from scratch.
 * It fills or outlines the row's circle marker, then shows the connector lines above and below it
 * so that the circles read as one continuous line.
 */
package com.cyvotix.lib_device.adapter;

import android.annotation.SuppressLint;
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

public class FeeConfigAdapter extends BaseAdapter {

    private List<FeeConfigInfoBean> fees;
    private Context context;
    private int chargeMode;

    public FeeConfigAdapter(List<FeeConfigInfoBean> fees, Context context, int chargeMode) {
        this.fees = fees;
        this.context = context;
        this.chargeMode = chargeMode;
    }

    @Override
    public int getCount() {
        return fees.size();
    }

    @Override
    public Object getItem(int position) {
        return fees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "SetTextI18n"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FeeConfigInfoBean fee = fees.get(position);
        // A new row is inflated on every call; the view passed in is not reused.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_pile_gun_detailed_layout, parent, false);
        TextView time = (TextView) convertView.findViewById(R.id.time);
        TextView serviceFee = (TextView) convertView.findViewById(R.id.tv_service_fee);
        TextView eleFee = (TextView) convertView.findViewById(R.id.tv_ele_fee);
        CirCleLineView circleView = (CirCleLineView) convertView.findViewById(R.id.circlelineview);
        // The circle is filled when the row position equals that bean's currentPoint; otherwise it
        // is drawn as an outline.
        if (position == fee.currentPoint) {
            circleView.setFilled();
        } else {
            circleView.isSTROKE();
        }

        // Connectors join neighbouring rows: with three fees, row 0 shows only the lower line, row
        // 1 shows both and row 2 shows only the upper line, while a single fee shows none.
        if (fees.size() == 1) {
            circleView.setUpLineShow(false);
            circleView.setDownLineShow(false);
        } else if (position == 0) {
            circleView.setUpLineShow(false);
            circleView.setDownLineShow(true);
        } else if (position == fees.size() - 1) {
            circleView.setUpLineShow(true);
            circleView.setDownLineShow(false);
        } else {
            circleView.setUpLineShow(true);
            circleView.setDownLineShow(true);
        }

        // The text is built by concatenation, so a start of 08:00 and an end of 12:00 give "08:00
        // -- 12:00".
        time.setText(fee.startTime + " -- " + fee.endTime);
        // Prices are written only for charge modes 1 and 3; in any other mode the price views keep
        // what the layout defines.
        if (chargeMode == 1 || chargeMode == 3) {
            eleFee.setVisibility(View.VISIBLE);
            eleFee.setText(fee.elecPrice + "元/度");
            serviceFee.setText(fee.sevicePrice + "元/度");
        }
        return convertView;

    }
}
