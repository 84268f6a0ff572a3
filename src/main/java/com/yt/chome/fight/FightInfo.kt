/*
 * Holds a JSON layout array and a data object, both nullable and mutable.
 */
package com.yt.chome.fight

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class FightInfo(var layout: JsonArray? = null, var data: JsonObject? = null) {
}
