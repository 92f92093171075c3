/*
 * Immutable task message of type 1 that bundles an HTTP callback, a response listener, a key and
 * an OkHttp Call, so one Message delivers all four together.
 */
package app.task.model;

import okhttp3.Call;
import app.net.Response;
import app.http.HttpCallback;

public final class RequestMessage extends TaskMessage {

    public final HttpCallback request;

    public final Response listener;

    public final Call call;

    public RequestMessage(HttpCallback request, Response listener, String key, Call call) {
        // toMessage copies this value into Message.what.
        this.type = 1;
        this.request = request;
        this.listener = listener;
        this.key = key;
        this.call = call;
    }

}
