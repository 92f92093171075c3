/*
 * Converts between timestamps, durations in seconds and formatted strings. Most formatting methods
 * take milliseconds and build a new SimpleDateFormat per call in the default time zone, while the
 * methods that produce timestamps return int seconds. Several getters treat a timestamp of zero or
 * below as invalid and return a fixed string or the caller's default. The today and delay methods
 * rebuild a date-time string from Calendar fields and parse it back, falling back to the current
 * time if parsing fails.
 */
package com.cyvotix.basev2.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间戳相关的工具类
 */

public class TimeStampUtils {

    /**
     * 设置和获取时分秒小于两位，转化成两位
     */
    public static String unitFormat(int unit){
        String retStr = null;
        // Only 0–9 get a leading zero; negatives and values of 10 or more print as they are, so 7
        // gives "07" and -3 gives "-3".
        if (unit >= 0 && unit < 10) {
            retStr = "0" + Integer.toString(unit);
        } else {
            retStr = "" + unit;
        }
        return retStr;
    }


    /**
     * 秒转换为时分秒，不足两位的补0
     */
    public static String secToTime(int second) {
        int temp = 0;
        String timeStr = "00:00:00";
        if (second <= 0 ){
            return timeStr;
        }else {
            // temp is whole minutes, and below 60 there is no hour part; for example, 125 gives
            // temp 2 and sec 5, so "00:02:05".
            temp = second / 60;
            if (temp < 60) {
                int sec = second % 60;
                timeStr = "00:"+unitFormat(temp)+":"+unitFormat(sec);
            } else {
                int hour = temp / 60;
                // Durations of 100 hours or more are capped at "99:59:59", which keeps the hour
                // field at two digits.
                if(hour > 99){
                    return "99:59:59";
                }
                temp = temp % 60;
                int min = temp;
                // Seconds are what remains after removing whole hours and minutes; for 3725, hour
                // 1 and min 2 leave 3725-3600-120 = 5, giving "01:02:05".
                int sec = (second - (hour * 3600) - (min * 60));
                timeStr = unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
            }
        }
        return timeStr;
    }

    /**
     * 获取系统时间:时分秒(00:00:00)
     */
    public static String getTime(long timeStamp) {
        if(timeStamp <=0){
            return "00:00:00";
        }
        // HH is the 0–23 clock hour of the timestamp in the default time zone, so the result is a
        // time of day, not a duration.
        SimpleDateFormat format=new SimpleDateFormat("HH:mm:ss");
        String dateString = format.format(new Date(timeStamp));
        return dateString;
    }

    /**
     * 获取系统时间:时分秒(00:00:00)，时间戳无效时返回默认值
     */
    public static String getTime(long timeStamp, String defValue) {
        if(timeStamp <=0){
            return defValue;
        }
        SimpleDateFormat format=new SimpleDateFormat("HH:mm:ss");
        String dateString = format.format(new Date(timeStamp));
        return dateString;
    }

    /**
     * 获取系统时间:天月年 (yyyy.MM.dd)
     */
    public static String getDate(long timeStamp) {
        if(timeStamp <=0){
            return "";
        }
        SimpleDateFormat format=new SimpleDateFormat("yyyy.MM.dd");
        String dateString = format.format(new Date(timeStamp));
        return dateString;
    }
    /**
     * 获取系统时间:天月年 (yyyy-MM-dd HH:mm:ss)
     */
    public static String getTimeAll(long timeStamp) {
        if(timeStamp <=0){
            return "";
        }
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(new Date(timeStamp));
        return dateString;
    }

    /**
     * 获取系统时间:天月年 (yyyy-MM-dd HH:mm:ss)，时间戳无效时返回默认值
     */
    public static String getTimeAll(long timeStamp, String defValue) {
        if(timeStamp <=0){
            return defValue;
        }
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(new Date(timeStamp));
        return dateString;
    }


    /**
     * 时间转换为时:分:秒
     */
    public static String getTimeHourAndMinuteSconde(int timeStamp) {
        // The int is taken as milliseconds since the epoch, with no check for zero or below.
        SimpleDateFormat format=new SimpleDateFormat("HH:mm:ss");
        String dateString = format.format(new Date(timeStamp));
        return dateString;
    }


