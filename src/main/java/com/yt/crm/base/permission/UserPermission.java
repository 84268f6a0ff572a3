/*
 * Requests the user's permission value for a given scene code through HopReq and exposes it as a
 * Flowable of Integer, unwrapping the HttpRes envelope so subscribers get only its data field.
 */
package com.yt.crm.base.permission;

import com.google.gson.reflect.TypeToken;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.res.HttpRes;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class UserPermission {
    /**
     * 获取权限
     */
    public static Flowable<Integer> getUserPermission(String scene) {
        return HopReq.createReq()
                .api("1.0.0/zalrerio.crmapp.common.getUserFunction")
                .cacheTime(24 * 60 * 60)
                .addParam("senseCode", scene)
                .<Integer>startRx(new TypeToken<Integer>() {}.getType())
                .map(new Function<HttpRes<Integer>, Integer>() {
                    @Override
                    public Integer apply(HttpRes<Integer> integerHttpRes) throws Exception {
                        // If data is null, RxJava 2 map does not emit it and instead signals a
                        // NullPointerException as an error.
                        return integerHttpRes.data;
                    }
                });
    }
}
