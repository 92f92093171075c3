/*
 * Lists the user's cars and adds one trailing row for adding a car, which uses a separate layout
 * chosen by view type. Car rows show the model, frame, plate, a type label and badges, and pass
 * delete taps to OnCarManagerListener. The trailing row passes taps to addCar. Margins are set on
 * each bind: the first row gets a top gap, the last row a bottom gap, and car rows overlap the row
 * that follows.
 */
package com.cyvotix.lib_car.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_car.R;

import java.util.List;

/**
 * 对应item_layout_car,item_layout_car_add两个布局继续使用，否则要修改对应的比如ViewHolder实体类
 */

public class CarManagerAdapter extends BaseClickableAdapter<CarInfo, CarManagerAdapter.ViewHolder> {


    /**
     * May stay null; each callback checks it before use.
     */
    private OnCarManagerListener mListener;

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setListener(OnCarManagerListener listener) {
        if (null != listener) {
            mListener = listener;
        }
    }

    /**
     * 继承时带入recyclerview,实现itemClickListener
     */
    public CarManagerAdapter(Context context, List<CarInfo> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    //viewType == 2 的时候为添加车辆的view
    @Override
    public CarManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 2 comes from getItemViewType for the index equal to the record count.
        if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_car_add, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_car, parent, false);
        }
        ViewHolder vh = new ViewHolder(view, viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // mRl is treated as the item's root view, since only the root carries
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mRl.getLayoutParams();


        if (position == 0) {
            params.topMargin = ScreenUtil.dp2px(8);
        } else {
            params.topMargin = 0;
        }

        // The add row returns before any car field is touched, because its holder was built with
        // type 2 and those fields are null.
        if (position == mList.size()) {//最后一条只有新增
            params.bottomMargin = ScreenUtil.dp2px(8);
            holder.mRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.addCar();
                    }
                }
            });

            return;
        }

        // The negative bottom margin pulls the next row up by 8dp, so the rows overlap.
        params.bottomMargin = ScreenUtil.dp2px(-8);

        CarInfo item = mList.get(position);

        holder.mTvCarModel.setText(item.carName);

        holder.mTvCarFrame.setText(ResourceUtils.formatText(R.string.layout_string_car_frame,item.carFrame));

        holder.mTvCarPlate.setText(item.licensePlate);


        int colorId;
        int bgId;
        // A carType of 2 means a private car; any other value takes the operating-car branch. The
        // status badge is INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (item.carType == 2) {
            colorId = R.attr.car_type_private_tv_color;
            bgId = R.attr.car_type_private_bg;
            holder.mTvCarType.setText("私家车");

            holder.mTvCarStatus.setVisibility(View.INVISIBLE);
        } else {//1 是运营车
            colorId = R.attr.car_type_public_tv_color;
            bgId = R.attr.car_type_public_bg;
            holder.mTvCarType.setText("运营车");

            // The badge shows only for operating cars whose status is 1.
            holder.mTvCarStatus.setVisibility(item.status == 1 ? View.VISIBLE : View.INVISIBLE);
        }



        holder.mTvCarType.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, bgId));
        holder.mTvCarType.setTextColor(StyleAttributesUtils.getAttrData(mContext, colorId));

        if(item.plugStatus==1){
            holder.mTvPlug.setVisibility(View.VISIBLE);
        }else{
            holder.mTvPlug.setVisibility(View.GONE);
        }

        // The item is captured at bind time, so delCar receives the record bound to this row.
        holder.mTvCarDel.setOnClickListener(view -> {
            if (null != mListener) {
                mListener.delCar(item);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The index one past the last record is the add row; with 2 cars, position 2 returns 2.
        return position == mList.size() ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRl;
        TextView mTvCarStatus;//车当前状态
        TextView mTvCarModel;
        TextView mTvCarType;
        TextView mTvCarFrame;
        TextView mTvCarPlate;
        TextView mTvCarDel;
        TextView mTvPlug;

        public ViewHolder(View itemView,int type) {
            super(itemView);
            mRl = itemView.findViewById(R.id.item_car_rl);
            // Only car rows look up the detail views; for the add row they stay null.
            if(type==1){
                mTvCarStatus = itemView.findViewById(R.id.tv_car_status);
                mTvCarModel = itemView.findViewById(R.id.car_tv_model);
                mTvCarType = itemView.findViewById(R.id.car_tv_type);
                mTvCarFrame = itemView.findViewById(R.id.car_tv_frame);
                mTvCarPlate = itemView.findViewById(R.id.car_tv_plate);
                mTvCarDel = itemView.findViewById(R.id.car_tv_del);
                mTvPlug = itemView.findViewById(R.id.car_tv_plugtype);
            }
        }
    }

    public interface OnCarManagerListener {
        void addCar();

        void delCar(CarInfo item);
    }
}
