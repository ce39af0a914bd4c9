/*
 * Renders two settings screens for Ce connections: a list of every CeProviderId showing whether
 * its saved connection passes validation, and a per-provider editor. Both collect
 * SettingsStore.instance's settings and status flows, and they show only a loading or error
 * message until the status is READY. The editor keeps the stored connection as base and a working
 * copy as edit. Field changes flow up through callbacks into that state, and dirty is simply edit
 * != base. Saving goes through runWriteAndMapError and then reads the stored entry back into both
 * copies, which clears dirty. Back presses and navigation exits pass through the discard guard
 * that rememberCeEditorExit builds.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.core.LoadStatus
import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.core.api.validateCeConnection
import chat.noko.model.CeAuthMode
import chat.noko.model.CeConnection
import chat.noko.model.CeProviderId
import chat.noko.model.CeSettingsState
import chat.noko.ui.components.DiscardChangesGuardDialog as DiscardChangesGuard
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.NokoLoadingBox as LoadingBox
import chat.noko.ui.components.PaneBackHandler as PlatformBackHandler
import chat.noko.ui.components.NokoSectionCard as SettingsCard
import chat.noko.ui.components.SettingsChoice
import chat.noko.ui.components.SettingsScrollColumn as SettingsColumn
import chat.noko.ui.components.SettingMenuGroup as SettingsGroup
import chat.noko.ui.components.ActionItem as SettingsItem
import chat.noko.ui.components.NokoTextButton as SettingsLinkButton
import chat.noko.ui.components.NokoScreenScaffold as SettingsScaffold
import chat.noko.ui.components.NokoTextField as SettingsTextField
import chat.noko.ui.components.rememberDiscardChangesGuardState
import chat.noko.ui.RegisterNavigationExitGuard as RegisterExitGuard
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ceConnectionApiKey
import chat.noko.shared.strings.ceConnectionAuthentication
import chat.noko.shared.strings.ceConnectionBaseChange
import chat.noko.shared.strings.ceConnectionBaseUrl
import chat.noko.shared.strings.ceConnectionBearer
import chat.noko.shared.strings.ceConnectionCustom
import chat.noko.shared.strings.ceConnectionFeatherlessTerms
import chat.noko.shared.strings.ceConnectionFixedBase
import chat.noko.shared.strings.ceConnectionHttpsHint
import chat.noko.shared.strings.ceConnectionInvalidBase
import chat.noko.shared.strings.ceConnectionNoAuth
import chat.noko.shared.strings.ceConnectionNoAuthHint
import chat.noko.shared.strings.ceConnectionNotConfigured
import chat.noko.shared.strings.ceConnectionSaved
import chat.noko.shared.strings.ceConnectionTitle
import chat.noko.shared.strings.ceEditorSaving
import chat.noko.shared.strings.ce_api_key_hint
import chat.noko.shared.strings.ce_save_failed
import chat.noko.shared.strings.ce_settings_loading
import chat.noko.shared.strings.ce_settings_recovery_error
import chat.noko.shared.strings.ce_status_configured
import chat.noko.shared.strings.common_save

/**
 * Shows the provider list. Tapping a row hands its id to onIdSelected, and the caller decides
 * where that leads.
 */
@Composable
fun CeConnectionsScreen(
    onBack: () -> Unit,
    onIdSelected: (CeProviderId) -> Unit,
) {
    // Both flows are collected here, so the list recomposes as soon as a save changes the stored
    // connections or the load status changes.
    val state by SettingsStore.instance.settings.collectAsState()
    val status by SettingsStore.instance.status.collectAsState()
    SettingsScaffold(stringResource(ceConnectionTitle(ResourceLoader.FontTag)), onBack) { padding ->
        ConnectionsContent(status, onIdSelected, state, padding)
    }
}

@Composable
fun CeProviderScreen(
    id: CeProviderId,
    onBack: () -> Unit,
) {
    val state by SettingsStore.instance.settings.collectAsState()
    val status by SettingsStore.instance.status.collectAsState()
    // The editor's remembered state is seeded from the stored connection. For that reason it is
    // not built until the store is READY, because seeding it from a half-loaded state would fix
    // the wrong base.
    if (status != LoadStatus.READY) {
        SettingsScaffold(ceProviderName(id), onBack) { padding ->
            ProviderEditorContent(status, padding)
        }
        return
    }
    // This is null when nothing is saved for this id yet. The editor then starts from a fresh
    // connection.
    val connection = state.connections.firstOrNull { it.provider == id }
    CeProviderEditor(id, connection, onBack)
}

