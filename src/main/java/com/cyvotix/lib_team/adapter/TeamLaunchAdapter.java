/*
 * Lists group activities that the user can start, followed by one footer row. getItemCount adds
 * one slot to the data count, getItemViewType marks the last position as type 1 and every other
 * position as type 2, and onCreateViewHolder inflates the footer or item layout to match.
 * onBindViewHolder fills only data rows, where position equals the mList index because the footer
 * comes last. Each data row has a collapsible rule section toggled by its checkbox or the
 * surrounding frame. Its apply button is wired with the row index, and outside code can forward
 * such clicks through dispatchItemClick to the item click listener.
 */
package com.cyvotix.lib_team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_account.view.IndexedClickListener;
import com.cyvotix.lib_team.R;

import java.util.List;

public class TeamLaunchAdapter extends BaseClickableAdapter<ActivityGroupStationInfo, RecyclerView.ViewHolder> {
    public TeamLaunchAdapter(Context context, List<ActivityGroupStationInfo> list, RecyclerView rv) {
        super(context, list, rv);
    }

    /**
     * Static entry point that outside code can use to report a click on a data row; it forwards to
     * notifyItemClick on the given adapter.
     */
    public static void dispatchItemClick(TeamLaunchAdapter adapter, int pos, View v) {
        adapter.notifyItemClick(pos, v);
    }

    /**
     * Does nothing when no listener is set. pos must be below mList.size(), because the footer
     * position has no backing item and mList.get would throw for it.
     */
    private void notifyItemClick(int pos, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, mList.get(pos), pos);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the footer slot, so 3 activities give a count of 4 and an empty list gives 1, the
        // footer alone.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 activities the count is 4, so position 3 is the footer (type 1) and positions 0
        // to 2 are data rows (type 2).
        return position == getItemCount() - 1 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer holders are skipped because their text is set once in their constructor.
        if (viewHolder instanceof ViewHolder) {
            hanldeData(position, (ViewHolder) viewHolder);
        }
    }

    private void hanldeData(int pos, ViewHolder h) {
        ActivityGroupStationInfo data = mList.get(pos);

        h.mTvActivityName.setText(data.title);
        // A stationStatus of 1 shows the all-stations-available text; any other value shows the
        // single stationName.
        h.mTvStationMore.setText(data.stationStatus == 1 ? "所有充电站均可用" : data.stationName);
        h.mTvRuleName.setText(data.ruleDescribe);
        h.mTvMemberNum.setText(ResourceUtils.formatText(R.string.layout_string_team_max_member_num, data.maxPeopleNumber));
        h.mTvStartTime.setText(ResourceUtils.formatText(R.string.layout_string_team_starttime, TimeStampUtils.getTimeAll(data.startTime)));
        h.mTvEndTime.setText(ResourceUtils.formatText(R.string.layout_string_team_endtime, TimeStampUtils.getTimeAll(data.endTime)));

        // The condition text is filled with the maximum people count, the day count and the total
        // amount, in that order.
        h.mTvCondition.setText(ResourceUtils.formatText(R.string.layout_string_team_condition, data.maxPeopleNumber, data.days, NumberUtil.formatMoneyFourToZero(data.totalAmount)));
        // The coupon text takes the bonus count, the formatted discount, the minimum amount and
        // the bonus expiry, in that order.
        h.mTvCoupon.setText(ResourceUtils.formatText(R.string.layout_string_team_coupon, data.bonusNumber, NumberUtil.formatDiscountToStr(data.discount), NumberUtil.formatMoneyFourToZero(data.minGoodAmount), data.bonusExpire));

        // The apply button gets a listener built from this row's index, the value 2 and this
        // adapter.
        h.mTvApplyIn.setOnClickListener(new IndexedClickListener(pos, 2, this));
        // A recycled holder may keep another row's toggle, so start as the layout inflates it.
        h.mTvRuleTip.setOnCheckedChangeListener(null);
        h.mTvRuleTip.setChecked(false);
        // The width is only written into the existing layout params; the new value takes effect at
        // the row's next layout pass.
        h.mTvRuleTip.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        h.mGroup.setVisibility(View.VISIBLE);
        // This listener is attached after the reset above, so setChecked(false) does not trigger
        // it. It decides by the group's current visibility, not by isChecked: a visible group
        // collapses and the checkbox goes back to wrap width, while a hidden group expands and the
        // checkbox fills the width.
        h.mTvRuleTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (h.mGroup.getVisibility() == View.VISIBLE) {
                h.mTvRuleTip.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                h.mGroup.setVisibility(View.GONE);
            } else {
                h.mTvRuleTip.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                h.mGroup.setVisibility(View.VISIBLE);
            }
        });
        // A tap on the frame flips the checkbox, so it runs through the same toggle listener.
        h.mFlRule.setOnClickListener(v -> h.mTvRuleTip.setChecked(!h.mTvRuleTip.isChecked()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView;
        // Type 1 comes only from the last position, so it gets the footer layout; every other type
        // gets the item layout.
        if (i == 1) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_team_foot_layout, viewGroup, false);
            return new FootViewHolder(convertView);
        } else {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_team_layout, viewGroup, false);
            return new ViewHolder(convertView);
        }
    }

    /**
     * Kept as an inner, non-static class so its constructor can reach the adapter's mContext to
     * resolve the themed icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;
        TextView mTvActivityName;
        TextView mTvStartTime;
        TextView mTvEndTime;
        TextView mTvMemberNum;
        TextView mTvApplyIn;
        TextView mTvStationMore;
        TextView mTvRuleName;
        ConstraintLayout mClToot;
        ConstraintLayout mClTop;
        CheckBox mTvRuleTip;
        Group mGroup;
        FrameLayout mFlRule;
        TextView mTvCondition;
        TextView mTvCoupon;

        public ViewHolder(View v) {
            super(v);
            mIvIcon = v.findViewById(R.id.team_iv_icon);
            mTvActivityName = v.findViewById(R.id.team_tv_name);
            mTvStartTime = v.findViewById(R.id.team_tv_starttime);
            mTvEndTime = v.findViewById(R.id.team_tv_endtime);
            mTvMemberNum = v.findViewById(R.id.team_tv_member);
            mTvApplyIn = v.findViewById(R.id.team_apply_in);
            mTvStationMore = v.findViewById(R.id.team_station_more);
            mTvRuleName = v.findViewById(R.id.team_rule_name);
            mClToot = v.findViewById(R.id.team_cl_root);
            mClTop = v.findViewById(R.id.team_cl_top);
            mTvRuleTip = v.findViewById(R.id.team_rule_tip);
            mGroup = v.findViewById(R.id.team_group);
            mFlRule = v.findViewById(R.id.team_fl_station);
            mTvCondition = v.findViewById(R.id.team_condition);
            mTvCoupon = v.findViewById(R.id.team_coupon);

            // The label and icon are the same for every row, so they are set once per holder
            // instead of on every bind.
            mTvApplyIn.setText("立即组队");
            // The icon is resolved from the current theme's team_launcher_item_img attribute.
            mIvIcon.setImageResource(StyleAttributesUtils.getAttrResourceId(mContext, R.attr.team_launcher_item_img));

            mTvStartTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Footer row; its fixed "no more activities" text is set once when the holder is created.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        TextView mTvEmpty;

        public FootViewHolder(View v) {
            super(v);
            mTvEmpty = v.findViewById(R.id.item_team_foot_tv_empty);
            mTvEmpty.setText("没有更多活动");
        }
    }
}
