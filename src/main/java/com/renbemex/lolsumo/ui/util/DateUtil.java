/*
 * Date and time helpers built on Calendar, SimpleDateFormat and millisecond arithmetic. A duration
 * is split into days, hours, minutes and seconds with the private millisecond constants. The parts
 * either go into a RemainingTime, with negatives clamped to zero, or onto the fields of a Calendar
 * set to the current moment. Parsing and formatting use the device's default locale, and a renewal
 * date is a purchase time plus one month or one year.
 */
package com.renbemex.lolsumo.ui.util;

import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.ui.model.RemainingTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateUtil
{
  private static final int SECONDS = 1000;
  private static final int MINUTES = 60000;
  private static final int HOURS = 3600000;
  private static final int DAYS = 86400000;
  public static final DateUtil INSTANCE = new DateUtil();

  private DateUtil() {}

  public final Date getElapsedTime(Long elapsedMiliSeconds)
  {
    if (elapsedMiliSeconds == null) {
      Intrinsics.throwNpe();
    }
    // Example: 3,725,000 ms gives 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes and 1 hour. Hours are
    // not reduced modulo 24.
    long seconds = elapsedMiliSeconds.longValue() / 1000L % 60L;
    long minutes = elapsedMiliSeconds.longValue() / 60000L % 60L;
    long hours = elapsedMiliSeconds.longValue() / 3600000L;
    Calendar calendar = Calendar.getInstance();
    // Fields 13, 12 and 11 are Calendar.SECOND, MINUTE and HOUR_OF_DAY. The date and the
    // milliseconds keep the current instant's values, and a lenient calendar rolls an hour value
    // of 24 or more into the following days.
    calendar.set(13, (int)seconds);
    calendar.set(12, (int)minutes);
    calendar.set(11, (int)hours);
    Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
    Date time = calendar.getTime();
    Intrinsics.checkExpressionValueIsNotNull(time, "calendar.time");
    return time;
  }

  public final Date parseDate(String date, String format)
    throws ParseException
  {
    Intrinsics.checkParameterIsNotNull(date, "date");
    Intrinsics.checkParameterIsNotNull(format, "format");
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
    Date parsed = simpleDateFormat.parse(date);
    Intrinsics.checkExpressionValueIsNotNull(parsed, "simpleDateFormat.parse(date)");
    return parsed;
  }

  public final RemainingTime remainingTime(Date date)
  {
    Intrinsics.checkParameterIsNotNull(date, "date");
    // Positive when the date is in the future. For a past date every part comes out zero or
    // negative, because Java division truncates toward zero, and validateValue turns each of them
    // into zero.
    long difference = date.getTime() - new Date().getTime();
    // Example: a difference of 90,061,000 ms gives 1 day; the remainder of 3,661,000 gives 1 hour;
    // the remainder of 61,000 gives 1 minute and 1 second.
    long days = difference / DAYS;
    long withoutDays = difference % DAYS;
    long hours = withoutDays / HOURS;
    long withoutHours = withoutDays % HOURS;
    long minutes = withoutHours / MINUTES;
    long seconds = withoutHours % MINUTES / SECONDS;
    return new RemainingTime(validateValue((int)days), validateValue((int)hours), validateValue((int)minutes), validateValue((int)seconds));
  }

  public final Calendar retriveRemainingTime(long requiredTime, long elapsedTime)
  {
    // Unlike remainingTime, a negative difference is not clamped; the negative fields make the
    // lenient calendar roll back to an earlier time.
    long difference = requiredTime - elapsedTime;
    int seconds = (int)(difference / 1000L % 60L);
    int minutes = (int)(difference / 60000L % 60L);
    int hours = (int)(difference / 3600000L);
    Calendar calendar = Calendar.getInstance();
    calendar.set(13, seconds);
    calendar.set(12, minutes);
    calendar.set(11, hours);
    Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
    return calendar;
  }

  public final String convertDate(String format, Date date)
  {
    Intrinsics.checkParameterIsNotNull(format, "format");
    Intrinsics.checkParameterIsNotNull(date, "date");
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
    String formatted = simpleDateFormat.format(date);
    Intrinsics.checkExpressionValueIsNotNull(formatted, "simpleDateFormat.format(date)");
    return formatted;
  }

  // Uses the full date-time format when the format argument is flagged as omitted.
  public static Date parseDate$default(DateUtil dateUtil, String date, String format, int defaultMask, Object marker)
    throws ParseException
  {
    // In the Kotlin default mask, bit 0x2 marks the second parameter, format, as omitted; date has
    // no default.
    if ((defaultMask & 0x2) != 0)
      format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    return dateUtil.parseDate(date, format);
  }

  public final Date addTimeToDate(Date date, TimeUnit timeUnit, long value)
  {
    Intrinsics.checkParameterIsNotNull(date, "date");
    Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
    return new Date(date.getTime() + timeUnit.toMillis(value));
  }

  public final boolean wasThisDateLastWeek(String date)
  {
    try
    {
      Intrinsics.checkParameterIsNotNull(date, "date");
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      long now = new Date().getTime();
      Date parsed = sdf.parse(date);
      Intrinsics.checkExpressionValueIsNotNull(parsed, "sdf.parse(date)");
      // convert truncates, so 6 days and 23 hours counts as 6 and returns false. A date 7 to 13
      // whole days ago returns true, and a future date gives negative days and returns false.
      long days = TimeUnit.DAYS.convert(now - parsed.getTime(), TimeUnit.MILLISECONDS);
      return (7L <= days) && (days <= 13L);
    }
    catch (Throwable throwable)
    {
      // A ParseException from a malformed date leaves this method as an unchecked throw, without a
      // throws clause.
      throw sneakyThrow(throwable);
    }
  }

  public final Date getRenewDate(Purchase purchase)
  {
    Intrinsics.checkParameterIsNotNull(purchase, "purchase");
    Date renewDate;
    // The match is case-sensitive; any product id without ".monthly" is treated as yearly.
    if (StringsKt.contains(purchase.getProductId(), ".monthly", false))
    {
      Calendar monthlyCalendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(monthlyCalendar, "cal");
      monthlyCalendar.setTime(new Date(purchase.getPurchaseTime()));
      // Field 2 is Calendar.MONTH and field 1 below is Calendar.YEAR. add clamps the day, so a
      // purchase on the 31st renews on the last day of a shorter next month.
      monthlyCalendar.add(2, 1);
      renewDate = monthlyCalendar.getTime();
    }
    else
    {
      Calendar yearlyCalendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(yearlyCalendar, "cal");
      yearlyCalendar.setTime(new Date(purchase.getPurchaseTime()));
      yearlyCalendar.add(1, 1);
      renewDate = yearlyCalendar.getTime();
    }
    return renewDate;
  }

  // Clamps negative values to zero.
  private final int validateValue(int value)
  {
    return value < 0 ? 0 : value;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
  {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) throwable;
  }
}