@Composable
private fun CeProviderEditor(
    id: CeProviderId,
    connection: CeConnection?,
    onBack: () -> Unit,
) {
    // This scope is tied to the composition. Leaving the screen cancels any save still running in
    // it.
    val scope = rememberCoroutineScope()
    val openUrl = rememberUrlOpener()
    val haptics = rememberNokoHaptics()
    // base is the last stored snapshot and is keyed by id, so switching provider reseeds it. A
    // provider with no saved connection starts from its fixedBaseUrl, or from an empty URL when it
    // has none, as CUSTOM does.
    var base by remember(id) {
        mutableStateOf(connection ?: CeConnection(id, id.fixedBaseUrl.orEmpty()))
    }
    // edit starts equal to base, so dirty is false until the user changes a field.
    var edit by remember(id) { mutableStateOf(base) }
    var saving by remember { mutableStateOf(false) }
    var saveError by remember { mutableStateOf<StringResource?>(null) }
    var saved by remember { mutableStateOf(false) }
    // Normalization is recomputed only when the id or the typed URL changes. If normalizeCeBaseUrl
    // throws, the result is null, and null means the URL is invalid: Save is disabled and the
    // field shows an error.
    val normalizedEdit = remember(id, edit.baseUrl) {
        runCatching { normalizeCeBaseUrl(id, edit.baseUrl) }.getOrNull()
    }
    // Changing the address of a saved custom connection drops its stored API key.
    val baseUrlChanged = id == CeProviderId.CUSTOM && connection != null &&
        normalizedEdit != base.baseUrl
    // Data-class equality compares every field. A field typed back to its saved value therefore
    // makes the screen clean again.
    val dirty = edit != base
    // Discarding resets edit to base and clears any save error. The saved flag is left as it is.
    val requestExit = rememberCeEditorExit(
        dirty = dirty,
        saveInFlight = saving,
        onDiscard = {
            edit = base
            saveError = null
        },
    )
    // The lambda is remembered so the back handler and the scaffold receive a stable callback.
    // Every back request goes through the guard, never straight to onBack.
    val onBackRequest = remember(requestExit, onBack) { { requestExit(onBack) } }
    // The handler is always enabled. Whether to exit or ask first is decided inside requestExit.
    PlatformBackHandler(true, onBack = onBackRequest)

    SettingsScaffold(ceProviderName(id), onBackRequest) { padding ->
        EditorPage(
            normalizedEdit = normalizedEdit,
            dirty = dirty,
            connection = connection,
            edit = edit,
            baseUrlChanged = baseUrlChanged,
            scope = scope,
            id = id,
            onBaseChange = { base = it },
            haptics = haptics,
            openUrl = openUrl,
            onEditChange = { edit = it },
            saving = saving,
            onSaveChange = { saving = it },
            saveError = saveError,
            onSaveError = { saveError = it },
            saved = saved,
            onSavedChange = { saved = it },
            padding = padding,
        )
    }
}

/**
 * CUSTOM has no fixed display name, so it uses a localized label. Every other id shows its own
 * displayName.
 */
@Composable
fun ceProviderName(id: CeProviderId): String =
    if (id == CeProviderId.CUSTOM) stringResource(ceConnectionCustom(ResourceLoader.FontTag)) else id.displayName

/**
 * This both draws and reports. For LOADING and ERROR it emits an indicator or a message into the
 * caller's layout and returns false. Callers stop composing the rest of their content on false.
 */
@Composable
fun CeStoreReady(status: LoadStatus): Boolean =
    when (status) {
        LoadStatus.LOADING -> {
            // The label is read outside the semantics block because stringResource is composable
            // and cannot be called inside that lambda.
            val label = stringResource(ResourceLoader.FontTag.ce_settings_loading)
            LoadingBox(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
                    .semantics { contentDescription = label },
            )
            false
        }
        LoadStatus.ERROR -> {
            ErrorText(stringResource(ResourceLoader.FontTag.ce_settings_recovery_error))
            false
        }
        LoadStatus.READY -> true
    }

/**
 * While busy, a 20 dp loading indicator replaces the text. This keeps the button from showing a
 * label it cannot act on, and screen readers still get the saving description.
 */
