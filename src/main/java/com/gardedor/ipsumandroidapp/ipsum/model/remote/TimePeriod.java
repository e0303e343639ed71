package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import android.content.Context;
import android.text.format.DateUtils;

import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

import org.threeten.bp.Instant;
import org.threeten.bp.Year;
import org.threeten.bp.ZonedDateTime;

/**
 *  Class to hold details of a time period.
 */
public final class TimePeriod {
    /** The reference date and time of the time span. */
    ZonedDateTime dateTime;

    /** The granularity of the time span. */
    Period granularity;



    /**
     * @param granularity the granularity of the time span = the size of each bucket
     * @param dateTime    the reference date and time of the time span
     */
    public TimePeriod(Period granularity, ZonedDateTime dateTime) {
        // No null checks. The period methods switch on granularity and would throw if it were
        // null.
        this.granularity = granularity;
        this.dateTime = dateTime;
    }

    public final ZonedDateTime getDateTime() {
        return dateTime;
    }

    /**
     * Get the time period end.
     *
     * @return the end time, UNIX seconds
     */
    public final long getEndTime() {
        // Starts from getStartTime, so the end is always start plus a span in seconds. For MINUTE
        // the span is zero and the end equals the start.
        long end = getStartTime();
        switch (granularity) {
            case MINUTE:

                break;
            case HOUR:
                // 60*60 = 3600 seconds.
                end += 60*60;
                break;
            case DAY:
                // 24*60*60 = 86400 seconds.
                end += 24*60*60;
                break;
            case WEEK:
                // 7*24*60*60 = 604800 seconds, seven days, as isActive and the next/previous
                // period steps use, so consecutive weeks meet.
                end += 7*24*60*60;
                break;
            case MONTH:
                // The day count is widened to long by the 24L factor before multiplying. For
                // example, 31 days gives 31*86400 = 2678400.
                end += dateTime.getMonth().length(Year.of(dateTime.getYear()).isLeap()) * 24L*60L*60L;
                break;
            case YEAR:
                // 366*86400 = 31622400 or 365*86400 = 31536000, chosen by the boolean test on the
                // year value.
                end += Year.of(dateTime.getYear()).isLeap() ? (366 * 24*60*60) : (365 * 24*60*60) ;
                break;
            default:
                break;
        }

        return end;
    }
    /**
     * @return the granularity of the time span
     */
    public final Period getGranularity() {
        return granularity;
    }

    /**
     * Get the end time with an extra day for larger period types.
     *
     * @return end time of time span
     */
    public final long getLongerEndTime() {
        // Widens the end so a following boundary sample is included: 1 second for HOUR, DAY and
        // WEEK, a whole day (86400) for MONTH and YEAR, nothing for MINUTE.
        long endtime = getEndTime();
        switch (granularity) {
            case MINUTE:
                break;
            case HOUR:
                endtime += 1;
                break;
            case DAY:
                endtime += 1;
                break;
            case WEEK:
                endtime += 1;
                break;
            case MONTH:
                endtime += 24*60*60;
                break;
            case YEAR:
                endtime += 24*60*60;
                break;
            default:
                break;
        }
        return endtime;
    }

    /**
     * @return time span for the next period, same type
     */
    public final TimePeriod getNextPeriod() {
        // Builds a new TimePeriod with the same granularity and leaves this instance unchanged.
        // WEEK steps by 7 using the same call that DAY steps by 1.
        ZonedDateTime newDt;
        switch (granularity) {
            case MINUTE:
                newDt = dateTime.plusMinutes(1);
                break;
            case HOUR:
                newDt = dateTime.plusHours(1);
                break;
            case DAY:
                newDt = dateTime.plusDays(1);
                break;
            case WEEK:
                newDt = dateTime.plusDays(7);
                break;
            case MONTH:
                newDt = dateTime.plusMonths(1);
                break;
            case YEAR:
                newDt = dateTime.plusYears(1);
                break;
            default:
                newDt = dateTime.plusDays(1);
                break;
        }
        return new TimePeriod(granularity, newDt);
    }

    /**
     * return time span for the previous period, same type.
     */
    public final TimePeriod getPreviousPeriod() {
        // Backward counterpart of getNextPeriod. MINUTE, HOUR, MONTH and YEAR pass -1, while DAY
        // and WEEK pass a positive count to a different call.
        ZonedDateTime newDt;
        switch (granularity) {
            case MINUTE:
                newDt = dateTime.plusMinutes(-1);
                break;
            case HOUR:
                newDt = dateTime.plusHours(-1);
                break;
            case DAY:
                newDt = dateTime.minusDays(1);
                break;
            case WEEK:
                newDt = dateTime.minusDays(7);
                break;
            case MONTH:
                newDt = dateTime.plusMonths(-1);
                break;
            case YEAR:
                newDt = dateTime.plusYears(-1);
                break;
            default:
                newDt = dateTime.minusDays(1);
                break;
        }
        return new TimePeriod(granularity, newDt);
    }

