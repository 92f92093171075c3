package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.http.HttpCallback;
import app.net.Response;
import app.task.model.ProgressMessage;
import app.task.model.RequestMessage;
import app.task.model.ResultMessage;
import httpclient.HttpClient;

/**
 * Hands the transport's results to their listeners on the main thread: a RequestMessage to its
 * HttpCallback (onSuccess when the server answered, onFailure with the exception otherwise; not
 * at all when its call was cancelled), a ProgressMessage to onProgressMain and a ResultMessage to
 * onResponseMain of its DefaultHttpListener.
 */
public final class MessageHandler extends Handler {

    private static MessageHandler sInstance;

    private MessageHandler(Looper looper) {
        super(looper);
    }

    public static synchronized MessageHandler get() {
        if (sInstance == null || sInstance.getLooper() != Looper.getMainLooper()) {
            sInstance = new MessageHandler(Looper.getMainLooper());
        }
        return sInstance;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof RequestMessage) {
            RequestMessage message = (RequestMessage) msg.obj;
            boolean canceled = message.call != null && message.call.isCanceled();
            HttpClient.finished(message.call, message.key);
            if (canceled) {
                return;
            }
            HttpCallback callback = message.request;
            Response response = message.listener;
            if (response.exception == null) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response);
            }
        } else if (msg.obj instanceof ProgressMessage) {
            ProgressMessage message = (ProgressMessage) msg.obj;
            if (message.source != null) {
                message.source.onProgressMain(message.retryCount, message.offset, message.length, message.resume);
            }
        } else if (msg.obj instanceof ResultMessage) {
            ResultMessage message = (ResultMessage) msg.obj;
            if (message.result != null) {
                message.result.onResponseMain(message.url, message.listener);
            }
        }
    }
}
