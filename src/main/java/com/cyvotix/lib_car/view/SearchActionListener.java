/*
 * Editor-action listener shared by two search screens, where the constructor's branch decides how
 * the stored BaseActivity is cast: 0 calls CarBrandsActivity.submitSearch, and any other value
 * calls SearchCityActivity.onSearchAction.
 */
package com.cyvotix.lib_car.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_map.view.SearchCityActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final int branch;
    public final BaseActivity activity;

    public SearchActionListener(BaseActivity baseActivity, int i) {
        this.branch = i;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (branch) {
            case 0:
                // The activity passed in must match the branch or this cast throws
                // ClassCastException, and the handler's boolean goes back to TextView as whether
                // the action was handled.
                return ((CarBrandsActivity) this.activity).submitSearch(textView, i, keyEvent);
            default:
                return ((SearchCityActivity) this.activity).onSearchAction(textView, i, keyEvent);
        }
    }
}
