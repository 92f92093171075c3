/*
 * Dialog button handler that closes the MainViewModel's current alert dialog and asks the system
 * again for the location permissions left in deniedPermissions.
 */
package app.main;

import android.content.DialogInterface;

import com.cyvotix.lspowerpile.view.MainActivity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final MainViewModel viewModel;

    public final MainActivity activity;

    public PermissionRequestListener(final MainViewModel viewModel, final MainActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface instance, final int which) {

        if (viewModel.alertDialog != null) {
            viewModel.alertDialog.cancel();
        }

        // The list holds whatever the last hasLocationPermission call left there. If it is empty,
        // no request is made and only the dialog closes.
        if (viewModel.deniedPermissions != null && !viewModel.deniedPermissions.isEmpty()) {

            final int size = viewModel.deniedPermissions.size();
            final String[] permissions = new String[size];

            for (int i = 0; i < size; i++) {
                permissions[i] = (String) viewModel.deniedPermissions.get(i);
            }

            // Copied into a String array because the request API takes one; the result reaches the
            // activity's permission callback with request code 307.
            ActivityCompat.requestPermissions(activity, permissions, 307);

        }
    }
}
