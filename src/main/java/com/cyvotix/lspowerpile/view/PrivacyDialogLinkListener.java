/*
 * Routes a click to one of three UserPrivacyDialogFragment handlers by case number; the fragment
 * passes 0 and 1 for the last match of each agreement term and 2 for the agree button.
 */
package com.cyvotix.lspowerpile.view;

import android.view.View;

public final class PrivacyDialogLinkListener implements View.OnClickListener {
    public final int caseId;
    public final UserPrivacyDialogFragment fragment;

    public PrivacyDialogLinkListener(UserPrivacyDialogFragment userPrivacyDialogFragment, int i) {
        this.caseId = i;
        this.fragment = userPrivacyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.fragment.onServiceAgreementLinkClick(view);
                return;
            case 1:
                this.fragment.onPrivacyPolicyClick(view);
                return;
            // Any number besides 0 and 1 counts as agreement.
            default:
                this.fragment.onAgreeClick(view);
                return;
        }
    }
}
