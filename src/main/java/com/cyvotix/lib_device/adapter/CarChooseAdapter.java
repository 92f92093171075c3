/*
 * Shows the user's cars as a RecyclerView list followed by one extra "add car" row, and reports
 * taps to an OnCarManagerListener. getItemCount adds one to the list size, and getItemViewType
 * marks that last position as type 2. onCreateViewHolder and the ViewHolder then pick the layout
 * and the views to look up by that type. Taps on a car row pass the car at the holder's current
 * position to chooseCar; a tap on the final row calls addCar.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_device.R;

import java.util.List;

/**
 * 选择车辆页面的列表adapter
 */
public class CarChooseAdapter extends BaseClickableAdapter<CarInfo, CarChooseAdapter.ViewHolder> {

    /**
     * Set only through setListener, so it stays null until a non-null listener is passed.
     */
    private OnCarManagerListener mListener;

    public CarChooseAdapter(Context context, List<CarInfo> list, RecyclerView recyclerView) {
        super(context,list,recyclerView);
    }

    /**
     * A null argument is ignored, so once a listener is set this method cannot clear it.
     */
    public void setListener(OnCarManagerListener listener) {
        if (listener!=null){
            mListener=listener;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // 2：末尾的添加车辆项，1：车辆项
        if (viewType==2){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_choose_car_add, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_choose_car, parent, false);
        }
        return new ViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position one past the last car is the add row. With 3 cars, position 3 gets only a
        // click handler and none of the car fields, which that holder never looked up.
        if (position==mList.size()){
            holder.mRl.setOnClickListener(view -> {
                if (mListener!=null){
                    mListener.addCar();
                }
            });
            return;
        }
        CarInfo carInfo = mList.get(position);
        holder.mTvCarPlate.setText(carInfo.licensePlate);
        holder.mTvCarFrame.setText(carInfo.carFrame);
        holder.mTvCarModel.setText(carInfo.carName);
        // A carType of 1 shows as an operating vehicle; every other value shows as a private car.
        holder.mTvCarType.setText(carInfo.carType==1?"运营车":"私家车");
        if (carInfo.plugStatus==1){
            holder.mTvPlug.setVisibility(View.VISIBLE);
        }else {
            holder.mTvPlug.setVisibility(View.GONE);
        }

        // The position is read when the click happens, not at bind time, so the car passed matches
        // the row's place after later inserts or removals.
        holder.mRl.setOnClickListener(view -> mListener.chooseCar(mList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onBindViewHolder and getItemCount: only the extra trailing position is
        // type 2.
        if (position==mList.size()){
            return 2;
        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size()+1;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout mRl;
        TextView mTvCarPlate,mTvCarFrame,mTvCarModel,mTvPlug,mTvCarType;

        public ViewHolder(@NonNull View itemView,int viewType) {
            super(itemView);
            mRl = itemView.findViewById(R.id.item_choose_car_rl);
            // Add-row holders (type 2) look up only mRl, so their text fields stay null.
            if (viewType==1){
                mTvCarModel = itemView.findViewById(R.id.car_choose_tv_model);
                mTvCarType = itemView.findViewById(R.id.car_choose_tv_type);
                mTvCarFrame = itemView.findViewById(R.id.car_choose_tv_frame);
                mTvCarPlate = itemView.findViewById(R.id.car_choose_tv_plate);
                mTvPlug = itemView.findViewById(R.id.car_choose_tv_plugtype);
            }
        }
    }

    /**
     * 车辆管理接口
     */
    public interface OnCarManagerListener{

        /**添加车辆*/
        void addCar();

        /**
         * 选择车辆
         * @param carInfo 车辆信息
         */
        void chooseCar(CarInfo carInfo);
    }
}
