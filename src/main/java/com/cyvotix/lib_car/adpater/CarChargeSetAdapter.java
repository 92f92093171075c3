/*
 * Shows the cars set up for plug-and-charge as overlapping cards, each with a model, a line built
 * from tel, a plate, a themed private or operating badge and a delete control. Each bind reads one
 * PlugChargeCarInfo, picks theme attributes by carType and resolves them against the adapter's
 * context. Taps on the delete control are not handled here but passed to the OnDelListener given
 * through setListener, which must be set before any row's delete control is tapped.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_car.R;

import java.util.List;

public class CarChargeSetAdapter extends BaseClickableAdapter<PlugChargeCarInfo, CarChargeSetAdapter.ViewHolder> {

    /**
     * Receives delete taps; it stays null until setListener is called, and the click handler calls
     * it without a check.
     */
    private OnDelListener listener;

    public void setListener(OnDelListener listener) {
        this.listener = listener;
    }

    public CarChargeSetAdapter(Context context, List<PlugChargeCarInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_car_plug, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The cast holds only while this FrameLayout is the item's root view, whose params
        // RecyclerView supplies.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mFl.getLayoutParams();
        // A -8dp bottom margin pulls the next card up by 8dp so the cards overlap; it is set again
        // on every bind, whether the holder is new or recycled.
        params.bottomMargin = ScreenUtil.dp2px(-8);

        PlugChargeCarInfo info = mList.get(position);
        holder.mTvCarModel.setText(info.carName);
        holder.mTvCarFrame.setText(String.format(ResourceUtils.getString(R.string.layout_string_car_money),info.tel));
        holder.mTvCarPlate.setText(info.licensePlate);

        int attrClrId;
        int attrBgId;
        // carType 2 selects the private-car style; every other value, including 0 or unknown
        // codes, falls to the operating-car style.
        if (info.carType == 2) {                  //私家车
            attrClrId = R.attr.car_type_private_tv_color;
            attrBgId = R.attr.car_type_private_bg;
            holder.mTvCarType.setText("私家车");
        } else {                                   // 运营车
            attrClrId = R.attr.car_type_public_tv_color;
            attrBgId = R.attr.car_type_public_bg;
            holder.mTvCarType.setText("运营车");
        }
        // Both attributes are looked up in the context's current theme on each bind, so the badge
        // takes the colors of whatever theme is active then.
        holder.mTvCarType.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, attrBgId));
        holder.mTvCarType.setTextColor(StyleAttributesUtils.getAttrData(mContext, attrClrId));
        holder.mTvCarDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was bound; the holder is
                // passed too for a listener that needs its current adapter position.
                listener.onDel(holder, position, v);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        FrameLayout mFl;
        TextView mTvCarModel;
        TextView mTvCarType;
        TextView mTvCarFrame;
        TextView mTvCarPlate;
        TextView mTvCarDel;

        public ViewHolder(View itemView) {
            super(itemView);
            mFl = itemView.findViewById(R.id.item_car_plug_fl);
            mTvCarModel = itemView.findViewById(R.id.car_plug_tv_model);
            mTvCarType = itemView.findViewById(R.id.car_plug_tv_type);
            mTvCarFrame = itemView.findViewById(R.id.car_plug_tv_frame);
            mTvCarPlate = itemView.findViewById(R.id.car_plug_tv_plate);
            mTvCarDel = itemView.findViewById(R.id.car_plug_tv_del);
            // The delete control's label is set once per holder, so binding never changes it.
            mTvCarDel.setText("关闭即插即充");
        }
    }


    /**
     * Callback for the delete control, given the row's holder, its bound position and the tapped
     * view.
     */
    public interface OnDelListener {
        void onDel(ViewHolder v, int pos, View deView);
    }
}
