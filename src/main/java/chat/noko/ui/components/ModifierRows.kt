/*
 * Composables for editing and summarizing per-modifier rules, where each entry of MODIFIER_CATALOG
 * is either left open, required (optionally with a specific value) or blocked. ModifierRulesEditor
 * works out each row's current state from the ModifierRules it receives and reports every edit as
 * a whole new ModifierRules through onChange, so the caller owns the state and must pass the
 * updated value back before the UI changes. ModifierRulesSummary reads the same structure for a
 * read-only view. modifierTitle and modifierValueLabel turn known ids and reply-length values into
 * localized strings, falling back to the raw text, and the editor, the summary and ReplyLengthRow
 * all use them.
 */
package chat.noko.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.noko.model.MODIFIER_CATALOG
import chat.noko.model.ModifierConstraint
import chat.noko.model.ModifierDescriptor
import chat.noko.model.ModifierKind
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ai_settings_modifier_auto_format
import chat.noko.shared.strings.ai_settings_modifier_auto_format_desc
import chat.noko.shared.strings.ai_settings_modifier_reasoning
import chat.noko.shared.strings.ai_settings_modifier_reasoning_desc
import chat.noko.shared.strings.ai_settings_modifier_reply_length
import chat.noko.shared.strings.ai_settings_modifier_reply_length_desc
import chat.noko.shared.strings.ai_settings_reply_length_auto
import chat.noko.shared.strings.ai_settings_reply_length_long
import chat.noko.shared.strings.ai_settings_reply_length_long_warning
import chat.noko.shared.strings.ai_settings_reply_length_short
import chat.noko.shared.strings.explore_submit_modifier_required_value
import chat.noko.shared.strings.explore_submit_modifier_state_any
import chat.noko.shared.strings.explore_submit_modifier_state_blocked
import chat.noko.shared.strings.explore_submit_modifier_state_required
import chat.noko.shared.strings.explore_submit_modifiers_desc
import chat.noko.shared.strings.explore_submit_modifiers_title
import chat.noko.shared.strings.explore_submit_review_no_rules
import chat.noko.ui.motion.MotionConfigLocal as LocalMotionConfig
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.motion.enterAdaptive
import chat.noko.ui.motion.exitAdaptive
import chat.noko.ui.theme.applyDisabledAlpha
import org.jetbrains.compose.resources.stringResource

/**
 * Shows an explanatory line, then one card with a ModifierConstraintRow per catalog entry, in
 * catalog order.
 */
