package decoding;

import android.app.Activity;

/** Closes the scanner screen after it has been left idle. */
public final class InactivityTask implements Runnable {
    public final Activity activity;

    public InactivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::finish);
    }
}
