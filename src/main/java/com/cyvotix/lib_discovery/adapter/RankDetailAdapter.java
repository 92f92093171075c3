/*
 * Lists ChargingTradeTopInfoBean entries as a ranking, one row each, and takes each row's rank
 * from its position in mList. onCreateViewHolder inflates a single row layout and onBindViewHolder
 * fills it in. The first three positions show an image resolved from a theme attribute, and the
 * others show the rank number as text. Each row also shows the contact text masked by maskContact
 * and the charge quantity formatted by NumberUtil.
 */
package com.cyvotix.lib_discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_discovery.R;
import com.cyvotix.lib_discovery.bean.ChargingTradeTopInfoBean;

import java.util.List;

public class RankDetailAdapter extends
    BaseClickableAdapter<ChargingTradeTopInfoBean, RankDetailAdapter.RankDetailViewHolder> {

  public RankDetailAdapter(Context context, List<ChargingTradeTopInfoBean> list,
      RecyclerView recyclerView) {
    super(context, list, recyclerView);
  }

  @Override
  public RankDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(mContext).inflate(R.layout.item_rank_detail_layout, parent,
        false);

    return new RankDetailViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RankDetailViewHolder holder, int position) {

    ChargingTradeTopInfoBean infoBean = mList.get(position);

    // Positions are 0-based and ranks are 1-based. Every branch sets the visibility of both views,
    // because a recycled holder may still show the other one. Example: position 5 hides the icon
    // and shows the text 6.
    if (position == 0) {
      holder.rankIcon.setVisibility(View.VISIBLE);
      // The image is resolved from a theme attribute, so it follows the style of mContext.
      holder.rankIcon.setImageResource(
          StyleAttributesUtils.getAttrResourceId(mContext, R.attr.discovery_rank_one_img));
      holder.rankText.setVisibility(View.GONE);
    } else if (position == 1) {
      holder.rankIcon.setVisibility(View.VISIBLE);
      holder.rankIcon.setImageResource(
          StyleAttributesUtils.getAttrResourceId(mContext, R.attr.discovery_rank_two_img));
      holder.rankText.setVisibility(View.GONE);
    } else if (position == 2) {
      holder.rankIcon.setVisibility(View.VISIBLE);
      holder.rankIcon.setImageResource(
          StyleAttributesUtils.getAttrResourceId(mContext, R.attr.discovery_rank_three_img));
      holder.rankText.setVisibility(View.GONE);
    } else {
      holder.rankIcon.setVisibility(View.GONE);
      holder.rankText.setVisibility(View.VISIBLE);
      holder.rankText.setText(String.valueOf(position + 1));
    }

    // String.valueOf turns a null userTel into the text null before masking.
    holder.phoneText.setText(maskContact(String.valueOf(infoBean.userTel)));
    holder.chargeText.setText(NumberUtil.formatChargeQuantity(infoBean.chargingQuantityTotal));
  }

  public static class RankDetailViewHolder extends RecyclerView.ViewHolder {

    ImageView rankIcon;
    TextView rankText;
    TextView phoneText;
    TextView chargeText;

    public RankDetailViewHolder(View itemView) {
      super(itemView);

      rankIcon = (ImageView) itemView.findViewById(R.id.item_rank_iv_top);
      rankText = (TextView) itemView.findViewById(R.id.item_rank_tv_top);
      phoneText = (TextView) itemView.findViewById(R.id.item_rank_tv_user_phone);
      chargeText = (TextView) itemView.findViewById(R.id.item_rank_tv_charge_num);
    }
  }

  /**
   * Masks a mobile number or an email-like string. If the chosen pattern matches nothing,
   * replaceAll returns the input unchanged.
   */
  public String maskContact(String contact) {

    if (QLTextUtils.isMobileNO(contact)) {
      // Keeps the first three and the last four of eleven digits. Example: 12345678901 becomes
      // 123****8901.
      return contact.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    } else {
      return contact.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
    }
  }
}
