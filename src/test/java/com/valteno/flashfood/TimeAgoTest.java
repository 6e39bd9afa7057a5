package com.valteno.flashfood;

import android.content.Context;

import com.valteno.flashfood.global.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoTest {

    static final long MINUTE = 60 * 1000L;
    static final long DAY = 24 * 60 * MINUTE;

    String ago(long millis) {
        Context context = RuntimeEnvironment.getApplication();
        long now = 1765500000000L;
        return DateUtil.formatDateUsingSystemDate(context, now - millis, now);
    }

    @Test
    public void theTimeSinceADeliveryIsToldInItsLargestUnit() {
        assertEquals("right now", ago(30 * 1000L));
        assertEquals("7 minutes ago", ago(7 * MINUTE));
        assertEquals("one hour ago", ago(61 * MINUTE));
        assertEquals("5 hours ago", ago(5 * 60 * MINUTE));
        assertEquals("yesterday", ago(DAY + 3 * 60 * MINUTE));
        assertEquals("3 days ago", ago(3 * DAY));
        assertEquals("one month ago", ago(45 * DAY));
        assertEquals("4 months ago", ago(125 * DAY));
        assertEquals("one year ago", ago(365 * DAY));
        assertEquals("2 years ago", ago(730 * DAY));
    }
}
