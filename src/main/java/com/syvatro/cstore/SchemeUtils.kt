/*
 * Turns a hierarchical URI's query into a name-to-value map. Names are split out of the encoded
 * query here, and values come from Uri.getQueryParameter.
 */
package com.syvatro.cstore

import android.net.Uri
import android.text.TextUtils
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet

fun splitParams(uri: Uri?): HashMap<String, String> {
    if (uri == null) {
        return HashMap()
    }
    val parameterNames = getQueryParameterNames(uri)
    // An opaque URI makes getQueryParameterNames throw, and this function does not catch it.
    val result = HashMap<String, String>(parameterNames.size)
    for (parameterName in parameterNames) {
        if (!TextUtils.isEmpty(parameterName)) {
            // A repeated name keeps only the value that getQueryParameter returns, and a name with
            // no value maps to "".
            result[parameterName] = uri.getQueryParameter(parameterName) ?: ""
        }
    }
    return result
}

fun getQueryParameterNames(uri: Uri): Set<String> {
    if (uri.isOpaque) {
        throw UnsupportedOperationException("This isn't a hierarchical URI.")
    }
    val query = uri.encodedQuery ?: return emptySet()
    val names: MutableSet<String> = LinkedHashSet()
    var start = 0
    do {
        val next = query.indexOf('&', start)
        val end = if (next == -1) query.length else next
        // The '=' found may belong to a later pair. For example, in "a&b=1" it is past end, so the
        // name becomes "a".
        var separator = query.indexOf('=', start)
        if (separator > end || separator == -1) {
            separator = end
        }
        val name = query.substring(start, separator)
        // Names are decoded, and the LinkedHashSet drops duplicates while keeping first-seen
        // order. "&a" yields an empty first name, which splitParams skips.
        names.add(Uri.decode(name))
        start = end + 1
    } while (start < query.length)
    return Collections.unmodifiableSet(names)
}
