package httpclient;

import app.handler.MessageHandler;
import app.http.HttpCallback;
import app.net.Response;
import app.task.model.RequestMessage;
import okhttp3.Call;

/**
 * Sends a request on a worker thread; the reply goes to callback on the main thread: onSuccess
 * when the server answered, onFailure (with exception set) when it did not. A request cancelled
 * meanwhile gets neither.
 */
public final class CallTask implements Runnable {

    private final HttpClient client;
    private final Response request;
    private final HttpCallback callback;

    public CallTask(HttpClient client, Response request, HttpCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Response reply = new Response();
        Call call = HttpClient.exchange(client.getCallFactory(), request, request.filePaths, reply, client.tag, client.retryCount);
        MessageHandler.get().sendMessage(new RequestMessage(callback, reply, client.tag, call).toMessage());
    }
}
