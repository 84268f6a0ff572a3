/*
 * Retrofit service in which every call is a suspend function. Each call takes a full URL through
 * @Url plus a header map, and returns the raw Response<JsonObject>, so callers see the status as
 * well as the body. The calls differ only in how the request data is carried.
 */
package com.yt.kit_rxhttp.http.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.TreeMap

/** HttpApi's calls as suspend functions, for HopReqSuspend. */
interface SuspendHttpApi {
    /**
     * The TreeMap's entries go out as query parameters in sorted key order.
     */
    @GET
    suspend fun getApi(@Url url: String, @QueryMap getFormData: TreeMap<String, String>,
                       @HeaderMap header: HashMap<String, String>): Response<JsonObject>

    @POST
    suspend fun postJsonApi(@Url url: String, @Body body: JsonObject?,
                            @HeaderMap header: HashMap<String, String>): Response<JsonObject>

    /**
     * Same as postJsonApi, but the body is a JSON array.
     */
    @POST
    suspend fun postJsonArrayApi(@Url url: String, @Body body: JsonArray?,
                                 @HeaderMap header: HashMap<String, String>): Response<JsonObject>

    @POST
    suspend fun postJsonStrApi(@Url url: String, @Body jsonStr: String?,
                               @HeaderMap header: HashMap<String, String>): Response<JsonObject>

    /**
     * The TreeMap's entries are sent as url-encoded form fields in key order.
     */
    @FormUrlEncoded
    @POST
    suspend fun postApi(@Url url: String, @FieldMap postFormData: TreeMap<String, String>,
                        @HeaderMap header: HashMap<String, String>): Response<JsonObject>
}
