package eu.ralravik.RalraVik_cz.net.updater.request

import eu.ralravik.javalib.net.Request

/**
 * Hands out the one request it was given, every time.
 */
class SingleRequestFactory(private val request: Request) : RequestFactory {

    override fun makeRequest(): Request = request
}
