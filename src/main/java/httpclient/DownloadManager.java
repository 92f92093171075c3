package httpclient;

/**
 * Runs the downloads of one request (see DownloadRunnable), under that request's tag.
 */
public final class DownloadManager {

    public static final TaskExecutor executor = TaskExecutor.INSTANCE;

    public final String tag;

    private DownloadManager(String tag) {
        this.tag = tag;
    }

    public static String tagOf(Object request) {
        return HttpClient.tagOf(request);
    }

    public static final class Builder {

        /**
         * @param shared unused: every download shares HttpClientConfig's OkHttp client
         */
        public Builder(boolean shared) {
        }

        public DownloadManager build(Object request) {
            String tag = tagOf(request);
            HttpClient.addRequest(tag);
            return new DownloadManager(tag);
        }
    }
}
