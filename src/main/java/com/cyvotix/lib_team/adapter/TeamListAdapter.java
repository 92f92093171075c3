/*
 * Lists joinable groups between a header row, which holds a search box and a launch entry, and a
 * footer row. getItemCount adds two slots to the data count, getItemViewType returns 1 for
 * position 0, 3 for the last position and 2 for the rest, and data positions are shifted down by
 * one to index mList. The header reports its top click, search submissions and cleared text to the
 * OnHandleHeadeListener set through setListener. setShowLaunchFlag shows or hides the launch entry
 * and rebinds every row. Each data row shows a group's members, expiry, rules and coupon, with a
 * collapsible rule section and an apply button wired to the group's mList index.
 */
package com.cyvotix.lib_team.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.MyTextWatcher;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.lib_car.adpater.ClickDispatcher;
import com.cyvotix.lib_team.R;

import java.util.List;

public class TeamListAdapter extends BaseClickableAdapter<ActivityGroupInfo, RecyclerView.ViewHolder> {
    /**
     * Receives the header events; while it is null, those events are dropped.
     */
    private OnHandleHeadeListener mListener;
    /**
     * Decides whether the header's top frame is shown; it starts hidden until
     * setShowLaunchFlag(true) is called.
     */
    private boolean showLaunchFlag = false;

    public TeamListAdapter(Context context, List<ActivityGroupInfo> list, RecyclerView rv) {
        super(context, list, rv);
    }

    /**
     * Static entry point for forwarding a data-row click. pos is already an mList index, because
     * handleData gives the click dispatcher the shifted position.
     */
    public static void dispatchItemClick(TeamListAdapter adapter, int pos, View v) {
        adapter.notifyItemClick(pos, v);
    }

