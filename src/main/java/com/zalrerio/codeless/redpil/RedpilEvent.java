/*
 * A stored tracking event: a database row id plus the JSON payload that is sent.
 */
package com.zalrerio.codeless.redpil;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.zalrerio.codeless.define.ITraceEvent;

public class RedpilEvent implements ITraceEvent {

	public RedpilEvent() {

	}

	public RedpilEvent(JsonObject object) {
		data = object;
	}

	/**
	 * serialize = false keeps the id out of Gson output when exposure filtering is on, while it
	 * can still be read in.
	 */
	@Expose(serialize = false)
	public int id = 0;

	@Expose()
	public JsonObject data;

	@Override
	public String toString() {
		return "data:" + data + "}";
	}
}
