/*
 * Owns the share popup. It inflates the layout once on the first open, maps each item's view id to
 * a SHARE_PLATFORM_ code and passes that code to the registered OnShareListener. Showing needs an
 * anchor from setLocation, and the cancel item closes the popup and then calls cancelShare.
 */
package com.cyvotix.lib_thirdparty_share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.utils.PopupWindowHelper;

public class SharePopupWindowHelper implements View.OnClickListener {
    /**
     * These codes are the contract with the listener, and SharePlateformUtils.sharePlatform
     * switches on the same constants.
     */
    public static final int SHARE_PLATFORM_QQ = 1 ;
    public static final int SHARE_PLATFORM_WX = 2 ;
    public static final int SHARE_PLATFORM_WXF = 3 ;
    public static final int SHARE_PLATFORM_CLIPBOARD = 4 ;

    private Context mContext ;
    private OnShareListener mShareListener ;
    private CommonPopupWindow mPopupWindow ;

    private View mLocationView ;
    /**
     * Passed to showAtLocation as the gravity. It stays 0 until setLocation is called.
     */
    private int mGravity  ;
    public SharePopupWindowHelper(Context context) {
        mContext = context ;
    }

    /**
     * Runs on every openShare but inflates and wires the four items and the cancel text only while
     * mPopupWindow is null, so later opens reuse the same window.
     */
    private void createSharePopup() {
        if (mPopupWindow == null){
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_share_window,null,false) ;
            LinearLayout ll_wx = (LinearLayout) contentView.findViewById(R.id.invite_share_ll_wx) ;
            LinearLayout ll_wx_circle = (LinearLayout) contentView.findViewById(R.id.invite_share_ll_wx_circle) ;
            LinearLayout ll_qq = (LinearLayout) contentView.findViewById(R.id.invite_share_ll_qq) ;
            LinearLayout ll_url = (LinearLayout) contentView.findViewById(R.id.invite_share_ll_url) ;
            TextView tv_cancel = (TextView) contentView.findViewById(R.id.invite_share_cancel) ;
            ll_wx.setOnClickListener(this);
            ll_wx_circle.setOnClickListener(this);
            ll_url.setOnClickListener(this);
            ll_qq.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            mPopupWindow = PopupWindowHelper.generateCommonPopupWindow(mContext,contentView);
        }

    }

    /**
     * Without a listener the tap is dropped silently.
     */
    private void share(int platform){
        if (mShareListener != null){
            mShareListener.shareToPlatform(platform);
        }
    }
    public void setLocation(View view , int gravity){
        mLocationView = view ;
        mGravity = gravity ;
    }

    /**
     * Does nothing if the popup was never created or is already hidden.
     */
    public void closeShare(){
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    public void setOnShareListener(OnShareListener listener) {
        mShareListener = listener;
    }

    public interface OnShareListener{
         void shareToPlatform(int platform) ;
         void cancelShare() ;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId() ;
        // Ids not listed here are ignored, and only the cancel item closes the popup.
        if (vId == R.id.invite_share_ll_qq) {
            share(SHARE_PLATFORM_QQ);
        } else if (vId == R.id.invite_share_ll_wx) {
            share(SHARE_PLATFORM_WX);
        } else if (vId == R.id.invite_share_ll_wx_circle) {
            share(SHARE_PLATFORM_WXF);
        } else if (vId == R.id.invite_share_ll_url) {
            share(SHARE_PLATFORM_CLIPBOARD);
        } else if (vId == R.id.invite_share_cancel) {
            closeShare();
            if (mShareListener != null){
                mShareListener.cancelShare();
            }
        }
    }

    public void openShare() {
        createSharePopup();
        // Showing is skipped when no anchor view has been set or the popup is already up, so a
        // second openShare call does not show it twice. The offsets are always 0,0.
        if (mPopupWindow != null && mLocationView != null && !mPopupWindow.isShowing()){
            mPopupWindow.showAtLocation(mLocationView, mGravity, 0, 0);
        }
    }
}