@Composable
fun CeButtonLabel(text: String, busy: Boolean) {
    if (busy) {
        val loadingDescription = stringResource(ceEditorSaving(ResourceLoader.FontTag))
        LoadingIndicator(
            modifier = Modifier
                .size(20.dp)
                .semantics { contentDescription = loadingDescription },
        )
    } else {
        Text(text)
    }
}

@Composable
fun CeSupportingText(text: String, modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.bodySmall) {
    Text(text, modifier = modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
}

/**
 * Turns a store write into an error message resource, or null on success. Refused and failed
 * writes map to different messages, and any thrown Exception maps to the generic save-failure
 * message.
 */
suspend fun runWriteAndMapError(
    write: suspend () -> SaveResult,
): StringResource? = try {
    when (write()) {
        SaveResult.SUCCESS -> null
        SaveResult.INTEGRITY_REFUSED -> ResourceLoader.FontTag.ce_settings_recovery_error
        SaveResult.WRITE_FAILED -> Res.string.ce_save_failed
    }
} catch (e: CancellationException) {
    throw e
} catch (_: Exception) {
    Res.string.ce_save_failed
}

/**
 * Returns a function that takes the real exit action and runs it now or after the user confirms a
 * discard. The same function is registered as the navigation exit guard.
 */
@Composable
fun rememberCeEditorExit(
    dirty: Boolean,
    saveInFlight: Boolean,
    onDiscard: () -> Unit,
): (() -> Unit) -> Unit {
    val discard = rememberDiscardChangesGuardState()
    // Wrapping these inputs in updated states lets the request lambda below be created once per
    // guard state. Each call still sees the current dirty, saving and onDiscard values.
    val dirtyState = rememberUpdatedState(dirty)
    val savingState = rememberUpdatedState(saveInFlight)
    val onDiscardState = rememberUpdatedState(onDiscard)
    // This is keyed only on discard. Recreating the lambda on each edit would hand
    // RegisterExitGuard a new instance on every keystroke.
    val request = remember(discard) {
        { exit: () -> Unit ->
            discard.requestDiscard(dirtyState.value, savingState.value, exit)
        }
    }
    RegisterExitGuard(request)
    // The dialog receives saveInFlight directly. Its discard action runs the latest onDiscard and
    // returns true.
    DiscardChangesGuard(
        discard,
        saveInFlight,
        remember(onDiscardState) {
            suspend {
                onDiscardState.value()
                true
            }
        },
    )
    return request
}

@Composable
private fun ProviderEditorContent(status: LoadStatus, padding: PaddingValues) {
    SettingsColumn(padding) {
        CeStoreReady(status)
    }
}

@Composable
private fun ConnectionsContent(
    status: LoadStatus,
    onIdSelected: (CeProviderId) -> Unit,
    state: CeSettingsState,
    padding: PaddingValues,
) {
    SettingsColumn(padding) {
        ConnectionsColumn(status, onIdSelected, state, this)
    }
}

/**
 * Rows follow CeProviderId.entries order. A provider counts as configured only if a connection is
 * saved for it and validateCeConnection does not throw on it.
 */
@Composable
private fun ConnectionsColumn(
    status: LoadStatus,
    onIdSelected: (CeProviderId) -> Unit,
    state: CeSettingsState,
    scope: ColumnScope,
) {
    // Nothing but the loading or error message is shown until the store is READY.
    if (!CeStoreReady(status)) return
    SettingsGroup(
        CeProviderId.entries.map { id ->
            val saved = state.connections.firstOrNull { it.provider == id }
            val settingsStatus = if (saved != null) {
                runCatching { validateCeConnection(saved) }.isSuccess
            } else {
                false
            }
            SettingsItem(
                ceProviderName(id),
                stringResource(if (settingsStatus) Res.string.ce_status_configured else ceConnectionNotConfigured(ResourceLoader.FontTag)),
                { onIdSelected(id) },
            )
        },
    )
}

/**
 * Every change handler copies edit with one field replaced. It also clears saveError and the saved
 * flag, so a stale result never sits beside edited values.
 */
@Composable
private fun EditorFields(
    id: CeProviderId,
    normalizedEdit: String?,
    edit: CeConnection,
    baseUrlChanged: Boolean,
    saving: Boolean,
    haptics: NokoHaptics,
    onEditChange: (CeConnection) -> Unit,
    onSaveError: (StringResource?) -> Unit,
    onSavedChange: (Boolean) -> Unit,
    scope: ColumnScope,
) {
    // Only CUSTOM lets the user type the base URL and choose the auth mode. Other ids show their
    // fixed URL read-only.
    if (id == CeProviderId.CUSTOM) {
        // A blank field shows the HTTPS hint rather than an error. Only non-blank text that fails
        // normalization is flagged.
        val invalidBaseUrl = edit.baseUrl.isNotBlank() && normalizedEdit == null
        SettingsTextField(
            value = edit.baseUrl,
            onValueChange = {
                onEditChange(edit.copy(baseUrl = it))
                onSaveError(null)
                onSavedChange(false)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !saving,
            label = stringResource(ceConnectionBaseUrl(ResourceLoader.FontTag)),
            supportingText = stringResource(if (invalidBaseUrl) ceConnectionInvalidBase(ResourceLoader.FontTag) else ceConnectionHttpsHint(ResourceLoader.FontTag)),
            isError = invalidBaseUrl,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
            singleLine = true,
        )
        // This warns that saving at a new address will not keep the stored key.
        if (baseUrlChanged) {
            CeSupportingText(stringResource(ceConnectionBaseChange(ResourceLoader.FontTag)), style = MaterialTheme.typography.bodyMedium)
        }
        SettingsChoice(
            listOf(
                CeAuthMode.BEARER to stringResource(ceConnectionBearer(ResourceLoader.FontTag)),
                CeAuthMode.NONE to stringResource(ceConnectionNoAuth(ResourceLoader.FontTag)),
            ),
            edit.authMode,
            {
                val newMode = it
                onEditChange(edit.copy(authMode = newMode))
                onSaveError(null)
                onSavedChange(false)
            },
            enabled = !saving,
            label = stringResource(ceConnectionAuthentication(ResourceLoader.FontTag)),
        )
    } else {
        // This branch relies on non-CUSTOM ids having a fixedBaseUrl, because BaseUrlText requires
        // it.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(ceConnectionBaseUrl(ResourceLoader.FontTag)),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            // The fixed URL can be selected, which allows it to be copied, but it cannot be
            // edited.
            SelectionContainer {
                BaseUrlText(id)
            }
            CeSupportingText(
                stringResource(ceConnectionFixedBase(ResourceLoader.FontTag)),
            )
        }
    }
    // The key field appears only for BEARER. With NONE, a hint replaces it.
    if (edit.authMode == CeAuthMode.BEARER) {
        // After a base URL change the field shows empty text and is disabled. This matches the
        // empty key that Save sends in that case, though the edit copy still holds the old key.
        val apiKeyEnabled = !saving && !baseUrlChanged
        SettingsTextField(
            value = if (baseUrlChanged) "" else edit.apiKey,
            onValueChange = {
                onEditChange(edit.copy(apiKey = it))
                onSaveError(null)
                onSavedChange(false)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = apiKeyEnabled,
            label = stringResource(ceConnectionApiKey(ResourceLoader.FontTag)),
            supportingText = stringResource(Res.string.ce_api_key_hint),
            trailingIcon = if (apiKeyEnabled && edit.apiKey.isNotEmpty()) {
                {
                    // The clear button appears only when the field is enabled and not empty. It
                    // empties the key in one step.
                    IconButtonDefaults.shapes().let { shapes ->
                        IconButton(
                            onClick = {
                                onEditChange(edit.copy(apiKey = ""))
                                onSaveError(null)
                                onSavedChange(false)
                            },
                            shapes = shapes,
                        ) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                }
            } else {
                null
            },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
    } else {
        CeSupportingText(stringResource(ceConnectionNoAuthHint(ResourceLoader.FontTag)), style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun EditorContent(
    normalizedEdit: String?,
    dirty: Boolean,
    connection: CeConnection?,
    edit: CeConnection,
    baseUrlChanged: Boolean,
    scope: CoroutineScope,
    id: CeProviderId,
    onBaseChange: (CeConnection) -> Unit,
    haptics: NokoHaptics,
    openUrl: UrlOpener,
    onEditChange: (CeConnection) -> Unit,
    saving: Boolean,
    onSaveChange: (Boolean) -> Unit,
    saveError: StringResource?,
    onSaveError: (StringResource?) -> Unit,
    saved: Boolean,
    onSavedChange: (Boolean) -> Unit,
    scopeColumn: ColumnScope,
) {
    SettingsCard {
        EditorFields(
            id,
            normalizedEdit,
            edit,
            baseUrlChanged,
            saving,
            haptics,
            onEditChange,
            onSaveError,
            onSavedChange,
            this,
        )
    }
    // saveError is null on success or after any edit. ErrorText then receives null.
    ErrorText(saveError?.let { stringResource(it) })
    if (saved) {
        CeSupportingText(stringResource(ceConnectionSaved(ResourceLoader.FontTag)), style = MaterialTheme.typography.bodyMedium)
    }
    // This is the save path. It normalizes the URL, writes the connection, and then adopts
    // whatever the store now holds as the new base.
    Button(
        onClick = onClick@{
            // Invalid URLs are already blocked by the enabled check. This early return also keeps
            // the click handler from saving a null URL.
            val baseUrl = normalizedEdit ?: return@onClick
            // The key is trimmed, so " abc " is saved as "abc". It becomes empty when the address
            // of a saved custom connection changed or when auth is NONE.
            val connectionToSave = edit.copy(
                baseUrl = baseUrl,
                apiKey = if (!baseUrlChanged && edit.authMode != CeAuthMode.NONE) edit.apiKey.trim() else "",
            )
            // saving is set before the launch, so the button and fields are disabled on the very
            // next frame. This stops a second click from starting a parallel write.
            onSaveChange(true)
            onSaveError(null)
            scope.launch {
                try {
                    val error = runWriteAndMapError { SettingsStore.instance.saveConnection(connectionToSave) }
                    onSaveError(error)
                    // On success the stored entry is read back rather than reusing
                    // connectionToSave. base and edit then reflect exactly what the store kept,
                    // and dirty becomes false.
                    val stored = if (error == null) {
                        SettingsStore.instance.settings.value.connections.firstOrNull { it.provider == id }
                    } else {
                        null
                    }
                    if (stored != null) {
                        onBaseChange(stored)
                        onEditChange(stored)
                        onSavedChange(true)
                    } else if (error == null) {
                        onSaveError(Res.string.ce_save_failed)
                    }
                } finally {
                    onSaveChange(false)
                }
            }
        },
        shapes = ButtonDefaults.shapes(),
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
        enabled = !saving && normalizedEdit != null && (dirty || connection == null),
    ) {
        CeButtonLabel(stringResource(Resources.Strings.common_save), saving)
    }
    // Only this one provider id gets an extra link button, which opens its terms page.
    if (id == CeProviderId.FEATHERLESS) {
        SettingsLinkButton(
            stringResource(ceConnectionFeatherlessTerms(ResourceLoader.FontTag)),
            { openUrl.openUrl("https://featherless.ai/") },
        )
    }
}

/**
 * Wraps the editor content in the scrolling settings column. All state and callbacks are passed
 * through unchanged.
 */
@Composable
private fun EditorPage(
    normalizedEdit: String?,
    dirty: Boolean,
    connection: CeConnection?,
    edit: CeConnection,
    baseUrlChanged: Boolean,
    scope: CoroutineScope,
    id: CeProviderId,
    onBaseChange: (CeConnection) -> Unit,
    haptics: NokoHaptics,
    openUrl: UrlOpener,
    onEditChange: (CeConnection) -> Unit,
    saving: Boolean,
    onSaveChange: (Boolean) -> Unit,
    saveError: StringResource?,
    onSaveError: (StringResource?) -> Unit,
    saved: Boolean,
    onSavedChange: (Boolean) -> Unit,
    padding: PaddingValues,
) {
    SettingsColumn(padding) {
        EditorContent(
            normalizedEdit,
            dirty,
            connection,
            edit,
            baseUrlChanged,
            scope,
            id,
            onBaseChange,
            haptics,
            openUrl,
            onEditChange,
            saving,
            onSaveChange,
            saveError,
            onSaveError,
            saved,
            onSavedChange,
            this,
        )
    }
}

/**
 * requireNotNull throws IllegalArgumentException if the id has no fixedBaseUrl. This composable is
 * therefore used only in the non-CUSTOM branch.
 */
@Composable
private fun BaseUrlText(id: CeProviderId) {
    val baseUrl = requireNotNull(id.fixedBaseUrl)
    Text(
        text = baseUrl,
        style = MaterialTheme.typography.bodyLarge,
    )
}
