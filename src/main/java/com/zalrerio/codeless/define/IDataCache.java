/*
 * Contract for a persistent event cache: write events, read a batch, count, and delete sent ones.
 */
package com.zalrerio.codeless.define;

import java.util.List;

public interface IDataCache<T extends ITraceEvent> {

    void writeEvent(T event);

    void writeEvents(List<T> events);

    List<T> readEvents();

    long readCount();

    void clearSentEvent(T event);

    void clearSentEvents(List<T> events);

}
