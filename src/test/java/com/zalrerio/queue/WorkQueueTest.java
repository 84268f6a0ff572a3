/*
 * Tests WorkQueue, which buffers items added before start and delivers each one to every
 * registered handler, in priority order, through a chosen dispatcher. drain polls while idling the
 * main looper, so posts from the main-thread dispatcher get to run. The first test covers the
 * main-thread dispatcher, a handler added twice, a null item, removing a handler and calling start
 * again. The second covers a custom comparator on a one-thread pool, and insertion order for items
 * that are not Comparable, using the async dispatcher.
 */
package com.zalrerio.queue;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work queue (SearchManager's action queue): items reach every handler on the main thread, in priority order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkQueueTest {

    /**
     * Polls up to 200 rounds of 10 ms, about 2 s, and returns silently on timeout. idle runs
     * everything already posted to the main looper.
     */
    private static void drain(List<?> seen, int expected) throws InterruptedException {
        for (int i = 0; i < 200 && seen.size() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void mainThreadQueueDeliversInPriorityOrderToEachHandlerOnce() throws Exception {
        WorkQueue<String> queue = new WorkQueue<>("t", WorkQueue.mainThreadDispatcher());
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        List<String> second = Collections.synchronizedList(new ArrayList<>());
        WorkHandler<String> handler = s -> {
            // Checks that every delivery runs on the main looper.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            seen.add(s);
        };
        queue.addWorkHandler(handler);
        // The handler is added twice; the exact list comparison below fails if any item arrives
        // twice.
        queue.addWorkHandler(handler); // the same handler twice is delivered to once
        WorkHandler<String> secondHandler = second::add;
        queue.addWorkHandler(secondHandler);
        // Items are added before start and out of order; natural String order delivers a, b, c.
        queue.add("c");
        queue.add(null); // dropped
        queue.add("a");
        queue.add("b");
        queue.start();
        drain(seen, 3);
        assertEquals(List.of("a", "b", "c"), seen);
        assertEquals(List.of("a", "b", "c"), second);

        // a removed handler gets nothing more; a restart keeps serving the queue
        queue.removeWorkHandler(secondHandler);
        // start is called again on a queue that was never stopped, and the item added after it
        // still arrives.
        queue.start();
        queue.add("d");
        drain(seen, 4);
        queue.stop();
        assertEquals(List.of("a", "b", "c", "d"), seen);
        // secondHandler keeps only the first three items, since it was removed before "d" was
        // added.
        assertEquals(List.of("a", "b", "c"), second);
    }

    @Test
    public void comparatorOrInsertionOrderDecides() throws Exception {
        // a custom comparator wins over Comparable
        WorkQueue<Integer> reversed = new WorkQueue<>("r", WorkQueue.threadPoolDispatcher(1), (a, b) -> b - a);
        List<Integer> got = Collections.synchronizedList(new ArrayList<>());
        reversed.addWorkHandler(got::add);
        reversed.add(1);
        reversed.add(3);
        reversed.add(2);
        reversed.start();
        drain(got, 3);
        reversed.stop();
        assertEquals(List.of(3, 2, 1), got);

        // items that are not Comparable keep the order they were added in
        WorkQueue<Object> plain = new WorkQueue<>("p", WorkQueue.asyncDispatcher());
        List<Object> order = Collections.synchronizedList(new ArrayList<>());
        plain.addWorkHandler(order::add);
        Object x = new Object(), y = new Object(), z = new Object();
        plain.add(x);
        plain.add(y);
        plain.add(z);
        plain.start();
        drain(order, 3);
        plain.stop();
        assertEquals(List.of(x, y, z), order);
    }
}
