/*
 * Forwards a view click to one of three ChooseChargingLayout handlers, chosen by the type fixed at
 * construction. One listener class therefore serves the popup's cancel button, the value text and
 * the type text.
 */
package com.cyvotix.lib_device.ui.choosecharging;

import android.view.View;

public final class ChooseChargingClickListener implements View.OnClickListener {


    public final static int TYPE_CANCEL = 0;
    public final static int TYPE_VALUE = 1;
    public final static int TYPE_TYPE = 2;
    private final ChooseChargingLayout mActivity;
    private final int type;

    public ChooseChargingClickListener(ChooseChargingLayout mActivity, int type) {
        this.type = type;
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        // A type other than the three constants matches no case, so the click is ignored.
        switch (type) {
            case TYPE_CANCEL:
                mActivity.onCancelClicked(v);
                break;
            case TYPE_TYPE:
                mActivity.onTypeClicked(v);
                break;
            case TYPE_VALUE:
                mActivity.onValueClicked(v);
                break;
        }
    }


}
