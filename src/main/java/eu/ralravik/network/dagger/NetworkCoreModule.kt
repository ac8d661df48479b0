package eu.ralravik.network.dagger

import eu.ralravik.network.OkHttpClientFactory
import eu.ralravik.network.downloader.OkHttpRequestExecutor
import eu.ralravik.network.downloader.RequestExecutor
import eu.ralravik.network.ssl.DebugTrustManagerFactory
import xi.a_2
import javax.net.ssl.X509TrustManager

class NetworkCoreModule {
    /**
     * Hands the a_2 wrapper to the executor unresolved, rather than an already built
     * OkHttpClientFactory.
     */
    fun provideOkHttpRequestExecutor(okHttpClientFactoryProvider: a_2<OkHttpClientFactory>): RequestExecutor {
        return OkHttpRequestExecutor(okHttpClientFactoryProvider)
    }

    fun provideTrustManager(): X509TrustManager {
        return DebugTrustManagerFactory().makeTrustManager()
    }
}
