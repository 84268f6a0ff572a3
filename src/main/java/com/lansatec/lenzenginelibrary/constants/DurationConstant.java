/*
 * Millisecond durations held as longs; DURATION_3000_MS_ALT has the same value as
 * DURATION_3000_MS.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface DurationConstant {
    long DURATION_500_MS = 500L;
    long DURATION_600_MS = 600L;
    long DURATION_800_MS = 800L;
    long DURATION_1000_MS = 1000L;
    long DURATION_2000_MS = 2000L;
    long DURATION_3000_MS = 3000L;
    long DURATION_4000_MS = 4000L;
    long DURATION_5000_MS = 5000L;
    long DURATION_3000_MS_ALT = 3000L;
}
