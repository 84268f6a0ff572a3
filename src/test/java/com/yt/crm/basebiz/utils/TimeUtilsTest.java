/*
 * Checks TimeUtils.dateStr2TimeStamp. Midnight on 2024-01-01 at GMT+8 is 1704067200 − 28800 =
 * 1704038400 seconds, returned as a string. A slash-separated date that does not fit the pattern
 * gives null.
 */
package com.yt.crm.basebiz.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Date strings to epoch seconds, read as GMT+8. */
public class TimeUtilsTest {

    @Test
    public void dateStr2TimeStampGivesSecondsAndNullForAStringOfAnotherFormat() {
        assertEquals("1704038400", TimeUtils.dateStr2TimeStamp("2024-01-01", "yyyy-MM-dd"));
        assertNull(TimeUtils.dateStr2TimeStamp("2024/01/01", "yyyy-MM-dd"));
    }
}
