/*
 * Builds two modal bottom sheets for a chat screen: a profile sheet for the current character or
 * group cast, and an info sheet that reports participants, context-memory use, guard blocks and
 * connection details. Each public composable creates its own sheet state and gathers or derives
 * the values it needs, then passes them as plain parameters to a private ColumnScope body that
 * does the layout. The info sheet computes its counts and context usage inside remembered
 * derivedStateOf blocks keyed on the inputs each one depends on. Every action button in the
 * profile sheet calls onDismiss first and then its own callback, so the sheet closes before the
 * action runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package chat.noko.ui.screens.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DataUsage
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.ContextUsage
import chat.noko.core.ChatHistoryBuilder
import chat.noko.core.ChatSessionController
import chat.noko.core.platform.AppConfig
import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.CastAvatarStack
import chat.noko.ui.components.NokoAvatar
import chat.noko.ui.components.NokoModalBottomSheet
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.SheetContentColumn
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.NokoUsageMeter
import chat.noko.ui.components.ReviewSection
import chat.noko.ui.components.NokoActionButton
import chat.noko.ui.components.rememberNokoSheetState
import chat.noko.ui.screens.explore.formatCount
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ceConnectionBaseUrl
import chat.noko.shared.strings.ce_preview_latest
import chat.noko.shared.strings.ce_preview_model
import chat.noko.shared.strings.ce_restore
import chat.noko.shared.strings.ce_settings_loading
import chat.noko.shared.strings.ce_title
import chat.noko.shared.strings.chat_info_memory_status_trimming
import chat.noko.shared.strings.chat_info_guards
import chat.noko.shared.strings.chat_info_memory
import chat.noko.shared.strings.chat_info_memory_status_filling
import chat.noko.shared.strings.chat_info_memory_status_roomy
import chat.noko.shared.strings.chat_info_memory_tokens
import chat.noko.shared.strings.chat_info_messages
import chat.noko.shared.strings.chat_info_mode
import chat.noko.shared.strings.chat_info_model
import chat.noko.shared.strings.chat_info_modifiers_desc
import chat.noko.shared.strings.chat_info_new_chat
import chat.noko.shared.strings.chat_info_preset
import chat.noko.shared.strings.chat_info_remember_persona
import chat.noko.shared.strings.chat_info_setup
import chat.noko.shared.strings.chat_info_title
import chat.noko.shared.strings.chat_setup_edit_details
import chat.noko.shared.strings.getModelConnection

/**
 * Shows the profile of the single persona, or of the whole cast when isGroup is true, with a setup
 * button and optional edit and remove actions. The caller decides which actions appear through
 * showEdit and showRemove, and it supplies the callbacks.
 */
@Composable
fun CharacterProfileSheet(
    session: ChatSessionController,
    isGroup: Boolean,
    participants: List<PersonaEntry>,
    persona: PersonaEntry?,
    showEdit: Boolean,
    showRemove: Boolean,
    onSelect: () -> Unit,
    onSwitch: () -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberNokoSheetState()
    // The persona name comes from the session as observed state, so the sheet recomposes when it
    // changes. The body only uses it in group mode, where it is shown as the mode row.
    val personaName by session.observePersonaName().collectAsState()
    val haptics = rememberNokoHaptics()
    NokoModalBottomSheet(onDismiss, sheetState = sheetState) {
        SheetContentColumn {
            // Everything the body draws arrives as a parameter, so the body holds no state and
            // reads nothing from the session.
            CharacterProfileBody(isGroup, participants, persona, personaName, haptics, onDismiss, onSelect, showEdit, showRemove, onSwitch, onRemove)
        }
    }
}

