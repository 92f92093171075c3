package httpexec;

import java.io.IOException;

import app.net.Response;
import httpclient.HttpClient;
import okhttp3.Call;

/**
 * Sends a request on the calling thread and returns the reply.
 */
public final class CallExecutor {

    private final Builder builder;

    private CallExecutor(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The reply of the server, whatever its HTTP status; throws what stopped the request when
     * none came.
     */
    public Response execute() throws Exception {
        Response reply = HttpClient.execute(builder.callFactory, builder.response, builder.response.filePaths);
        if (reply.exception instanceof Exception) {
            throw (Exception) reply.exception;
        }
        if (reply.exception != null) {
            throw new IOException(reply.exception);
        }
        return reply;
    }

    public static final class Builder {
        public Response response;
        /**
         * 1: blocking, the only mode there is.
         */
        public int mode = 1;
        public Call.Factory callFactory;

        public CallExecutor build() {
            return new CallExecutor(this);
        }
    }
}
