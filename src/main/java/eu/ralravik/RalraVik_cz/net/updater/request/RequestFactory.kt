package eu.ralravik.RalraVik_cz.net.updater.request

import eu.ralravik.javalib.net.Request

/**
 * Makes the request an updater sends.
 */
fun interface RequestFactory {

    fun makeRequest(): Request
}
