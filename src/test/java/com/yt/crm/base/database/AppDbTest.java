/*
 * Checks the Room DAOs behind the log and location stores. Rows go in through the managers' save
 * methods and are read and deleted through the DAOs. Logs come back in insertion order with rising
 * generated ids, and query's argument caps the number returned. Locations are keyed by event time,
 * so saving a row with an existing time replaces the old row, and queries return rows ordered by
 * time.
 */
package com.yt.crm.base.database;

import com.yt.crm.base.database.dao.CollectedLocDao;
import com.yt.crm.base.database.dao.LogsDao;
import com.yt.crm.base.job.location.collect.CollectLocMgr;
import com.yt.crm.base.job.location.collect.CollectedLoc;
import com.yt.crm.base.job.logs.Logs;
import com.yt.crm.base.job.logs.LogsMgr;

import com.yt.mall.AppCoreRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Room stores (crm_room.db) that keep client logs and collected locations until jobs 104/106 report them. */
@RunWith(RobolectricTestRunner.class)
public class AppDbTest {

    @Before
    public void setUp() {
        // one process per run in the app: point its runtime at this test's application
        AppCoreRuntime.context = AppCoreRuntime.application = RuntimeEnvironment.getApplication();
        // Resets the database singleton so it is reopened against this test's application.
        AppDb.destroy();
    }

    @Test
    public void logsComeBackInOrderWithinTheLimitAndDeleteById() {
        LogsMgr.saveLog(new Logs(1, "first"));
        // A null message and a latitude check that a nullable column and an extra column survive
        // the round trip.
        Logs second = new Logs(2, null);
        second.latitude = "30.5";
        LogsMgr.saveLog(second);
        LogsMgr.saveLog(new Logs(3, "third"));
        LogsDao dao = AppDb.getInstance().logsDao();

        // A limit of 2 out of 3 saved rows returns the first two in insertion order.
        List<Logs> two = dao.query(2);
        assertEquals(2, two.size());
        assertEquals("first", two.get(0).message);
        assertEquals(2, two.get(1).code);
        assertNull(two.get(1).message);
        assertEquals("30.5", two.get(1).latitude);
        assertTrue(two.get(0).id > 0 && two.get(1).id > two.get(0).id);

        // Deleting the returned rows removes them by id and leaves only the third.
        dao.delete(two);
        List<Logs> left = dao.query(100);
        assertEquals(1, left.size());
        assertEquals("third", left.get(0).message);
    }

    @Test
    public void locationsAreKeyedByTimeOrderedByTimeAndReplaced() {
        CollectLocMgr.saveLoc(loc("1", 300));
        CollectLocMgr.saveLoc(loc("2", 100));
        CollectLocMgr.saveLoc(loc("3", 300)); // same time: replaces the first
        CollectedLocDao dao = AppDb.getInstance().locsDao();

        List<CollectedLoc> all = dao.query(100);
        assertEquals(2, all.size());
        // Ordered by time, the row at 100 ("2") comes before the row at 300 ("3"), which replaced
        // "1".
        assertEquals("2", all.get(0).longitude);
        assertEquals("3", all.get(1).longitude);
        // The type set by the helper is stored and read back.
        assertEquals(7, all.get(1).type);

        dao.delete(Arrays.asList(all.get(0)));
        assertEquals(1, dao.query(100).size());
        // After deleting the row at 100, the only row left is the one at 300.
        assertEquals(300, dao.query(1).get(0).eventTime);
    }

    private static CollectedLoc loc(String lng, long time) {
        // Every row shares latitude "30" and type 7; the longitude serves as the tag that tells
        // rows apart in the checks.
        CollectedLoc loc = new CollectedLoc(lng, "30", 7);
        loc.eventTime = time;
        return loc;
    }
}
