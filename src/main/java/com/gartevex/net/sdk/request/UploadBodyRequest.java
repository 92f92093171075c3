/*
 * Uploads a list of local files as an application/octet-stream call and delivers the parsed JSON
 * result, or a mapped ErrorMessage, to an ICallback. The constructor fixes the URL and result
 * class, then builds the call once with createCall, and setCall lets a subclass swap in a
 * different call afterwards. request schedules that call on RequestScheduler. Its listener sends a
 * successful transport to dealResponse, which parses through parseNetworkResponse and
 * formatJsonToObject, and sends a transport failure to dealError. cancel and isCanceled share the
 * mLock-guarded state, and cancel clears the callback so that a later request does nothing.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import httpcall.SyncCallExecutor;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.common.Urls;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;
import com.gartevex.net.sdk.util.LogUtils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import app.net.Response;
import httpclient.RequestScheduler;
import httpclient.ScheduledRequestTask;

import app.http.CallCancelRegistry;
import app.http.DefaultHttpListener;

/**
 *
 * 上传请求类
 *
 */
public abstract class UploadBodyRequest<T> implements IBodyRequest<T>,Cancelable{
	protected final String FILE_INTERFACE_PARAM_NAME = "files";
	protected String mUrl;
	protected List<String> mFilePathList;
	/**
	 * Volatile so that the null written by cancel is seen by request and by the response handlers
	 * without holding mLock.
	 */
	protected volatile ICallback<T> mCallback;
	private Class<T> mClazz;
	/**
	 * Guards mCanceled; cancel and isCanceled both synchronize on it.
	 */
	private final Object mLock = new Object();
	private boolean mCanceled = false;
	/**
	 * The built call that asynchornousRequest schedules; the constructor sets it, and setCall can
	 * replace it.
	 */
	private Response mHttpInfo;

	public UploadBodyRequest(List<String> filePathList,ICallback<T> callback){
		// getAbsoluatelyUrl calls the abstract getConfigUrl here, before any subclass constructor
		// body has run.
		this.mUrl = getAbsoluatelyUrl();
		this.mClazz = getClassType();
		this.mCallback = callback;
		this.mFilePathList = filePathList;
		// Built last so that createCall sees the URL and file list assigned above.
		mHttpInfo = createCall();
	}

	public UploadBodyRequest(String url,List<String> filePathList,ICallback<T> callback){
		this.mUrl = url;
		this.mClazz = getClassType();
		this.mCallback = callback;
		this.mFilePathList = filePathList;
		mHttpInfo = createCall();
	}

	public void setCall(Response call) {
		mHttpInfo = call;
	}

	public String getBaseUrl() {
		return Urls.getDynamicBaseUrl();
	}

	public abstract String getConfigUrl();

	@Override
	public String getAbsoluatelyUrl() {
		return getBaseUrl()+ getConfigUrl();
	}

	public ErrorMessage dealError(Throwable throwable) {
		LogUtils.e("请求失败 msg = "+throwable.getMessage());
		ErrorMessage errorMessge = null;
		// Network-level failures map to -1001, JSON syntax failures to -10000 and everything else
		// to -1002; the chosen message is also pushed to the callback.
		if (throwable instanceof TimeoutException
				||throwable instanceof ConnectException
				|| throwable instanceof SocketTimeoutException
				|| throwable instanceof UnknownHostException) {
			errorMessge = ErrorMessage.create(-1001, "网络连接失败");
		}else if (throwable instanceof JsonSyntaxException) {
			errorMessge = ErrorMessage.create(-10000, "数据解析失败");
		}else {
			errorMessge = ErrorMessage.create(-1002, "其他错误");
		}
		mCallback.onError(errorMessge);
		return errorMessge;
	}

