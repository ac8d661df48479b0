/*
 * Applies headers and timeouts to an HttpURLConnection; headers are set in list order, so a
 * repeated name keeps its last value.
 */
package com.evnorix.ixvilin.utils.extensions

import java.net.HttpURLConnection

fun HttpURLConnection.setRequestProperties(properties: List<Pair<String, String>>) {
    for (property in properties) {
        setRequestProperty(property.first, property.second)
    }
}

fun HttpURLConnection.setTimeouts(connectTimeoutMs: Int, readTimeoutMs: Int) {
    connectTimeout = connectTimeoutMs
    readTimeout = readTimeoutMs
}