    /**
     * Does nothing when no item listener is set.
     */
    private void notifyItemClick(int pos, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, mList.get(pos), pos);
        }
    }

    @Override
    public int getItemCount() {
        // One slot for the header and one for the footer, so an empty list still shows 2 rows.
        return super.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 groups the count is 5: position 0 is the header (1), position 4 is the footer
        // (3), and positions 1 to 3 are data rows (2) that map to mList 0 to 2.
        return position == 0 ? 1 : position == (getItemCount() - 1) ? 3 : 2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            handleHeaderData((HeaderViewHolder) viewHolder);
        } else if (viewHolder instanceof FootViewHolder) {
            handleFootData();
        } else {
            //-1的原因是：mList的下标不能越界（真实长度的情况下）
            handleData(position - 1, (ViewHolder) viewHolder);
        }
    }

    /**
     * position is the mList index. The rule, station and coupon fields come from the group's
     * detailVO, while the name, member count and expiry come from the group itself.
     */
    private void handleData(@SuppressLint("RecyclerView") int position, ViewHolder h) {
        ActivityGroupInfo data = mList.get(position);
        ActivityGroupStationInfo detailVO = data.detailVO;

        h.mTvName.setText(data.name);

        // The joined count is colored with the theme's special-price color, and the plain maximum
        // is appended after it, so 3 joined out of 5 reads "3/5人" with only the 3 colored.
        h.mTvTotal.setText(SpannableUtils.setColorSpan(String.valueOf(data.peopleNumber), BasePageStyleUtils.getTextSpecialPriceColor(mContext)));
        h.mTvTotal.append("/" + detailVO.maxPeopleNumber + "人");

        // A group without a password shows the join-now label; a password-protected group shows
        // the apply-to-join label.
        h.mTvApplyIn.setText(!data.hasPassword ? "立即加入" : "申请加入");
        h.mTvStationMore.setText(detailVO.stationName);

        h.mTvRuleName.setText(detailVO.ruleDescribe);
        // The end time shown is the group's own expireTime, not the time held in detailVO.
        h.mTvEndTime.setText(ResourceUtils.formatText(R.string.layout_string_team_endtime, TimeStampUtils.getTimeAll(data.expireTime)));

        // Replaces the station text set above. A stationStatus of 1 shows the
        // all-stations-available text, and any other value shows stationName.
        h.mTvStationMore.setText(detailVO.stationStatus == 1 ? "所有充电站均可用" : detailVO.stationName);
        h.mTvCondition.setText(ResourceUtils.formatText(R.string.layout_string_team_condition, detailVO.maxPeopleNumber, detailVO.days, NumberUtil.formatMoneyFourToZero(detailVO.totalAmount)));
        h.mTvCoupon.setText(ResourceUtils.formatText(R.string.layout_string_team_coupon, detailVO.bonusNumber, NumberUtil.formatDiscountToStr(detailVO.discount), NumberUtil.formatMoneyFourToZero(detailVO.minGoodAmount), detailVO.bonusExpire));

        // The dispatcher gets the mList index, not the adapter position, together with the value 3
        // and this adapter.
        h.mTvApplyIn.setOnClickListener(new ClickDispatcher(position, 3, this));
        // Recycled rows start as inflated, so a previous group's toggle does not carry over.
        h.mTvClick.setOnCheckedChangeListener(null);
        h.mTvClick.setChecked(false);
        h.mGroup.setVisibility(View.VISIBLE);
        // The cast to FrameLayout.LayoutParams needs the checkbox to sit directly inside a
        // FrameLayout. setLayoutParams is called so the reset width is applied right away.
        FrameLayout.LayoutParams resetLp = (FrameLayout.LayoutParams) h.mTvClick.getLayoutParams();
        resetLp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        h.mTvClick.setLayoutParams(resetLp);
        // Set after the reset, so setChecked(false) above does not trigger it. It toggles by the
        // group's current visibility: a visible group collapses with a wrap-width checkbox, and a
        // hidden group expands with a full-width checkbox. setLayoutParams then applies the new
        // width.
        h.mTvClick.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) h.mTvClick.getLayoutParams();
            if (h.mGroup.getVisibility() == View.VISIBLE) {
                lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                h.mGroup.setVisibility(View.GONE);
            } else {
                lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                h.mGroup.setVisibility(View.VISIBLE);
            }
            h.mTvClick.setLayoutParams(lp);
        });
        // A tap on the frame flips the checkbox, so it goes through the same toggle listener.
        h.mFrameLayout.setOnClickListener(v -> h.mTvClick.setChecked(!h.mTvClick.isChecked()));
    }

    /**
     * The footer needs no per-position data, so it is shown as inflated.
     */
    private void handleFootData() {
    }

    private void handleHeaderData(HeaderViewHolder h) {
        // Read on every bind, so a notifyDataSetChanged after setShowLaunchFlag updates the launch
        // entry.
        h.mFlTop.setVisibility(showLaunchFlag ? View.VISIBLE : View.GONE);
        h.mFlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClickTop();
            }
        });
        // Replacing this listener on each bind keeps only one of them. It consumes the search
        // action only when there is text; empty text and other actions return false, so the
        // default editor handling runs.
        h.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = h.mEtSearch.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        if (mListener != null) mListener.onSearch(content);
                        return true;
                    }
                }
                return false;
            }
        });
        // setOnEditorActionListener replaces the previous listener, but addTextChangedListener
        // adds another one each time. The tag marks this EditText as already watched, so rebinding
        // the same header does not stack watchers and fire onClear several times.
        if (h.mEtSearch.getTag() == null) {
            h.mEtSearch.setTag("添加监听");
            h.mEtSearch.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every change that leaves the box empty or holding only spaces, so a
                    // listener may receive repeated onClear calls.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        if (mListener != null) mListener.onClear();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView;
        // The types match getItemViewType: 1 gets the header layout, 3 the footer layout, and
        // anything else the group item layout.
        if (i == 1) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_team_head_layout, viewGroup, false);
            return new HeaderViewHolder(convertView);
        } else if (i == 3) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_team_foot_layout, viewGroup, false);
            return new FootViewHolder(convertView);
        } else {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_team_layout, viewGroup, false);
            return new ViewHolder(convertView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvEndTime;
        TextView mTvTotal;
        TextView mTvApplyIn;
        TextView mTvStationMore;
        TextView mTvRuleName;
        ConstraintLayout mClRoot;
        CheckBox mTvClick;
        Group mGroup;
        FrameLayout mFrameLayout;
        TextView mTvCondition;
        TextView mTvCoupon;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(v);
            mTvName = v.findViewById(R.id.team_tv_name);
            mTvEndTime = v.findViewById(R.id.team_tv_endtime);
            mTvTotal = v.findViewById(R.id.team_tv_member);
            mTvApplyIn = v.findViewById(R.id.team_apply_in);
            mTvStationMore = v.findViewById(R.id.team_station_more);
            mTvRuleName = v.findViewById(R.id.team_rule_name);
            mClRoot = v.findViewById(R.id.team_cl_root);
            mTvClick = v.findViewById(R.id.team_rule_tip);
            mGroup = v.findViewById(R.id.team_group);
            mFrameLayout = v.findViewById(R.id.team_fl_station);
            mTvCondition = v.findViewById(R.id.team_condition);
            mTvCoupon = v.findViewById(R.id.team_coupon);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mFlTop;
        EditText mEtSearch;

        public HeaderViewHolder(View v) {
            super(v);
            mFlTop = v.findViewById(R.id.team_fl_top);
            mEtSearch = v.findViewById(R.id.team_et_search);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        TextView mTvEmpty;

        public FootViewHolder(View v) {
            super(v);
            mTvEmpty = v.findViewById(R.id.item_team_foot_tv_empty);
        }
    }

    /**
     * Header callbacks: a tap on the top frame, a search submitted with non-empty text, and the
     * search text becoming blank.
     */
    public interface OnHandleHeadeListener {
        void onClickTop();

        void onSearch(String keyword);

        void onClear();
    }

    public void setListener(OnHandleHeadeListener listener) {
        mListener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, including the header, whose top frame visibility is
     * read from this flag.
     */
    public void setShowLaunchFlag(boolean showLaunchFlag) {
        this.showLaunchFlag = showLaunchFlag;
        notifyDataSetChanged();
    }
}
