/*
 * Shows the user's cars in a RecyclerView, followed by one extra "add car" row, and passes taps on
 * to a ChooseCarListener. getItemCount and getItemViewType both treat the position equal to the
 * list size as that extra row, with view type 2. onCreateViewHolder inflates the layout that
 * matches the view type, and the holder looks up the detail text views only for type 1.
 * onBindViewHolder then attaches a click handler to each row that calls either addCar or chooseCar
 * on the listener given through setListener.
 */
package com.cyvotix.lib_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_device.R;

import java.util.List;

public class ChooseCarAdapter extends BaseClickableAdapter<CarInfo, ChooseCarAdapter.CarViewHolder> {


    private ChooseCarListener listener;

    public ChooseCarAdapter(Context context, List<CarInfo> datas, RecyclerView recyclerView) {
        super(context, datas, recyclerView);
    }

    /**
     * The last item is the "add car" entry.
     */
    @Override
    public int getItemCount() {
        // With an empty list this returns 1, so only the add row appears.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position mList.size() is the add row; with 3 cars, positions 0 to 2 are type 1 and
        // position 3 is type 2.
        if (position == mList.size()) {
            return 2;
        }
        return 1;
    }


    public void setListener(ChooseCarListener listener) {
        // A null argument is ignored, so this method cannot clear a listener that was set earlier.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void onBindViewHolder(final CarViewHolder holder, int position) {
        if (position == mList.size()) {
            holder.topLayout.setOnClickListener(view -> onAddCarClick(view));
        } else {
            CarInfo info = mList.get(position);
            String plate = info.licensePlate;
            String carFrame = info.carFrame;
            String carName = info.carName;
            int type = info.carType;
            int plugStatus = info.plugStatus;
            holder.plateView.setText(plate);
            holder.frameView.setText(carFrame);
            holder.modelView.setText(carName);
            // carType 1 is labelled as an operating vehicle; every other value, including 0, is
            // labelled as a private car.
            holder.typeView.setText(type == 1 ? "运营车" : "私家车");
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous car's badge.
            if (plugStatus == 1) {
                holder.plugTypeView.setVisibility(View.VISIBLE);
            } else {
                holder.plugTypeView.setVisibility(View.GONE);
            }
            // The position is read from the holder when the tap happens rather than captured now,
            // so the chosen CarInfo follows the row if it moves later.
            holder.topLayout.setOnClickListener(view -> onCarChosen(holder, view));
        }
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 2 ? LayoutInflater.from(mContext).inflate(R.layout.item_layout_choose_car_add, parent, false) : LayoutInflater.from(mContext).inflate(R.layout.item_layout_choose_car, parent, false);
        return new CarViewHolder(view, viewType);
    }


    public class CarViewHolder extends RecyclerView.ViewHolder {

        LinearLayout topLayout;
        TextView modelView;
        TextView typeView;
        TextView frameView;
        TextView plateView;
        TextView plugTypeView;

        public CarViewHolder(View itemView, int viewType) {
            super(itemView);
            topLayout = (LinearLayout) itemView.findViewById(R.id.item_choose_car_rl);
            // Only car rows have the detail views; for the add row these fields stay null, and the
            // add branch of onBindViewHolder does not touch them.
            if (viewType == 1) {
                modelView = (TextView) itemView.findViewById(R.id.car_choose_tv_model);
                typeView = (TextView) itemView.findViewById(R.id.car_choose_tv_type);
                frameView = (TextView) itemView.findViewById(R.id.car_choose_tv_frame);
                plateView = (TextView) itemView.findViewById(R.id.car_choose_tv_plate);
                plugTypeView = (TextView) itemView.findViewById(R.id.car_choose_tv_plugtype);
            }
        }
    }

    public void onAddCarClick(View view) {
        if (listener != null) {
            listener.addCar();
        }
    }

    private void onCarChosen(CarViewHolder holder, View view) {
        listener.chooseCar(mList.get(holder.getAdapterPosition()));

    }

    public interface ChooseCarListener {
        void chooseCar(CarInfo info);

        void addCar();
    }
}
