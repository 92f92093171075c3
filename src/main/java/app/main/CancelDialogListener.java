/*
 * Button handler that cancels whatever dialog the shared MainViewModel holds in alertDialog at
 * click time, whichever button fired. It does nothing if that field is null.
 */
package app.main;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public final MainViewModel viewModel;

    public CancelDialogListener(final MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(final DialogInterface instance, final int which) {

        if (viewModel.alertDialog != null) {
            viewModel.alertDialog.cancel();
        }
    }
}
