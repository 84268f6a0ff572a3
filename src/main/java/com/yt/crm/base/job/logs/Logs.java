/*
 * Serializable log entry holding a code, message, time and user id. The two-argument constructor
 * stamps the time and user id, and leaves id, source and the coordinates for callers to fill.
 */
package com.yt.crm.base.job.logs;

import com.yt.crm.base.user.UserDefault;

import java.io.Serializable;

public class Logs implements Serializable {
    public int id;
    public int code;
    public String message;
    public long eventTime;
    public String publicId;
    public String source;
    public String longitude;
    public String latitude;

    public Logs() {

    }

    public Logs(int code, String message) {
        this.code = code;
        this.message = message;
        this.eventTime = System.currentTimeMillis();
        this.publicId = UserDefault.getUserId();
    }
}
