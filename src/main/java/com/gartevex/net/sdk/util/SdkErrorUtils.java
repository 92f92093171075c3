/*
 * Collects SDK errors, drops some of them, and hands the rest to a background thread that saves
 * each one to SdkErrorDatabase and uploads it when a user is signed in. postSdkError skips null
 * errors and error number -320, lets each operation name through at most once per thirty minutes
 * via canPost, and queues the error with a three-second delay; uploadExceptionToServer queues at
 * once without those checks. The handler, the pending list and the operation list are static, so
 * all instances share them, and an instance must be constructed before postSdkError is used
 * because the constructor sets the handler. A successful upload removes the record from both the
 * list and the database.
 */
package com.gartevex.net.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.error.SDKError;
import com.gartevex.net.sdk.request.UploadErrREQ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * sdk异常错误信息处理类
 * <ul>
 * <b>注意</b><br>
 * <li>采取延迟方式处理错误信息</li>
 * <li>错误信息存储在本地数据库</li>
 * </ul>
 */
@Deprecated
public final class SdkErrorUtils {
	private static final int sMessageNext = 1;
	private static final int sMessagePost = 2;
	private static List<SDKError> list = new ArrayList<>(30);
	private static ErrorHandler handler;

	/**
	 * One background thread, started when the class loads, runs the handler work for every
	 * instance.
	 */
	private static final HandlerThread handlerThread = new HandlerThread(
	        "sdk_error");
	static {
		handlerThread.start();
	}
	/**
	 * 发送过的操作信息列表
	 */
	private static List<Operation> sOperationList;
	static {
		// Each call locks the list on its own; canPost holds the list's lock across its iterate
		// then add.
		sOperationList = Collections
		        .synchronizedList(new ArrayList<Operation>(20));
	}
	private SdkErrorDatabase dataHelper;
	private Context context;

	/**
	 * 上传上来的异常添加到统一的处理类
	 * @param context
	 */
	public SdkErrorUtils(Context context) {
		this.context = context;
		// Each new instance replaces the shared handler, though all of them post to the same
		// looper.
		handler = new ErrorHandler(handlerThread.getLooper());
		dataHelper = new SdkErrorDatabase(context);
	}

	/**
	 * 添加一条错误信息
	 * @param error 要添加的错误对象
	 */
	private void addQlError(SDKError error) {
		dataHelper.addQlError(error);
	}

	/**
	 * 注意要同步化
	 * @param error 要上次的错误类
	 */
	private void addToList(SDKError error) {
		if (list.size() < 30 && !list.contains(error)) {
			list.add(error);
		}
	}

	/**
	 * 判断是否能添加操作信息
	 * @param error 判断的操作SDKError
	 * @return 若可以添加返回true,否则返回false
	 */
	private boolean canPost(SDKError error) {
		// Operations match by name only. For example, the first "login" error adds an entry and
		// passes; another "login" ten minutes later is refused; one after thirty-one minutes
		// passes and resets the entry's time.
		synchronized (sOperationList) {
		for (Operation operation : sOperationList) {
			if (operation.name.equals(error.operation)) {
				// 如果操作集合中包含这个操作信息
				// 判断是否是可授权的
				if (operation.isTimeUp()) {
					operation.time = System.currentTimeMillis();
					return true;
				} else {
					return false;// 不可授权
				}
			}
		}
		// 没有则可以添加
		sOperationList.add(new Operation(error.operation, System
		        .currentTimeMillis()));
		return true;
		}
	}

	/**
	 * 记录SDK错误信息
	 * @param error 错误信息
	 */
	private void handlePostSdkError(SDKError error) {
		// 添加数据操作
		addQlError(error);
		LogUtils.d(error.toString());
		// Upload is tried only with a nonzero user id and a non-empty token; otherwise the record
		// stays in the database.
		if (GarteVexNetSDK.getUserId() != 0
		        && !TextUtils.isEmpty(GarteVexNetSDK.getUserToken())) {
			// 上传成功后删除本地记录
			new UploadErrREQ(error.getJson(), new ICallback<String>() {
				@Override
				public void onSuccess(String s) {
					// Removal by uuid happens only on success, so a failed upload leaves the
					// stored row in place.
					removeQlError(error);
				}

				@Override
				public void onError(ErrorMessage message) {
				}
			}).request(false);
		}
	}

	/**
	 * 删除一条错误信息
	 * @param error 要检索的错误信息
	 */
	private void removeQlError(SDKError error) {
		list.remove(error);
		dataHelper.removeQlError(error);
	}

	/**
	 * 上传下一个
	 */
	public void handleNextSdkError() {
		if (list.size() == 0) {
			// The in-memory list is refilled from the database only once it is empty, at most
			// thirty rows at a time.
			list.addAll(dataHelper.getTenList());
		}
		if (list.size() != 0) {
			SDKError error = list.remove(0);
			// Reposting goes through the same throttle, so an error whose operation was posted
			// within thirty minutes is taken off the list but kept in the database; saving it
			// again adds nothing because addQlError ignores known uuids.
			postSdkError(error);
		}

	}

	/**
	 * 异步发送sdk内部报错信息
	 * 
	 * @param error 要发送的错误信息
	 * @see SDKError 错误详细介绍
	 */
	public void postSdkError(SDKError error) {
		if (error == null || error.errorNo == -320) {
			// 错误号为-320的是登录超时的 这里不记录
			return;
		}

		// 同一操作30分钟内只处理一次
		if (canPost(error)) {
			Message msg = handler.obtainMessage(sMessagePost, error);
			handler.sendMessageDelayed(msg, 3000);
		}
	}

	/**
	 * 异步发送应用抛出的异常错误信息
	 * 
	 * @param info
	 *            错误信息
	 */
	public void uploadExceptionToServer(String info) {
		SDKError error = SDKError.createAPPException(info);
		if (handler != null) {
			handler.obtainMessage(sMessagePost, error).sendToTarget();
		}
	}

	/**
	 * sdk错误信息处理类
	 * 其中：
	 * <li>{@link #sMessageNext} 继续查找下一个异常进行解析并发送</li>
	 * <li>{@link #sMessagePost} 记录错误信息</li>
	 */
	public class ErrorHandler extends Handler {

		public ErrorHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case sMessageNext:
					// 获得下一个异常
					handleNextSdkError();
					break;
				case sMessagePost:
					// 发送异常
					handlePostSdkError((SDKError) msg.obj);
					break;
				default:
					break;
			}
		}

	}

	/**
	 * 用于限时创建SDK错误的操作对话
	 */
	public static class Operation {
		/**
		 * 该{@link Operation}的名字
		 */
		public String name;

		/**
		 * 执行操作的时间
		 */
		public long time;

		public Operation(String name) {
			this.name = name;
		}

		public Operation(String name, long time) {
			this.name = name;
			this.time = time;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Operation other = (Operation) obj;
			if (name == null) {
				if (other.name != null)
					return false;
			} else if (!name.equals(other.name))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Hashes the name alone, matching equals; a null name gives 31.
			result = prime * result + ((name == null) ? 0 : name.hashCode());
			return result;
		}

		/**
		 * 是否能再记录异常
		 * @return 当时间大于30分钟则返回true
		 */
		public boolean isTimeUp() {
			// 当前时间与上次错误时间之差大于30分钟
			return System.currentTimeMillis() - time > 30 * 60 * 1000;
		}

	}
}