@Composable
private fun ColumnScope.CharacterProfileBody(
    isGroup: Boolean, participants: List<PersonaEntry>, persona: PersonaEntry?, personaName: String?, haptics: NokoHaptics,
    onDismiss: () -> Unit, onSelect: () -> Unit, showEdit: Boolean, showRemove: Boolean, onSwitch: () -> Unit, onRemove: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Groups show the stacked participant avatars at 64 dp, while a single persona gets one
        // larger 80 dp avatar with a robot icon as its fallback.
        if (isGroup) {
            CastAvatarStack(participants, sizeDp = 64)
        } else {
            NokoAvatar(persona, Icons.Rounded.SmartToy, sizeDp = 80)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // In single mode the heading falls back to the generic title string when persona is
            // null or has no name.
            Text(
                text = if (isGroup) castNames(participants) else persona?.name ?: stringResource(Resources.Strings.chat_info_title),
                style = MaterialTheme.typography.headlineSmall,
            )
            if (!isGroup) {
                // A blank description counts as missing, so no empty text row is drawn, and a long
                // one is cut to four lines with an ellipsis.
                val personaText = persona?.description?.takeIf { it.isNotBlank() }
                if (personaText != null) {
                    Text(
                        text = personaText,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    if (isGroup) {
        // This row appears only in group mode and only when the observed persona name is
        // non-blank.
        personaName?.takeIf { it.isNotBlank() }?.let { ReviewSection(stringResource(Resources.Strings.chat_info_mode), it) }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Closes the sheet first and then runs onSelect, the same order the action buttons below
        // use.
        Button(
            onClick = { onDismiss(); onSelect() },
            shapes = ButtonDefaults.shapes(),
            modifier = Modifier.fillMaxWidth().height(56.dp),
        ) { Text(stringResource(Resources.Strings.chat_info_setup)) }

        // Editing is never offered for a group, even when showEdit is true.
        val showEditButton = showEdit && !isGroup
        // When neither action applies, the whole button group is left out, so no empty row takes
        // up space.
        if (showEditButton || showRemove) {
            val editLabel = stringResource(Res.string.chat_setup_edit_details)
            val removeLabel = stringResource(Resources.Strings.chat_info_preset)
            NokoToggleButtonGroup(modifier = Modifier.fillMaxWidth()) {
                // Each button closes the sheet before running its action.
                if (showEditButton) {
                    NokoActionButton(
                        { onDismiss(); onSwitch() },
                        if (showRemove) ButtonPosition.Leading else ButtonPosition.Single,
                        editLabel,
                        Modifier.weight(1f).heightIn(min = 56.dp),
                        icon = Icons.Rounded.SwapHoriz,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                    ) {
                        Icon(Icons.Rounded.SwapHoriz, contentDescription = null, modifier = Modifier.size(20.dp))
                        Spacer(Modifier.width(8.dp))
                        Text(editLabel, textAlign = TextAlign.Center)
                    }
                }
                if (showRemove) {
                    NokoActionButton(
                        { onDismiss(); onRemove() },
                        if (showEditButton) ButtonPosition.Trailing else ButtonPosition.Single,
                        removeLabel,
                        Modifier.weight(1f).heightIn(min = 56.dp),
                        icon = Icons.Rounded.Group,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                    ) {
                        Icon(Icons.Rounded.Group, contentDescription = null, modifier = Modifier.size(20.dp))
                        Spacer(Modifier.width(8.dp))
                        Text(removeLabel, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}

/**
 * Returns 0 for an empty list, and the info sheet then hides the guards tile.
 */
private fun countGuardBlocked(list: List<ChatMessage>): Int = list.count { it.guardBlocked }

/**
 * Greeting messages are left out of the user side even though their role is USER.
 */
private fun isUserMessage(message: ChatMessage): Boolean = message.role == ChatMessage.Role.USER && !message.isGreeting
/**
 * Every assistant message counts, with no exclusion for greetings.
 */
private fun isAssistantMessage(message: ChatMessage): Boolean = message.role == ChatMessage.Role.ASSISTANT

/**
 * Summarizes the conversation in messages: who took part, how full the context budget is, how many
 * replies were guard-blocked, and which model and connection are in use. The show flags decide
 * which sections appear.
 */
@Composable
fun ChatInfoSheet(
    messages: List<ChatMessage>,
    budget: Int,
    showDetails: Boolean,
    modelName: String,
    providerName: String,
    showConfig: Boolean,
    config: CeChatConfig?,
    persona: PersonaEntry?,
    otherPersona: PersonaEntry?,
    nameFallback: String,
    showMemory: Boolean,
    showNewChat: Boolean,
    onDismiss: () -> Unit,
    // The user's name: the persona's, or the account's without one.
    userName: String? = persona?.name,
) {
    val sheetState = rememberNokoSheetState()
    // This remember has no key, so the derived state is built once for the messages list it first
    // captures.
    val blockedCount by remember { derivedStateOf { countGuardBlocked(messages) } }
    // Re-created when budget or showDetails changes. The resulting ContextUsage feeds the memory
    // meter through usageFraction, used and budget.
    val contextState by remember(budget, showDetails) { derivedStateOf { ChatHistoryBuilder.budgetFor(messages, budget, showDetails) } }
    // Collects the user side, keyed on the persona id and userName, and keeps only messages that
    // pass isUserMessage.
    val personaState by remember(persona?.id, userName) { derivedStateOf { collectParticipants(messages, persona, userName, ::isUserMessage) } }
    // The other side passes no user name and filters with isAssistantMessage, so it is keyed only
    // on the other persona's id.
    val otherState by remember(otherPersona?.id) { derivedStateOf { collectParticipants(messages, otherPersona, side = ::isAssistantMessage) } }
    NokoModalBottomSheet(onDismiss, sheetState = sheetState) {
        SheetContentColumn(stringResource(Resources.Strings.chat_info_title)) {
            ChatInfoBody(showMemory, showConfig, personaState, otherState, contextState, blockedCount, providerName, nameFallback, config, showNewChat, modelName)
        }
    }
}

@Composable
private fun ColumnScope.ChatInfoBody(
    showMemory: Boolean, showConfig: Boolean, personaState: List<Participant>, otherState: List<Participant>,
    contextState: ContextUsage, blockedCount: Int, providerName: String, nameFallback: String,
    config: CeChatConfig?, showNewChat: Boolean, modelName: String,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(stringResource(Resources.Strings.chat_info_messages), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The participants card is skipped when both sides came back empty.
        if (personaState.isNotEmpty() || otherState.isNotEmpty()) ParticipantsCard(personaState, otherState)
        ChatEncryptionCard(showMemory)
        // The memory meter is shown only when showConfig is false.
        if (!showConfig) NokoSectionCard(spacing = 8.dp) { ChatMemoryStatus(showMemory, contextState) }
        // The guards tile appears only when at least one message was blocked.
        if (blockedCount > 0) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                InfoTile(stringResource(ResourceLoader.FontTag.chat_info_guards), blockedCount.toString(), Modifier.weight(1f))
            }
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(stringResource(Resources.Strings.chat_info_model), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Falls back to the model name, then to a default label.
        InfoRow(
            stringResource(Res.string.getModelConnection()),
            providerName.ifBlank { modelName.ifBlank { stringResource(ResourceLoader.FontTag.ce_title) } },
        )
        // nameFallback is shown as given, with no blank check, unlike the provider row above.
        InfoRow(stringResource(Resources.Strings.chat_info_new_chat), nameFallback)
        // Both showConfig and a non-null config are required. With either one missing, the base
        // URL and model rows are left out.
        if (showConfig && config != null) {
            InfoRow(stringResource(ceConnectionBaseUrl(ResourceLoader.FontTag)), config.baseUrl)
            // Joins the provider's display name and the model id with a middle dot, for example
            // "Provider · model-id".
            InfoRow(stringResource(ResourceLoader.FontTag.ce_preview_model), config.provider.displayName + " · " + config.model.id)
        }
        if (showNewChat) InfoRow(stringResource(Resources.Strings.chat_info_modifiers_desc), stringResource(Resources.Strings.chat_info_remember_persona))
    }
}

@Composable
private fun ChatMemoryStatus(showMemory: Boolean, contextState: ContextUsage) {
    val fraction = contextState.usageFraction
    // The exact token counts are built only in debug builds. Otherwise usedText is null and the
    // meter gets no secondary text.
    val usedText = if (AppConfig.isDebug())
        stringResource(
            Resources.Strings.chat_info_memory_tokens,
            formatCount(contextState.used),
            formatCount(contextState.budget),
        ) else null
    // The meter has two flags: error at 1.0 or more and critical at 0.9 or more. A fraction of
    // 0.95 therefore marks the meter critical but not error.
    NokoUsageMeter(
        Icons.Rounded.DataUsage,
        stringResource(ResourceLoader.FontTag.chat_info_memory),
        fraction,
        showMemory,
        error = fraction >= 1f, critical = fraction >= 0.9f,
        secondaryText = usedText,
        statusText = stringResource(
            when {
                // Status thresholds: 1.0 or more gives trimming, 0.8 up to 1.0 gives filling, and
                // anything lower gives roomy. So 0.85 reads as filling without the critical flag,
                // 0.95 reads as filling with it, and 1.0 reads as trimming with both flags.
                fraction >= 1f -> Resources.Strings.chat_info_memory_status_trimming
                fraction >= 0.8f -> ResourceLoader.FontTag.chat_info_memory_status_filling
                else -> ResourceLoader.FontTag.chat_info_memory_status_roomy
            }
        ),
    )
}
