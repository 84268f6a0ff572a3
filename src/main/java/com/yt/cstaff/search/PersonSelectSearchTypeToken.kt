/*
 * Keeps the JsonObject type for Gson when parsing the search type response.
 */
package com.yt.cstaff.search

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class PersonSelectSearchTypeToken : TypeToken<JsonObject>()
