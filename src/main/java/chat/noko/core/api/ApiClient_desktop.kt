package chat.noko.core.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIO
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.KeyStore
import javax.net.ssl.SSLException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Desktop (JVM) engine: [CIO], with a [PinningTrustManager] installed when
 * [NokoPinning.shouldPinUrl] says [baseUrl] is pinned. [common] is applied first.
 */
fun createPinnedHttpClient(
    baseUrl: String,
    common: HttpClientConfig<*>.() -> Unit,
): HttpClient {
    // Evaluated once, outside the config block, so each client is either pinned or unpinned for
    // its whole life.
    val pin = NokoPinning.shouldPinUrl(baseUrl)
    return HttpClient(CIO) {
        // Shared settings go in first; the pinning engine block is added after them.
        common()
        if (pin) {
            engine {
                https {
                    trustManager = PinningTrustManager(platformTrustManager())
                }
            }
        }
    }
}

/**
 * The JVM's own default trust store, exposed as a typed
 * [X509TrustManager] for [PinningTrustManager] to delegate to.
 */
private fun platformTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the JVM's default trust store.
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory yields no X509TrustManager.
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

/**
 * Classify a thrown desktop exception into a [NetworkErrorKind].
 *
 * Ordering matters: every specific type here is a [java.io.IOException] subtype,
 * so they are checked before the broad [java.io.IOException] fallback.
 */
internal fun classifyNetworkException(e: Throwable): NetworkErrorKind? = when (e) {
    is UnknownHostException -> NetworkErrorKind.Unreachable
    is ConnectException -> NetworkErrorKind.ServerUnreachable
    is SocketTimeoutException -> NetworkErrorKind.Timeout
    is SSLException -> NetworkErrorKind.TlsFailed
    is java.io.IOException -> NetworkErrorKind.Generic
    else -> null
}
