package httpclient;

import java.util.List;

import app.handler.MessageHandler;
import app.http.DefaultHttpListener;
import app.http.HttpCallback;
import app.net.Response;
import app.task.model.RequestMessage;
import okhttp3.Call;

/**
 * Uploads files with a request's form params (a multipart POST) on a worker thread; the reply goes
 * to listener.onResponseMain on the main thread, resultCode 1 when the server answered. A request
 * cancelled meanwhile gets none.
 */
public final class ScheduledRequestTask implements Runnable {

    private final RequestScheduler scheduler;
    private final Response request;
    private final List<String> files;
    private final DefaultHttpListener listener;

    public ScheduledRequestTask(RequestScheduler scheduler, Response request, List<String> files,
                                DefaultHttpListener listener) {
        this.scheduler = scheduler;
        this.request = request;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public void run() {
        Response reply = new Response();
        Call call = HttpClient.exchange(scheduler.getClient(), request, files, reply, scheduler.tag, HttpClientConfig.sMaxRetries);
        HttpCallback toListener = new HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                listener.onResponseMain(response.url, response);
            }

            @Override
            public void onFailure(Response response) {
                listener.onResponseMain(response.url, response);
            }
        };
        MessageHandler.get().sendMessage(new RequestMessage(toListener, reply, scheduler.tag, call).toMessage());
    }
}