@Composable
fun ModifierRulesEditor(rules: ModifierRules, onChange: (ModifierRules) -> Unit) {
    // Drops any existing rule for the descriptor, then applies the chosen state.
    fun set(descriptor: ModifierDescriptor, choice: ModifierChoice) {
        // Removing the id from both collections before adding it back keeps a modifier out of
        // required and blocked at the same time, and stops repeated Required taps from stacking
        // duplicate constraints.
        val withoutId = ModifierRules(
            rules.required.filterNot { it.id == descriptor.id },
            rules.blocked - descriptor.id,
        )
        val updated = when (choice) {
            ModifierChoice.ANY -> withoutId
            // A new required constraint starts with the descriptor's first value, or null when
            // values is empty. For example, if values were ["short", "auto", "long"], switching to
            // Required would record "short" until another value is picked.
            ModifierChoice.REQUIRED -> withoutId.copy(
                required = withoutId.required + ModifierConstraint(
                    descriptor.id,
                    descriptor.values.firstOrNull(),
                ),
            )
            // Blocked entries carry only the id, never a value.
            ModifierChoice.BLOCKED -> withoutId.copy(blocked = withoutId.blocked + descriptor.id)
        }
        onChange(updated)
    }

    Text(
        stringResource(Res.string.explore_submit_modifiers_desc),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    NokoSectionCard {
        MODIFIER_CATALOG.forEachIndexed { index, descriptor ->
            if (index > 0) HorizontalDivider()
            // Required is checked before blocked, so if incoming rules list an id in both, the row
            // shows Required.
            val choice = when {
                rules.required.any { it.id == descriptor.id } -> ModifierChoice.REQUIRED
                descriptor.id in rules.blocked -> ModifierChoice.BLOCKED
                else -> ModifierChoice.ANY
            }
            // value is the current required value, or null when the modifier is not required.
            ModifierConstraintRow(
                descriptor = descriptor,
                choice = choice,
                onChoice = { set(descriptor, it) },
                value = rules.required.find { it.id == descriptor.id }?.value,
                onValueChange = { value ->
                    onChange(
                        rules.copy(
                            required = rules.required.map {
                                // Only the matching constraint is rewritten, and order is kept. If
                                // the id is not in required, the list comes back unchanged.
                                if (it.id == descriptor.id) it.copy(value = value) else it
                            },
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Read-only view of the same rules: a title, then either a no-rules message or one row per rule.
 */
@Composable
fun ModifierRulesSummary(rules: ModifierRules) {
    NokoSectionCard {
        Text(stringResource(Res.string.explore_submit_modifiers_title), style = MaterialTheme.typography.titleMedium)
        // The placeholder text appears only when both collections are empty.
        if (rules.required.isEmpty() && rules.blocked.isEmpty()) {
            Text(
                stringResource(Res.string.explore_submit_review_no_rules),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            // Required rules come first, in list order, followed by blocked ones. A required rule
            // shows a value detail only when its value is non-null.
            rules.required.forEach { constraint ->
                val detail = constraint.value?.let { modifierValueLabel(constraint.id, it) }
                RuleSummaryRow(
                    title = modifierTitle(constraint.id),
                    label = stringResource(Res.string.explore_submit_modifier_state_required),
                    detail = detail,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            rules.blocked.forEach { id ->
                RuleSummaryRow(
                    title = modifierTitle(id),
                    label = stringResource(Res.string.explore_submit_modifier_state_blocked),
                    detail = null,
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
    }
}

/**
 * Ids other than the three known ones are shown as the raw id string.
 */
@Composable
fun modifierTitle(id: String): String = when (id) {
    "reasoning" -> stringResource(Res.string.ai_settings_modifier_reasoning)
    "reply_length" -> stringResource(Res.string.ai_settings_modifier_reply_length)
    "auto_format" -> stringResource(Res.string.ai_settings_modifier_auto_format)
    else -> id
}

/**
 * Only the three reply_length values are localized. Any other id and value pair returns the value
 * text unchanged.
 */
@Composable
fun modifierValueLabel(id: String, value: String): String = when {
    id == "reply_length" && value == "auto" -> stringResource(Res.string.ai_settings_reply_length_auto)
    id == "reply_length" && value == "short" -> stringResource(Res.string.ai_settings_reply_length_short)
    id == "reply_length" && value == "long" -> stringResource(Res.string.ai_settings_reply_length_long)
    else -> value
}

@Composable
private fun RuleSummaryRow(
    title: String,
    label: String,
    detail: String?,
    color: Color,
) {
    // The weighted title takes the remaining width, which pushes the state label to the end of the
    // row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The label and detail are joined with a middle dot, so a label "Required" with detail
        // "Short" reads "Required · Short".
        Text(
            if (detail != null) "$label · $detail" else label,
            color = color,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * A standalone reply-length picker. When enabled is false, applyDisabledAlpha dims both text
 * colours and the segmented control is disabled.
 */
@Composable
fun ReplyLengthRow(selected: String, enabled: Boolean, onSelect: (String) -> Unit) {
    val labelColor = applyDisabledAlpha(MaterialTheme.colorScheme.onSurface, !enabled)
    val supportingColor = applyDisabledAlpha(MaterialTheme.colorScheme.onSurfaceVariant, !enabled)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // This list sets both the segment order and the index-to-value mapping. A selected string
        // outside it gives a selectedIndex of -1.
        val options = listOf("short", "auto", "long")
        Text(stringResource(Res.string.ai_settings_modifier_reply_length), color = labelColor)
        Text(
            stringResource(Res.string.ai_settings_modifier_reply_length_desc),
            color = supportingColor,
            style = MaterialTheme.typography.bodySmall,
        )
        NokoSegmentedChoice(
            list = options.map { modifierValueLabel("reply_length", it) },
            selectedIndex = options.indexOf(selected),
            enabled = enabled,
            onSelected = { onSelect(options[it]) },
        )
        // The warning is tied to the selected value and does not depend on enabled.
        if (selected == "long") {
            ErrorText(stringResource(Res.string.ai_settings_reply_length_long_warning))
        }
    }
}

@Composable
private fun ModifierConstraintRow(
    descriptor: ModifierDescriptor,
    choice: ModifierChoice,
    onChoice: (ModifierChoice) -> Unit,
    value: String? = null,
    onValueChange: (String) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(modifierTitle(descriptor.id))
        // Only the three known ids have a description. Any other id gets an empty Text.
        val description = when (descriptor.id) {
            "auto_format" -> stringResource(Res.string.ai_settings_modifier_auto_format_desc)
            "reasoning" -> stringResource(Res.string.ai_settings_modifier_reasoning_desc)
            "reply_length" -> stringResource(Res.string.ai_settings_modifier_reply_length_desc)
            else -> ""
        }
        Text(
            description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Each enum is paired with its label, so the highlighted index and the value sent back
        // through onChoice both come from the same list.
        val options = listOf(
            ModifierChoice.ANY to stringResource(Res.string.explore_submit_modifier_state_any),
            ModifierChoice.REQUIRED to stringResource(Res.string.explore_submit_modifier_state_required),
            ModifierChoice.BLOCKED to stringResource(Res.string.explore_submit_modifier_state_blocked),
        )
        NokoSegmentedChoice(
            list = options.map { it.second },
            selectedIndex = options.indexOfFirst { it.first == choice },
            onSelected = { onChoice(options[it].first) },
        )
        // The value picker appears only for CHOICE-kind modifiers in the Required state. Its enter
        // and exit animations come from the current motion config.
        AnimatedVisibility(
            visible = descriptor.kind == ModifierKind.CHOICE && choice == ModifierChoice.REQUIRED,
            enter = enterAdaptive(LocalMotionConfig.current),
            exit = exitAdaptive(LocalMotionConfig.current),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    stringResource(Res.string.explore_submit_modifier_required_value),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // A null value, or one not in descriptor.values, gives a selectedIndex of -1. A
                // tap reports the raw value at that index, not its label.
                NokoSegmentedChoice(
                    list = descriptor.values.map { modifierValueLabel(descriptor.id, it) },
                    selectedIndex = descriptor.values.indexOfFirst { it == value },
                    onSelected = { onValueChange(descriptor.values[it]) },
                )
            }
        }
    }
}
