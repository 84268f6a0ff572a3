/*
 * Maps a LocInfo to an RxJava Flowable of LocInfo; may throw.
 */
package com.yt.kit.location;

import io.reactivex.Flowable;

public interface GeoProviderImpl {
    Flowable<LocInfo> getGeoInfo(LocInfo info) throws Exception;

}
