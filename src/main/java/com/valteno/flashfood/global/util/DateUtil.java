/*
 * Turns the gap between a timestamp and a reference time, both in milliseconds, into a localized
 * "ago" phrase using the largest non-zero unit.
 */
package com.valteno.flashfood.global.util;

import android.content.Context;

import com.valteno.flashfood.R;

public class DateUtil {

    public static String formatDateUsingSystemDate(Context ctx, long date, long systemDate) {
        long diff = systemDate - date;


        // Minutes and hours are remainders within their unit, a month counts as 30 days and a year
        // as 12 such months. A 90-minute gap gives hours 1 and minutes 30, shown as one hour ago.
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);
        long diffMonths = diffDays / 30;
        long diffYears = diffMonths / 12;

        if (diffYears > 0) {
            return diffYears == 1 ? ctx.getString(R.string.one_year_ago) : ctx.getString(R.string.years_ago_param, diffYears);
        } else if (diffMonths > 0) {
            return diffMonths == 1 ? ctx.getString(R.string.one_month_ago) : ctx.getString(R.string.months_ago_param, diffMonths);
        } else if (diffDays > 0) {
            return diffDays== 1 ? ctx.getString(R.string.yesterday) : ctx.getString(R.string.days_ago_param, diffDays);
        } else if (diffHours > 0) {
            return diffHours== 1 ? ctx.getString(R.string.one_hour_ago) : ctx.getString(R.string.hours_ago_param, diffHours);
        } else if (diffMinutes > 0) {
            return ctx.getString(R.string.minutes_ago_param, diffMinutes);
        }
        // Reached for gaps under a minute, and for dates after systemDate, where every part is
        // zero or negative.
        return ctx.getString(R.string.right_now);
    }
}
