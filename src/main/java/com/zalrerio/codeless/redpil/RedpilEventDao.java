/*
 * Database access for RedpilEvent rows; query takes the maximum row count, which RedpilDataManager
 * supplies from its capacity.
 */
package com.zalrerio.codeless.redpil;

import java.util.List;

public interface RedpilEventDao {

    Long insert(RedpilEvent data);

    List<Long> insert(List<RedpilEvent> data);

    int update(RedpilEvent data);

    List<RedpilEvent> query(int capacity);

    long queryCount();

    int delete(RedpilEvent data);

    int delete(List<RedpilEvent> data);
}
