/*
 * Downloads one file on a worker thread and reports through MessageHandler. The call is registered
 * under manager.tag, so it can be cancelled along with its request. The body is streamed to disk
 * while progress messages go out. Once the outcome is in reply, HttpClient.finished retires the
 * tag, and a ResultMessage carries reply and info.state to the main thread.
 */
package httpclient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.handler.MessageHandler;
import app.http.CallCancelRegistry;
import app.net.Response;
import app.task.model.DownloadInfo;
import app.task.model.ProgressMessage;
import app.task.model.ResultMessage;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Downloads info.url (GET) into the file info.name in the folder info.path. On the main thread,
 * info.state hears onProgressMain(percent, bytes so far, total bytes or -1, done) at each new
 * percent, then onResponseMain(url, reply): resultCode 1 and message the file's path when the file
 * is complete (info.etag "COMPLETED"), else resultCode 0 and message the cause.
 */
public final class DownloadRunnable implements Runnable {

    private final DownloadManager manager;
    private final Response request;
    private final DownloadInfo info;

    public DownloadRunnable(DownloadManager manager, Response request, DownloadInfo info) {
        this.manager = manager;
        this.request = request;
        this.info = info;
    }

    @Override
    public void run() {
        Response reply = new Response();
        reply.url = info.url;
        // etag tracks the state: it stays DOWNLOADING until the whole body is written and then
        // becomes COMPLETED. A failure leaves it at DOWNLOADING.
        info.etag = "DOWNLOADING";
        Call call = null;
        try {
            call = HttpClientConfig.client().newCall(new Request.Builder().url(info.url).get().build());
            CallCancelRegistry.addCall(call, manager.tag);
            okhttp3.Response response = call.execute();
            try {
                // The status is recorded before the check, so a failed reply such as 404 still
                // carries its code, with message HTTP 404.
                reply.code = response.code();
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                File file = new File(info.path, info.name);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                ResponseBody body = response.body();
                // OkHttp reports -1 when the server sends no length.
                long total = body.contentLength();
                info.totalBytes = total;
                long done = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[8192];
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress counts whole percent. With total 10000, a first read of 8192
                        // gives 81, and the last read of 1808 gives 100 with done equal to total.
                        // An unknown total keeps percent at 0, so at most one progress message
                        // goes out and done is never flagged.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            MessageHandler.get().sendMessage(new ProgressMessage(info.state, percent, done, total, done == total, manager.tag).toMessage());
                        }
                    }
                } finally {
                    out.close();
                }
                info.etag = "COMPLETED";
                reply.resultCode = 1;
                reply.message = file.getAbsolutePath();
            } finally {
                response.close();
            }
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure, including a cancelled call, ends here with resultCode 0.
            reply.resultCode = 0;
            reply.exception = e;
            reply.message = e.getMessage();
        }
        // call is null when building the request failed, and finished then only clears the tag.
        HttpClient.finished(call, manager.tag);
        ResultMessage result = new ResultMessage();
        result.url = info.url;
        result.listener = reply;
        result.result = info.state;
        result.key = manager.tag;
        MessageHandler.get().sendMessage(result.toMessage());
    }
}
