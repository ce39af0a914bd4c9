package chat.noko.core

import androidx.b.b.a.g
import androidx.b.b.a.j
import chat.noko.core.platform.SecureStore
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.CeProviderId

internal suspend fun ApiKeyProviderCheck(
    providerId: Int?,
    repository: SettingsStore,
    apiKeyInput: String?,
    forceRefresh: Boolean,
    presetId: Int?,
    presetJson: String?,
    editor: g
): Boolean {
    // Only a null providerId runs the capabilities block; any non-null id skips it.
    if (providerId == null) {
        j.a(SettingsDataStore.dataStore, CeCapabilitiesBlock(forceRefresh, presetId, presetJson, editor))
    }
    val openRouterKey = repository.settings.value.connections
        .firstOrNull { it.provider == CeProviderId.OPENROUTER }?.apiKey
    // The stored key goes when the input is blank or equals the OpenRouter connection's key
    if (apiKeyInput != null && (apiKeyInput.isBlank() || apiKeyInput.trim() == openRouterKey)) {
        SecureStore.removeSecret("api_key_provider")
    }
    // The presets secret is removed on every call, whatever the key input is.
    SecureStore.removeSecret("prompt_presets_json")
    j.a(SettingsDataStore.dataStore, AppendMarkerBlock())
    // The removals above happen regardless; true only when ensurePersisted reports SUCCESS.
    return repository.ensurePersisted() == SaveResult.SUCCESS
}
