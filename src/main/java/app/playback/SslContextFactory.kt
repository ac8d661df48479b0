/*
 * Builds one SSLContext, at object initialisation, whose trust store holds the platform's default
 * trusted issuers plus one certificate embedded as PEM text. The default issuers are read through
 * a TrustManagerFactory set up with a null KeyStore. They are copied into a fresh in-memory
 * KeyStore, the embedded certificate is added, and a second TrustManagerFactory built from that
 * store supplies the trust managers for the context. Every connection that uses sslContext
 * therefore accepts servers that chain to either set.
 */
package app.playback

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslContextFactory {

    /**
     * Built eagerly when the object is first accessed; any exception from the key store or
     * certificate parsing surfaces there.
     */
    val sslContext: SSLContext = createSslContext()

    // Trusts the system issuers plus the bundled ISRG Root X1 certificate
    private fun createSslContext(): SSLContext {
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())

        // Loading with a null stream creates an empty store, which must happen before entries can
        // be set.
        trustStore.load(null, null)

        val trustedIssuers = loadSystemIssuers()
        for (issuer in trustedIssuers) {
            // The alias uses the current entry count, so each alias is unique: the first issuer
            // gets 0, the second 1, and so on.
            trustStore.setCertificateEntry("system_accepted_issuer_${trustStore.size()}", issuer)
        }
        val trustedIssuer = loadLetsEncryptCertificate()
        trustStore.setCertificateEntry("lets_encrypt", trustedIssuer)
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(trustStore)

        // Null key managers mean no client certificate is offered; a null SecureRandom lets the
        // provider use its default.
        val context = SSLContext.getInstance("SSL")
        context.init(null, trustManagerFactory.trustManagers, null)
        return context
    }

    private fun loadSystemIssuers(): Array<X509Certificate> {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the platform's default trust store. Only
        // the first trust manager is read, and the cast throws ClassCastException if it is not an
        // X509TrustManager.
        trustManagerFactory.init(null as KeyStore?)
        return (trustManagerFactory.trustManagers[0] as X509TrustManager).acceptedIssuers
    }

    private fun loadLetsEncryptCertificate(): Certificate {
        val cf = CertificateFactory.getInstance("X509")
        val caInput = """-----BEGIN CERTIFICATE-----
MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw
TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh
cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4
WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu
ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY
MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc
h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+
0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U
A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW
T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH
B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC
B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv
KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn
OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn
jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw
qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI
rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV
HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq
hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL
ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ
3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK
NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5
ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur
TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC
jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc
oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq
4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA
mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d
emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=
-----END CERTIFICATE-----""".toByteArray(Charsets.UTF_8)
        val caInputStream = ByteArrayInputStream(caInput)
        // generateCertificate accepts the Base64 PEM form between the BEGIN and END markers.
        return cf.generateCertificate(caInputStream)
    }
}
