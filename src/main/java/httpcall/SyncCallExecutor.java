package httpcall;

import java.util.ArrayList;
import java.util.List;

import app.http.DefaultHttpListener;
import app.net.Response;
import httpclient.HttpClient;
import okhttp3.OkHttpClient;

/**
 * Uploads files with a request's form params on the calling thread; the reply goes to
 * callback.onResponseSync and is returned.
 */
public final class SyncCallExecutor {

    private final Builder builder;

    private SyncCallExecutor(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Response execute() {
        Response reply = HttpClient.execute(builder.client, builder.httpInfo, builder.filePaths);
        if (builder.callback != null) {
            builder.callback.onResponseSync(reply.url, reply);
        }
        return reply;
    }

    public static final class Builder {
        public Response httpInfo;
        public final List<String> filePaths = new ArrayList<>();
        /**
         * 1: upload (multipart POST), the only type there is.
         */
        public int requestType = 1;
        public DefaultHttpListener callback;
        public OkHttpClient client;

        public SyncCallExecutor build() {
            return new SyncCallExecutor(this);
        }
    }
}
