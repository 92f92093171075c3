package com.gartevex.net.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Android SharePreferencesUtils <br>
 * 在程序退出后，缓存中的数据仍保存在硬盘中，存储策略是采取键值对<br>
 * SharedPreferences类型支持HashMap的存储模型：首先打开一个xml文件，用一个HashMap来存储数据.
 * 最后把HashMap的内容写到文件中
 */
public class SharedPreferencesUtils {
	/**
	 * 项目信息文件的文件名
	 */
	private static final String FILE_NAME = "cloud_config";

	/**
	 * SharedPreference的文件变量
	 * @param context        上下文
	 * @return 项目信息文件的文件变量
	 */
	private static SharedPreferences getSP(Context context) {
		// Every method reads and writes the same private "cloud_config" file through the
		// application context.
		return context.getApplicationContext().getSharedPreferences(FILE_NAME,
		        Context.MODE_PRIVATE);
	}

	/**
	 * 清空所有信息
	 * @param context 上下文
	 */
	public static void clearAll(Context context) {
		// Unlike the save methods, this writes to disk synchronously.
		SharedPreferences.Editor editor = getSP(context).edit();
		editor.clear();
		LogUtils.e("clearAll clear");
		editor.commit(); // 使用commit函数可保证文件写入操作的完整性
	}

	/**
	 * 获得相应的key在文件中的值
	 * @param context     上下文
	 * @param key        需检索的key
	 * @return           检索到的结果
	 * {@link #save(Context, String, Object)}
	 */
	public static Object get(Context context, String key) {
		// Returns null for a missing key. Values written by saveString would also be passed to
		// string2Object, so read those with getString.
		String s = getSP(context).getString(key, null);
		Object object = null;
		if (s != null) {
			object = SerializeUtils.string2Object(s);
		}
		return object;
	}

	/**
	 * 获得存储的整型
	 * @param context 上下文
	 * @param key         键值
	 * @return 0：no value from this key
	 *     else：return the value from this key
	 */
	public static int getInt(Context context, String key) {
		// A missing key and a stored 0 both give 0.
		return getSP(context).getInt(key, 0);
	}

	/**
	 * 获得存储的字符串
	 * @param context    上下文
	 * @param key        键值
	 * @return  空串：no value from this key
	 *     else：return the value from this key
	 */
	public static String getString(Context context, String key) {
		// A missing key and a stored "" both give "".
		return getSP(context).getString(key, "");
	}

	/**
	 * 存储Object类型的object值
	 * 可以使用{@link #get(Context, String)}来检索
	 * @param context    上下文
	 * @param key        key值
	 * @param object     object
	 */
	public static void save(Context context, String key, Object object) {
		SharedPreferences sharePre = getSP(context);
		SharedPreferences.Editor editor = sharePre.edit();
		String s = SerializeUtils.object2String(object);
		editor.putString(key, s);
		// apply updates memory at once and writes the file in the background.
		editor.apply();
	}

	/**
	 * 存储Int数据
	 * @param context     上下文
	 * @param key        键值
	 * @param value        Int值
	 */
	public static void saveInt(Context context, String key, int value) {
		SharedPreferences sharedPreferences = getSP(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	/**
	 * 存储String数据
	 * @param context        上下文
	 * @param key        键值
	 * @param value        String值
	 */
	public static void saveString(Context context, String key, String value) {
		SharedPreferences sharedPreferences = getSP(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.apply();
	}

}
