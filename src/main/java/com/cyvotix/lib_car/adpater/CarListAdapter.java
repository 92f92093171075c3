/*
 * Shows the user's cars in a RecyclerView, followed by one extra trailing row for adding a car,
 * and forwards add and delete taps to a CarActionListener set by the host. The RecyclerView calls
 * getItemCount and getItemViewType, and onCreateViewHolder uses the view type to inflate either
 * the add layout or the car layout. CarViewHolder looks up the detail views only for car rows.
 * onBindViewHolder fills those views from the CarInfo at the position and styles the type label
 * from theme attributes. The car list mList is held by BaseClickableAdapter and is read on every
 * call.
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
import com.cyvotix.lib_account.view.DispatchClickListener;
import com.cyvotix.lib_car.R;

import java.util.List;

public class CarListAdapter extends BaseClickableAdapter<CarInfo, CarListAdapter.CarViewHolder> {

    /**
     * Receives addCar and delCar calls. It stays null until setListener gets a non-null value, and
     * both taps are ignored while it is null.
     */
    private CarActionListener listener;

    @Override
    public int getItemCount() {
        // The count is one more than the number of cars, for the trailing add row. With 3 cars the
        // count is 4 and position 3 is the add row; with no cars only the add row is shown.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the add row at the last position and type 1 marks every car row.
        // onCreateViewHolder and CarViewHolder both branch on these same values.
        if (position == mList.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        // The first row gets an 8dp top gap and all others get none. The margin is set in both
        // branches because a recycled holder keeps the value from its last position.
        if (position == 0) {
            layoutParams.topMargin = ScreenUtil.dp2px(8);
        } else {
            layoutParams.topMargin = 0;
        }
        if (position == mList.size()) {
            layoutParams.bottomMargin = ScreenUtil.dp2px(8);
            // The add row has no CarInfo, so its click goes straight to the listener's addCar.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.addCar();
                    }
                }
            });
        } else {

            // Car rows use a negative 8dp bottom margin, which pulls the next row up by 8dp. The
            // add row keeps a positive margin so the list ends with a gap.
            layoutParams.bottomMargin = ScreenUtil.dp2px(-8);
            CarInfo item = mList.get(position);
            holder.modelText.setText(item.carName);// 车型
            String frame = ResourceUtils.formatText(R.string.layout_string_car_frame, item.carFrame);// 车架号
            holder.frameText.setText(frame);
            holder.plateText.setText(item.licensePlate);// 车牌

            int textColorAttr;  //字体颜色
            int textBgAttr;     //文本背景色
            // carType 2 selects the private-car label and colors and always hides the status view.
            // Any other value is treated as an operating car.
            if (item.carType == 2) {//私家车
                textColorAttr = R.attr.car_type_private_tv_color;
                textBgAttr = R.attr.car_type_private_bg;
                holder.typeText.setText("私家车");
                holder.statusText.setVisibility(View.INVISIBLE);
            } else {//运营车
                textColorAttr = R.attr.car_type_public_tv_color;
                textBgAttr = R.attr.car_type_public_bg;
                holder.typeText.setText("运营车");
                // INVISIBLE, not GONE, keeps the status view's space, so the row layout does not
                // shift between cars.
                holder.statusText.setVisibility(item.status == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            // The attributes are resolved against mContext's theme, so the label's background and
            // text color follow the current theme.
            holder.typeText.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mContext, textBgAttr));
            holder.typeText.setTextColor(StyleAttributesUtils.getAttrData(mContext, textColorAttr));

            // Only plugStatus 1 shows the plug-type label. For every other value GONE removes the
            // label and its space.
            if (item.plugStatus == 1) {
                holder.plugTypeText.setVisibility(View.VISIBLE);
            } else {
                holder.plugTypeText.setVisibility(View.GONE);
            }

            // A new listener is bound on each bind and carries this row's CarInfo, so a delete tap
            // refers to the car shown now, not one from an earlier bind.
            holder.deleteButton.setOnClickListener(new DispatchClickListener(this, item, 1));
        }
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_car_add, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_car, parent, false);
        }
        return new CarViewHolder(view, viewType);
    }

    public CarListAdapter(Context mContext, List<CarInfo> mList, RecyclerView assRecyclerView) {
        super(mContext, mList, assRecyclerView);
    }

    public void setListener(CarActionListener listener) {
        // A null argument is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }

    // Called from the delete button's click listener
    public static void dispatchDeleteClick(CarListAdapter adapter, CarInfo item, View view) {
        adapter.onDeleteClick(item, view);
    }

    /**
     * Passes the row's CarInfo to delCar and leaves the actual removal to the listener.
     */
    private void onDeleteClick(CarInfo item, View view) {
        if (listener != null) {
            listener.delCar(item);
        }
    }

    public interface CarActionListener {
        void addCar();

        void delCar(CarInfo item);
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        TextView statusText;
        TextView modelText;// 车型：
        TextView typeText;
        TextView frameText;// 车架号：
        TextView plateText;// 车牌：
        TextView deleteButton;
        TextView plugTypeText;// 是否即插即充

        public CarViewHolder(View itemView, int viewType) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_car_rl);
            // The add layout only needs item_car_rl, so the detail fields stay null in type 2
            // holders. onBindViewHolder never touches them for the add row.
            if (viewType == 1) {
                statusText = itemView.findViewById(R.id.tv_car_status);
                modelText = itemView.findViewById(R.id.car_tv_model);
                typeText = itemView.findViewById(R.id.car_tv_type);
                frameText = itemView.findViewById(R.id.car_tv_frame);
                plateText = itemView.findViewById(R.id.car_tv_plate);
                deleteButton = itemView.findViewById(R.id.car_tv_del);
                plugTypeText = itemView.findViewById(R.id.car_tv_plugtype);
            }
        }
    }
}
