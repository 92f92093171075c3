/*
 * Shows a list of AdvertInfo items in a RecyclerView, with an optional footer row after them. The
 * footer sits at position mList.size(). getItemViewType returns 2 there and 1 elsewhere, and
 * onCreateViewHolder picks the layout by that type. onBindViewHolder applies the same position
 * test to decide which holder to cast. hideFooter, set in the constructor or by setHideFooter,
 * decides whether getItemCount adds the extra row. forwardFooterClick lets outside code invoke the
 * OnAdvertClickListener registered through setClickListener.
 */
package com.cyvotix.lib_discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.lib_account.view.TypedClickListener;
import com.cyvotix.lib_discovery.R;

import java.util.List;

public class AdvertAdapter extends
    BaseClickableAdapter<AdvertInfo, RecyclerView.ViewHolder> {

  /**
   * When true, getItemCount leaves out the footer row. It is read on every count request, so a
   * change made by setHideFooter shows only once RecyclerView asks for the count again, such as
   * after a notify call.
   */
  private boolean hideFooter;
  private OnAdvertClickListener clickListener;

  public AdvertAdapter(Context context, List<AdvertInfo> list, RecyclerView recyclerView,
      boolean hideFooter) {
    super(context, list, recyclerView);
    this.hideFooter = hideFooter;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Type 1 is an advert row, and its view gets the adapter itself as click listener. Any other
    // type is the footer, whose label gets its listener in onBindViewHolder instead.
    if (viewType == 1) {
      View view = LayoutInflater.from(mContext)
          .inflate(R.layout.item_discovery_layout, parent, false);
      view.setOnClickListener(this);
      return new AdvertViewHolder(view);
    } else {
      View view = LayoutInflater.from(mContext)
          .inflate(R.layout.item_discovery_foot_layout, parent, false);
      return new FooterViewHolder(view);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with three adverts, position 3 equals mList.size() and so gets type 2, while
    // positions 0 to 2 get type 1.
    if (position == mList.size()) {
      return 2;
    } else {
      return 1;
    }
  }

  @Override
  public int getItemCount() {
    // With the footer hidden, the position mList.size() is not added to the count.
    if (hideFooter) {
      return super.getItemCount();
    }
    return super.getItemCount() + 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // Uses the same position test as getItemViewType, so each cast matches the holder that
    // onCreateViewHolder created for that type.
    if (position == mList.size()) {
      FooterViewHolder footerHolder = (FooterViewHolder) holder;
      if (hideFooter) {
        footerHolder.historyLabel.setVisibility(View.GONE);
      }
      footerHolder.historyLabel.setOnClickListener(new TypedClickListener(6, this));
    } else {
      AdvertViewHolder advertHolder = (AdvertViewHolder) holder;
      AdvertInfo info = mList.get(position);

      GlideUtils.loadCircleCornerImage(mContext, info.imgUrl,
          8, R.drawable.discovery_iv_default_f0f0f0, advertHolder.cover);

      // Both branches set the visibility because holders are recycled and may carry the other
      // state. INVISIBLE rather than GONE keeps the label's space in the row.
      if (info.status == 2) {
        advertHolder.endingLabel.setVisibility(View.VISIBLE);
      } else {
        advertHolder.endingLabel.setVisibility(View.INVISIBLE);
      }

      advertHolder.title.setText(info.title);
    }
  }

  public void setClickListener(OnAdvertClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setHideFooter(boolean hideFooter) {
    this.hideFooter = hideFooter;
  }

  /**
   * Does nothing when no listener has been registered.
   */
  private void dispatchFooterClick(View view) {
    if (clickListener != null) {
      clickListener.onAdvertClick();
    }
  }

  public interface OnAdvertClickListener {

    void onAdvertClick();
  }

  /**
   * Looks up the cover, title and ending label once at creation, so binding does no view lookups.
   */
  public static class AdvertViewHolder extends RecyclerView.ViewHolder {

    ImageView cover;
    TextView title;
    TextView endingLabel;

    public AdvertViewHolder(View view) {
      super(view);
      cover = (ImageView) view.findViewById(R.id.item_discovery_iv);
      title = (TextView) view.findViewById(R.id.item_discovery_tv_title);
      endingLabel = (TextView) view.findViewById(R.id.item_discovery_tv_ending);
    }
  }

  public static class FooterViewHolder extends RecyclerView.ViewHolder {

    TextView historyLabel;

    public FooterViewHolder(View itemView) {
      super(itemView);
      historyLabel = (TextView) itemView.findViewById(R.id.discovery_tv_history_activity);
    }
  }

  /**
   * Static entry point that lets code holding an adapter reference reach the private dispatch
   * method.
   */
  public static void forwardFooterClick(AdvertAdapter adapter, View view) {
    adapter.dispatchFooterClick(view);
  }
}