	public ErrorMessage dealErrorByStatusCode(int statusCode , String msg) {
		LogUtils.e("请求失败 code = "+statusCode+" msg = "+msg);
		ErrorMessage errorMessge = null;
		// && binds tighter than ||, so this matches 400–499 or 500–599; e.g. a ret of 404 from
		// dealResponse becomes -1003 instead of keeping its own code.
		if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST
				&& statusCode <= 499 ||
				statusCode >=HttpURLConnection.HTTP_INTERNAL_ERROR
				&& statusCode <= 599) {
			errorMessge = ErrorMessage.create(-1003, "server error");
		}else if (TextUtils.isEmpty(msg)) {
			errorMessge = ErrorMessage.create(-1002, "其他错误");
		}else {
			errorMessge = ErrorMessage.create(statusCode, msg);
		}
		mCallback.onError(errorMessge);
		return errorMessge;
	}

	public void dealResponse(Response response) {
		ResultJson<T> resultJson = parseNetworkResponse(response.body);
		// Only a null body yields null, so the HTTP code is used with no message: 500 becomes
		// -1003 and 200 becomes -1002.
		if (resultJson == null) {
			dealErrorByStatusCode(response.code ,null);
			return;
		}
		// 100 is the success value; any other ret, including -10000 from a parse failure, goes to
		// the error path with its msg.
		if (resultJson.ret != 100) {
			dealErrorByStatusCode(resultJson.ret ,resultJson.msg);
			return;
		}
		mCallback.onSuccess(resultJson.data);
	}

	@Override
	public Response createCall() {
		Response.Builder builder = Response.builder();
		builder.url = mUrl;
		builder.contentType = "application/octet-stream";
		if (builder.headers == null) {
			builder.headers = new HashMap<>();
		}
		if (!TextUtils.isEmpty("Content-Transfer-Encoding")) {
			builder.headers.put("Content-Transfer-Encoding","8bit");
		}
		// Files are attached in list order; a null or empty list yields a call with no files.
		if(mFilePathList != null && !mFilePathList.isEmpty()) {
			for (String file : mFilePathList) {
				builder.addFile(file);
			}
		}
		return builder.build();
	}

	public ResultJson<T> formatJsonToObject(String jsonData){
		return EasyJSON.result2Object(jsonData, mClazz);
	}

	public ResultJson<T> parseNetworkResponse(String jsonData) {
		if (jsonData == null) {
			return null;
		}
		try{
			JSONObject jsonObject = new JSONObject(jsonData);
			// getInt throws if ret is missing or not numeric, which lands in the catch below.
			int ret = jsonObject.getInt("ret");
			// On failure only ret and msg are filled here, and data is not set; getString throws
			// when msg is absent, so {"ret":200} alone becomes ret -10000.
			if(ret != 100){
				ResultJson<T> resultJson = new ResultJson<>();
				resultJson.ret = ret;
				resultJson.msg = jsonObject.getString("msg");
				return resultJson;
			}else{
				// Only a success body is fully deserialized, through the overridable
				// formatJsonToObject.
				return formatJsonToObject(jsonData);
			}
		}catch(Exception e){
			ResultJson<T> resultJson = new ResultJson<>();
			resultJson.ret = -10000;
			resultJson.msg = "数据解析失败";
			return resultJson;
		}
	}

	@Override
	public void request(boolean isSync) {
		// A null callback, as after cancel, skips the call entirely; isSync is never read, and the
		// upload always runs asynchronously.
		if (mCallback == null) {
			return;
		}
		asynchornousRequest();
	}
	
	private void asynchornousRequest() {
		RequestScheduler scheduler = RequestScheduler.forRequest(this);
		// Scheduled with zero delay, using the call's own time unit and file paths.
		RequestScheduler.executor.schedule(new ScheduledRequestTask(scheduler, mHttpInfo, mHttpInfo.filePaths, new DefaultHttpListener() {
					
					@Override
					public void onResponseMain(String bodyStr, Response response) {
						// 1 为请求成功
						if (response.resultCode == 1) {
							dealResponse(response);
						}else {
							dealError(response.exception);
						}
					}
					
					@Override
					public void onProgressMain(int progress, long total, long sum, boolean isLoading) {
					}
				}), 0L, mHttpInfo.timeUnit);
	}
	
	private void synchornousRequest() {
		try {
			RequestScheduler scheduler = RequestScheduler.forRequest(this);
			DefaultHttpListener listener = new DefaultHttpListener() {
				
				@Override
				public void onResponseMain(String bodyStr, Response response) {
				}
				
				@Override
				public void onProgressMain(int progress, long total, long sum, boolean isLoading) {
				}
			};
			SyncCallExecutor.Builder builder = SyncCallExecutor.builder();
			builder.httpInfo = mHttpInfo;
			builder.filePaths.addAll(mHttpInfo.filePaths);
			builder.requestType = 1;
			builder.callback = listener;
			builder.client = scheduler.getClient();
			builder.build().execute();
		} catch (Exception e) {
		}
	}

	@Override
	public void cancel() {
		// Cancels the calls registered under this request's tag, then marks the request canceled
		// and drops the callback so that a later request call returns early.
		synchronized (mLock) {
			RequestScheduler.forRequest(this);
			CallCancelRegistry.cancelCalls(null, RequestScheduler.tagOf(this));
			mCanceled = true;
			mCallback = null;
		}
	}

	@Override
	public boolean isCanceled() {
		synchronized (mLock) {
			return mCanceled;
		}
	}
}
