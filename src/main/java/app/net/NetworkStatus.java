package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import httpclient.HttpClientConfig;

/**
 * Whether the device has a connected network.
 */
public final class NetworkStatus {

    /**
     * true also before the transport knows its context (HttpClientConfig.context).
     */
    public static boolean isConnected() {
        Context context = HttpClientConfig.context;
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
