/*
 * Data access for stored Hop trace events: single and batch insert and delete, update, a read
 * limited to a row count, and a total count.
 */
package com.zalrerio.codeless.hop;

import java.util.List;

public interface HopEventDao {

    void insert(HopTraceEvent statEvent);

    void insert(List<HopTraceEvent> statEvent);

    void delete(HopTraceEvent statEvent);

    void delete(List<HopTraceEvent> statEvent);

    void update(HopTraceEvent statEvent);


    List<HopTraceEvent> query(int limit);

    long queryCount();

}
