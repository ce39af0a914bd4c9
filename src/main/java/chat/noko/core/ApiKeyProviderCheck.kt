package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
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
    editor: Preferences
): Boolean {
    // Only a null providerId runs the capabilities block; any non-null id skips it.
    if (providerId == null) {
        SettingsDataStore.dataStore.edit(CeCapabilitiesBlock(forceRefresh, presetId, presetJson, editor))
    }
    val openRouterKey = repository.settings.value.connections
        .firstOrNull { it.provider == CeProviderId.OPENROUTER }?.apiKey
    // The stored key goes when the input is blank or equals the OpenRouter connection's key
    if (apiKeyInput != null && (apiKeyInput.isBlank() || apiKeyInput.trim() == openRouterKey)) {
        SecureStore.removeSecret("api_key_provider")
    }
    // The presets secret is removed on every call, whatever the key input is.
    SecureStore.removeSecret("prompt_presets_json")
    SettingsDataStore.dataStore.edit(AppendMarkerBlock())
    // The removals above happen regardless; true only when ensurePersisted reports SUCCESS.
    return repository.ensurePersisted() == SaveResult.SUCCESS
}

/**
 * Records the migrated CE mode under CE settings schema 1. A CE model that moved into the settings
 * store hands the hosted selection back to the default model, unless it changed since [snapshot].
 */
private class CeCapabilitiesBlock(
    private val ceModeEnabled: Boolean,
    private val workspaceSchemaVersion: Int?,
    private val migratedModelId: String?,
    private val snapshot: Preferences,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[AppPreferences.ceModeEnabled] = ceModeEnabled
        prefs[AppPreferences.ceSettingsSchemaVersion] = 1
        if (migratedModelId != null && prefs[AppPreferences.selectedModelId] == snapshot[AppPreferences.selectedModelId]) {
            AppPreferences.applyDefaultModel(prefs)
        }
    }
}

/** Leaves the hosted preset and model valid after the migration. */
private class AppendMarkerBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) = ValidatePresetSettingsAction(prefs)
}
