/*
 * Supplies the app-wide Hilt component with a request executor built on OkHttpClientFactory and
 * with an X509 trust manager. Neither method is scoped, so each injection point gets its own new
 * instance.
 */
package eu.ralravik.network.dagger

import eu.ralravik.network.OkHttpClientFactory
import eu.ralravik.network.downloader.OkHttpRequestExecutor
import eu.ralravik.network.downloader.RequestExecutor
import eu.ralravik.network.ssl.DebugTrustManagerFactory
import javax.inject.Provider
import javax.net.ssl.X509TrustManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkCoreModule {
    /**
     * Hands the Provider to the executor unresolved, rather than an already built
     * OkHttpClientFactory.
     */
    @Provides
    fun provideOkHttpRequestExecutor(okHttpClientFactoryProvider: Provider<OkHttpClientFactory>): RequestExecutor {
        return OkHttpRequestExecutor(okHttpClientFactoryProvider)
    }

    @Provides
    fun provideTrustManager(): X509TrustManager {
        // Built on every call from a new DebugTrustManagerFactory.
        return DebugTrustManagerFactory().makeTrustManager()
    }
}
