/*
 * Dialog click handler for an advert: it opens the detail screen with the advert's title and url,
 * then dismisses the dialog that showed it.
 */
package app.main;

import android.content.Context;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.lib_discovery.utils.DiscoveryJumpToActivity;
import com.cyvotix.lspowerpile.view.ActivityShowDialog;

public final class AdvertClickListener implements ActivityShowDialog.ClickListener {

    public final ActivityShowDialog dialog;
    public final Context context;
    public final AdvertInfo advert;

    public AdvertClickListener(final Context context, final AdvertInfo advert, final ActivityShowDialog dialog) {
        this.context = context;
        this.advert = advert;
        this.dialog = dialog;
    }

    @Override
    public final void onDialogClick() {

        final String title = advert.title;
        final String url = advert.url;
        // Navigation starts before the dismiss and uses the context captured at construction, not
        // the dialog's.
        DiscoveryJumpToActivity.gotoActivityDetail(context, title, url);
        dialog.dismiss();

    }
}
