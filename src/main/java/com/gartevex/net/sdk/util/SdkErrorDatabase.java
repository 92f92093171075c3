/*
 * Keeps SDK error records in a single SQLite table so they survive until uploaded. addQlError
 * looks up the record's uuid and inserts only when no row has it, getTenList reads back up to
 * thirty rows as SDKError objects, and removeQlError deletes by uuid. Each of these opens the
 * database itself and closes it before returning, so callers hold no connection between calls.
 * onCreate and onUpgrade declare the columns in one fixed order, which the version 3 copy step
 * relies on.
 */
package com.gartevex.net.sdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gartevex.net.sdk.error.SDKError;

import java.util.ArrayList;
import java.util.List;

/**
 * sdk报错数据库助手类
 * 由{@link SdkErrorUtils}使用
 */
@Deprecated
public class SdkErrorDatabase extends SQLiteOpenHelper {
	private static final String sDataBaseName = "sdk_error.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade with it as newVersion on databases
	 * created at a lower version.
	 */
	private static final int sDataBaseVersion = 3;
	private static final String sTableQlError = "sdk_error";
	private static final String sTableQlErrorTemp = "sdk_error_temp";

	public SdkErrorDatabase(Context context) {
		this(context, sDataBaseName, null, sDataBaseVersion);
	}

	private SdkErrorDatabase(Context context, String name,
	        SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * 添加一条错误信息
	 * @param qlError 要添加的错误对象
	 */
	public void addQlError(SDKError qlError) {
		SQLiteDatabase database = getWritableDatabase();
		// The lookup stops a repeated uuid before the insert; the UNIQUE constraint on uuid holds
		// the same rule in the schema.
		Cursor cursor = database.query(sTableQlError, new String[] { "uuid" },
		        "uuid = ?", new String[] { qlError.uuid }, null, null, null);
		if (cursor.moveToNext()) {
			// 是已经存在的
			close(cursor);
			close(database);
			return;
		}
		close(cursor);
		ContentValues values = new ContentValues(9);
		values.put("userId", qlError.userId);
		values.put("userToken", qlError.userToken);
		values.put("createTime", qlError.createTime);
		values.put("operation", qlError.operation);
		values.put("errorNo", qlError.errorNo);
		// sysType is always stored as 1, and model and sysversion are read from SDKError static
		// fields rather than from qlError.
		values.put("sysType", 1);// 存入系统类型
		values.put("model", SDKError.model);
		values.put("sysversion", SDKError.sysVersion);
		values.put("netStatus", qlError.netStatus);
		values.put("uuid", qlError.uuid);
		try {
			// The "id" column is only used by SQLite when values is empty, which it never is here.
			database.insert(sTableQlError, "id", values);
		} catch (Exception e) {
		}
		close(database);
	}

	/**
	 * 从{@link SdkErrorDatabase#sTableQlError 表}中获取最多三十条sdk错误
	 * @return 最多三十条或没有的错误信息
	 */
	public List<SDKError> getTenList() {
		SQLiteDatabase database = getReadableDatabase();
		// No ORDER BY is given, so which thirty rows come back, and in what order, is left to
		// SQLite.
		Cursor cursor = database
		        .rawQuery(
		                "select userId, userToken, createTime, operation, errorNo, sysType, model, sysversion, netStatus, uuid from "
		                        + sTableQlError + " Limit 30", new String[0]);
		List<SDKError> list = new ArrayList<>(10);
		while (cursor.moveToNext()) {
			int userId = cursor.getInt(0);
			String userToken = cursor.getString(1);
			String createTime = cursor.getString(2);
			String operation = cursor.getString(3);
			int errorNo = cursor.getInt(4);
			int sysType = cursor.getInt(5);
			String model = cursor.getString(6);
			String sysversion = cursor.getString(7);
			int netStstus = cursor.getInt(8);
			String uuid = cursor.getString(9);
			SDKError error = new SDKError(userId, userToken, operation, errorNo,
			        netStstus, uuid);
			list.add(error);
		}
		close(cursor);
		close(database);
		return list;
	}

	/**
	 * 关闭游标
	 * @param cursor
	 */
	public static void close(Cursor cursor) {
		// A failing close is tried once more; an Exception from the first try is then absorbed,
		// while any other Throwable is rethrown after the retry.
		if (cursor != null) {
			try {
				cursor.close();
			} catch (final Exception e) {
				cursor.close();
			} catch (final Throwable e) {
				cursor.close();
				throw e;
			}
		}
	}

	/**
	 * 关闭数据库
	 * @param database
	 */
	public static void close(SQLiteDatabase database) {
		// Same retry rule as the cursor version.
		if (database != null) {
			try {
				database.close();
			} catch (final Exception e) {
				database.close();
			} catch (final Throwable e) {
				database.close();
				throw e;
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + sTableQlError + " ("
		        + " id INTEGER PRIMARY KEY," + "userId INTEGER,"
		        + "userToken VARCHAR(255)," + "createTime VARCHAR(255),"
		        + "operation TEXT," + "errorNo INTEGER,"
		        + "sysType INTEGER," + "model VARCHAR(255),"
		        + "sysversion VARCHAR(255)," + "uuid VARCHAR(255) UNIQUE,"
		        + "netStatus INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only newVersion is checked, so the branch does not depend on oldVersion; with the
		// version constant at 3, the second branch is the one that runs.
		if (newVersion == 2) {
			db.execSQL("CREATE TABLE IF NOT EXISTS " + sTableQlError + " ("
			        + " id INTEGER PRIMARY KEY," + "userId INTEGER,"
			        + "userToken VARCHAR(255)," + "createTime VARCHAR(255),"
			        + "operation VARCHAR(255)," + "errorNo INTEGER,"
			        + "sysType INTEGER," + "model VARCHAR(255),"
			        + "sysversion VARCHAR(255)," + "uuid VARCHAR(255) UNIQUE,"
			        + "netStatus INTEGER)");
		} else if (newVersion == 3) {
			// The table is rebuilt rather than altered in place: renamed aside, recreated with
			// operation as TEXT, refilled, then the old copy dropped.
			db.execSQL("ALTER TABLE " + sTableQlError + " RENAME TO "
			        + sTableQlErrorTemp);
			db.execSQL("CREATE TABLE IF NOT EXISTS " + sTableQlError + " ("
			        + " id INTEGER PRIMARY KEY," + "userId INTEGER,"
			        + "userToken VARCHAR(255)," + "createTime VARCHAR(255),"
			        + "operation TEXT," + "errorNo INTEGER,"
			        + "sysType INTEGER," + "model VARCHAR(255),"
			        + "sysversion VARCHAR(255)," + "uuid VARCHAR(255) UNIQUE,"
			        + "netStatus INTEGER)");
			// SELECT * copies by column position, so the recreated table must list the same
			// columns in the same order as the old one, which both CREATE statements do.
			db.execSQL("INSERT INTO " + sTableQlError + " SELECT * FROM "
			        + sTableQlErrorTemp);
			db.execSQL("DROP TABLE " + sTableQlErrorTemp);
		}
	}

	/**
	 * 删除一条指定错误信息
	 * @param key
	 *            要检索的错误信息
	 */
	public void removeQlError(SDKError key) {
		SQLiteDatabase database = getWritableDatabase();
		try {
			// A uuid with no matching row deletes nothing; any exception is swallowed and the
			// database is still closed.
			database.delete(sTableQlError, "uuid = ?",
			        new String[] { key.uuid });
		} catch (final Exception e) {
		}
		close(database);
	}
}
