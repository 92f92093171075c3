/*
 * Dialog button handler that closes the MainViewModel's current alert dialog and opens the system
 * location source settings screen.
 */
package app.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final MainViewModel viewModel;

    public final Activity activity;

    public LocationSettingsListener(final MainViewModel viewModel, final Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface instance, final int which) {

        if (this.viewModel.alertDialog != null) {
            this.viewModel.alertDialog.cancel();
        }

        final Intent it = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result with request code 290, so the activity's onActivityResult sees that
        // code when the user returns from settings.
        this.activity.startActivityForResult(it, 290);
    }
}
