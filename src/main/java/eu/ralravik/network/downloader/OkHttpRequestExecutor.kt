/*
 * Runs OkHttp requests synchronously on a client built from a factory fetched through a Provider,
 * and recreateClient swaps in a fresh one.
 */
package eu.ralravik.network.downloader

import eu.ralravik.network.OkHttpClientFactory
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import javax.inject.Provider

internal class OkHttpRequestExecutor(private val okHttpClientFactoryProvider: Provider<OkHttpClientFactory>) : RequestExecutor {

    /**
     * Built when the executor is constructed.
     */
    private var client: OkHttpClient = createClient()

    private fun createClient() = okHttpClientFactoryProvider.get().create()

    @Throws(IOException::class)
    override fun execute(request: Request): Response {
        return client.newCall(request).execute()
    }

    /**
     * Each call obtains a new factory from the Provider.
     */
    override fun recreateClient() {
        client = createClient()
    }
}
