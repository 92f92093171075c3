/*
 * Runs one HTTP call carrying a string body and turns the reply into a single callback. The
 * constructor captures the URL and result class from the subclass and builds a Response
 * descriptor. request() registers the object in a static list shared by all requests and sends it
 * either on the caller's thread or through a scheduled task. Replies pass through dealResponse,
 * parseNetworkResponse and formatJsonToObject, and failures go to dealError or
 * dealErrorByStatusCode. Cancelling nulls the callback, so later replies reach nobody.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import httpexec.CallExecutor;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;
import com.gartevex.net.sdk.util.LogUtils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import httpclient.CallTask;
import httpclient.HttpClient;
import app.net.Response;

import app.http.CallCancelRegistry;
import app.http.HttpCallback;

public abstract class BodyRequest<T> implements IBodyRequest<T>,Cancelable {

    /**
     * Descriptor holding the URL and body; it is rebuilt whenever the body changes.
     */
    private Response mHttpInfo;
    protected volatile ICallback<T> mCallback;
    /**
     * Result class used by the default formatJsonToObject; it can be null when a subclass parses
     * the data another way.
     */
    protected Class<T> mClazz;
    private String mUrl;
    private String mRequestBody;


    /**
     * getAbsoluatelyUrl and getClassType run here, before subclass fields are set, so overrides
     * must not depend on subclass state.
     */
    public BodyRequest(String body, ICallback<T> callback) {
        mUrl = getAbsoluatelyUrl();
        mClazz = getClassType();
        mCallback = callback;
        this.mRequestBody = body;
        mHttpInfo = createCall();
    }

    /**
     * Rebuilds the descriptor because it holds the body; only calls sent after this see the new
     * body.
     */
    public void setRequestBody(String mRequestBody) {
        this.mRequestBody = mRequestBody;
        mHttpInfo = createCall();
    }

    /**
     * The given url is used as-is, and getAbsoluatelyUrl is not called.
     */
    public BodyRequest(String body, String url, ICallback<T> callback) {
        mUrl = url;
        mClazz = getClassType();
        mCallback = callback;
        this.mRequestBody = body;
        mHttpInfo = createCall();
    }

    @Override
    public Response createCall() {
        Response.Builder builder = Response.builder();
        builder.url = mUrl;
        builder.body = mRequestBody;
        return builder.build();
    }

    /**
     * Shared by every request object: request() adds to it, dealResponse and dealError remove from
     * it, and cancelAll empties it.
     */
    protected static CopyOnWriteArrayList<BodyRequest> mList = new CopyOnWriteArrayList<>();
    private boolean mCanceled = false;
    private final Object mLock = new Object();


    @Override
    public void request(boolean sync) {
        // A request with no callback, including one already cancelled, is never registered or
        // sent.
        if (mCallback == null) {
            return;
        }
        mList.add(this);
        if (sync) {
            synchornousRequest();
        } else {
            asynchornousRequest();
        }
    }

    private void asynchornousRequest() {
        HttpClient.Builder clientBuilder = new HttpClient.Builder(false);
        clientBuilder.retryCount = 1;
        CallTask callTask = new CallTask(clientBuilder.build(this), mHttpInfo, new HttpCallback() {
            @Override
            public void onSuccess(Response conduit) {
                dealResponse(conduit);
            }

            @Override
            public void onFailure(Response conduit) {
                dealError(conduit.exception);
            }
        });
        // Queued on the shared executor with zero delay; results come back through the
        // HttpCallback above.
        HttpClient.executor.schedule(callTask, 0L, mHttpInfo.timeUnit);
    }

    /**
     * Any exception from building, executing or handling the response, including one thrown by the
     * callback inside dealResponse, is passed to dealError.
     */
    private void synchornousRequest() {
        try {
            HttpClient.Builder clientBuilder = new HttpClient.Builder(false);
            clientBuilder.retryCount = 1;
            HttpClient client = clientBuilder.build(this);
            CallExecutor.Builder executorBuilder = CallExecutor.builder();
            executorBuilder.response = mHttpInfo;
            // blocking execution mode
            executorBuilder.mode = 1;
            executorBuilder.callFactory = client.getCallFactory();
            Response response = executorBuilder.build().execute();
            dealResponse(response);
        } catch (Exception e) {
            dealError(e);
        }
    }

    @Override
    public void cancel() {
        // isCanceled reads under the same lock, so it sees the flag and the null callback
        // together.
        synchronized (mLock) {
            HttpClient.removeRequest(this);
            CallCancelRegistry.cancelCalls(null, HttpClient.tagOf(this));
            mCanceled = true;
            mCallback = null;
        }
    }

    public void cancelAll() {
        // The loop walks a snapshot of the list, so removals from callback threads do not disturb it.
        for (BodyRequest request : mList) {
            HttpClient.removeRequest(request);
            CallCancelRegistry.cancelCalls(null, HttpClient.tagOf(request));
            request.mCanceled = true;
            request.mCallback = null;
            mList.remove(request);
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (mLock) {
            return mCanceled;
        }
    }


    public void dealResponse(Response response) {
        // Removed first, so a finished request leaves the shared list even if parsing or the
        // callback throws.
        mList.remove(this);
        ResultJson<T> result = parseNetworkResponse(response.body);
        // A null body yields a null result, which is reported with the HTTP status code and no
        // message.
        if (result == null)
            dealErrorByStatusCode(response.code, null);
        else if (result.ret != 100) {
            dealErrorByStatusCode(result.ret, result.msg);
        } else {
            // Reads the volatile field once, so a cancel() on another thread between the check and
            // the call cannot cause a null dereference.
            ICallback<T> callback = mCallback;
            if (callback != null)
                callback.onSuccess(result.data);
        }
    }

    /**
     * Only ret 100 goes on to full parsing; other values keep just ret and msg. For example,
     * {"ret":-105,"msg":"expired"} gives ret -105 and leaves data alone, while a missing ret or
     * msg, invalid JSON, or a throwing formatJsonToObject all give ret -10000.
     */
    public ResultJson<T> parseNetworkResponse(String networkData) {
        ResultJson<T> result = null;
        if (networkData == null)
            return null;
        try {
            JSONObject v = new JSONObject(networkData);
            int ret = v.getInt("ret");
            if (ret != 100) {
                result = new ResultJson<T>();
                result.ret = ret;
                result.msg = v.getString("msg");
            } else {
                result = formatJsonToObject(networkData);
            }
        } catch (Exception e) {
            result = new ResultJson<T>();
            result.ret = -10000;
            result.msg = "数据解析失败";
        }
        return result;
    }

    /**
     * Codes 400 to 599 become -1003 whatever the message is; otherwise an empty message turns the
     * code into -1002, and a code with a message passes through. For example, ret 7 with a null
     * msg gives -1002.
     */
    public ErrorMessage dealErrorByStatusCode(int code, String errorMessage) {
        LogUtils.e("请求失败 code = " + code + " msg = " + errorMessage);
        if ((code >= 400 && code <= 499) || code >= 500 && code <= 599) {
            code = -1003;
            errorMessage = "server error";

        } else if (TextUtils.isEmpty(errorMessage)) {
            code = -1002;
            errorMessage = "其他错误";
        }

        ErrorMessage message = ErrorMessage.create(code, errorMessage);
        ICallback<T> callback = mCallback;
        if (callback != null)
            callback.onError(message);
        return message;
    }

    /**
     * Network timeouts, connection failures and unknown hosts give -1001, Gson syntax errors give
     * -10000, and anything else, including null, gives -1002.
     */
    public ErrorMessage dealError(Throwable throwable) {
        mList.remove(this);
        LogUtils.e("请求失败 msg = " + (throwable == null ? "" : throwable.getMessage()));
        int code;
        String errorMessage;
        if (throwable instanceof TimeoutException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            code = -1001;
            errorMessage = "网络连接失败";
        } else if (throwable instanceof JsonSyntaxException) {
            code = -10000;
            errorMessage = "数据解析失败";
        } else {
            code = -1002;
            errorMessage = "其他错误";
        }

        ErrorMessage message = ErrorMessage.create(code, errorMessage);
        ICallback<T> callback = mCallback;
        if (callback != null)
            callback.onError(message);
        return message;
    }

    public T getResponseData(ResultJson<T> json) {
        return json == null ? null : json.data;
    }

    /**
     * Default single-object parse using the class captured at construction; list endpoints
     * override this.
     */
    public ResultJson<T> formatJsonToObject(String networkData) {
        return EasyJSON.result2Object(networkData, mClazz);
    }
}
