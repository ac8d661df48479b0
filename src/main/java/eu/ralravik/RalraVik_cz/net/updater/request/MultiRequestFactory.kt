package eu.ralravik.RalraVik_cz.net.updater.request

import eu.ralravik.javalib.net.Request

/**
 * Makes the requests whose responses are downloaded and joined together; the first is the main
 * one.
 */
fun interface MultiRequestFactory {

    fun create(): List<Request>
}
