/*
 * Maps string ids to Android view ids through one shared instance. The first setViewId for a
 * string takes the next counter value and stores it. Later calls reuse the stored value, so equal
 * strings always get equal ids.
 */
package cn.zalrerio.dynamiclayout

import android.view.View

import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class ViewIdGenerator private constructor() {
    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = ViewIdGenerator()
    }

    var viewId = AtomicInteger(1234567)

    private val idsMaps: HashMap<String, Int> by lazy { HashMap<String, Int>() }

    fun getViewIdByIdString(id: String?) : Int? {
        return if (id != null && isIdSeted(id)) {
            idsMaps[id]
        } else {
            null
        }
    }

    fun isIdSeted(id: String?): Boolean {
        return idsMaps.containsKey(id)
    }

    fun setViewId(view: View, id: String) {
        if (idsMaps.containsKey(id)) {
            view.id = idsMaps[id]!!
        } else {
            // incrementAndGet adds before returning, so the first id handed out is 1234568.
            val viewIdSeted = viewId.incrementAndGet()
            view.id = viewIdSeted
            idsMaps[id] = viewIdSeted
        }
    }
}
