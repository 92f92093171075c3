package httpclient;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.http.CallCancelRegistry;
import app.net.Response;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends one request (a JSON POST, or a multipart POST of form params and files) on the shared
 * OkHttp client. Each request has a tag (tagOf): its calls are registered under it in
 * CallCancelRegistry, and a cancelled request (removeRequest) gets no reply.
 */
public final class HttpClient {

    public static final TaskExecutor executor = TaskExecutor.INSTANCE;

    /**
     * Tags of the requests that may still get a reply.
     */
    private static final Set<String> sActive = ConcurrentHashMap.newKeySet();

    public final String tag;
    public final int retryCount;

    private HttpClient(String tag, int retryCount) {
        this.tag = tag;
        this.retryCount = retryCount;
    }

    public Call.Factory getCallFactory() {
        return HttpClientConfig.client();
    }

    public static String tagOf(Object request) {
        return request == null ? null : request.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(request));
    }

    /**
     * The request gets no reply from now on.
     */
    public static void removeRequest(Object request) {
        String tag = tagOf(request);
        if (tag != null) {
            sActive.remove(tag);
        }
    }

    static void addRequest(String tag) {
        if (tag != null) {
            sActive.add(tag);
        }
    }

    static boolean isActive(String tag) {
        return tag == null || sActive.contains(tag);
    }

    /**
     * Called once the reply was handed over.
     */
    public static void finished(Call call, String tag) {
        if (tag != null) {
            sActive.remove(tag);
            if (call != null) {
                CallCancelRegistry.cancelCalls(call, tag);
            }
        }
    }

    public static final class Builder {
        /**
         * Further tries of a request whose connection could not be made.
         */
        public int retryCount = HttpClientConfig.sMaxRetries;

        /**
         * @param shared unused: every client shares HttpClientConfig's OkHttp client
         */
        public Builder(boolean shared) {
        }

        /**
         * A client for the request given as tag.
         */
        public HttpClient build(Object request) {
            String tag = tagOf(request);
            addRequest(tag);
            return new HttpClient(tag, retryCount);
        }
    }

    /**
     * Runs the request on this thread, with no tag (so it can't be cancelled), on factory or else
     * the shared client, and returns the reply (see exchange).
     */
    public static Response execute(Call.Factory factory, Response request, List<String> files) {
        Response reply = new Response();
        exchange(factory != null ? factory : HttpClientConfig.client(), request, files, reply, null, HttpClientConfig.sMaxRetries);
        return reply;
    }

    /**
     * Runs the request on this thread and answers with a Response for the same url whose body is
     * the reply text (of a 2xx reply), code the HTTP status and resultCode 1; when no reply came,
     * resultCode is 0 and exception says why. Returns the call last made.
     */
    static Call exchange(Call.Factory factory, Response request, List<String> files, Response reply,
                         String tag, int retryCount) {
        reply.url = request.url;
        Call call = null;
        for (int attempt = 0; ; attempt++) {
            try {
                call = factory.newCall(toRequest(request, files));
                CallCancelRegistry.addCall(call, tag);
                if (!isActive(tag)) {
                    call.cancel();
                }
                okhttp3.Response response = call.execute();
                try {
                    reply.resultCode = 1;
                    reply.code = response.code();
                    reply.message = response.message();
                    reply.body = response.isSuccessful() && response.body() != null
                            ? new String(response.body().bytes(), HttpClientConfig.sResponseCharset) : null;
                } finally {
                    response.close();
                }
                HttpClientConfig.log(request.url + " -> " + reply.code);
                return call;
            } catch (IOException | RuntimeException e) {
                if (e instanceof ConnectException && attempt < retryCount && !call.isCanceled()) {
                    continue;
                }
                HttpClientConfig.log(request.url + " -> " + e);
                reply.resultCode = 0;
                reply.exception = e;
                reply.message = e.getMessage();
                return call;
            }
        }
    }

    private static Request toRequest(Response request, List<String> files) {
        Request.Builder builder = new Request.Builder().url(request.url);
        if (request.headers != null) {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (request.body != null) {
            MediaType json = MediaType.parse("application/json; charset=" + HttpClientConfig.sRequestCharset);
            return builder.post(RequestBody.create(json, request.body)).build();
        }
        boolean hasParams = request.params != null && !request.params.isEmpty();
        if (!hasParams && (files == null || files.isEmpty())) {
            return builder.get().build();
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (hasParams) {
            for (Map.Entry<String, Object> param : request.params.entrySet()) {
                form.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        if (files != null) {
            MediaType type = MediaType.parse(request.contentType != null ? request.contentType : "application/octet-stream");
            // Every file is a part named "files".
            for (String path : files) {
                File file = new File(path);
                form.addFormDataPart("files", file.getName(), RequestBody.create(type, file));
            }
        }
        return builder.post(form.build()).build();
    }
}
