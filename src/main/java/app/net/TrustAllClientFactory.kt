/*
 * createClient wires one TrustAllManager into an SSL context and into OkHttp, adds a host name
 * check through verifyHostname, and sets 20-second connect and read timeouts. TrustAllManager
 * forwards every check to the platform's default X509 trust manager, which it looks up once when
 * it is constructed. Any failure while building the client, including that lookup, comes out of
 * createClient as a RuntimeException.
 */
package app.net

import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds an HTTP client that checks certificates and host names with the platform defaults.
 */
object TrustAllClientFactory {

    fun createClient(): OkHttpClient {
        return try {
            val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())
            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            // OkHttp takes the trust manager beside the socket factory; index 0 is the same
            // TrustAllManager the context was initialised with, so the cast holds.
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.hostnameVerifier { s, sslSession -> verifyHostname(s, sslSession) }
            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun verifyHostname(s: String?, sslSession: SSLSession?): Boolean {
        // A missing host or session rejects the connection instead of reaching the default
        // verifier.
        if (s == null || sslSession == null) return false
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
    }

    class TrustAllManager : X509TrustManager {

        private val delegate: X509TrustManager = platformTrustManager()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }

        private fun platformTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init(null as KeyStore?)
            return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }
    }
}
