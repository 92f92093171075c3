/*
 * Holds the one OkHttpClient that every request uses, plus the settings HttpClient reads: the
 * retry count, the request and response charsets, and logging. The fields are volatile statics.
 * Builder.build writes the settings and then swaps in a new client, while client() creates a
 * default OkHttpClient lazily if none has been built yet.
 */
package httpclient;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client of every request, set up once at start (GarteVexNetSDK.initOkHttp).
 */
public final class HttpClientConfig {

    public static Context context;
    static volatile OkHttpClient sClient;
    static volatile boolean sLogEnabled;
    static volatile String sAppName = "http";
    static volatile int sMaxRetries;
    static volatile String sRequestCharset = "UTF-8";
    static volatile String sResponseCharset = "UTF-8";

    private HttpClientConfig() {
    }

    static OkHttpClient client() {
        // Double-checked locking: the volatile read skips the lock once a client exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (sClient == null) {
            synchronized (HttpClientConfig.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient();
                }
            }
        }
        return sClient;
    }

    static void log(String text) {
        if (sLogEnabled) {
            // The log tag is http until a Builder with an appName has run.
            Log.d(sAppName, text);
        }
    }

    public static final class Builder {
        public boolean logEnabled;
        /**
         * Seconds.
         */
        public int connectTimeout = 10;
        public int readTimeout = 10;
        public int writeTimeout = 10;
        public long maxCacheSize;
        public int maxRetries;
        public String appName;
        public boolean retryOnConnectionFailure = true;
        public boolean followRedirects = true;
        /**
         * With a cacheDir, replies are cached there, up to maxCacheSize bytes.
         */
        public boolean cacheResponses;
        public File cacheDir;
        public String cachePath;
        public String requestCharset = "UTF-8";
        public String responseCharset = "UTF-8";
        public CookieJar cookieJar;

        /**
         * @param shared whether the built settings replace the shared client's (they always do:
         *               there is one client)
         */
        public Builder(boolean shared) {
        }

        /**
         * Makes these settings the shared client's.
         */
        public void build(Object tag) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .followRedirects(followRedirects);
            // Both conditions are needed: responses go to the http subfolder of cacheDir, capped
            // at maxCacheSize bytes.
            if (cacheResponses && cacheDir != null) {
                builder.cache(new Cache(new File(cacheDir, "http"), maxCacheSize));
            }
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            sLogEnabled = logEnabled;
            if (appName != null) {
                sAppName = appName;
            }
            // maxRetries counts the extra tries after a ConnectException, so 0 means a single try.
            sMaxRetries = maxRetries;
            sRequestCharset = requestCharset;
            sResponseCharset = responseCharset;
            // The client is assigned last, after the settings; calls already made on the old
            // client keep running on it.
            sClient = builder.build();
        }
    }
}
