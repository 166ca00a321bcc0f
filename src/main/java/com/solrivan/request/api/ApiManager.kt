/*
 * Keeps one shared ApiManager, whose single OkHttpClient is built in init with logging and token
 * interceptors, connection-failure retry, 60 s connect and 1200 s read timeouts, and TLS settings.
 * createService turns a Retrofit interface into a proxy. Without a base URL it uses the default
 * Retrofit, whose base URL comes from the api.base.url system property with a fixed fallback. With
 * a base URL it uses a new Retrofit that shares the same client.
 */
package com.solrivan.request.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solrivan.request.BuildConfig
import com.solrivan.request.TokenInterceptor
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiManager {
    private val okHttpClient: OkHttpClient

    companion object {
        /**
         * This is set on the first getApiManager call. It is checked again inside a lock on the
         * class, so concurrent first calls build only one instance.
         */
        private var instance: ApiManager? = null

        /**
         * Java callers see the getter as apiManager(), and it returns the same instance as
         * getApiManager().
         */
        @get:JvmName("apiManager")
        val apiManager: ApiManager? get() = getApiManager()
        /**
         * These are the only host names the hostname verifier accepts. getHosts returns this list
         * itself, so changes made through it alter which hosts pass.
         */
        private val hosts: ArrayList<String> = arrayListOf("api.backend.example", "www.partner.example","rtc.media.example")
        fun getApiManager(): ApiManager? {
            if (instance == null) {
                synchronized(ApiManager::class.java) {
                    if (instance == null) {
                        instance = ApiManager()
                    }
                }
            }
            return instance
        }

        fun getHosts(): ArrayList<String> {
            return hosts
        }
    }

    /**
     * This is built on the first createService call without a base URL, and the system property is
     * read only at that moment.
     */
    private val retrofitApi: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://" + "api.backend.example" + "/"))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val gson: Gson by lazy {
        GsonBuilder()
            .setLenient()
            .setPrettyPrinting()
            .create()
    }

    private val converterFactory: Converter.Factory by lazy {
        GsonConverterFactory.create(gson)
    }

    init {
        val okHttpClientBuilder = OkHttpClient.Builder()
        val httpLoggingInterceptor = HttpLoggingInterceptor(BuildConfig.PRINT_LOG).apply {
            setPrintLevel(HttpLoggingInterceptor.Level.BODY)
            setColorLevel(Level.SEVERE)
        }
        // logging interceptor, a boolean option and two durations
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
        okHttpClientBuilder.addInterceptor(TokenInterceptor())
        okHttpClientBuilder.retryOnConnectionFailure(true)
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(1200, TimeUnit.SECONDS)
        // https
        compactProtons(okHttpClientBuilder)

        // compactProtons must run before build() for its TLS settings to reach the client.
        okHttpClient = okHttpClientBuilder.build()
    }

    private fun compactProtons(okHttpClientBuilder: OkHttpClient.Builder) {
        try {
            // platform default trust store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManager: X509TrustManager =
                trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            // only the listed hosts, with the certificate checked against the host name
            val trustHostnameVerifier = HostnameVerifier { s, sslSession ->
                getHosts().contains(s) && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
            }

            val sslContext = SSLContext.getInstance("SSL").apply {
                val tm = arrayOf<TrustManager>(trustManager)
                init(null, tm, null)
            }
            val sslSocketFactory = sslContext.socketFactory
            okHttpClientBuilder.hostnameVerifier(trustHostnameVerifier)
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T> createService(serviceClass: Class<T>, baseUrl: String? = null): T {
        // Retrofit tries converters in registration order, so NullOnEmptyConverterFactory is
        // consulted before Gson. Retrofit also rejects a base URL whose path does not end in "/".
        val retrofit: Retrofit = if (baseUrl != null) {
            Retrofit.Builder()
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
        } else {
            retrofitApi
        }
        return retrofit.create(serviceClass)
    }
}
