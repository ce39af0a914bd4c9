/*
 * Describes one modifier in MODIFIER_CATALOG; TOGGLE entries keep the default empty values list.
 */
package chat.noko.model

data class ModifierDescriptor(
    val id: String,
    val kind: ModifierKind,
    val values: List<String> = emptyList(),
)