    /**
     * 获取系统时间:时分(00:00)
     * @param timeStamp 秒级时间戳
     */
    public static String getTimeHourAndMinute(String timeStamp) {
        // The input is seconds: it is parsed, multiplied by 1000 and turned back into a string, so
        // "3600" becomes "3600000"; a non-numeric string throws NumberFormatException.
        timeStamp=(Long.parseLong(timeStamp)*1000)+"";
        SimpleDateFormat format=new SimpleDateFormat("HH:mm");
        String dateString = format.format(new Date(Long.parseLong(timeStamp)));
        return dateString;
    }
    /**
     * 秒 转变成 时 分
     */
    public static String secondToHourAndMin(long time) {
        String timeStr = null;
        // Whole days are split off first, and hours and minutes come from the remainder; leftover
        // seconds are dropped. For example, 90061 gives day 1, remainder 3661, hour 1 and minute
        // 1, so "1天1小时1分".
        long day = time / 86400;
        long remainSec = time % 86400;
        long hour = remainSec / 3600;
        long minute = remainSec % 3600 / 60;
        if(day > 0){
            timeStr = day + "天" + hour + "小时" + minute + "分";
        }else{
            timeStr = hour + "小时" + minute + "分";
        }
        return timeStr;
    }

    /**
     * 将秒数转化成 天、小时、分钟、秒
     */
    public static String secondToTime(long time) {
        String timeStr = null;
        long day = time / 86400;
        long remainSec = time % 86400;
        long hour = remainSec / 3600;
        // This is the same split as secondToHourAndMin but keeps seconds; 3725 gives 0 days, 1
        // hour, 2 minutes and 5 seconds, and the day-less form uses a different minute unit from
        // the day form.
        remainSec = remainSec % 3600;
        long minute = remainSec / 60;
        long second = remainSec % 60;
        if(day > 0){
            timeStr = day + "天" + hour + "小时" + minute + "分" + second + "秒";
        }else{
            timeStr = hour + "小时" + minute + "分钟" + second + "秒";
        }
        return timeStr;
    }

