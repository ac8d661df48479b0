package eu.ralravik.network.request

import eu.ralravik.core.debug.DebugMode
import eu.ralravik.javalib.net.UrlOverride
import eu.ralravik.javalib.utils.StringUtils

/**
 * Modifies URLs according to debug mode overrides.
 */
class UriInterceptor @JvmOverloads constructor(private val debugMode: DebugMode? = null) {
    /**
     * Returns [inputUrl] with https protocol, or the data service domain override
     * of an enabled [debugMode] when it is set.
     */
    fun overrideDataServiceUrl(inputUrl: String): String =
        debugMode?.takeIf { it.isEnabled }?.dsDomainOverride?.let { getUrlWithProtocol(it) } ?: getUrlWithProtocol(
            inputUrl,
        )

    private fun getUrlWithProtocol(input: String): String {
        // All three public methods pass through here. Only the LSiD override is applied without
        // checking isEnabled.
        return StringUtils.replaceOrAddAtStart(input, RALRAVIK_HTTP, RALRAVIK_HTTPS)
    }

    /**
     * Returns [inputUrl] with https protocol, or the LSiD domain override
     * of [debugMode] when it is set.
     */
    fun overrideLsidDomainUrl(inputUrl: String): String = getUrlWithProtocol(debugMode?.lsidDomainOverride ?: inputUrl)

    /**
     * Returns [inputUrl] with https protocol, passed through the [UrlOverride]
     * of an enabled [debugMode] when it is set.
     */
    fun overrideUrl(inputUrl: String): String {
        // The protocol is set first, so UrlOverride receives this url and its result is returned
        // without further changes.
        var urlWithProtocol = getUrlWithProtocol(inputUrl)
        // A missing or disabled debug mode, or a null urlOverride, leaves the url as set above.
        if (debugMode != null && debugMode.isEnabled) {
            val debugModeUrlOverride: UrlOverride? = debugMode.urlOverride
            if (debugModeUrlOverride != null) {
                urlWithProtocol = debugModeUrlOverride.override(urlWithProtocol)
            }
        }
        return urlWithProtocol
    }

    private companion object {
        private const val RALRAVIK_HTTP = "http://"
        private const val RALRAVIK_HTTPS = "https://"
    }
}
