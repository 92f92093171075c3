/*
 * Builds one member-grade card per IntegralGradeInfoBean for a ViewPager and exposes the live card
 * views through ICardAdapter. setGrades must run before the pager asks for pages, because it sizes
 * cardViews with one null slot per grade. instantiateItem fills a slot, and destroyItem nulls it
 * again. setUserInfo must also come before page creation, since bindCard reads info without a null
 * check. getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager recreate
 * every page.
 */
package com.cyvotix.lib_integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.cyvotix.basev2.ui.viewpager.ICardAdapter;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_integral.bean.IntegralGradeInfoBean;
import com.cyvotix.lib_integral.utils.IntegralLevelUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberCardPagerAdapter extends PagerAdapter implements ICardAdapter {

    /**
     * Indexed like grades, and a slot holds a view only while that page exists.
     */
    private List<View> cardViews;
    private List<IntegralGradeInfoBean> grades;
    private Context context;
    private float baseElevation;

    private AccountIntegralInfo info;
    private String avatarUrl;

    public MemberCardPagerAdapter(Context context) {
        this.context = context;
        grades = new ArrayList<>();
        cardViews = new ArrayList<>();
    }

    public void setUserInfo(AccountIntegralInfo info,String avatarUrl){
        this.info = info;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is kept but cleared, so getCardViewAt returns null for pages the pager has
        // destroyed.
        cardViews.set(position, null);
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public View getCardViewAt(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getCount() {
        return grades.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as changed forces a fresh bindCard after each data change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_view_pager, container, false);
        container.addView(view);
        bindCard( position,view);
        // Uses set rather than add, so the slot must already exist from setGrades, otherwise this
        // throws IndexOutOfBoundsException.
        cardViews.set(position, view);

        return view;
    }

    public void setGrades(List<IntegralGradeInfoBean> grades){
        this.grades.clear();
        this.grades.addAll(grades);
        // Rebuilds cardViews to the new grade count and drops references to old views.
        cardViews.clear();
        for (int i = 0; i < grades.size(); i++) {
            cardViews.add(null);
        }
    }

    private void bindCard(int position, View view){

        ImageView pointHeadIv = view.findViewById(R.id.member_center_iv_head);
        TextView pointCurTv = view.findViewById(R.id.member_center_tv_point_cur);
        TextView levelName = view.findViewById(R.id.member_center_tv_level_name);
        TextView pointTopTv = view.findViewById(R.id.member_center_tv_user_rebate);
        TextView pointExplainTv = view.findViewById(R.id.member_center_tv_point_explain);
        ProgressBar pointPg = view.findViewById(R.id.member_center_sb_user_progress);
        ConstraintLayout bgLayout = view.findViewById(R.id.cl_member_bg);

        // Without an avatar URL the image view keeps the layout's image.
        if (!TextUtils.isEmpty(this.avatarUrl)) {
            GlideUtils.loadCircleImage(context,avatarUrl, BasePageStyleUtils.getDefaultAvatar(context), pointHeadIv);
        }

        IntegralGradeInfoBean grade = grades.get(position);
        bgLayout.setBackground(ResourceUtils.getDrawable(IntegralLevelUtil.getIntegralImageByLevel(grade.getLevel())));
        levelName.setText(grade.getName());

        String userPoint = NumberUtil.formatDouble(info.getElectric());

        // True only on the card for the user's current level, which shows pointTopTv and uses the
        // keep text instead of the upgrade text.
        boolean userLevel = info.getLevel() == grade.getLevel();
        pointTopTv.setVisibility( userLevel ? View.VISIBLE : View.INVISIBLE);

        // For level 1 the max equals the user's own value, so the bar is full. Other levels use
        // the grade amount truncated to int, so an amount of 500 and a value of 200 gives 200 of
        // 500.
        if (grade.getLevel() == 1) {
            pointPg.setMax(Integer.valueOf(NumberUtil.formatDouble(info.getElectric())));
        } else {
            pointPg.setMax((int) grade.getAmount());
        }
        pointPg.setProgress(Integer.valueOf(NumberUtil.formatDouble(info.getElectric())));

        pointCurTv.setText(userPoint);
        pointCurTv.append(SpannableUtils.getSpanning("/" + grade.getAmount()));
        // This fill text is the default and stays when the grade amount is 0.
        String explain = ResourceUtils.formatText(R.string.layout_string_member_grade_fill, userPoint);
        if (grade.getAmount() != 0) {
            // The remaining amount is clamped at 0: with an amount of 500 and a value of 620, it
            // computes -120 and shows 0.
            double value = grade.getAmount() - info.getElectric();
            if (value <= 0) {
                value = 0;
            }
            explain = userLevel ? ResourceUtils.formatText(R.string.layout_string_member_grade_keep, userPoint, NumberUtil.formatDouble(value)) : ResourceUtils.formatText(R.string.layout_string_member_grade_up, userPoint, NumberUtil.formatDouble(value), grade.getName());
        }
        pointExplainTv.setText(explain);


        int textColor = BasePageStyleUtils.getTextPrimaryColor(context);
        int seekBarId = R.drawable.bg_seekbar_user;

        // Level 8 gets its own text colour, progress drawable and explain colour, and every other
        // level uses the primary text colour with the default drawable.
        if (grade.getLevel() == 8) {

            textColor = ResourceUtils.getColor(IntegralLevelUtil.getTvColorByIntegralLevel(grade.getLevel()));
            seekBarId = R.drawable.bg_seekbar_user_black;
            pointExplainTv.setTextColor(ResourceUtils.getColor(R.color.tv_color_integral_level_explain_8));
        } else {
            pointExplainTv.setTextColor(ResourceUtils.getColor(R.color.tv_color_integral_level_explain));
        }
        pointCurTv.setTextColor(textColor);
        levelName.setTextColor(textColor);
        pointTopTv.setTextColor(textColor);
        pointPg.setProgressDrawable(ResourceUtils.getDrawable(seekBarId));
    }




    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, because instantiateItem returns the inflated view.
        return view == object;
    }
}
