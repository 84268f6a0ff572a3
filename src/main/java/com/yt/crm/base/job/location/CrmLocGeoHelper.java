/*
 * Sends the latitude and longitude of a LocInfo to a server API and copies the returned province,
 * city, area, street and formatted address into that same LocInfo, which the Flowable then emits.
 * Failures are logged through LogsMgr under code 104. doOnError only observes an error, so it
 * still reaches the subscriber.
 */
package com.yt.crm.base.job.location;

import com.google.gson.reflect.TypeToken;
import com.yt.crm.base.job.logs.Logs;
import com.yt.crm.base.job.logs.LogsMgr;
import com.yt.kit.location.LocInfo;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.res.HttpRes;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class CrmLocGeoHelper {

    /**
     * locInfo must be non-null. It is read to build the request and later changed in place by the
     * map step, so the caller's own object gains the address fields.
     */
    public static Flowable<LocInfo> getGeoInfoFromServer(LocInfo locInfo) throws Exception {
        return HopReq.createReq().api("1.0.0/zalrerio.crmapp.local.transReceiverInfo.get")
                .addParam("latitude", locInfo.lat)
                .addParam("longitude", locInfo.lng)
                .<LocInfo>startRx(new TypeToken<LocInfo>() {
                }.getType())
                .map(new Function<HttpRes<LocInfo>, LocInfo>() {
                    @Override
                    public LocInfo apply(HttpRes<LocInfo> locInfoHttpRes) throws Exception {
                        // A response whose data is null throws here; that error then passes
                        // through doOnError and is logged.
                        locInfo.province = locInfoHttpRes.data.province;
                        locInfo.city = locInfoHttpRes.data.city;
                        locInfo.area = locInfoHttpRes.data.area;
                        locInfo.street = locInfoHttpRes.data.street;
                        locInfo.formattedAddress = locInfoHttpRes.data.formattedAddress;
                        return locInfo;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogsMgr.saveLog(new Logs(104, "获取地理位置信息失败:" + throwable.getMessage()));
                    }
                });
    }


}
