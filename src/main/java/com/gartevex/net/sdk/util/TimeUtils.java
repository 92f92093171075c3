/*
 * Static time helpers with no shared state; the formatting and parsing ones return null rather
 * than throw when the pattern or input is not accepted.
 */
package com.gartevex.net.sdk.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
	/**
	 * @param timeStamp 时间戳
	 * @param pattern   时间的格式
	 * @return 格式化完成的字符串
	 */
	public static String formatTimeStamp(long timeStamp, String pattern) {
		// An invalid or null pattern throws from the constructor and ends in null; the default
		// locale and zone are used.
		try {
			DateFormat df = new SimpleDateFormat(pattern);
			return df.format(new Date(timeStamp));
		} catch (Exception e) {
			LogUtils.e("TimeUtils: " + e.getMessage());
			return null;
		}
	}

	/**
	 * @param time 要格式化的时间
	 * @return 时间(int) >=10   like: 12
	 *         else             like: 02
	 */
	public static String getHasZeroNumber(int time) {
		if (time < 10) {
			return "0" + time;
		} else {
			return String.valueOf(time);
		}
	}

	/**
	 * 获取时间的时区，返回时区偏移量
	 * @return 时区偏移的小时数(如东八区返回8.0)
	 */
	public static float getTimeZone() {
		// ZONE_OFFSET is in milliseconds and leaves out daylight saving; 28800000 becomes 8.0 and
		// 19800000 becomes 5.5.
		float raw = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 60 / 60 / 1000.0F;
		DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
		return NumberUtils.parseFloat(df.format(raw));
	}

	/**
	 * 将国际标准时间转换为本地时间
	 * @param utcTime 国际时间
	 * @return 本地时间
	 */
	public static String getTimeZoneByUTC(String utcTime) {
		try {
			// A trailing Z becomes " UTC", a zone name the Z pattern letter accepts when parsing;
			// input without milliseconds fails to parse and returns null.
			String strTime = utcTime.replace("Z", " UTC");
			SimpleDateFormat f1 = new SimpleDateFormat(
			        "yyyy-MM-dd'T'HH:mm:ss.SSS Z");
			SimpleDateFormat f2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			TimeZone timeZone = null;
			// These calls reset the default zone for the whole process before f2 reads it.
			TimeZone.setDefault(timeZone);
			System.setProperty("user.timezone", "");
			timeZone = TimeZone.getDefault();
			f2.setTimeZone(timeZone);
			return f2.format(f1.parse(strTime));
		} catch (Exception ex) {
			return null;
		}
	}
}
