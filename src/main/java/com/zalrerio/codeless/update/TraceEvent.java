/*
 * A Room row and a report payload in one: all three fields are table columns and, being marked
 * Expose, are the fields GsonUtil's report Gson writes.
 */
package com.zalrerio.codeless.update;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.zalrerio.codeless.define.ITraceEvent;

import java.io.Serializable;

/**
 * A page or click trace event of the traceEvent table, keyed by its request time.
 */
@Entity(tableName = "traceEvent")
public class TraceEvent implements ITraceEvent, Serializable {

    /**
     * Primary key, so a second event with the same time string collides on insert. Analyser's
     * nextRequestTime hands out strictly rising values to avoid that.
     */
    @PrimaryKey
    @NonNull
    @Expose
    public String requestTime;

    @Expose
    public String type;

    @Expose
    public JsonObject data;

    public TraceEvent(@NonNull String requestTime, String type, JsonObject data) {
        this.requestTime = requestTime;
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return super.toString() + "\n{type:" + type + "\nrequestTime:" + requestTime + "\ndata:" + data + "}";
    }
}
