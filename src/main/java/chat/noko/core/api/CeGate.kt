/*
 * Gates CE inference by checking, in a fixed order, the sign-in and BYOK flags, storage readiness,
 * that a config and a connection both exist and agree on provider and base URL, and then the
 * connection's URL and auth rules and the config's own rules, before it returns an
 * InferenceTarget.Ce. The order decides which message the user sees. For example, a signed-out
 * user gets the sign-in message even when no config exists. The check calls throw
 * IllegalStateException, while the require calls in validateCeConnection throw
 * IllegalArgumentException.
 */
package chat.noko.core.api

import chat.noko.core.CePromptBuilder
import chat.noko.model.CeAuthMode
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CeProviderId

fun ceCatalogueAccess(signedIn: Boolean, hasByok: Boolean): Boolean =
    signedIn && hasByok

fun validateCeConnection(connection: CeConnection) {
    // The stored baseUrl must already equal its normalized form, so a URL that is typed in but not
    // yet normalized and saved fails here.
    require(normalizeCeBaseUrl(connection.provider, connection.baseUrl) == connection.baseUrl) {
        "Save the provider connection before loading models or generating."
    }
    // Every provider except CUSTOM must use BEARER authentication, so only CUSTOM may choose
    // another auth mode.
    require(connection.provider == CeProviderId.CUSTOM || connection.authMode == CeAuthMode.BEARER) {
        "This provider requires bearer authentication."
    }
    // A blank key is accepted only when the auth mode is NONE.
    require(connection.authMode == CeAuthMode.NONE || connection.apiKey.isNotBlank()) {
        "Add an API key for the selected CE provider."
    }
}

/**
 * Builds a CE target only after verifying that the requested config is still the connection the
 * caller verified and stored. Callers pass both the durable setup and retained secret explicitly.
 */
fun requireCeTarget(
    config: CeChatConfig?,
    connection: CeConnection?,
    signedIn: Boolean,
    hasByok: Boolean,
    storageReady: Boolean,
): InferenceTarget.Ce {
    check(signedIn) { "Sign in to use NokoChat CE." }
    check(hasByok) { "Active NokoChat CE access is required. Your saved configuration is preserved." }
    check(storageReady) {
        "CE settings could not be opened. Preserve your saved files and keys; restart to retry. Do not reinstall."
    }
    checkNotNull(config) { "Set up CE: choose a connection, model, and prompt preset." }
    checkNotNull(connection) { "Set up the selected CE provider connection." }
    // This compares the raw values, not the normalized ones. The normalization check inside
    // validateCeConnection then confirms that this shared baseUrl is itself in saved form.
    check(connection.provider == config.provider && connection.baseUrl == config.baseUrl) {
        "This chat uses a different API base. Repair its connection explicitly before generating."
    }
    validateCeConnection(connection)
    CePromptBuilder.validateConfig(config)
    return InferenceTarget.Ce(connection, config)
}
