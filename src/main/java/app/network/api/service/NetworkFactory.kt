/*
 * Builds OkHttp clients and Retrofit service proxies for the app's remote APIs. A caller takes a
 * builder from createHttpClient, may add the interceptor from createAuthInterceptor, builds the
 * client and hands it to createApi. createApi passes the base URL through serverUrl, so one system
 * property redirects every API made here, and its RxJava2 adapter subscribes calls on the io
 * scheduler. Each call builds fresh objects and shares no state.
 */
package app.network.api.service

import app.account.AppConfig
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetworkFactory {

    companion object {

        /**
         * Puts the trust managers of the platform's default trust store into a new SSLContext and
         * returns a builder using its socket factory; any failure along the way is rethrown as an
         * unchecked RuntimeException.
         */
        private fun createSslBuilder(): OkHttpClient.Builder {
            try {
                // Use the platform's default certificate validation
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, java.security.SecureRandom())
                val sslSocketFactory = sslContext.socketFactory

                val builder = OkHttpClient.Builder()
                // OkHttp takes the trust manager beside the socket factory; if the first manager
                // is not an X509TrustManager, the cast throws and is rewrapped below.
                builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                return builder
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        /**
         * Timeout is in seconds and applies to connect, read and write separately, so 30 gives
         * each phase its own 30-second limit. The builder is returned unbuilt so callers can add
         * more interceptors.
         */
        fun createHttpClient(timeout: Long): OkHttpClient.Builder {
            val logging = HttpLoggingInterceptor()
            logging.level = if (AppConfig.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

            return createSslBuilder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .addInterceptor(logging)
        }

        fun createAuthInterceptor(token: String): Interceptor {
            return AuthInterceptor(token)
        }

        fun <T> createApi(
                apiClass: Class<T>,
                client: OkHttpClient,
                baseUrl: String,
                converterFactory: Converter.Factory): T {
            return Retrofit.Builder()
                    .baseUrl(serverUrl(baseUrl))
                    .client(client)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(apiClass)
        }

        /**
         * The setting that sends remote calls to a local stand-in server: when the system property
         * "server.base.url" (e.g. "http://127.0.0.1:8080/") is set, it replaces the scheme and host
         * of [url]; unset, the url stays as written.
         */
        fun serverUrl(url: String): String {
            val base = System.getProperty("server.base.url") ?: return url
            return url.replaceFirst(Regex("^https?://[^/]+/"), base)
        }

        /**
         * The token is fixed at construction, so a changed token needs a new interceptor and
         * client.
         */
        class AuthInterceptor(private val token: String) : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val requestBuilder = originalRequest.headers.newBuilder()
                requestBuilder.add("Authorization", "Bearer $token")

                return chain.proceed(originalRequest.newBuilder().headers(requestBuilder.build()).build())
            }
        }
    }

}
