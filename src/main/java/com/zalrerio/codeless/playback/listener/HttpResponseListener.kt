/*
 * Callback contract that delivers an HTTP response as a map of nullable values.
 */
package com.zalrerio.codeless.playback.listener

import java.util.HashMap

interface HttpResponseListener {

    fun onHttpResponse(response: Map<String, Any?>)

}
