/*
 * Routes a dialog button click to one of three dismiss actions picked by the kind given at
 * construction, passing the stored dialog and the clicked view along.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.lib_balance.view.WithdrawRecordDetailActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final CommonInfoDialog dialog;

    public DialogClickListener(CommonInfoDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 delegate to static helpers on the settings and withdraw-detail screens,
        // which receive the same dialog and view that this listener holds.
        switch (kind) {
            case 0:
                PersonalSettingActivity.dismissDialogOnClick(dialog, v);
                break;
            case 1:
                WithdrawRecordDetailActivity.dismissDialog(dialog, v);
                break;
            // Kinds other than 0 and 1 are the charging-status stop dialog's cancel button, whose
            // handler only dismisses the dialog.
            default:
                dialog.dismiss();
                break;
        }
    }
}
