/*
 * RecyclerView adapter that shows PersonalCenterBean items as rows of an icon and a title.
 * onCreateViewHolder inflates the row layout, makes the adapter the row's click listener and
 * caches both child views in a MenuViewHolder. onBindViewHolder then fills those cached views from
 * the bean at the bound position, so binding repeats no view lookups.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.personal.bean.PersonalCenterBean;

import java.util.List;

public final class PersonalMenuAdapter extends BaseClickableAdapter {
    public PersonalMenuAdapter(Context context, List<PersonalCenterBean> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(2131493047, viewGroup, false);
        // Row clicks reach this adapter's onClick, which the base adapter supplies.
        v.setOnClickListener(this);
        MenuViewHolder h = new MenuViewHolder(v);

        // The lookups happen once per inflated row and are reused on every later bind.
        h.iconView = (ImageView) v.findViewById(2131297090);
        h.titleView = (TextView) v.findViewById(2131297108);

        return h;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuViewHolder h = (PersonalMenuAdapter.MenuViewHolder) viewHolder;

        // The cast requires every list element to be a PersonalCenterBean, or binding throws
        // ClassCastException.
        PersonalCenterBean bean = (PersonalCenterBean) mList.get(i);

        // typeImg is passed as a drawable resource id, and typeStr is shown as the title.
        h.iconView.setImageResource(bean.typeImg);
        h.titleView.setText(bean.typeStr);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;

        public MenuViewHolder(View view) {
            super(view);
        }
    }
}
