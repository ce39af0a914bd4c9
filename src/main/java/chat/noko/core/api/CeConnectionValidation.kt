package chat.noko.core.api

import chat.noko.core.platform.AppConfig
import chat.noko.model.CeProviderId
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath

/**
 * Validates a CE provider's API base URL and returns it canonically rebuilt.
 *
 * The result is HTTPS only, carries no credentials, query or fragment, has a lower-case host
 * without a trailing dot, no explicit default port and no trailing slash. The base must not
 * share an origin with the app's own API, and must equal the provider's fixed base when it has one.
 */
internal fun normalizeCeBaseUrl(provider: CeProviderId, baseUrl: String): String {
    val raw = baseUrl.trim()
    // The scheme is checked on the raw text here and again after parsing.
    require(raw.startsWith("https://", ignoreCase = true)) { "Use a complete HTTPS API base URL." }
    require(raw.none { it.isWhitespace() || it.isISOControl() || it == '\\' }) {
        "Remove spaces, control characters, and backslashes from the API base URL."
    }
    require('?' !in raw && '#' !in raw) { "Remove the query and fragment from the API base URL." }

    val authority = raw.substringAfter("://").substringBefore('/')
    require(authority.isNotBlank()) { "Enter an API base URL with a hostname." }
    // Checked on the raw authority before parsing, so rejection does not depend on how the parser
    // handles '@' or '%'.
    require('@' !in authority && '%' !in authority) {
        "Use a plain hostname without credentials or escaped characters; enter the key separately."
    }
    val parsed = try { Url(raw) } catch (_: Exception) {
        throw IllegalArgumentException("Enter a valid HTTPS API base URL, including a hostname and valid port.")
    }
    require(
        parsed.protocol == URLProtocol.HTTPS &&
            parsed.host.trimEnd('.').isNotBlank(),
    ) { "Enter an HTTPS API base URL with a hostname." }
    require(parsed.user == null && parsed.password == null) {
        "Remove URL credentials and enter the key separately."
    }
    require(!parsed.trailingQuery && parsed.parameters.isEmpty() && parsed.fragment.isEmpty()) {
        "Remove the query and fragment from the API base URL."
    }

    // Compares scheme, host and port only, so a different path on the same host is still rejected.
    require(
        !parsed.sameOrigin("https://api.orbit.example") &&
            !parsed.sameOrigin(AppConfig.DEFAULT_BASE_URL) &&
            !parsed.sameOrigin(AppConfig.resolveBaseUrl()),
    ) { "Choose the provider's API URL, not the Orbit API." }

    val canonical = URLBuilder(
        protocol = URLProtocol.HTTPS,
        host = parsed.host.lowercase().trimEnd('.'),
        port = if (parsed.port == 443) 0 else parsed.port,
    ).apply {
        encodedPath = parsed.encodedPath.trimEnd('/')
    }.buildString().trimEnd('/')
    val fixed = provider.fixedBaseUrl
    // Compared after canonicalising, so differences in case, a trailing dot or ":443" still match
    // the fixed base.
    require(fixed == null || canonical == fixed) {
        "${provider.displayName} uses the fixed API base $fixed."
    }
    return canonical
}

private fun Url.sameOrigin(other: String): Boolean {
    // An unparsable comparison base counts as a different origin and never blocks input.
    val parsedOther = try { Url(other) } catch (_: Exception) { return false }
    return protocol == parsedOther.protocol &&
        port == parsedOther.port &&
        host.trimEnd('.').equals(parsedOther.host.trimEnd('.'), ignoreCase = true)
}
