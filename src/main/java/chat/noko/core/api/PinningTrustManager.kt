package chat.noko.core.api

import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.X509TrustManager

/**
 * Wraps a platform X509TrustManager. The normal chain validation runs first, then
 * an SPKI pin check. The candidates are every cert in the chain plus the accepted
 * issuer whose subject matches the last chain cert's issuer and whose public key
 * verifies that cert. The check passes if the SHA-256 of any candidate's public key
 * is one of the known pins.
 */
internal class PinningTrustManager(
    private val delegate: X509TrustManager,
) : X509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        // Full platform chain validation first.
        delegate.checkServerTrusted(chain, authType)

        val top = chain.lastOrNull()
        // A chain can stop below the root, so the root is looked up among the accepted issuers. An
        // issuer whose key fails to verify the top cert is skipped without throwing.
        val root = top?.let { cert ->
            delegate.acceptedIssuers.firstOrNull { issuer ->
                issuer.subjectX500Principal == cert.issuerX500Principal &&
                    runCatching { cert.verify(issuer.publicKey) }.isSuccess
            }
        }
        val candidates = (chain.toList() + listOfNotNull(root))
        val pinned = candidates.any { cert ->
            val spki = MessageDigest.getInstance("SHA-256").digest(cert.publicKey.encoded)
            Base64.getEncoder().encodeToString(spki) in NokoPinning.SHA256_PINS
        }
        // Reached only after platform validation passed.
        if (!pinned) {
            throw CertificateException(
                "certificate pinning failure: no pin match for api.chatservice.example",
            )
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
