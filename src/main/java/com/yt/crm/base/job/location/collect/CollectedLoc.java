/*
 * Serializable record of one collected coordinate pair, with its type, capture time and the id of
 * the current user.
 */
package com.yt.crm.base.job.location.collect;

import com.yt.crm.base.user.UserDefault;

import java.io.Serializable;

public class CollectedLoc implements Serializable {
    public String longitude;
    public String latitude;
    public long eventTime;
    public String publicId;
    public int type;

    /**
     * Leaves every field at its default: null strings and zero numbers.
     */
    public CollectedLoc() {
    }


    /**
     * Stamps eventTime with the current wall-clock milliseconds and publicId with
     * UserDefault.getUserId(). Build it at the moment of capture so both values match that moment.
     */
    public CollectedLoc(String clongitude, String clatitude, int type) {
        this.longitude = clongitude;
        this.latitude = clatitude;
        this.type = type;
        this.eventTime = System.currentTimeMillis();
        this.publicId = UserDefault.getUserId();
    }


    @Override
    public String toString() {
        return "CollectedLoc{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", eventTime=" + eventTime +
                ", publicId='" + publicId + '\'' +
                ", type=" + type +
                '}';
    }
}
