/*
 * Marker interface with no methods; it bounds the event type an IDataCache stores.
 */
package com.zalrerio.codeless.define;

public interface ITraceEvent {

}
