/*
 * Loads the fight room screen's layout and data, keeps the last JSON text of each in SPUtil, and
 * publishes them through LiveData. getLayout first emits the saved copy. It then fetches the
 * layout from a CDN and the data from an API on one worker thread, and emits a second FightInfo
 * that carries only the parts whose text changed. fetchSuccess fires once both requests have
 * returned, and fetchFail carries the message of any exception.
 */
package com.yt.chome.fight

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yt.crm.base.user.CrmUserInfo
import com.yt.env.EnvHelper
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HttpReq
import com.yt.utils.JsonUtil
import com.yt.utils.SPUtil

class FightRoomViewModel : ViewModel() {

    /**
     * These fields hold the last JSON text of the layout and the data. They are loaded from SPUtil
     * and written back to it, and the network results are compared against them to decide what to
     * re-emit.
     */
    private var cache_layout_info: String? = null
    private var cache_data_info: String? = null

    /**
     * 取得布局信息
     */
    val fightInfo = MutableLiveData<FightInfo>()


    val fetchSuccess = MutableLiveData<Boolean>()
    val fetchFail = MutableLiveData<String>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on a plain thread. Each fightInfo value is handed to the main thread by its own Handler
     * post, as postValue would merge the cached one into the later one. Cached values are posted
     * first so the screen can render before the requests return.
     */
    fun getLayout() {
        Thread {
            try {
                cache_layout_info = SPUtil.getStringByKey(key_layout_info, "")
                cache_data_info = SPUtil.getStringByKey(key_data_info, "")
                // The empty string is the default passed to getStringByKey, so the cached copy is
                // emitted only when a layout was saved before.
                if (cache_layout_info != "") {
                    val cached = FightInfo(
                        layout = JsonUtil.jsonToBean(cache_layout_info, JsonArray::class.java),
                        data = JsonUtil.jsonToBean(cache_data_info, JsonObject::class.java)
                    )
                    mainHandler.post { fightInfo.value = cached }
                }


                val onlineUrl = if (CrmUserInfo.isBdOrHsp()) {
                    "crm_fire_room/3.4.0_crm_fire_layout.json"
                } else {
                    "hsp_fire_room/3.4.0_hsp_fire_layout.json"
                }

                val url = if (!EnvHelper.getInstance().isOnline) {
                    "https://dsl-layout-cdn.example/dsl_layout/test/$onlineUrl"
                } else {
                    "https://dsl-layout-cdn.example/dsl_layout/$onlineUrl"
                }

                // startSync blocks until the response arrives, which is why getLayout does this
                // work on its own Thread.
                val layoutRes =
                    HttpReq.createReq().url(url).postOrGet(false).startSync<JsonArray>(JsonArray::class.java)
                var layoutJson: JsonArray? = null
                val fightInfo = FightInfo()
                // The check compares text. If the fetched array serializes to exactly the saved
                // string, the layout is neither re-sent nor re-saved, and this FightInfo keeps its
                // layout unset.
                if (layoutRes?.data.toString() != cache_layout_info) {
                    layoutJson = layoutRes?.data
                    fightInfo.layout = layoutJson
                    cache_layout_info = layoutJson.toString()
                    SPUtil.putStringWithKey(key_layout_info, cache_layout_info)
                }

                val dataJsonRes =
                    HopReq.createReq().api("1.0.0/zalrerio.crm.app.worktable.queryBattleRoom")
                        .startSync<JsonObject>(JsonObject::class.java)
                fetchSuccess.postValue(true)

                // A changed layout always brings the data along, even when the data text is
                // unchanged, so a new layout is never posted without its data.
                if (dataJsonRes.data.toString() != cache_data_info || layoutJson != null) {
                    fightInfo.data = dataJsonRes.data
                    cache_data_info = dataJsonRes.data.toString()
                    SPUtil.putStringWithKey(key_data_info, cache_data_info)
                }

                // The qualified this is needed because the local val fightInfo shadows the
                // LiveData property.
                mainHandler.post { this@FightRoomViewModel.fightInfo.value = fightInfo }
            } catch (e: Exception) {
                // This catches failures in either request or in parsing. A cached value that was
                // already posted is not withdrawn.
                fetchFail.postValue(e.message)
            }
        }.start()

    }

    companion object {

        const val key_data_info = "fire_data_info"
        const val key_layout_info = "fire_layout_info"

    }
}
