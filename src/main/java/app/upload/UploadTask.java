/*
 * Builds and runs one HTTP request whose outcome is reported as an app Response carrying numeric
 * result codes. UploadTaskBuilder.build picks a mode, creates an UploadHandler from the
 * RequestContext and, for file or listener tasks, a CouponAdapter session. enqueue sends the
 * request through OkHttp with a DispatchCallback that posts the result, while execute runs it on
 * the calling thread and maps each exception to a code. buildMultipartRequest assembles a form
 * upload and then calls execute.
 */
package app.upload;

import android.os.Message;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;

import app.body.ProgressRequestBody;
import app.handler.MessageHandler;
import app.http.CallCancelRegistry;
import app.http.DefaultHttpListener;
import app.http.HttpCallback;
import app.net.NetworkStatus;
import app.net.Response;
import app.task.model.CacheFile;
import app.task.model.DownloadInfo;
import app.task.model.RequestMessage;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class UploadTask {

    public DownloadInfo callback;
    public ArrayList files;
    public int connectTimeout;

    public HttpCallback handler;
    /**
     * Null until supplied or filled by buildMultipartRequest; execute stores the request it builds
     * here.
     */
    public Request request;
    /**
     * Read only by execute, which falls back to the handler's client when this is null.
     */
    public OkHttpClient httpClient;
    public DefaultHttpListener progressListener;

    public UploadHandler taskManager;
    public CouponAdapter session;


    /**
     * Set by the builder to 2 when files are present, 3 when only a listener is, and 1 otherwise;
     * execute releases the call in mode 1.
     */
    public int mode;
    public String tag;

    /**
     * files starts empty so the isEmpty check in build works; context must be set before build,
     * which reads its userAgent.
     */
    public static UploadTaskBuilder newBuilder() {
        UploadTaskBuilder uploadTaskBuilder = new UploadTaskBuilder();
        uploadTaskBuilder.files = new ArrayList();
        return uploadTaskBuilder;
    }

    public final void enqueue() {
        UploadHandler uploadHandler = this.taskManager;
        Response response = uploadHandler.response;
        String tag = uploadHandler.tag;
        // Without a Response the method returns quietly, and no message reaches the HttpCallback.
        if (response == null) {
            return;
        }
        HttpCallback httpCallback = this.handler;
        Request request = this.request;
        String url = response.url;
        // An empty URL, or one HttpUrl.parse rejects, fails with code 5 before any call is made,
        // and the message carries a null Call.
        if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            uploadHandler.markFailed(response, 5, 5, null);
            Message businessMessage = new RequestMessage(httpCallback, response, tag, null).toMessage();
            MessageHandler messageHandler = MessageHandler.get();
            messageHandler.sendMessage(businessMessage);
            return;
        }
        if (request == null) {
            // A supplied request is used as is; otherwise one is built from the Response, the
            // timeout and the progress listener.
            request = uploadHandler.buildRequest(response, this.connectTimeout, this.progressListener);
        }
        uploadHandler.prepareRequest(request);
        Call newCall = uploadHandler.client.newCall(request);
        // Registered under the handler's tag, the same tag execute passes to cancelCalls.
        CallCancelRegistry.addCall(newCall, tag);
        DispatchCallback dispatchCallback = new DispatchCallback();
        dispatchCallback.visited = uploadHandler;
        dispatchCallback.keys = httpCallback;
        dispatchCallback.dependencies = response;
        dispatchCallback.ordered = this;
        newCall.enqueue(dispatchCallback);
    }

    public final Response execute() {
        UploadHandler uploadHandler = this.taskManager;
        String tag = uploadHandler.tag;
        Response response = uploadHandler.response;
        Request itemRequest = this.request;
        int mode = this.mode;
        String url = response.url;
        // Same URL check as enqueue, but the failed Response is returned to the caller instead of
        // being posted.
        if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            uploadHandler.markFailed(response, 5, 5, null);
            return response;
        }
        if (itemRequest == null) {
            itemRequest = uploadHandler.buildRequest(response, this.connectTimeout, this.progressListener);
        }
        uploadHandler.prepareRequest(itemRequest);
        this.request = itemRequest;
        OkHttpClient client = this.httpClient;
        Call call = null;
        try {
            try {
            if (client == null) {
                client = uploadHandler.client;
            }
            call = client.newCall(itemRequest);
            CallCancelRegistry.addCall(call, tag);
            // parseResponse turns the raw OkHttp response into the app Response handed back.
            Response response2 = uploadHandler.parseResponse(this, call.execute());
            return response2;

            } catch (IllegalArgumentException illegalArgumentException){
                // An IllegalArgumentException thrown while creating or running the call is
                // reported as code 3.
                response.exception = illegalArgumentException;
                uploadHandler.markFailed(response,  3,  3, null);
                return response;
            } catch (SocketTimeoutException socketTimeoutException){
                // A message containing "failed to connect to" gives 7; one equal to "timeout", a
                // null one or any other gives 8.
                if (socketTimeoutException.getMessage() != null) {
                    if (socketTimeoutException.getMessage().contains("failed to connect to")){
                        response.exception = socketTimeoutException;
                        uploadHandler.markFailed(response, 7, 7, null);
                        return response;
                    }else if (socketTimeoutException.getMessage().equals("timeout")) {
                        response.exception = socketTimeoutException;
                        uploadHandler.markFailed(response, 8, 8, null);
                        return response;
                    }
                }
                response.exception = socketTimeoutException;
                uploadHandler.markFailed(response, 8, 8, null);
                return response;

            } catch (UnknownHostException unknownHostException) {
                uploadHandler.context.network.getClass();
                String errorMessage;
                // An unknown host while offline gives 6 and while connected gives 5, both with the
                // bracketed message.
                if (!NetworkStatus.isConnected()) {
                    errorMessage = "[" + unknownHostException.getMessage() + "]";
                    response.exception = unknownHostException;
                    uploadHandler.markFailed(response, 6, 6, errorMessage);
                    return response;

                }
                errorMessage = "[" + unknownHostException.getMessage() + "]";
                response.exception = unknownHostException;
                uploadHandler.markFailed(response, 5, 5, errorMessage);
                return response;

            } catch (NetworkOnMainThreadException networkOnMainThreadException) {
                response.exception = networkOnMainThreadException;
                uploadHandler.markFailed(response,  10,  10, null);
                return response;

            } catch (Exception exception) {
                // Any other exception gives code 4; the narrower catches above must stay before
                // this one to keep their codes.
                String errorMessage = "[" + exception.getMessage() + "]";
                response.exception = exception;
                uploadHandler.markFailed(response, 4, 4, errorMessage);
                return response;

            }
        } finally {
            // In mode 1 the call is always released once it has finished
            if (mode == 1) {
                // call is still null here if newCall threw; other modes skip this release.
                CallCancelRegistry.cancelCalls(call, tag);
            }
        }
    }

    public final void buildMultipartRequest() {
        CouponAdapter session = this.session;
        String s = session.tag;
        try {
            Response response = session.response;
            ArrayList uploadList = this.files;
            String url = response.url;
            HashMap<String, Object> postParams = response.params;
            // An empty URL is only logged: no request is built and no result is dispatched.
            if (TextUtils.isEmpty(url)) {
                session.log("文件上传接口地址不能为空", true);
                return;
            }
            StringBuilder sb = new StringBuilder("PostParams: ");
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            DefaultHttpListener listener = this.progressListener;
            if (postParams != null && !postParams.isEmpty()) {
                for (String key : postParams.keySet()) {
                    // Each parameter becomes a text field; its value is cast to String, so another
                    // type throws and is logged by the catch below.
                    builder.addFormDataPart(key, (String) postParams.get(key));
                    sb.append(key + " =" + ((String) postParams.get(key)) + ", ");
                }
            }
            // Each CacheFile becomes a part named "files" whose filename is the path's last
            // segment, or "files" when the path is empty.
            for (Object item : uploadList) {
                CacheFile cacheFile = (CacheFile) item;
                if (listener == null) {
                    cacheFile.getClass();
                }
                String fileName;
                cacheFile.getClass();
                String path = cacheFile.path;
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    fileName = file.getName();
                    cacheFile.file = file;
                } else {
                    fileName = "files";
                }
                builder.addFormDataPart("files", fileName, session.createFileBody(response, cacheFile));
            }
            session.log(sb.toString(), false);
            MultipartBody multipartBody = builder.build();
            Request.Builder builder2 = new Request.Builder();
            // ProgressRequestBody wraps the whole multipart body, form fields included, together
            // with the listener and tag.
            builder2.url(url).post(new ProgressRequestBody(multipartBody, listener, s));
            session.addHeaders(response, builder2);
            // With request set, execute skips buildRequest and sends this body.
            this.request = builder2.build();
            // execute runs on the calling thread, so this call blocks until the upload ends; its
            // Response is then dispatched with type 3.
            CouponAdapter.dispatchResult(execute(), listener, 3, s);
        } catch (Exception e) {
            session.log("上传文件失败：" + e.getMessage(), true);
        }
    }

    public static final class UploadTaskBuilder {
        public ArrayList files;
        public DownloadInfo listener;
        public int connectTimeout;
        public HttpCallback handler;
        public DefaultHttpListener progressListener;
        public Response params;
        public RequestContext context;

        public int mode;

        /**
         * A non-empty file list gives mode 2 even when a listener is also set, for example two
         * CacheFiles plus a listener. A listener alone gives 3, and its non-empty url replaces
         * params.url; neither gives 1.
         */
        public final UploadTask build() {
            ArrayList files = this.files;
            if (!files.isEmpty()) {
                this.mode = 2;
                CacheFile cacheFile = (CacheFile) files.get(0);
                cacheFile.getClass();
                if (!TextUtils.isEmpty(null)) {
                    this.params.url= null;
                }
            } else if (this.listener != null) {
                this.mode = 3;
                if (!TextUtils.isEmpty(this.listener.url)) {
                    this.params.url= this.listener.url;
                }
            } else {
                this.mode = 1;
            }
            UploadTask task = new UploadTask();
            new ArrayList();
            Response response = this.params;
            task.callback = this.listener;
            task.files = files;
            int timeout = this.connectTimeout;
            task.connectTimeout = timeout;
            HttpCallback httpCallback = this.handler;
            task.handler = httpCallback;
            DefaultHttpListener progressListener = this.progressListener;
            task.progressListener = progressListener;
            int mode = this.mode;
            task.mode = mode;
            RequestContext requestContext = this.context;
            task.tag = requestContext.userAgent;
            // params is written into the context before UploadHandler is built from it.
            requestContext.params = response;
            task.taskManager = new UploadHandler(requestContext);
            // Mode 1 tasks get no session, so buildMultipartRequest needs a file or listener task.
            if (this.listener != null || !files.isEmpty()) {
                RequestContext context2;
                CouponAdapter coupon = new CouponAdapter(context2 = this.context);
                coupon.cachePath = context2.cachePath;
                task.session = coupon;
            }
            return task;
        }
    }
}
