/*
 * One Hop trace record, stored as a hopEvent row and carrying Gson Expose annotations on its
 * fields. The data payload is a JsonObject, stored as text by the DAO.
 */
package com.zalrerio.codeless.hop;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.zalrerio.codeless.define.ITraceEvent;

import java.io.Serializable;

public class HopTraceEvent implements ITraceEvent, Serializable {

    @Expose
    public String requestTime;

    @Expose
    public String type;

    @Expose
    public JsonObject data;

    /**
     * With Gson's Expose filtering on, id is left out of serialized JSON. A value of 0 means the
     * event has no row yet, and the insert binds it as NULL.
     */
    @Expose(serialize = false)
    public int id = 0;

    public HopTraceEvent(String type, String requestTime, JsonObject data) {
        this.requestTime = requestTime;
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return super.toString() + "\n{type:" + this.type + "\nrequestTime:" + this.requestTime + "\ndata:" + this.data + "}";
    }

    public static HopTraceEvent sample(JsonObject data) {
        // Builds an event of type "1003", stamped with the current time in epoch milliseconds as a
        // decimal string.
        return new HopTraceEvent("1003", System.currentTimeMillis() + "", data);
    }
}
