/*
 * One observer type is reused by screens in several modules. Each instance holds an untyped owner
 * object plus a caseId, and onChanged casts both the owner and the incoming LiveData value to the
 * types that case expects before calling into it. Most cases forward a String message to a toast
 * or error handler; the others deliver account info, a car list or a home page list. The caseId
 * and the owner passed to the constructor must match, because nothing checks the pairing before
 * the cast.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.cyvotix.lib_car.view.AddCarActivity;
import com.cyvotix.lib_car.view.CarManagerActivity;
import com.cyvotix.lib_discovery.view.DiscoveryFragment;
import com.cyvotix.lib_discovery.view.RankDetailActivity;
import com.cyvotix.lib_order.view.ChargeStatisticalActivity;
import com.cyvotix.lib_order.view.InvoiceDetailActivity;
import com.cyvotix.lib_order.view.OrderApplyServiceActivity;
import com.cyvotix.lib_team.view.TeamCreateActivity;
import com.cyvotix.lspowerpile.view.SplashActivity;

import java.util.List;

public final class ActivityMultiObserver implements Observer {
    public final int caseId;
    /**
     * The owner's type depends on caseId; it is held as Object so one class can serve unrelated
     * screens.
     */
    public final Object value;

    public ActivityMultiObserver(int caseId, Object value) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final void onChanged(Object data) {
        // For example, UpdatePasswordActivity registers with caseId 1, so its error strings reach
        // its static showErrorToast.
        switch (this.caseId) {
            case 0:
                ((AccountPaySetActivity) value).updatePayStatus((AccountInfo) data);
                break;
            case 1:
                UpdatePasswordActivity.showErrorToast((UpdatePasswordActivity) value, (String) data);
                break;
            case 2:
                ((AddCarActivity) value).onErrorMessage((String) data);
                break;
            case 3:
                ((CarManagerActivity) value).updateCarList((List) data);
                break;
            case 4:
                DiscoveryFragment.showErrorToast((DiscoveryFragment) value, (String) data);
                break;
            case 5:
                RankDetailActivity.showToast((RankDetailActivity) value, (String) data);
                break;
            case 6:
                ((ChargeStatisticalActivity) value).showToast((String) data);
                break;
            case 7:
                ((InvoiceDetailActivity) value).showToast((String) data);
                break;
            case 8:
                OrderApplyServiceActivity.showToast((OrderApplyServiceActivity) value, (String) data);
                break;
            case 9:
                ((TeamCreateActivity) value).showToast((String) data);
                break;
            default:
                SplashActivity.onHomePagesLoaded((SplashActivity) value, (List) data);
        }
    }
}
