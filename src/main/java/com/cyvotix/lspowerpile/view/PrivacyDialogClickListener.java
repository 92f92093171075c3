/*
 * Routes a click to one of four UserPrivacyDialogFragment handlers by case number; the fragment
 * passes 0 and 1 for the first match of each agreement term, 2 for the close icon and 3 for the
 * disagree text.
 */
package com.cyvotix.lspowerpile.view;

import android.view.View;

public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final UserPrivacyDialogFragment fragment;

    public PrivacyDialogClickListener(UserPrivacyDialogFragment userPrivacyDialogFragment, int i) {
        this.caseId = i;
        this.fragment = userPrivacyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 2 and 3 both report refusal to the fragment's listener and then dismiss the
        // dialog.
        switch (this.caseId) {
            case 0:
                this.fragment.onServiceAgreementClick(view);
                return;
            case 1:
                this.fragment.onPrivacyPolicyLinkClick(view);
                return;
            case 2:
                this.fragment.onDisagreeClick(view);
                return;
            default:
                this.fragment.onCancelClick(view);
                return;
        }
    }
}
