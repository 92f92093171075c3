/*
 * Binds one request to its tag. forRequest derives the tag with HttpClient.tagOf and registers it
 * through HttpClient.addRequest before building the scheduler, and tasks then read that tag, the
 * shared executor and the configured client from it.
 */
package httpclient;

import okhttp3.OkHttpClient;

/**
 * Schedules the uploads of one request (see ScheduledRequestTask), under that request's tag.
 */
public final class RequestScheduler {

    public static final TaskExecutor executor = TaskExecutor.INSTANCE;

    public final String tag;

    private RequestScheduler(String tag) {
        this.tag = tag;
    }

    public static RequestScheduler forRequest(Object request) {
        String tag = tagOf(request);
        HttpClient.addRequest(tag);
        return new RequestScheduler(tag);
    }

    public static String tagOf(Object request) {
        return HttpClient.tagOf(request);
    }

    public OkHttpClient getClient() {
        return HttpClientConfig.client();
    }
}
