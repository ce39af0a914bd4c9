package chat.noko.model

// Default continue-nudge text.
const val DEFAULT_CONTINUE_NUDGE = "Continue your last message without repeating its original content."

const val PRESET_ID_DEFAULT = "default"
const val PRESET_ID_CE = "ce-default"

// Response-length values.
const val REPLY_LENGTH_AUTO = "auto"
const val REPLY_LENGTH_SHORT = "short"
const val REPLY_LENGTH_LONG = "long"

// Model id and display name; LEGACY_MODEL_ID_YUME is the older id.
const val MODEL_ID_SELKIE = "selkie"
const val MODEL_NAME_SELKIE = "Selkie"
const val LEGACY_MODEL_ID_YUME = "yume"

/**
 * Any id other than PRESET_ID_CE, known or not, maps to PRESET_ID_DEFAULT.
 */
fun canonicalPresetId(presetId: String): String = if (presetId == PRESET_ID_CE) PRESET_ID_CE else PRESET_ID_DEFAULT
/**
 * Follows the same rule as canonicalPresetId, so unknown ids show as Default.
 */
fun presetName(presetId: String): String = if (presetId == PRESET_ID_CE) "NokoChat CE" else "Default"
