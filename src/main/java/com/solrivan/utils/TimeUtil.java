/*
 * Static helpers that convert between epoch-millisecond timestamps, Date objects and date-time
 * strings with SimpleDateFormat and Calendar, all in the JVM's default time zone, and that build
 * relative labels, ages, intervals and week boundaries from them. Every formatter and calendar is
 * created inside the call, so calls share no state apart from the public static millisecond
 * fields. Some methods build on others: getIntervalFormat on format, getIntervalDay on
 * getTimeDistance, getIntervalHour on getHourDistance, and getWeekNextStart, getWeekNextEnd and
 * getWeekPreEnd on getOldDate. Week helpers treat Monday as the first day. Most parse failures are
 * caught and turned into 0, 0L, "0" or an empty string rather than thrown.
 */
package com.solrivan.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * SimpleDateFormat patterns: MM is the month, mm the minute and HH the 0-23 hour, so
     * FORMAT_HM_TYPE renders 14:05 and FORMAT_MD_TYPE_1 renders 03-07.
     */
    public static final String FORMAT_HM_TYPE = "HH:mm";
    public static final String FORMAT_YMD_TYPE = "yyyyMMdd";
    public static final String FORMAT_MD_TYPE_1 = "MM-dd";
    public static final String FORMAT_MD_TYPE_2 = "MM/dd";
    public static final String FORMAT_MD_TYPE_3 = "MM/dd";
    public static final String FORMAT_MD_TYPE_4 = "MM.dd";
    public static final String FORMAT_YMD_TYPE_1 = "yyyy-MM-dd";
    public static final String FORMAT_YMD_TYPE_2 = "yyyy/MM/dd";
    public static final String FORMAT_YMD_TYPE_3 = "yyyy年MM月dd日";
    public static final String FORMAT_YMD_HM_TYPE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMD_HMS_TYPE = "yyyy-MM-dd HH:mm:ss";
    /**
     * Millisecond lengths used as durations: a minute is 60,000 and an hour 3,600,000.
     */
    public static long MINT_TIME_STAMP = 60 * 1000L;
    public static long HOUR_TIME_STAMP = 60 * 60 * 1000L;
    /**
     * Computed once at class load as 3,600,000 × 24 = 86,400,000; these fields are not final, so
     * reassigning HOUR_TIME_STAMP later leaves this value unchanged.
     */
    public static long DAY_TIME_STAMP = HOUR_TIME_STAMP * 24;

    /**
     * 时间戳格式化，返回具体时间类型
     *
     * @param time
     * @param type
     * @return
     */
    public static String FormatTime(long time, String type) {
        // The formatter uses the default time zone, so the same timestamp renders as different
        // wall-clock text on machines set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat(type, Locale.getDefault());
        return sdf.format(new Date(time));
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转换为指定格式
     *
     * @param time
     * @param type
     * @return 解析失败时返回空字符串
     */
    public static String FormatTime(String time, String type) {
        try {
            // The input is always parsed with the fixed full pattern whatever type is, so a
            // date-only string throws ParseException and the caller gets an empty string; parse
            // reads from the start and may ignore trailing text.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return new SimpleDateFormat(type, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 格式化精确到时分秒
     *
     * @param time
     * @return
     */
    public static String FormatTime(long time) {
        // The pattern has two spaces between date and time, unlike FORMAT_YMD_HMS_TYPE;
        // getIntervalDay parses this same double-space layout.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(time));
    }

    //判断传入的时间是否在当前的时间之前
    public static boolean BeforeDateTime(long time) {
        Date currentTime = new Date();
        Date oriTime = new Date(time);
        // The comparison is strict, so a time equal to the current millisecond gives false.
        if (oriTime.before(currentTime)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Convert timestamp to string with a given format
     *
     * @param timeStamp
     * @param cDateFormat
     * @return
     */
    public static String timestampFormatString(long timeStamp, String cDateFormat) {
        // DateFormat.format(Object) accepts the long because it formats any Number as epoch
        // milliseconds; no locale is passed, so the default one applies.
        SimpleDateFormat dateFormat = new SimpleDateFormat(cDateFormat);
        String formatStr = dateFormat.format(timeStamp);
        return formatStr;
    }

    /**
     * @param strDate: Datetime string
     * @param cDateFormat: the format of the string
     * @return: The timestamp of the given string, 0 if it can't be parsed */
    public static long stringFormatTimestamp(String strDate, String cDateFormat) {
        SimpleDateFormat df=new SimpleDateFormat(cDateFormat);
        try {
            // Returns 0L on failure, which is also the epoch instant itself, so callers cannot
            // tell the two apart.
            return df.parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }


    /**
     * 获得年龄
     *
     * @param dateOfBirth
     * @return
     */
    public static int getAge(Date dateOfBirth) {
        Calendar born = Calendar.getInstance();
        born.setTime(dateOfBirth);
        Calendar now = Calendar.getInstance();
        // Starts from the plain year difference and subtracts one while this year's birthday is
        // still ahead; months are zero-based, so birth month 8 against current month 3 takes one
        // off.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // && binds tighter than ||, so this reads as a later birth month, or the same month with a
        // later birth day; on the birthday itself nothing is subtracted.
        if (born.get(Calendar.MONTH) > now.get(Calendar.MONTH)
                || born.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && born.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH)) {
            age -= 1;
        }
        return age;
    }

    /**
     * 根据出生时间戳获得年龄
     *
     * @param birthTime
     * @return
     */
    public static int getAge(long birthTime) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthTime);
        // Calendar.before only compares against Calendar instances, so this check never holds
        if (now.before(birthTime)) {
            throw new IllegalArgumentException("The birthday is before Now,It's unbelievable");
        }
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int bornYear = born.get(Calendar.YEAR);
        int bornMonth = born.get(Calendar.MONTH);
        int bornDay = born.get(Calendar.DAY_OF_MONTH);
        // Same rule as getAge(Date) from the other side: born month 5 day 20 and now month 5 day
        // 19 gives age - 1, while day 20 gives age.
        int age = nowYear - bornYear;
        return nowMonth < bornMonth || nowMonth == bornMonth && nowDay < bornDay ? age - 1 : age;
    }

    //获取当前时间所在周的开始时间戳
    public static long getWeekStartTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // With the week starting Monday, setting DAY_OF_WEEK to MONDAY below moves to the Monday
        // on or before today, so on a Sunday it goes back six days; with a Sunday start it would
        // move forward one day.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        calendar.setTime(new Date());
        // Setting DAY_OF_WEEK keeps the current time of day, so the time fields are cleared to
        // give Monday at midnight.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The result is local Monday 00:00:00.000 in the default zone, as epoch milliseconds.
        return calendar.getTime().getTime();
    }

    //根据给定的周返回这一周的开始时间戳
    public static long getWeekStartTimestamp(Long startTimeStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        // new Date(startTimeStr) unboxes the Long, so a null argument throws NullPointerException.
        calendar.setTime(new Date(startTimeStr));
        // The time fields are not cleared here, so the time of day is kept: a Wednesday 15:20
        // input gives Monday 15:20 of the same week.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTime().getTime();
    }

    //获取给定时间所在周末的日期时间戳
    public static long getWeekEndTimestamp(long endTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(endTime));
        // setFirstDayOfWeek recomputes the week fields of the already-set time, so calling it
        // after setTime still resolves the day below within the Monday-started week.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        // Calendar.MONDAY is 2, so the value set is 8; the lenient calendar resolves the day of
        // week modulo 7 within the week, which lands on the Sunday that closes the
        // Monday-to-Sunday week, at the input's time of day.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        return calendar.getTime().getTime();
    }

    //获取当前时间周末的日期时间戳
    public static long getWeekEndTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        // Same computation as getWeekEndTimestamp(long) for the current instant; the result is
        // Sunday at the current time of day, not the end of that day.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        return calendar.getTime().getTime();
    }

    /**
     * 获取date到现在的时间间隔，并格式化返回
     * Format according to the received parameters.
     *
     * @param date
     * @return
     */
    private static String format(Date date) {
        // Default label for differences under a minute; the branches below overwrite it otherwise.
        String interval = "刚刚";
        // 获取今天的日期
        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int todayDay = calendar.get(Calendar.DAY_OF_YEAR); // 1-365/366
        int todayHour = calendar.get(Calendar.HOUR_OF_DAY);
        int todayMinor = calendar.get(Calendar.MINUTE);
        int todaySecond = calendar.get(Calendar.SECOND);

        // 设置当前的日历为传入的日期
        calendar.setTime(date);
        int thenYear = calendar.get(Calendar.YEAR);
        int thenDay = calendar.get(Calendar.DAY_OF_YEAR);
        int thenHour = calendar.get(Calendar.HOUR_OF_DAY);
        int thenMinor = calendar.get(Calendar.MINUTE);

        // Any difference in year number falls back to the full yyyy-MM-dd date.
        if (todayYear != thenYear) {// 与当前不是同一年
            // 返回 XX-XX-XX
            interval = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } else {
            // 在同一年
            int margin = todayDay - thenDay;
            // margin compares day-of-year numbers, not elapsed 24-hour spans: 23:50 yesterday
            // against 00:10 today is margin 1, shown as yesterday though only 20 minutes passed.
            // Margins of 8 or more give MM-dd, 2 to 7 give "N days ago".
            if (margin > 7) {//一周以前
                interval = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
            } else if (margin > 0) {
                if (margin == 1) {
                    interval = "昨天";
                } else {
                    interval = margin + "天前";
                }
            } else {// 小于1天
                // Hours and minutes are subtracted with a borrow: now 10:05 against 09:50 gives
                // marginHour 1 and 5 < 50, so the label is (60 - 50) + 5 = 15 minutes ago; now
                // 12:05 against 09:50 gives 3 - 1 = 2 hours ago.
                int marginHour = todayHour - thenHour;
                if (marginHour > 0) {// 大于1小时
                    if (todayMinor < thenMinor) {
                        if (marginHour == 1) {
                            // Both operands are int and + is left-associative, so the minutes are
                            // summed before the suffix is appended.
                            interval = (60 - thenMinor) + todayMinor + "分钟前";
                        } else {
                            // The subtraction happens before concatenation, giving the hour count
                            // minus the borrowed hour.
                            interval = marginHour - 1 + "小时前";
                        }
                    } else {
                        interval = marginHour + "小时前";
                    }
                } else {// 1小时以内
                    // The calendar still holds the given date, so this reads its seconds; only
                    // this branch needs them.
                    int thenSecond1 = calendar.get(Calendar.SECOND);
                    int marginMinute = todayMinor - thenMinor;
                    if (marginMinute > 0) {// 大于1分钟
                        // Borrow a minute when the seconds have not caught up: 10:05:10 against
                        // 10:04:40 is marginMinute 1 with 10 < 40, only 30 seconds, so just now;
                        // 10:07:10 against 10:04:40 gives 2 minutes ago.
                        if (todaySecond < thenSecond1) {
                            if (marginMinute == 1) {
                                interval = "刚刚";
                            } else {
                                interval = marginMinute - 1 + "分钟前";
                            }
                        } else {// 大于等于1分钟
                            interval = marginMinute + "分钟前";
                        }
                    } else {
                        // A zero or negative minute difference within the same hour also gives
                        // just now.
                        interval = "刚刚";
                    }
                }
            }
        }
        return interval;
    }


    //得到两个日期之间的天数
    private static int getTimeDistance(Date beginDate, Date endDate) {

        // Truncating division first gives whole 24-hour spans; the steps below turn that into the
        // number of calendar days crossed.
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(beginDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);


        //相减得毫秒数
        long ms = endCalendar.getTime().getTime() - beginCalendar.getTime().getTime();
        //可表示的时间数，得天数
        int years = (int) (ms / (1000 * 24 * 60 * 60));

        // Moves the end back by the whole days plus one; if that lands on the begin date's day of
        // month, a leftover partial day crossed midnight. Example: day 5 10:00 to day 7 09:00 is
        // 47 hours, so years is 1; end minus two days is day 5, a match, so the result is 2.
        endCalendar.add(Calendar.DATE, -years);
        endCalendar.add(Calendar.DATE, -1);


        // Only the day-of-month field is compared. With equal begin and end times, years is 0, the
        // end moves to the previous day, nothing matches and the result stays 0.
        if (beginCalendar.get(Calendar.DATE) == endCalendar.get(Calendar.DATE)) {
            years += 1;
        }
        return years;
    }

    //获取两个日期时间之间的间隔天数,date格式为yyyy-MM-dd  HH:mm:ss
    public static int getIntervalDay(String interval1, String second) {

        // The pattern has two spaces between date and time, matching FormatTime(long); the second
        // string is the end, and a parse failure returns 0, the same as a same-day pair.
        SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
        java.util.Date t1 = null;
        java.util.Date t2 = null;
        try {

            t1 = dateFormat.parse(interval1);
            t2 = dateFormat.parse(second);
            return getTimeDistance(t1, t2);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * @param pattern    时间格式，如yyyy-MM-dd HH:mm:ss
     * @param milisecond 相对今天的天数
     * @return 指定天数前或后的日期
     */
    public static String getOldDate(int milisecond, String pattern) {
        // milisecond is added to the day of month, so it counts days; the lenient calendar rolls
        // over, e.g. day 28 plus 7 in a 30-day month becomes day 5 of the next month.
        DateFormat format = new SimpleDateFormat(pattern);
        Date dd = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(dd);
        c.set(Calendar.DATE, c.get(Calendar.DATE) + milisecond);
        Date date;
        try {
            // The format-then-parse round trip drops any fields the pattern does not contain, such
            // as the time for yyyy-MM-dd.
            date = format.parse(format.format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        return format.format(date);
    }


    public static String getOldDateWeekName(int milisecond) {
        // Index 0 is Sunday because Calendar.SUNDAY is 1 and SATURDAY is 7, hence DAY_OF_WEEK - 1
        // below.
        String week[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Date dd = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(dd);
        // Same day offset as getOldDate: positive values look ahead, negative values look back.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + milisecond);


        return week[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 把的时分秒变成年月日时分秒
     *
     * @param dateTimes
     * @return
     */
    public static long getTimeStampEndByMMddHHmm(String startTime, String dateTimes) {
        // Compares the first two characters of each text, the month in an MM月dd日 HH:mm string; a
        // start month later than the end month puts the end in next year, e.g. start 12 and end
        // 01. Fewer than two characters or non-digits throw before any parsing.
        if (Integer.parseInt(startTime.substring(0, 2)) > Integer.parseInt(dateTimes.substring(0, 2))) {
            // The year plus 1 is integer addition before concatenation, giving next year's number;
            // seconds are fixed at :00.
            String dateTime = Calendar.getInstance().get(Calendar.YEAR) + 1 + "年" + dateTimes + ":" + "00";
            SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            try {
                return df.parse(dateTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0L;
            }

        } else {
            String dateTime = Calendar.getInstance().get(Calendar.YEAR) + "年" + dateTimes + ":" + "00";
            SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            try {
                return df.parse(dateTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0L;
            }
        }
    }

    /**
     * @param strTime
     * @return
     */
    public static long getTimeStampStartByMMddHHmm(String strTime) {
        // 给定日期时间
        String dateTime = Calendar.getInstance().get(Calendar.YEAR) + "年" + strTime + ":" + "00";
        // strTime must be the MM月dd日 HH:mm part; the current year and :00 seconds are added, and a
        // failure returns 0L.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            return df.parse(dateTime).getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0L;
        }
    }

    public static long getTimeStampByText(String dateStr) {

        // Stays 0 when parsing fails, so invalid text yields 0L.
        long date=0;


        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            date = df.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    public static String getIntervalFormat(long timeStamp) {
        // Labels depend on the clock at the moment of the call, so the same timestamp gives
        // different text later.
        return format(new Date(timeStamp));
    }
    public static boolean inSameDay(long timeOne, long timeTow) {
        // The ±24-hour check rules out far-apart times first; within it, each time is turned into
        // a local day number, so 23:30 and 00:30 the next local day, one hour apart, still give
        // false.
        long delta = timeOne - timeTow;
        // 86,400,000 fits in an int, whose limit is about 2.1 billion.
        int ONE_DAY = 1000 * 60 * 60 * 24;
        if (delta < ONE_DAY && delta > -1 * ONE_DAY) {
            long date1 = millis2Days(timeOne, TimeZone.getDefault());
            long date2 = millis2Days(timeTow, TimeZone.getDefault());
            return date1 == date2 ? true : false;
        } else {
            return false;
        }
    }
    private static long millis2Days(long timeMillis, TimeZone Zone) {
        // Adding the zone's offset at that instant turns UTC milliseconds into local wall-clock
        // milliseconds, so daylight-saving shifts are applied per instant before dividing by one
        // day.
        return (timeMillis + Zone.getOffset(timeMillis)) / 86400000L;
    }


    public static String getIntervalHourMinute(String begin, String end, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type, Locale.getDefault());
        try {
            // Both strings use the caller's pattern; diff below is end minus begin.
            Date d1 = sdf.parse(end);
            Date d2 = sdf.parse(begin);
            //获取时间
            long diff = d1.getTime() - d2.getTime();
            // Splits diff into days, leftover hours and leftover minutes: 26 h 30 min gives days
            // 1, hours 2, minutes 30, shown as 2小时30分; the days part is never part of the result.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = diff / (1000 * 60 * 60) - (24 * days);
            long minutes = diff / (1000 * 60) - (24 * 60 * days) - (60 * hours);
            long seconds = diff / (1000);
            // Whole hours give only hours, under an hour gives only minutes, and zero or negative
            // parts give "0".
            if (hours > 0 && minutes > 0) {
                return hours + "小时" + minutes + "分";
            } else if (minutes > 0 && hours == 0) {
                return +minutes + "分";
            } else if (minutes == 0 && hours > 0) {
                return +hours + "小时";
            } else {
                return 0 + "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0 + "";
    }

    /**
     * Unlike most methods here, a parse failure propagates as ParseException to the caller.
     */
    public static long getTimeStampByDate(String date) throws ParseException{

        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
        return  df.parse(date).getTime();
    }

    public static String getDayHour(String hours) {
        // Empty input returns an empty string; non-numeric text throws NumberFormatException from
        // parseInt.
        if (hours.isEmpty()) {
            return "";
        }
        int anInt = Integer.parseInt(hours);
        //获取时间
        long diff = anInt * 60 * 60 * 1000L;
        // Splits a whole-hour count into days and hours: "30" gives 1天6小时, "48" gives 2天, "5"
        // gives 5小时.
        long days = diff / (1000 * 60 * 60 * 24);
        long hoursa = diff / (1000 * 60 * 60) - (24 * days);

        if (days > 0) {
            if (hoursa > 0) {
                return days + "天" + hoursa + "小时";
            }
            return days + "天";
        } else {
            return hoursa + "小时";
        }
    }


    /**
     * 获取两个时间相差的小时数
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static float getHourDistance(Date beginDate, Date endDate) {

        long beginlong = beginDate.getTime();
        long endlong = endDate.getTime();

        // The result is endDate minus beginDate in exact decimal arithmetic; e.g. 45 minutes is
        // 2,700,000 / 3,600,000 = 0.75.
        BigDecimal beginBigDecimal = BigDecimal.valueOf(endlong).subtract(BigDecimal.valueOf(beginlong));
        BigDecimal hourBigDecimal = BigDecimal.valueOf(1000L * 60L * 60L);
        // Two decimal places, rounded up: 90 minutes becomes 1.5, and −90 minutes becomes −1.5.
        beginBigDecimal = beginBigDecimal.divide(hourBigDecimal, 2, RoundingMode.CEILING);

        return beginBigDecimal.floatValue();
    }


    /**
     * 获取两个时间相差的小时数
     *
     * @param endTime
     * @param startTime
     * @param type
     * @return
     */
    public static float getIntervalHour(String endTime, String startTime, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type, Locale.getDefault());
        try {
            Date d1 = sdf.parse(endTime);
            Date d2 = sdf.parse(startTime);

            // endTime is passed as beginDate, so the value is startTime minus endTime; a parse
            // failure is swallowed without a stack trace and gives 0.
            return getHourDistance(d1, d2);

        } catch (ParseException e) {

        }
        return 0;
    }

    public static String getIntervalDayHour(String startTime, String endTime, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type, Locale.getDefault());
        try {

            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            //获取时间
            long diff = d2.getTime() - d1.getTime();

            long days = diff / (1000 * 60 * 60 * 24);
            long hours = diff / (1000 * 60 * 60) - (24 * days);

            // A day or more ignores minutes: 1 day 3 h 40 min gives 1天3小时.
            if (days > 0) {
                if (hours > 0) {
                    return days + "天" + hours + "小时";
                }
                return days + "天";
            } else {

                // Under a day, time is what remains after whole hours; only exactly 30 minutes
                // adds a half: 2 h 30 min gives 2.5小时, while 2 h 20 min gives 2小时.
                long time = diff - 60 * 60 * 1000 * hours;
                if (time == 30 * 60 * 1000) {
                    // long plus 0.5 is numeric addition before concatenation, since + is
                    // left-associative.
                    return hours + 0.5 + "小时";
                } else {
                    return hours + "小时";
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getAge(String birds) {
        int age = 0;
        // 捕获异常
        try {
            //格式化
            SimpleDateFormat fmtrq = new SimpleDateFormat("yyyy-MM-dd");
            //解析
            Date dateu = fmtrq.parse(birds);
            // 获得制定日期
            Calendar birthDay = Calendar.getInstance();
            //给时间给日历
            birthDay.setTime(dateu);

            //获得当前的日历
            Calendar nowDay = Calendar.getInstance();
            // birthDay.YEAR reads the static Calendar constant through an instance; the negated
            // difference equals current year minus birth year. A parse failure leaves age at 0,
            // the same as a newborn.
            int year = -(birthDay.get(birthDay.YEAR) - nowDay.get(nowDay.YEAR));//寻找现在时间和指定时间之间的间隔
            //未到生日减1
            if (birthDay.get(birthDay.MONTH) > nowDay.get(nowDay.MONTH)) {//生日月份大于当前月份
                year = year - 1;
            } else if (birthDay.get(birthDay.MONTH) == nowDay.get(nowDay.MONTH) && birthDay.get(birthDay.DAY_OF_MONTH) > nowDay.get(nowDay.DAY_OF_MONTH)) {
                //在同一个月份的时候,生日日期大于当前日期
                year = year - 1;
            }
            age = year;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return age;
    }

    public static String getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        calendar.setTime(new Date());
        // Same Monday lookup as getWeekStartTimestamp, formatted as MM/dd.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Date time = calendar.getTime();
        return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(time);
    }

    public static String getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        // Same Sunday lookup as getWeekEndTimestamp, formatted as MM/dd.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        Date time = calendar.getTime();
        return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(time);
    }

    public static String getWeekNextStart() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Starts from the same weekday one week ahead, parsed back at midnight, then moves it
            // to that week's Monday.
            String date = TimeUtil.getOldDate(7, "yyyy-MM-dd");
            Date parse = sdf.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
            calendar.setTime(parse);
            // On Sunday (1), stepping back to Saturday first makes the offset below land on the
            // Monday five days earlier instead of moving forward one day.
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {//若今天是周日，则下个礼拜一应-1往前推
                calendar.add(Calendar.DATE, -1);
            }
            // Offset is MONDAY (2) minus the current day: Wednesday (4) moves back 2, Saturday (7)
            // moves back 5.
            calendar.add(Calendar.DAY_OF_MONTH, calendar.getFirstDayOfWeek() - calendar.get(Calendar.DAY_OF_WEEK));
            Date time = calendar.getTime();
            return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fallback on parse failure: today's date as MM/dd.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date time = calendar.getTime();
        return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(time);
    }

    public static String getWeekNextEnd() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = TimeUtil.getOldDate(7, "yyyy-MM-dd");
            Date parse = sdf.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
            calendar.setTime(parse);
            // A Sunday one week ahead is already the end of its Monday-started week and is
            // returned as is.
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(calendar.getTimeInMillis());
            }
            // 8 - DAY_OF_WEEK reaches the following Sunday: Wednesday (4) moves ahead 4, Monday
            // (2) moves ahead 6.
            calendar.add(Calendar.DAY_OF_MONTH, 8 - calendar.get(Calendar.DAY_OF_WEEK));
            Date time = calendar.getTime();
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date time = calendar.getTime();
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(time);
    }

    public static String getWeekPreEnd() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Same Sunday lookup as getWeekNextEnd, but from the date one week back.
            String date = TimeUtil.getOldDate(-7, "yyyy-MM-dd");
            Date parse = sdf.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
            calendar.setTime(parse);
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(calendar.getTimeInMillis());
            }
            calendar.add(Calendar.DAY_OF_MONTH, 8 - calendar.get(Calendar.DAY_OF_WEEK));
            Date time = calendar.getTime();
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date time = calendar.getTime();
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(time);
    }

    public static String getWeekPreStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置每周第一天为星期一（默认为星期日）
        calendar.setTime(new Date());

        // On Sunday, the date first steps back to Saturday before the week is moved.
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {//若今天是周日，则上个礼拜一应-1往前推
            calendar.add(Calendar.DATE, -1);
        }

        // After going back seven days, setting MONDAY moves to the Monday of that Monday-started
        // week: from a Wednesday, back 7 to last Wednesday, then back 2 more to its Monday.
        calendar.add(Calendar.DAY_OF_MONTH, -7);//得到当前时间所在周的上周
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置为当周的周一，
        Date time = calendar.getTime();
        return new SimpleDateFormat("MM/dd",Locale.getDefault()).format(time);
    }
}
