package app.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.task.model.DownloadInfo;

/**
 * One HTTP exchange. Built with builder(), it says what to send (url, and a JSON body, or form
 * params and files, or files to download); the transport (httpclient.*) answers with a Response
 * for the same url whose body is the reply text and whose reply fields are set.
 */
public final class Response {

    // request
    public String url;
    /**
     * Sent: JSON text, the POST body (null with params or files: a multipart POST). Received: the
     * text of a 2xx reply, else null.
     */
    public String body;
    public String contentType;
    public Map<String, String> headers;
    public HashMap<String, Object> params;
    public List<String> filePaths;
    public ArrayList<DownloadInfo> downloadInfos;
    public TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    /**
     * Period between repeated runs of a download; 0 runs it once.
     */
    public long intervalMillis;

    // reply
    /**
     * 1 when the server answered (whatever its HTTP status), else 0 with exception set.
     */
    public int resultCode;
    /**
     * HTTP status of the reply.
     */
    public int code;
    public String message;
    public Throwable exception;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String url;
        public String body;
        public String contentType;
        public Map<String, String> headers;
        public ArrayList<DownloadInfo> downloadInfos;
        private final HashMap<String, Object> params = new HashMap<>();
        private final List<String> filePaths = new ArrayList<>();

        public Builder addFile(String path) {
            filePaths.add(path);
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Response build() {
            Response response = new Response();
            response.url = url;
            response.body = body;
            response.contentType = contentType;
            response.headers = headers != null ? headers : new HashMap<String, String>();
            response.params = new HashMap<>(params);
            response.filePaths = new ArrayList<>(filePaths);
            response.downloadInfos = downloadInfos != null ? downloadInfos : new ArrayList<DownloadInfo>();
            return response;
        }
    }
}
