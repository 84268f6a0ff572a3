/*
 * Retrofit service interface in which each call takes a full URL through @Url plus a header map
 * and emits the raw Response of a JsonObject. Callers can therefore check the HTTP status and the
 * body themselves. With the converter set up in HttpRetrofit, bodies are written and read by Gson.
 */
package com.yt.kit_rxhttp.http.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.TreeMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {
    /**
     * Query parameters come from a TreeMap, so they are appended in sorted key order.
     */
    @GET
    Flowable<Response<JsonObject>> getApi(@Url String url,
                                          @QueryMap TreeMap<String, String> getFormData,
                                          @HeaderMap HashMap<String, String> header);

    /**
     * The JsonObject is serialised by the Gson converter as the request body.
     */
    @POST
    Flowable<Response<JsonObject>> postJsonApi(@Url String url,
                                               @Body JsonObject body,
                                               @HeaderMap HashMap<String, String> header);

    @POST
    Flowable<Response<JsonObject>> postJsonArrayApi(@Url String url,
                                                    @Body JsonArray body,
                                                    @HeaderMap HashMap<String, String> header);

    /**
     * With only the Gson converter configured, the String is written as a JSON string value, not
     * sent as raw text.
     */
    @POST
    Flowable<Response<JsonObject>> postJsonStrApi(@Url String url,
                                                  @Body String jsonStr,
                                                  @HeaderMap HashMap<String, String> header);

    /**
     * Form-encoded POST; fields come from a TreeMap and are encoded in sorted key order.
     */
    @FormUrlEncoded
    @POST
    Flowable<Response<JsonObject>> postApi(@Url String url,
                                           @FieldMap TreeMap<String, String> postFormData,
                                           @HeaderMap HashMap<String, String> header);
}
