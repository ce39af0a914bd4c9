package chat.noko.core.api

import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Certificate pins for [PINNED_HOST], enforced only before [PIN_EXPIRY].
 *
 * Pins are base64-encoded `SHA256(subjectPublicKeyInfo)` fingerprints. They are not secret.
 */
object NokoPinning {
    /** Hostname this pin set covers. Any other host bypasses pinning. */
    const val PINNED_HOST = "api.messenger.example"

    /**
     * SHA-256 SPKI fingerprints accepted by the platform clients.
     */
    val SHA256_PINS: List<String> = listOf(
        "fk6IOKit1ild5647BH06ujSIq5XbCgqlbYl6ANhhi88=",
        "sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=",
        "C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=",
        "diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=",
        "y7xVm0TVJNahMr2sZydE2jQH8SquXV9yLF9seROHHHU=",
    )

    /**
     * From this instant on the SHA-256 SPKI pins are no longer enforced.
     */
    val PIN_EXPIRY: Instant = Instant.parse("2027-08-01T00:00:00Z")

    /**
     * Whether the SHA-256 SPKI pins should be enforced. True only when [host] matches
     * [PINNED_HOST] (case-insensitive) and [now] is before [PIN_EXPIRY].
     */
    fun shouldPin(host: String, now: Instant = Clock.System.now()): Boolean {
        if (!host.equals(PINNED_HOST, ignoreCase = true)) return false
        // At exactly PIN_EXPIRY pins are already off.
        if (now >= PIN_EXPIRY) return false
        return true
    }

    /**
     * Extracts the (lowercase) hostname from a base-URL string. Strips scheme, path, query,
     * userinfo and port; returns `null` when there is no scheme or the host is empty.
     */
    fun hostOf(baseUrl: String): String? {
        // Without "://" the whole string becomes empty, so a scheme-less value such as
        // "api.messenger.example" yields null.
        val afterScheme = baseUrl.substringAfter("://", missingDelimiterValue = "")
        if (afterScheme.isEmpty()) return null
        return afterScheme
            .substringBefore('/')
            .substringBefore('?')
            .substringAfterLast('@') // userinfo segment, if present
            .substringBefore(':')
            .lowercase()
            .ifEmpty { null }
    }

    /** Convenience wrapper for callers that only hold the base URL string. */
    fun shouldPinUrl(baseUrl: String, now: Instant = Clock.System.now()): Boolean {
        // A URL with no host is treated as unpinned.
        val host = hostOf(baseUrl) ?: return false
        return shouldPin(host, now)
    }
}
