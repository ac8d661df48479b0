/*
 * Builds a TLS socket factory whose only trust manager is the one passed in, and the null
 * arguments leave key managers and randomness at their defaults.
 */
package eu.ralravik.network.ssl

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import javax.inject.Inject

class DebugSSLSocketFactory @Inject constructor(){
    fun createSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        return sslContext.socketFactory
    }
}
