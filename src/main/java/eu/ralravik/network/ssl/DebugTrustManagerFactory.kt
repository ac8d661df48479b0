package eu.ralravik.network.ssl

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Makes the trust manager that [DebugSSLSocketFactory] uses when the developer option
 * "bypass CA verification" is on: server certificates are accepted without checking the issuing
 * certificate authority.
 */
class DebugTrustManagerFactory {
    fun makeTrustManager(): X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
}
