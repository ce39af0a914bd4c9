@file:JvmName("CustomModifierKt")

package chat.noko.model

// ── custom modifier caps + sanitizing ──

/** Hard cap on how many custom modifiers a character can have at once. */
const val MAX_CUSTOM_MODIFIERS = 3

const val MAX_MODIFIER_INSTRUCTION_CHARS = 300

const val MAX_MODIFIER_EXAMPLE_CHARS = 250

/** Cap applied to a modifier's instruction when sanitizing. */
const val MAX_MODIFIER_PROMPT_CHARS = 600

/**
 * A label that is blank after trimming falls back to the tag.
 */
const val MAX_MODIFIER_LABEL_CHARS = 24

/**
 * This is also the upper bound in TAG_ALLOWED, so a longer tag is rejected rather than cut.
 */
const val MAX_MODIFIER_TAG_CHARS = 12

// ── character image gallery caps ──

/** Hard cap on how many gallery images a character can have. */
const val MAX_GALLERY_IMAGES = 12

const val MAX_GALLERY_NAME_CHARS = 24

/** "When to use" free-text cap. */
const val MAX_GALLERY_WHEN_CHARS = 120

/** How many trigger keywords one gallery image can carry. */
const val MAX_GALLERY_KEYWORDS = 8

const val BLOCK_TAG_IMAGE = "img"

const val BLOCK_TAG_LEGACY_THOUGHTS = "it"

/**
 * Tags reserved for the prompt structure or built-in blocks. A custom modifier can never use any
 * of these.
 */
val RESERVED_BLOCK_TAGS = setOf(
    BLOCK_TAG_IMAGE, BLOCK_TAG_LEGACY_THOUGHTS, "think", "thinking",   // image tag + thinking blocks
    "char", "user",                        // prompt entity markers
    "internal_thoughts", "character_profile", "persona_profile",
    "shared_scene", "group_scene",         // context blocks
    "output_format", "hard_limits", "prose_rules", "reply_length", // prompt control blocks
    "custom_modifier", "rejected_draft", "rejected_opening",
    "narrator", "rules", "prose", "npcs", "anti_slop", "turn", // instruct/narrator structure
)

/** Valid tag: lowercase ASCII letters, digits and underscores, 1 to [MAX_MODIFIER_TAG_CHARS] long. */
private val TAG_ALLOWED = Regex("^[a-z0-9_]{1,$MAX_MODIFIER_TAG_CHARS}$")

/**
 * The combined instruction block injected into the prompt: instruction first (the core ask), then
 * the example as a "Follow the example:" demo when one is set.
 */
fun CustomModifier.promptInstruction(): String {
    // Without an example the block is only the trimmed instruction, with no "Follow the example:"
    // line.
    if (example.isBlank())
        return instruction.trim().toString()
    val out = buildString {
        append(instruction.trim())
        append("\nFollow the example:")
        append(example.trim())
    }
    return out
}

/** True when [tag] is a valid, non-reserved custom block tag. */
fun isValidBlockTag(tag: String): Boolean =
    tag.matches(TAG_ALLOWED) && tag !in RESERVED_BLOCK_TAGS

/**
 * Returns the modifiers to inject: valid + non-reserved tags only, deduped (first tag wins),
 * blank instructions dropped, capped at [MAX_CUSTOM_MODIFIERS]. A blank label falls back to the
 * tag; label, instruction and example are trimmed and length-capped.
 */
fun List<CustomModifier>.sanitized(): List<CustomModifier> {
    // seen.add runs last in the filter, so an entry with an invalid tag or blank instruction never
    // claims its tag. A later valid entry with that tag is still kept. The cap applies after
    // filtering, so it counts only kept entries.
    val seen = LinkedHashSet<String>()
    return this
        .asSequence()
        .filter { isValidBlockTag(it.tag) && it.instruction.isNotBlank() && seen.add(it.tag) }
        .take(MAX_CUSTOM_MODIFIERS)
        .map { it.copy(
            label = it.label.trim().take(MAX_MODIFIER_LABEL_CHARS).ifBlank { it.tag },
            instruction = it.instruction.trim().take(MAX_MODIFIER_PROMPT_CHARS),
            example = it.example.trim().take(MAX_MODIFIER_EXAMPLE_CHARS),
        ) }
        .toList()
}

/**
 * Keeps gallery images that have a file or URL and a non-blank name, deduped by lowercased name,
 * capped at [MAX_GALLERY_IMAGES]; names, keywords and "when to use" text are trimmed and capped.
 */
fun List<CharacterImage>.sanitizedGallery(): List<CharacterImage> {
    // Only entries with a file or URL and a non-blank name claim a name. The dedup key is the
    // lowercased name after trimming and capping.
    val seen = LinkedHashSet<String>()
    return this
        .asSequence()
        .filter { (it.fileName.isNotBlank() || !it.url.isNullOrBlank()) && it.name.isNotBlank() && seen.add(it.name.trim().take(MAX_GALLERY_NAME_CHARS).lowercase()) }
        .take(MAX_GALLERY_IMAGES)
        .map { it.copy(
            name = it.name.trim().take(MAX_GALLERY_NAME_CHARS),
            keywords = it.keywords.map(String::trim).filter(String::isNotEmpty).distinct()
                .take(MAX_GALLERY_KEYWORDS),
            whenToUse = it.whenToUse.trim().take(MAX_GALLERY_WHEN_CHARS),
        ) }
        .toList()
}