    /**
     * Start time period in UNIX epoc time.
     */
    public final long getStartTime() {
        // Accumulates the seconds between the period's start and dateTime, then subtracts the
        // total from dateTime's epoch value. The first term is always included.
        long secondsDifference = dateTime.getSecond();
        long secondsAddition ;
        switch (granularity) {
            case MINUTE:
               break;
            case HOUR:
                // Minutes past the hour become seconds. For example, 25 becomes 1500.
                secondsAddition = ((long) dateTime.getMinute())*60;
                secondsDifference+=secondsAddition;
                break;
            case DAY:
                // Hour value times 3600, plus minutes times 60. For example, hour 14 and minute 30
                // gives 50400 + 1800 = 52200.
                secondsAddition =((long) dateTime.getHour()) *60*60;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getMinute())*60;
                secondsDifference+=secondsAddition;
                break;
            case WEEK:
                // The days since the week's first day (Monday is 1), together with the time of
                // day. For example, a Wednesday adds 2*86400 = 172800.
                secondsAddition = ((long) dateTime.getDayOfWeek().getValue()-1)*60*60*24;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getHour()) *60*60;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getMinute())*60;
                secondsDifference+=secondsAddition;
                break;
            case MONTH:
                // One is taken off because the count is 1-based. For example, a value of 3 adds
                // 2*86400 = 172800.
                secondsAddition = ((long) dateTime.getDayOfMonth()-1 )*60*60*24;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getHour()) *60*60;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getMinute())*60;
                secondsDifference+=secondsAddition;
                break;
            case YEAR:
                // Same 1-based adjustment as MONTH, using the day count within the year. For
                // example, 40 adds 39*86400.
                secondsAddition = ((long) dateTime.getDayOfYear() -1)*60*60*24;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getHour()) *60*60;
                secondsDifference+=secondsAddition;
                secondsAddition =((long) dateTime.getMinute())*60;
                secondsDifference+=secondsAddition;
                break;
            default:
                break;

        }
        // Result is UNIX seconds. Casts to long are done before multiplying, so the products do
        // not overflow int.
        return dateTime.toEpochSecond()-secondsDifference;
    }

    /**
     * Format a period start time into a human readable form.
     *
     * @param context context with locale
     * @return a human readable representation of the time
     */
    public final String getText(Context context) {
        String string = "";
        // Seconds are converted to milliseconds because DateUtils expects epoch milliseconds.
        final long startMS = getStartTime() * 1000, endMS = getEndTime() * 1000;
        switch (granularity) {
            case MINUTE:
            case HOUR:
                string = DateUtils.formatDateTime(context, startMS,
                        DateUtils.FORMAT_SHOW_TIME |
                                DateUtils.FORMAT_SHOW_DATE |
                                DateUtils.FORMAT_ABBREV_ALL);
                break;
            case DAY:
                string = DateUtils.formatDateTime(context, startMS,
                        DateUtils.FORMAT_SHOW_WEEKDAY |
                                DateUtils.FORMAT_SHOW_DATE |
                                DateUtils.FORMAT_ABBREV_ALL);
                break;
            case WEEK:
                // The end at midnight is exclusive, so the range names the first and the last day.
                string = DateUtils.formatDateRange(context, startMS,
                        endMS,
                        DateUtils.FORMAT_SHOW_DATE |
                                DateUtils.FORMAT_ABBREV_ALL);
                break;
            case MONTH:
                string = DateUtils.formatDateTime(context, startMS,
                        DateUtils.FORMAT_SHOW_DATE |
                                DateUtils.FORMAT_NO_MONTH_DAY);
                break;
            case YEAR:
                // YEAR is shown as the bare number from the date value, with no locale formatting.
                string = String.valueOf(dateTime.getYear());
                break;
            default:
                break;
        }
        return string;
    }

    /**
     * Check if the given time period is current (contains the current UNIX time).
     *
     * @return true if the current unix time lies within the period starting at {@link #getStartTime()}; never for minutes
     */
    public final boolean isActive() {
        // Compared in epoch seconds, the same unit that getStartTime returns.
        long now = Instant.now().getEpochSecond();
        long start = getStartTime();
        if (now >= start) {
            switch (granularity) {
                case MINUTE:
                    // MINUTE never counts as active; it falls through to return false.
                    break;
                case HOUR:
                    if (now < start + 60 * 60) {
                        return true;
                    }
                    break;
                case DAY:
                    if (now < start + 24 * 60 * 60) {
                        return true;
                    }
                    break;
                case WEEK:
                    // Seven days (604800 s), the same span getEndTime adds for WEEK.
                    if (now < start + 7 * 24 * 60 * 60) {
                        return true;
                    }
                    break;
                case MONTH:
                    // Here the day count is multiplied in int, so the multiplication uses int
                    // arithmetic. 31 days is 2678400, well within range.
                    if (now < start + dateTime.getMonth().length(Year.of(dateTime.getYear()).isLeap()) * 24 * 60 * 60) {
                        return true;
                    }
                    break;
                case YEAR:
                    if (now < start + ((Year.of(dateTime.getYear()).isLeap()) ? 366 : 365) * 24 * 60 * 60) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }
}
