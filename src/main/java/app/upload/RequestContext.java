/*
 * Mutable request settings that UploadTaskBuilder.build shares with UploadHandler and
 * CouponAdapter.
 */
package app.upload;

import app.net.NetworkStatus;
import app.net.Response;

import okhttp3.OkHttpClient;

public final class RequestContext {
    public boolean debug;
    public boolean cancelled;
    public OkHttpClient.Builder clientBuilder;

    public String baseUrl;
    public String sessionId;

    /**
     * build overwrites this with the task's Response before creating UploadHandler.
     */
    public Response params;
    public String taskId;

    public String cachePath;
    public NetworkStatus network;
    public String userAgent;
    public int requestType;
}
