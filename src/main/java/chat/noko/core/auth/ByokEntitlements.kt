/*
 * Finds any "byok" entitlement that is still active: a null expiry counts as active, while an
 * unparseable or past expiry does not.
 */
package chat.noko.core.auth

import kotlin.time.Instant

fun hasActiveByok(
    entitlements: List<WireEntitlement>,
    now: Instant,
): Boolean =
    entitlements.any { e ->
        e.name == "byok" &&
            (
                e.expires_at == null ||
                    runCatching { Instant.parse(e.expires_at) }.getOrNull()?.let { it > now } ?: false
            )
    }
