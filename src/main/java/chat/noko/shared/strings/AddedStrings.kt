/*
 * Extends Res.string with lazily built StringResource values, one per key, each listing where that
 * key's text lies in four compiled .cvr string tables: Spanish, Russian, Chinese with region CN,
 * and the unqualified default. The Compose resources runtime chooses the item whose qualifiers
 * match the current locale and falls back to the item with the empty qualifier set. Nothing here
 * reads the files; offsets and lengths are only handed to the runtime, so they must agree byte for
 * byte with the .cvr contents, or a read returns part of a neighbouring record. The file-wide
 * opt-in is needed because ResourceItem and this StringResource constructor are
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Keys the screens read that had no entry. Their records are appended after the last record of
 * each .cvr file, in the same one-byte-gap layout as the rest.
 */
val Res.string.ce_save_failed: StringResource by lazy {
    // by lazy builds this object once, on first read, and later reads return the same instance.
    // The arguments are the qualified id, the bare key and the items; each item gives qualifiers,
    // the .cvr path, a byte offset and a byte length, so the Spanish text here is read from 94
    // bytes starting at 90479.
    StringResource("string:ce_save_failed", "ce_save_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90479, 94),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127383, 150),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78262, 66),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83567, 78)
    ))
}

/**
 * Starts one byte past ce_save_failed in every file: Spanish 90479 + 94 + 1 = 90574, Russian
 * 127383 + 150 + 1 = 127534, Chinese 78262 + 66 + 1 = 78329 and default 83567 + 78 + 1 = 83646.
 */
val Res.string.ce_generation_save_failed: StringResource by lazy {
    StringResource("string:ce_generation_save_failed", "ce_generation_save_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90574, 129),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127534, 181),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78329, 85),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83646, 101)
    ))
}

/**
 * All four lengths are 32 bytes here, yet the offsets still differ per file because each file's
 * earlier records have lengths of their own; Spanish 90704 is 90574 + 129 + 1.
 */
val Res.string.picker_sort_name: StringResource by lazy {
    StringResource("string:picker_sort_name", "picker_sort_name", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90704, 32),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127716, 32),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78415, 32),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83748, 32)
    ))
}

/**
 * The default record begins at 83748 + 32 + 1 = 83781, right after picker_sort_name, and spans 41
 * bytes, the same length as the Spanish record.
 */
val Res.string.empty_message: StringResource by lazy {
    StringResource("string:empty_message", "empty_message", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90737, 41),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127749, 65),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78448, 33),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83781, 41)
    ))
}

/**
 * The Russian record starts at 127749 + 65 + 1 = 127815; since lengths differ per language, each
 * file's offset has to be carried forward from that file's own previous record, never from another
 * file's.
 */
val Res.string.ce_open_editor: StringResource by lazy {
    StringResource("string:ce_open_editor", "ce_open_editor", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90779, 38),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127815, 66),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78482, 42),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83823, 38)
    ))
}

/**
 * The Chinese record follows ce_open_editor at 78482 + 42 + 1 = 78525 and is 73 bytes long.
 */
val Res.string.ce_trial_start_failed: StringResource by lazy {
    StringResource("string:ce_trial_start_failed", "ce_trial_start_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90818, 97),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127882, 157),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78525, 73),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83862, 77)
    ))
}

/**
 * Spanish 90916 is 90818 + 97 + 1; a longer ce_trial_start_failed record in a file would move this
 * and every later record of that file, so all their offsets here would need updating.
 */
val Res.string.ce_trial_note: StringResource by lazy {
    StringResource("string:ce_trial_note", "ce_trial_note", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90916, 93),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128040, 173),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78599, 65),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83940, 73)
    ))
}

/**
 * The default and Chinese records are both 34 bytes long; the default offset 84014 is 83940 + 73 +
 * 1.
 */
val Res.string.ce_preset_none: StringResource by lazy {
    StringResource("string:ce_preset_none", "ce_preset_none", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91010, 38),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128214, 50),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78665, 34),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84014, 34)
    ))
}

/**
 * Russian 128265 is 128214 + 50 + 1, one byte after ce_preset_none.
 */
val Res.string.settings_about_title: StringResource by lazy {
    StringResource("string:settings_about_title", "settings_about_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91049, 40),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128265, 60),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78700, 36),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84049, 36)
    ))
}

/**
 * The Spanish text spans 59 bytes from 91090, ending at byte 91148, and the gap byte 91149 comes
 * before passkey_sign_in at 91150.
 */
val Res.string.username_prompt: StringResource by lazy {
    StringResource("string:username_prompt", "username_prompt", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91090, 59),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128326, 87),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78737, 43),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84086, 47)
    ))
}

/**
 * Chinese 78781 is 78737 + 43 + 1; default 84134 is 84086 + 47 + 1.
 */
val Res.string.passkey_sign_in: StringResource by lazy {
    StringResource("string:passkey_sign_in", "passkey_sign_in", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91150, 71),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128414, 79),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78781, 55),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84134, 55)
    ))
}

/**
 * With no matching qualifier, for example under a German locale, the runtime falls back to the
 * item with the empty set, here 44 bytes at 84190.
 */
val Res.string.ce_status_configured: StringResource by lazy {
    StringResource("string:ce_status_configured", "ce_status_configured", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91222, 44),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128494, 52),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78837, 40),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84190, 44)
    ))
}

/**
 * The Russian record is 111 bytes at 128547 (128494 + 52 + 1), the Spanish one 63 bytes at 91267
 * (91222 + 44 + 1).
 */
val Res.string.ce_api_key_hint: StringResource by lazy {
    StringResource("string:ce_api_key_hint", "ce_api_key_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91267, 63),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128547, 111),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78878, 59),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84235, 59)
    ))
}

/**
 * Lengths are 121, 209, 105 and 109 bytes; the default record starts at 84235 + 59 + 1 = 84295.
 */
val Res.string.ce_generation_reasoning_note_none: StringResource by lazy {
    StringResource("string:ce_generation_reasoning_note_none", "ce_generation_reasoning_note_none", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91331, 121),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128659, 209),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78938, 105),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84295, 109)
    ))
}

/**
 * Spanish 91453 is 91331 + 121 + 1; the Chinese and default records have the same length, 107
 * bytes.
 */
val Res.string.ce_generation_reasoning_note_custom: StringResource by lazy {
    StringResource("string:ce_generation_reasoning_note_custom", "ce_generation_reasoning_note_custom", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91453, 127),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 128869, 187),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 79044, 107),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84405, 107)
    ))
}

/**
 * Russian 129057 is 128869 + 187 + 1, Chinese 79152 is 79044 + 107 + 1.
 */
val Res.string.chat_setup_edit_details: StringResource by lazy {
    StringResource("string:chat_setup_edit_details", "chat_setup_edit_details", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91581, 51),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 129057, 71),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 79152, 47),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84513, 47)
    ))
}

/**
 * Highest offsets in this list; a record placed right after this one would, under the same gap
 * rule, start at 91674 in Spanish, 129186 in Russian, 79237 in Chinese and 84598 in the default
 * file.
 */
val Res.string.explore_action_label: StringResource by lazy {
    StringResource("string:explore_action_label", "explore_action_label", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 91633, 40),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 129129, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 79200, 36),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 84561, 36)
    ))
}
