/*
 * Click listener shared by six screens, view models and adapters, where kind picks the target and
 * argument types to cast to and the method that receives them with the clicked view.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.EditText;

import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.lib_balance.view.WithdrawRecordDetailActivity;
import com.cyvotix.lib_car.view.AddPlugCarActivity;
import com.cyvotix.lib_device.model.ChargingStatusViewModel;
import com.cyvotix.lib_order.adapter.OrderRecordAdapter;
import com.cyvotix.lib_order.bean.OrderMonthInfoBean;
import com.cyvotix.personal.view.PersonalFragment;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * target owns the method that runs, while argument is the value bound when the listener was
     * built, such as a dialog, a phone string, an edit field or an order bean.
     */
    public final Object target;
    public final Object argument;

    public MultiActionClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // Each branch's casts must match the kind used at construction, and a mismatch only throws
        // ClassCastException when the view is clicked; any kind above 4 goes to the fragment's
        // dial action.
        switch (kind) {
            case 0:
                ((PersonalSettingActivity) target).logoutConfirmed((CommonInfoDialog) argument, v);
                break;
            case 1:
                ((WithdrawRecordDetailActivity) target).dialTel((String) argument, v);
                break;
            case 2:
                ((AddPlugCarActivity) target).submitBind((EditText) argument, v);
                break;
            case 3:
                ((ChargingStatusViewModel) target).onStopConfirm((CommonInfoDialog) argument, v);
                break;
            case 4:
                ((OrderRecordAdapter) target).copyOrderId((OrderMonthInfoBean) argument, v);
                break;
            default:
                ((PersonalFragment) target).dialPhone((String) argument, v);
                break;
        }
    }
}
