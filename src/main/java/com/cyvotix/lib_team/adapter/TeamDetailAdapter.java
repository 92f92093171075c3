/*
 * Binds each group member to a row that shows a circular avatar, an account string and the amount
 * that member spent. onCreateViewHolder inflates the item layout, and ViewHolder looks up its four
 * views once per inflated row. onBindViewHolder then fills those views from mList at the bound
 * position.
 */
package com.cyvotix.lib_team.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.lib_team.R;

import java.util.List;

public class TeamDetailAdapter extends BaseClickableAdapter<ActivityGroupDetail.Member, TeamDetailAdapter.ViewHolder> {
    public TeamDetailAdapter(Context context, List<ActivityGroupDetail.Member> list, RecyclerView rv) {
        super(context, list, rv);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TeamDetailAdapter.ViewHolder viewHolder, int position) {
        ActivityGroupDetail.Member data = mList.get(position);

        // The theme's default avatar is passed as the placeholder for rows whose image URL does
        // not load.
        GlideUtils.loadCircleImage(mContext, data.headImgUrl, BasePageStyleUtils.getDefaultAvatar(mContext), viewHolder.mIvAvatar);

        // A tel value that passes the mobile-number check is shown in its hidden form; any other
        // value, such as a landline, is shown unchanged.
        if (QLTextUtils.isMobileNO(data.tel)) {
            viewHolder.mTvAccount.setText(QLTextUtils.getHidePhoneNumber(data.tel));
        } else {
            viewHolder.mTvAccount.setText(data.tel);
        }
        // The amount gets a yuan sign in front, and NumberUtil.formatMoney does the formatting
        // with the "0.0000" pattern and the 10000 argument.
        viewHolder.mTvAmount.setText("¥" + NumberUtil.formatMoney(data.spendMoney, "0.0000", 10000));
        viewHolder.mTvAmountTip.setText("消费金额");
    }

    @Override
    public TeamDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(mContext).inflate(
                R.layout.item_team_detail_layout, viewGroup, false);
        return new ViewHolder(convertView);
    }

    /**
     * Caches the row's views so binding does not repeat findViewById for every position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvAvatar;
        TextView mTvAccount;
        TextView mTvAmount;
        TextView mTvAmountTip;

        public ViewHolder(View v) {
            super(v);
            mIvAvatar = v.findViewById(R.id.iv_avatar);
            mTvAccount = v.findViewById(R.id.tv_account);
            mTvAmount = v.findViewById(R.id.tv_amount);
            mTvAmountTip = v.findViewById(R.id.tv_amount_tip);
        }
    }
}
