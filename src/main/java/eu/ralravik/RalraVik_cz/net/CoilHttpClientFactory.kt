/*
 * Builds the OkHttpClient used for image loading from a plain builder. When the injected flag is
 * true, it swaps in an SSL socket factory from DebugSSLSocketFactory, paired with the injected
 * trust manager.
 */
package eu.ralravik.RalraVik_cz.net

import eu.ralravik.network.dagger.qualifiers.BypassCaVerification
import eu.ralravik.network.ssl.DebugSSLSocketFactory

import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import javax.inject.Inject

class CoilHttpClientFactory @Inject constructor(
    @BypassCaVerification private val bypassCaVerification: Boolean,
    private val debugSSLSocketFactory: DebugSSLSocketFactory,
    private val trustManager: X509TrustManager
) {
    fun create(): OkHttpClient {
        val builder = OkHttpClientBuilderFactory().create()
        if (bypassCaVerification)
            // OkHttp expects the trust manager that the socket factory was built from, so the same
            // instance goes to both calls.
            builder.sslSocketFactory(
                debugSSLSocketFactory.createSslSocketFactory(trustManager),
                trustManager
            )
        return builder.build()
    }

    class OkHttpClientBuilderFactory {
        fun create(): OkHttpClient.Builder = OkHttpClient.Builder()
    }
}
