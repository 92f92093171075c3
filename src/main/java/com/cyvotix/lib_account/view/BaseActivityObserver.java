/*
 * LiveData observer shared by many screens that extend BaseActivity. The caseId fixed at
 * construction selects both the concrete subclass the stored activity is cast to and the type of
 * the value passed on. Cases 0, 2 to 7 and 9 forward String messages for display, case 1 forwards
 * a Boolean save result, case 8 forwards station info for a team, and any other id forwards a
 * group detail.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_balance.view.AccountBalanceActivity;
import com.cyvotix.lib_balance.view.AccountRechargeStatisticalActivity;
import com.cyvotix.lib_car.view.CarModelsActivity;
import com.cyvotix.lib_map.view.SearchDescActivity;
import com.cyvotix.lib_order.view.ApplyInvoiceActivity;
import com.cyvotix.lib_team.view.TeamCreateActivity;
import com.cyvotix.lib_team.view.TeamDetailActivity;
import com.cyvotix.lspowerpile.view.SchemeActivity;

public final class BaseActivityObserver implements Observer {
    public final int caseId;
    /**
     * Typed only as BaseActivity; every case narrows it with a cast, so a caseId that does not fit
     * the given activity throws ClassCastException on the first change.
     */
    public final BaseActivity activity;

    public BaseActivityObserver(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                ((AccountDestoryActivity) activity).showToastMessage((String) data);
                break;
            case 1:
                ((AccountPaySetActivity) activity).showPayStatusAfterSave((Boolean) data);
                break;
            case 2:
                ((PersonalSettingActivity) activity).toastCallback((String) data);
                break;
            case 3:
                ((AccountBalanceActivity) activity).showMessage((String) data);
                break;
            case 4:
                ((AccountRechargeStatisticalActivity) activity).showMessage((String) data);
                break;
            case 5:
                ((CarModelsActivity) activity).showToast((String) data);
                break;
            case 6:
                ((SearchDescActivity) activity).showToast((String) data);
                break;
            case 7:
                ApplyInvoiceActivity.showToastMessage((ApplyInvoiceActivity) activity, (String) data);
                break;
            case 8:
                ((TeamCreateActivity) activity).refreshData((ActivityGroupStationInfo) data);
                break;
            case 9:
                ((TeamDetailActivity) activity).showToast((String) data);
                break;
            default:
                // The default covers every id above 9 and any negative id.
                SchemeActivity.handleGroupDetail((SchemeActivity) activity, (ActivityGroupDetail) data);
        }

    }
}
