package chat.noko.model

const val MODIFIER_ID_REPLY_LENGTH = "reply_length"
const val MODIFIER_ID_AUTO_FORMAT = "auto_format"
const val MODIFIER_ID_REASONING = "reasoning"

val MODIFIER_CATALOG: List<ModifierDescriptor> = listOf(
    ModifierDescriptor(MODIFIER_ID_REPLY_LENGTH, ModifierKind.CHOICE, listOf("short", "long")),
    ModifierDescriptor(MODIFIER_ID_AUTO_FORMAT, ModifierKind.TOGGLE),
    ModifierDescriptor(MODIFIER_ID_REASONING, ModifierKind.TOGGLE),
)

// A required modifier is forced on; a blocked one is forced off.
fun clampToggleModifier(
    id: String,
    value: Boolean,
    required: List<ModifierConstraint>,
    blocked: List<String>,
): Boolean = when {
    // Required is checked first, so an id both required and blocked yields true.
    required.any { it.id == id } -> true
    blocked.contains(id) -> false
    else -> value
}

// A required choice with a value takes that value; otherwise a blocked
// choice falls back to its default.
fun clampChoiceModifier(
    id: String,
    value: String,
    defaultValue: String,
    required: List<ModifierConstraint>,
    blocked: List<String>,
): String = required.firstOrNull { it.id == id }?.value ?: when {
    // Also reached when a required entry has a null value, so a required-and-blocked choice then
    // gets the default.
    blocked.contains(id) -> defaultValue
    else -> value
}