    /**
     * 获取时区
     */
    public static float getTimeZone(){
        Calendar cal = Calendar.getInstance();
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET); //获取时区毫秒数
        // ZONE_OFFSET is the raw offset in milliseconds, without daylight saving; the integer
        // divisions yield thousandths of an hour before the float step, so 19800000 becomes 5500 /
        // 1000.0f = 5.5.
        float sss=zoneOffset/60/60/1000.0f;
        return  sss;
    }

    /**
     * 获取今天指定时:分的时间戳（秒）
     */
    public static int getTodayTimeStamp(int hour,int min){
        Calendar calendar = Calendar.getInstance();
        StringBuffer sb=new StringBuffer();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        //设置时间
        sb.append(year).append("-").append(month)
                .append("-").append(day).append(" ")
                .append(hour).append(":").append(min).append(":").append("00");
        // The built string has unpadded fields such as " 8:5:00"; SimpleDateFormat is lenient by
        // default, so these still parse, and an hour or minute past its range rolls into the next
        // day or hour.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = simpleDateFormat.parse(sb.toString());
            return (int) (parse.getTime()/1000);
        } catch (ParseException e) {
            // If parsing fails, the current time in seconds is returned instead of the requested
            // time.
            return (int) (new Date().getTime()/1000);
        }

    }

    /**
     * 获取今天指定时:分的时间戳（秒）
     */
    private static int getOneDayBeanTimeStamp(int hour,int min){
        // Follows the same steps as getTodayTimeStamp.
        Calendar calendar = Calendar.getInstance();
        StringBuffer sb=new StringBuffer();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //设置时间
        sb.append(year).append("-").append(month)
                .append("-").append(day).append(" ")
                .append(hour).append(":").append(min).append(":").append("00");
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = simpleDateFormat.parse(sb.toString());
            return (int) (parse.getTime()/1000);
        } catch (ParseException e) {
            return (int) (new Date().getTime()/1000);
        }

    }

    /**
     * 获取当前时间延后指定时、分后的时间戳（秒）
     */
    public static int getDelayTimeStamp(int hour,int min){
        Calendar calendar = Calendar.getInstance();
        StringBuffer sb=new StringBuffer();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        if(second == 0){//秒为0时设置为1
            second =second + 1;
        }

        //设置时间
        sb.append(year).append("-").append(month)
                .append("-").append(day).append(" ")
                .append(hourOfDay).append(":").append(minute).append(":").append(second);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = simpleDateFormat.parse(sb.toString());
            // The delay is added in seconds after parsing the current moment; hour 1 and min 30
            // add 3600 + 1800 = 5400.
            return (int) (parse.getTime()/1000) + hour*60*60 + min*60;
        } catch (ParseException e) {
            //获取当前时间戳
            int currentTimeStamp = (int) (new Date().getTime() / 1000);
            //当前时间戳加上延迟时间
            return currentTimeStamp + hour*60*60 + min*60;
        }
    }

    /**
     * 获取当前时间戳
     */
    public static int getCurrentTimeStamp(){
        return (int) (new Date().getTime()/1000);
    }

    /**
     * 计算给定时间到现在经过的时间（天、小时、分、秒）
     * @param dateTime 年月日
     * @param pattern 转化的时间格式
     * @return 解析失败时返回null
     */
    public static String dateToTime (String dateTime, String pattern){
        DateFormat df = new SimpleDateFormat(pattern);
        Date d = null;
        long ms = 0;
        try {
            d = df.parse(dateTime);
            ms = d.getTime();
            long currentTime = System.currentTimeMillis();
            // A dateTime in the future makes this negative, and every part printed below is then
            // zero or negative.
            long commBetweenTime = (currentTime - ms) / 1000; // 两个时间之间的秒数
            long hour = 0;
            long min = 0;
            long sec = 0;
            long day = commBetweenTime / (24 * 3600);
            long commRemainSec = commBetweenTime % (24 * 3600); //剩余秒数
            hour = commRemainSec / 3600;
            commRemainSec = commRemainSec % 3600;
            min = commRemainSec / 60;
            sec = commRemainSec % 60;
            if (day > 0){
                return day + "天" + hour + "小时" + min + "分" + sec + "秒";
            } else {
                return hour + "小时" + min + "分" + sec + "秒";
            }
        } catch (ParseException e) {

        }
        // Reached only when dateTime does not match pattern.
        return null;
    }

    /**
     * 获取年月日时间,带时分秒
     */
    @SuppressLint("SimpleDateFormat")
    public static String timeToHMDHMS(long time){
        SimpleDateFormat singleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // format(Object) accepts the boxed long as a Number and treats it as milliseconds since
        // the epoch.
        String mon=singleDateFormat.format(time);
        return mon;
    }

    /**
     * 获取年月日时间
     */
    public static String timeToYear(long time){
        SimpleDateFormat singleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String mon=singleDateFormat.format(time);
        return mon;
    }

    /**
     * 获取年.月.日
     */
    public static String getYMDFromTimeStamp(long timeStamp){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy.MM.dd");
        String result=simpleDateFormat.format(new Date(timeStamp));
        return result;
    }

    /**
     * 判断输入的时间戳是否大于当前时间戳
     */
    public static boolean timeStampisValid(int timeStamp){
        // Compares in seconds and is true only when timeStamp is strictly later than now.
        return ((int) (new Date().getTime() / 1000) < timeStamp);
    }

    /**
     * 判断两个时间戳的时间之间是否有公共部分，以分钟为单位
     * @param number 分钟
     */
    public static boolean isTimeStampoverLappingByMinute(int timeStamp1, int timeStamp2,int number){
        // The gap between the two second-based timestamps is compared with number minutes; 1000
        // and 1300 with number 5 give 300 <= 300, so true.
        int l=Math.abs(timeStamp1-timeStamp2);
        if (l<=number*60){
            return true;
        }
        return false;
    }

}
