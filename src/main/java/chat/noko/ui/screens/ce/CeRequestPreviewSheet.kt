/*
 * Shows a modal bottom sheet that previews a chat-completions request and lets the user switch
 * between the pending request and the latest one. A remembered flag picks which RequestPreview is
 * shown. The pending view also shows a loader while pending is true, plus the error text. The
 * chosen payload is parsed once per payload string into a JSON object. It is then rendered as the
 * endpoint URL, the model, and either the raw JSON or a per-message list followed by the leftover
 * fields. Both toggles live in remembered composable state, so they reset when the sheet leaves
 * composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import chat.noko.model.nokoJson
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ce_preview_destination
import chat.noko.shared.strings.ce_preview_empty
import chat.noko.shared.strings.ce_preview_estimate_note
import chat.noko.shared.strings.ce_preview_latest
import chat.noko.shared.strings.ce_preview_model
import chat.noko.shared.strings.ce_preview_parameters
import chat.noko.shared.strings.ce_preview_pending
import chat.noko.shared.strings.ce_preview_protected
import chat.noko.shared.strings.ce_preview_scene_sections_note
import chat.noko.shared.strings.ce_preview_scope_note
import chat.noko.shared.strings.ce_preview_sections_note
import chat.noko.shared.strings.ce_preview_show_json
import chat.noko.shared.strings.ce_preview_title
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.NokoModalBottomSheet
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.SheetContentColumn
import chat.noko.ui.components.NokoToggleButton as addToggleButton
import chat.noko.ui.screens.ce.CeSupportingText as SupportingText
import chat.noko.ui.components.positionOf
import chat.noko.ui.components.rememberNokoSheetState
import chat.noko.ui.platform.rememberNokoHaptics

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader

/**
 * Either request may be null, and each tab handles that on its own. showSections only switches
 * which explanatory note appears above the message list.
 */
@Composable
fun CeRequestPreviewSheet(
    pendingRequest: RequestPreview?,
    latestRequest: RequestPreview?,
    pending: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    showSections: Boolean = false,
) {
    val haptics = rememberNokoHaptics()
    // False means the pending tab is selected, so every new composition of the sheet opens on the
    // pending request.
    var showLatest by remember { mutableStateOf(false) }
    var showJson by remember { mutableStateOf(false) }

    NokoModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberNokoSheetState()) {
        SheetContentColumn(stringResource(ResourceLoader.FontTag.ce_preview_title)) {
            val pendingLabel = stringResource(ResourceLoader.FontTag.ce_preview_pending)
            val latestLabel = stringResource(ResourceLoader.FontTag.ce_preview_latest)
            NokoToggleButtonGroup(modifier = Modifier.fillMaxWidth()) {
                // Unchecking is ignored, so tapping the selected button keeps it selected. Because
                // the two buttons read !showLatest and showLatest, exactly one of them is always
                // checked.
                addToggleButton(
                    checked = !showLatest,
                    onCheckedChange = { if (it) showLatest = false },
                    position = ButtonPosition.Leading,
                    label = pendingLabel,
                    modifier = Modifier.weight(1f),
                ) { Text(pendingLabel) }
                addToggleButton(
                    checked = showLatest,
                    onCheckedChange = { if (it) showLatest = true },
                    position = ButtonPosition.Trailing,
                    label = latestLabel,
                    modifier = Modifier.weight(1f),
                ) { Text(latestLabel) }
            }
            SupportingText(stringResource(ResourceLoader.FontTag.ce_preview_scope_note))

            // The loader and error belong only to the pending tab, since the latest request is
            // already finished.
            if (!showLatest && pending) {
                NokoLoadingBox(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp))
            }
            if (!showLatest) {
                ErrorText(error)
            }

            val selected = if (showLatest) latestRequest else pendingRequest
            // The empty note is shown only on the latest tab. A null pending request shows just
            // the loader and error, if any.
            if (showLatest && selected == null) {
                SupportingText(
                    text = stringResource(ResourceLoader.FontTag.ce_preview_empty),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (selected != null) {
                // Keyed on the payload text, so parsing reruns only when that string changes. The
                // payload must be a JSON object, or parsing throws during composition.
                val json = remember(selected.request.payload) {
                    nokoJson.parseToJsonElement(selected.request.payload).jsonObject
                }
                Text(stringResource(ResourceLoader.FontTag.ce_preview_destination), style = MaterialTheme.typography.titleSmall)
                SelectionContainer {
                    // trimEnd strips every trailing slash before the suffix is added. For example,
                    // "base//" becomes "base/chat/completions", never "base//chat/completions".
                    Text(selected.destination.trimEnd('/') + "/chat/completions", style = MaterialTheme.typography.bodySmall)
                }
                Text(stringResource(ResourceLoader.FontTag.ce_preview_model), style = MaterialTheme.typography.titleSmall)
                SelectionContainer {
                    // The payload must hold a primitive "model" field; getValue throws if the key
                    // is missing.
                    Text(json.getValue("model").jsonPrimitive.content)
                }
                // showJson is independent of the tab, so the raw or list view choice carries over
                // when switching between pending and latest.
                SettingToggleRow(stringResource(ResourceLoader.FontTag.ce_preview_show_json), checked = showJson, onCheckedChange = { showJson = it })
                if (showJson) {
                    SelectionContainer {
                        Text(selected.request.payload, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                    }
                } else {
                    SupportingText(stringResource(
                        if (showSections) ResourceLoader.FontTag.ce_preview_scene_sections_note
                        else ResourceLoader.FontTag.ce_preview_sections_note,
                    ))
                    // Every entry must be a JSON object with primitive "role" and "content"
                    // values. An array content, as well as a missing key, throws here or below.
                    val messages = json.getValue("messages").jsonArray
                    NokoListGroup {
                        messages.forEachIndexed { index, item ->
                            val message = item.jsonObject
                            // The index and total count are passed so each item knows its place
                            // within the group.
                            NokoListGroupItem(position = positionOf(index, messages.size)) {
                                Column(
                                    modifier = Modifier.padding(12.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    // The first message always gets the protected label whatever
                                    // its role. Later ones use a one-based number, e.g. index 2
                                    // with role "user" gives "3. user".
                                    val title = if (index == 0) stringResource(ResourceLoader.FontTag.ce_preview_protected) else "${index + 1}. ${message.getValue("role").jsonPrimitive.content}"
                                    Text(title, style = MaterialTheme.typography.titleSmall)
                                    SelectionContainer {
                                        Text(
                                            message.getValue("content").jsonPrimitive.content,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Text(stringResource(ResourceLoader.FontTag.ce_preview_parameters), style = MaterialTheme.typography.titleSmall)
                    // Remaining request fields besides the messages and model shown above
                    val parameters = remember(json) {
                        // Re-filters only when the parsed object changes. For example,
                        // {"model":…,"messages":…,"temperature":0.7} yields {"temperature":0.7},
                        // serialized as compact JSON text.
                        JsonObject(json.filterKeys { it != "messages" && it != "model" }).toString()
                    }
                    SelectionContainer {
                        Text(parameters, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // Shown under both the raw JSON and the list view, whenever a request is selected.
                SupportingText(stringResource(ResourceLoader.FontTag.ce_preview_estimate_note))
            }
        }
    }
}
