/*
 * Computes one fixed header map at construction and copies it onto either OkHttp builders or
 * network `Request` builders. Because the map is built once in `init`, later changes to config or
 * debug mode never reach this instance's headers.
 */
package eu.ralravik.network.request

import android.content.Context
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.network.PackageVersionNameProvider
import okhttp3.Request as OkHttpRequest
import javax.inject.Inject

/**
 * Add Ralravik-Data-specific headers to a request
 */
class HeaderDecorator @Inject constructor(
    config: Config,
    context: Context,
    packageVersionNameProvider: PackageVersionNameProvider,
    debugMode: DebugMode,
) {
    private val headers: Map<String, String>
    private val packageName = context.packageName

    init {
        headers = mapOf(
            "X-Fsign" to config.network.dataFeed.sign,
            "X-Platform" to "android",
            "X-GeoIP" to debugMode.geoIpOverride.let { geoIpOverride ->
                if (debugMode.isGeoIpOverrideEnabled && geoIpOverride.isNullOrBlank().not()) {
                    geoIpOverride!!.also { config.app.geoIp = it }
                } else {
                    "1"
                }
            },
            "X-Package" to packageName,
            "X-Version" to packageVersionNameProvider.get(),
        )
    }

    /** Decorate OkHttp requests */
    fun decorateOkhttp(builder: OkHttpRequest.Builder) {
        headers.forEach {
            builder.addHeader(it.key, it.value)
        }
    }

    /** Decorate network [Request] builders */
    fun decorate(builder: eu.ralravik.network.request.Request.Builder<*>) {
        builder.addHeaders(headers)
    }
}
