/*
 * Declares localized string handles for the Compose Multiplatform resource system. Each property
 * lazily builds one StringResource whose id is "string:" plus its key, and whose ResourceItem set
 * maps locale qualifiers to an offset and size inside a per-locale strings.commonMain.cvr file.
 * When the string is requested, the resource library picks the item whose qualifiers best fit the
 * current environment and reads only that slice; the item with an empty qualifier set is the
 * fallback. No state is shared beyond each property's own lazy cache, so the properties can be
 * read in any order. The OptIn line is needed because ResourceItem and the qualifier classes are
 * marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Only a Russian item and the unqualified item exist, so under a Spanish or Chinese (CN) locale
 * the lookup falls back to the default text rather than failing.
 */
public val Res.string.app_name: StringResource by lazy {
    // The lazy block builds this object once on first read and then returns the cached instance;
    // Kotlin's default lazy mode is synchronized, so concurrent first reads still create only one
    // object. The default text is bytes 6728 to 6755 (28 bytes) of values/strings.commonMain.cvr,
    // and the Russian text is bytes 11369 to 11396.
    org.jetbrains.compose.resources.StringResource(
        "string:app_name", "app_name",
        setOf(
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11369L, 28L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6728L, 28L)
        )
    )
}

/**
 * The zh item lists LanguageQualifier zh together with RegionQualifier CN, so it is matched on
 * both language and region, while the es and ru items are matched on language alone.
 */
public val Res.string.bubble_image_close: StringResource by lazy {
    // The default slice is bytes 9134 to 9175 (42 bytes), and the default slice of
    // bubble_image_open starts at 9177, so slices in one file do not overlap. If the text in any
    // .cvr file changes, every offset after it in that file must change too, or reads will return
    // the wrong bytes.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_image_close", "bubble_image_close",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10427L, 46L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 15027L, 78L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8578L, 42L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9134L, 42L)
        )
    )
}

/**
 * In each of the four files this record directly follows bubble_image_close, with a one-byte gap;
 * for example, 10427 + 46 + 1 = 10474 in values-es.
 */
public val Res.string.bubble_image_open: StringResource by lazy {
    // The Russian slice is bytes 15106 to 15182, 77 bytes against 41 for the default, so each item
    // carries its own size instead of sharing one across locales.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_image_open", "bubble_image_open",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10474L, 41L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 15106L, 77L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8621L, 41L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9177L, 41L)
        )
    )
}

/**
 * The default text takes 39 bytes at 9219 to 9257, while the Spanish and Chinese (CN) items are
 * each 43 bytes long.
 */
public val Res.string.bubble_no_reply: StringResource by lazy {
    // Offsets are absolute positions inside each file, not deltas from the previous key: the
    // Russian item begins at 15184, which is 15106 + 77 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_no_reply", "bubble_no_reply",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10516L, 43L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 15184L, 51L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8663L, 43L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9219L, 39L)
        )
    )
}

/**
 * The default slice is bytes 9259 to 9303; 9219 + 39 + 1 = 9259, so it sits right after
 * bubble_no_reply in the unqualified file.
 */
public val Res.string.bubble_reasoning_collapse: StringResource by lazy {
    // The Chinese (CN) text is 41 bytes at 8707 to 8747, while the default and Spanish items are
    // 45 bytes each.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_reasoning_collapse", "bubble_reasoning_collapse",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10560L, 45L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 15236L, 57L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8707L, 41L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9259L, 45L)
        )
    )
}

/**
 * This record follows bubble_reasoning_collapse in the default file: 9259 + 45 + 1 = 9305, which
 * is where this 39-byte slice begins.
 */
public val Res.string.bubble_reasoning_expand: StringResource by lazy {
    // The Russian item reads 59 bytes from 15294, ending at 15352; the Russian collapse entry ends
    // at 15292, just before it.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_reasoning_expand", "bubble_reasoning_expand",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10606L, 43L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 15294L, 59L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8749L, 39L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9305L, 39L)
        )
    )
}

/**
 * The Spanish, Chinese (CN) and default items are all 49 bytes; only the Russian one differs, at
 * 65 bytes from 15354.
 */
public val Res.string.bubble_reasoning_thinking: StringResource by lazy {
    // The default slice is bytes 9345 to 9393. In values-zh-rCN the slice 8789 to 8837 follows the
    // 39-byte expand entry, which ends at 8787.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_reasoning_thinking", "bubble_reasoning_thinking",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10650L, 49L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 15354L, 65L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8789L, 49L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9345L, 49L)
        )
    )
}

/**
 * Although it is declared after the reasoning strings, its records come earlier in each file, at
 * 9013 in the default file against 9134 for bubble_image_close. Declaration order here therefore
 * does not follow file order, and reordering these properties changes nothing at runtime.
 */
public val Res.string.bubble_guard_blocked: StringResource by lazy {
    // The default slice is bytes 9013 to 9088 (76 bytes); the next record in that file,
    // bubble_guard_reason, starts at 9090.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_guard_blocked", "bubble_guard_blocked",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10302L, 80L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14882L, 88L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8457L, 72L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9013L, 76L)
        )
    )
}

/**
 * This record sits between bubble_guard_blocked and bubble_image_close in the default file, since
 * 9090 + 43 + 1 = 9134.
 */
public val Res.string.bubble_guard_reason: StringResource by lazy {
    // The Chinese (CN) text is 47 bytes at 8530 to 8576, more than the 43 bytes of the default and
    // Spanish items.
    org.jetbrains.compose.resources.StringResource(
        "string:bubble_guard_reason", "bubble_guard_reason",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10383L, 43L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14971L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8530L, 47L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 9090L, 43L)
        )
    )
}

/**
 * This property is declared private, so it is visible only inside this file, unlike the public
 * entries around it; the StringResource itself is built the same way as theirs.
 */
private val Res.string.biometric_prompt_title: StringResource by lazy {
    // The default slice is bytes 8524 to 8569 (46 bytes); it follows biometric_prompt_subtitle,
    // which ends at 8522 in the unqualified file.
    org.jetbrains.compose.resources.StringResource(
        "string:biometric_prompt_title", "biometric_prompt_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9749L, 54L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14057L, 74L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8016L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8524L, 46L)
        )
    )
}

/**
 * This property is also private to this file. The Russian item is 117 bytes from 13939, the
 * longest of its four translations.
 */
private val Res.string.biometric_prompt_subtitle: StringResource by lazy {
    // The default slice is bytes 8446 to 8522; the default record of billing_upsell_headline ends
    // at 8444, one byte before this one starts.
    org.jetbrains.compose.resources.StringResource(
        "string:biometric_prompt_subtitle", "biometric_prompt_subtitle",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9663L, 85L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13939L, 117L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7946L, 69L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8446L, 77L)
        )
    )
}

/**
 * This property is private to this file. Spanish reads 58 bytes from 9804 and Russian 90 bytes
 * from 14132.
 */
private val Res.string.biometric_tap_to_retry: StringResource by lazy {
    // The default slice is bytes 8571 to 8624; 8524 + 46 + 1 = 8571 places it right after
    // biometric_prompt_title.
    org.jetbrains.compose.resources.StringResource(
        "string:biometric_tap_to_retry", "biometric_tap_to_retry",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9804L, 58L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14132L, 90L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8063L, 50L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8571L, 54L)
        )
    )
}

/**
 * This property is private to this file. The Russian slice, bytes 14223 to 14329, is 107 bytes,
 * roughly double the 51-byte default.
 */
private val Res.string.biometric_tap_to_unlock: StringResource by lazy {
    // The default slice is bytes 8626 to 8676, straight after biometric_tap_to_retry (8571 + 54 +
    // 1 = 8626).
    org.jetbrains.compose.resources.StringResource(
        "string:biometric_tap_to_unlock", "biometric_tap_to_unlock",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9863L, 59L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14223L, 107L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8114L, 51L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8626L, 51L)
        )
    )
}

/**
 * This property is private to this file. The Chinese (CN) and default items are both 63 bytes;
 * Spanish is 67 and Russian 87.
 */
private val Res.string.biometric_unavailable_title: StringResource by lazy {
    // The default slice is bytes 8949 to 9011; 8678 + 270 + 1 = 8949 shows it follows the long
    // biometric_unavailable_desc record.
    org.jetbrains.compose.resources.StringResource(
        "string:biometric_unavailable_title", "biometric_unavailable_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10234L, 67L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14794L, 87L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8393L, 63L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8949L, 63L)
        )
    )
}

/**
 * This property is private to this file and has the largest items of any key here: 462 bytes for
 * Russian, 310 for Spanish, 270 for the default and 226 for Chinese (CN).
 */
private val Res.string.biometric_unavailable_desc: StringResource by lazy {
    // The default slice is bytes 8678 to 8947. The Russian slice is 14331 to 14792, ending one
    // byte before the Russian biometric_unavailable_title record at 14794.
    org.jetbrains.compose.resources.StringResource(
        "string:biometric_unavailable_desc", "biometric_unavailable_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9923L, 310L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 14331L, 462L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 8166L, 226L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8678L, 270L)
        )
    )
}

/**
 * The default slice is bytes 6169 to 6218 (50 bytes); it follows
 * ai_settings_modifier_reasoning_desc, since 5993 + 175 + 1 = 6169.
 */
public val Res.string.ai_settings_modifier_reasoning: StringResource by lazy {
    // The Russian item, bytes 10530 to 10599, ends right before the Russian reply_length_desc
    // record at 10601.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_modifier_reasoning", "ai_settings_modifier_reasoning",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7203L, 54L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10530L, 70L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5778L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6169L, 50L)
        )
    )
}

/**
 * This description's records precede the shorter title key in every file; for example, 7019 + 183
 * + 1 = 7203 in values-es.
 */
public val Res.string.ai_settings_modifier_reasoning_desc: StringResource by lazy {
    // The default slice is bytes 5993 to 6167. The Russian slice, 10270 to 10528, is 259 bytes,
    // the largest of the four items.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_modifier_reasoning_desc", "ai_settings_modifier_reasoning_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7019L, 183L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10270L, 259L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5618L, 159L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5993L, 175L)
        )
    )
}

/**
 * The default and Chinese (CN) items are both 57 bytes, and the default slice is bytes 6387 to
 * 6443.
 */
public val Res.string.ai_settings_modifier_reply_length: StringResource by lazy {
    // The default offset 6387 equals 6220 + 166 + 1, so this record follows
    // ai_settings_modifier_reply_length_desc.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_modifier_reply_length", "ai_settings_modifier_reply_length",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7453L, 69L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10904L, 73L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6000L, 57L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6387L, 57L)
        )
    )
}

/**
 * The Russian item is 302 bytes from 10601, almost twice the 166-byte default.
 */
public val Res.string.ai_settings_modifier_reply_length_desc: StringResource by lazy {
    // The default slice is bytes 6220 to 6385. In values-es the slice 7258 to 7451 ends just
    // before the Spanish reply-length title at 7453.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_modifier_reply_length_desc", "ai_settings_modifier_reply_length_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7258L, 194L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10601L, 302L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5825L, 174L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6220L, 166L)
        )
    )
}

/**
 * The Spanish and default items are both 64 bytes, Chinese (CN) is 56, and Russian is 92 bytes
 * from 10177.
 */
public val Res.string.ai_settings_modifier_auto_format: StringResource by lazy {
    // The default slice is bytes 5928 to 5991; the reasoning description record starts at 5993,
    // one byte past its end.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_modifier_auto_format", "ai_settings_modifier_auto_format",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6954L, 64L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10177L, 92L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5561L, 56L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5928L, 64L)
        )
    )
}

/**
 * In the default file this record ends at 5926 and the auto-format title starts at 5928, so the
 * description comes first in the file.
 */
public val Res.string.ai_settings_modifier_auto_format_desc: StringResource by lazy {
    // The default offset 5794 is 5704 + 89 + 1, the position after ai_settings_mid_chat_hint.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_modifier_auto_format_desc", "ai_settings_modifier_auto_format_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6808L, 145L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9955L, 221L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5423L, 137L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5794L, 133L)
        )
    )
}

/**
 * Every item except the Russian one is 45 bytes; the Russian one is 49 bytes from 10978.
 */
public val Res.string.ai_settings_reply_length_auto: StringResource by lazy {
    // The default slice is bytes 6445 to 6489; it follows reply_length, since 6387 + 57 + 1 =
    // 6445.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_reply_length_auto", "ai_settings_reply_length_auto",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7523L, 45L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10978L, 49L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6058L, 45L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6445L, 45L)
        )
    )
}

/**
 * The Spanish and default items are 46 bytes, and the Russian item is 62 bytes from 11236.
 */
public val Res.string.ai_settings_reply_length_short: StringResource by lazy {
    // The default slice is bytes 6627 to 6672, immediately after ai_settings_reply_length_long,
    // which ends at 6625.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_reply_length_short", "ai_settings_reply_length_short",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7713L, 46L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11236L, 62L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6236L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6627L, 46L)
        )
    )
}

/**
 * The default, Spanish and Chinese (CN) items are 45 bytes; the Russian one is 57 bytes from
 * 11178.
 */
public val Res.string.ai_settings_reply_length_long: StringResource by lazy {
    // The default offset 6581 is 6491 + 89 + 1, so this record follows the long-length warning in
    // the unqualified file.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_reply_length_long", "ai_settings_reply_length_long",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7667L, 45L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11178L, 57L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6190L, 45L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6581L, 45L)
        )
    )
}

/**
 * The Russian text takes 149 bytes at 11028 to 11176, against 89 bytes in the default file.
 */
public val Res.string.ai_settings_reply_length_long_warning: StringResource by lazy {
    // The default slice is bytes 6491 to 6579; it starts right after reply_length_auto, since 6445
    // + 45 + 1 = 6491.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_reply_length_long_warning", "ai_settings_reply_length_long_warning",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7569L, 97L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11028L, 149L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6104L, 85L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6491L, 89L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 53 bytes, Spanish is 65 and Russian 69.
 */
public val Res.string.ai_settings_section_modifiers: StringResource by lazy {
    // The default slice is bytes 6674 to 6726, and app_name's default record follows at 6728.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_section_modifiers", "ai_settings_section_modifiers",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7760L, 65L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11299L, 69L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6283L, 53L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6674L, 53L)
        )
    )
}

/**
 * The Russian item reads 153 bytes from 9801, and the default reads 89 bytes from 5704.
 */
public val Res.string.ai_settings_mid_chat_hint: StringResource by lazy {
    // The default slice, bytes 5704 to 5792, ends one byte before the auto-format description at
    // 5794.
    org.jetbrains.compose.resources.StringResource(
        "string:ai_settings_mid_chat_hint", "ai_settings_mid_chat_hint",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6710L, 97L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9801L, 153L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5337L, 85L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5704L, 89L)
        )
    )
}

/**
 * In the default file this record comes after app_name: 6728 + 28 + 1 = 6757.
 */
public val Res.string.authoring_discard_body: StringResource by lazy {
    // The default slice is bytes 6757 to 6834 (78 bytes), and the Russian slice is 11398 to 11527
    // (130 bytes).
    org.jetbrains.compose.resources.StringResource(
        "string:authoring_discard_body", "authoring_discard_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7826L, 82L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11398L, 130L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6337L, 74L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6757L, 78L)
        )
    )
}

/**
 * The default item is 47 bytes, while the Spanish and Chinese (CN) items are 51 and the Russian
 * item is 55.
 */
public val Res.string.billing_credits_balance: StringResource by lazy {
    // The default slice is bytes 6836 to 6882; it follows authoring_discard_body, since 6757 + 78
    // + 1 = 6836.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_credits_balance", "billing_credits_balance",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7909L, 51L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11529L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6412L, 51L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6836L, 47L)
        )
    )
}

/**
 * The Russian item is 184 bytes from 11585, and the Chinese (CN) item is the shortest at 104
 * bytes.
 */
public val Res.string.billing_credits_body: StringResource by lazy {
    // The default slice is bytes 6884 to 7015 (132 bytes), and billing_credits_pack_large starts
    // at 7017.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_credits_body", "billing_credits_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 7961L, 152L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11585L, 184L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6464L, 104L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 6884L, 132L)
        )
    )
}

/**
 * Its sizes match billing_credits_pack_small exactly in every locale: 58 for Spanish, 62 for
 * Russian, 46 for Chinese (CN) and 50 for the default.
 */
public val Res.string.billing_credits_pack_large: StringResource by lazy {
    // The default slice is bytes 7017 to 7066, and the small-pack record starts at 7068, one byte
    // later.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_credits_pack_large", "billing_credits_pack_large",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8114L, 58L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11770L, 62L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6569L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7017L, 50L)
        )
    )
}

/**
 * Each item is placed just after the large pack in its file; for example, 11770 + 62 + 1 = 11833
 * in values-ru.
 */
public val Res.string.billing_credits_pack_small: StringResource by lazy {
    // The default slice is bytes 7068 to 7117, and billing_credits_title follows at 7119.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_credits_pack_small", "billing_credits_pack_small",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8173L, 58L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11833L, 62L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6616L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7068L, 50L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 37 bytes, Spanish is 41 and Russian 45.
 */
public val Res.string.billing_credits_title: StringResource by lazy {
    // The default slice is bytes 7119 to 7155, so billing_current_plan at 7157 begins one byte
    // after it.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_credits_title", "billing_credits_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8232L, 41L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11896L, 45L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6663L, 37L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7119L, 37L)
        )
    )
}

/**
 * The Chinese (CN) text, at 44 bytes, is longer than the 40-byte default and Spanish texts.
 */
public val Res.string.billing_current_plan: StringResource by lazy {
    // The default slice is bytes 7157 to 7196; 7157 = 7119 + 37 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_current_plan", "billing_current_plan",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8274L, 40L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11942L, 56L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6701L, 44L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7157L, 40L)
        )
    )
}

/**
 * The Russian item is 87 bytes from 11999, Spanish 67 from 8315, and the default 63 from 7198.
 */
public val Res.string.billing_manage_subscription: StringResource by lazy {
    // The default slice, bytes 7198 to 7260, ends just before billing_plan_title at 7262.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_manage_subscription", "billing_manage_subscription",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8315L, 67L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 11999L, 87L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6746L, 51L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7198L, 63L)
        )
    )
}

/**
 * Three of the four items are 34 bytes; only the Russian one differs, at 42 bytes.
 */
public val Res.string.billing_plan_title: StringResource by lazy {
    // The default slice is bytes 7262 to 7295, and billing_portal_error follows at 7297 = 7262 +
    // 34 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_plan_title", "billing_plan_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8383L, 34L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12087L, 42L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6798L, 34L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7262L, 34L)
        )
    )
}

/**
 * The Russian item takes 292 bytes from 12130; Spanish takes 180, Chinese (CN) 156 and the default
 * 152.
 */
public val Res.string.billing_portal_error: StringResource by lazy {
    // The default slice is bytes 7297 to 7448, and billing_premium_active's default record begins
    // at 7450.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_portal_error", "billing_portal_error",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8418L, 180L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12130L, 292L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6833L, 156L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7297L, 152L)
        )
    )
}

/**
 * The default and Chinese (CN) items are both 90 bytes; the Spanish one is shorter here, at 82.
 */
public val Res.string.billing_premium_active: StringResource by lazy {
    // The default slice is bytes 7450 to 7539, and the Russian slice is 12423 to 12532.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_premium_active", "billing_premium_active",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8599L, 82L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12423L, 110L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 6990L, 90L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7450L, 90L)
        )
    )
}

/**
 * The Russian item is 181 bytes at 12534 to 12714, and the default is 113 bytes at 7541 to 7653.
 */
public val Res.string.billing_purchase_declined: StringResource by lazy {
    // The default offset 7541 is 7450 + 90 + 1, right after billing_premium_active.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_purchase_declined", "billing_purchase_declined",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8682L, 121L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12534L, 181L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7081L, 109L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7541L, 113L)
        )
    )
}

/**
 * The Chinese (CN) item is the shortest at 67 bytes, and the Russian one the longest at 147.
 */
public val Res.string.billing_purchase_failed: StringResource by lazy {
    // The default slice is bytes 7655 to 7733, and billing_purchase_in_progress follows at 7735.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_purchase_failed", "billing_purchase_failed",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8804L, 83L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12716L, 147L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7191L, 67L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7655L, 79L)
        )
    )
}

/**
 * The Spanish, Chinese (CN) and default items are all 56 bytes; the Russian one is 64.
 */
public val Res.string.billing_purchase_in_progress: StringResource by lazy {
    // The default slice is bytes 7735 to 7790; 7735 = 7655 + 79 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_purchase_in_progress", "billing_purchase_in_progress",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8888L, 56L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12864L, 64L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7259L, 56L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7735L, 56L)
        )
    )
}

/**
 * The Russian item is 143 bytes from 12929, and the default is 99 bytes from 7792.
 */
public val Res.string.billing_purchase_ineligible: StringResource by lazy {
    // The default slice is bytes 7792 to 7890, and billing_purchase_pending starts at 7892.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_purchase_ineligible", "billing_purchase_ineligible",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 8945L, 107L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 12929L, 143L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7316L, 95L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7792L, 99L)
        )
    )
}

/**
 * The Russian item is 200 bytes from 13073, about twice the 104-byte default.
 */
public val Res.string.billing_purchase_pending: StringResource by lazy {
    // The default slice is bytes 7892 to 7995, and billing_purchase_unavailable comes next at
    // 7997.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_purchase_pending", "billing_purchase_pending",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9053L, 116L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13073L, 200L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7412L, 100L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7892L, 104L)
        )
    )
}

/**
 * The Russian item is 136 bytes from 13274, and the Chinese (CN) item 76 bytes from 7513.
 */
public val Res.string.billing_purchase_unavailable: StringResource by lazy {
    // The default slice, bytes 7997 to 8080, ends one byte before billing_suspended_body at 8082.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_purchase_unavailable", "billing_purchase_unavailable",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9170L, 88L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13274L, 136L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7513L, 76L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 7997L, 84L)
        )
    )
}

/**
 * The Russian item is 214 bytes at 13411 to 13624, and the default is 142 bytes at 8082 to 8223.
 */
public val Res.string.billing_suspended_body: StringResource by lazy {
    // The default offset 8082 is 7997 + 84 + 1, directly after billing_purchase_unavailable.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_suspended_body", "billing_suspended_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9259L, 158L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13411L, 214L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7590L, 126L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8082L, 142L)
        )
    )
}

/**
 * The default and Chinese (CN) items are both 45 bytes; the Russian one is 73 bytes from 13626.
 */
public val Res.string.billing_suspended_cta: StringResource by lazy {
    // The default slice is bytes 8225 to 8269, and billing_upsell_body starts at 8271.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_suspended_cta", "billing_suspended_cta",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9418L, 49L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13626L, 73L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7717L, 45L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8225L, 45L)
        )
    )
}

/**
 * The default is the shortest item at 79 bytes; Spanish is 99, Russian 119 and Chinese (CN) 87.
 */
public val Res.string.billing_upsell_body: StringResource by lazy {
    // The default slice is bytes 8271 to 8349, and billing_upsell_cta begins at 8351.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_upsell_body", "billing_upsell_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9468L, 99L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13700L, 119L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7763L, 87L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8271L, 79L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 46 bytes, Spanish is 42 and Russian 58.
 */
public val Res.string.billing_upsell_cta: StringResource by lazy {
    // The default slice is bytes 8351 to 8396, and billing_upsell_headline follows at 8398.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_upsell_cta", "billing_upsell_cta",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9568L, 42L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13820L, 58L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7851L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8351L, 46L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 47 bytes, Spanish is 51 and Russian 59.
 */
public val Res.string.billing_upsell_headline: StringResource by lazy {
    // The default slice is bytes 8398 to 8444; the next default record, biometric_prompt_subtitle,
    // starts at 8446.
    org.jetbrains.compose.resources.StringResource(
        "string:billing_upsell_headline", "billing_upsell_headline",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 9611L, 51L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 13879L, 59L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 7898L, 47L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 8398L, 47L)
        )
    )
}

/**
 * The 40-byte default is longer than the Spanish and Chinese (CN) items at 36 bytes each; the
 * Russian item is 48.
 */
public val Res.string.account_screen_title: StringResource by lazy {
    // The default slice is bytes 5008 to 5047, and account_section_badges' default record starts
    // at 5049.
    org.jetbrains.compose.resources.StringResource(
        "string:account_screen_title", "account_screen_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5934L, 36L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8745L, 48L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4669L, 36L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5008L, 40L)
        )
    )
}

/**
 * The Russian item is 182 bytes at 8186 to 8367, and the default is 90 bytes at 4669 to 4758. The
 * number 4669 is also the Chinese (CN) offset of account_screen_title; only the path tells the two
 * apart, because offsets are per file.
 */
public val Res.string.account_screen_locked_days: StringResource by lazy {
    // The default offset 4669 is 4612 + 56 + 1, after account_screen_change_avatar.
    org.jetbrains.compose.resources.StringResource(
        "string:account_screen_locked_days", "account_screen_locked_days",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5555L, 106L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8186L, 182L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4326L, 94L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4669L, 90L)
        )
    )
}

/**
 * The default item is 91 bytes at 4760 to 4850; it follows locked_days, since 4669 + 90 + 1 =
 * 4760.
 */
public val Res.string.account_screen_locked_hours: StringResource by lazy {
    // The Russian slice is bytes 8369 to 8547 (179 bytes), just after the Russian locked-days
    // record, which ends at 8367.
    org.jetbrains.compose.resources.StringResource(
        "string:account_screen_locked_hours", "account_screen_locked_hours",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5662L, 107L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8369L, 179L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4421L, 99L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4760L, 91L)
        )
    )
}

/**
 * The default item is 98 bytes from 4852, and the Russian item 122 bytes from 8549.
 */
public val Res.string.account_screen_nickname_format: StringResource by lazy {
    // The default slice is bytes 4852 to 4949, and account_screen_remove_avatar starts at 4951.
    org.jetbrains.compose.resources.StringResource(
        "string:account_screen_nickname_format", "account_screen_nickname_format",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5770L, 106L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8549L, 122L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4521L, 94L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4852L, 98L)
        )
    )
}

/**
 * The Spanish and default items are both 56 bytes, Chinese (CN) is 52 and Russian 72, the same
 * four sizes as account_screen_remove_avatar.
 */
public val Res.string.account_screen_change_avatar: StringResource by lazy {
    // The default slice is bytes 4612 to 4667, and locked_days starts at 4669.
    org.jetbrains.compose.resources.StringResource(
        "string:account_screen_change_avatar", "account_screen_change_avatar",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5498L, 56L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8113L, 72L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4273L, 52L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4612L, 56L)
        )
    )
}

/**
 * The default offset 4951 is 4852 + 98 + 1, after the nickname format record.
 */
public val Res.string.account_screen_remove_avatar: StringResource by lazy {
    // The default slice is bytes 4951 to 5006, and account_screen_title follows at 5008.
    org.jetbrains.compose.resources.StringResource(
        "string:account_screen_remove_avatar", "account_screen_remove_avatar",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5877L, 56L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8672L, 72L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4616L, 52L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4951L, 56L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 38 bytes, Spanish is 42 and Russian 46.
 */
public val Res.string.account_section_badges: StringResource by lazy {
    // The default slice is bytes 5049 to 5086; 5049 = 5008 + 40 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:account_section_badges", "account_section_badges",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5971L, 42L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8794L, 46L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4706L, 38L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5049L, 38L)
        )
    )
}

/**
 * The default item is only 48 bytes, while the Russian item takes 92 bytes from 8951.
 */
public val Res.string.account_security: StringResource by lazy {
    // The default slice is bytes 5166 to 5213, and the description record ends at 5164, just
    // before it.
    org.jetbrains.compose.resources.StringResource(
        "string:account_security", "account_security",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6108L, 68L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8951L, 92L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4811L, 52L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5166L, 48L)
        )
    )
}

/**
 * The default item is 77 bytes from 5088 = 5049 + 38 + 1, after account_section_badges.
 */
public val Res.string.account_security_desc: StringResource by lazy {
    // The default slice is bytes 5088 to 5164. The Russian slice, 8841 to 8949, ends one byte
    // before account_security's Russian record at 8951.
    org.jetbrains.compose.resources.StringResource(
        "string:account_security_desc", "account_security_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6014L, 93L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8841L, 109L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4745L, 65L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5088L, 77L)
        )
    )
}

/**
 * The Spanish, Chinese (CN) and default items are 36 bytes; the Russian one is 44.
 */
public val Res.string.account_avatar_title: StringResource by lazy {
    // The default slice is bytes 2520 to 2555, and the Chinese (CN) slice is 2173 to 2208.
    org.jetbrains.compose.resources.StringResource(
        "string:account_avatar_title", "account_avatar_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3230L, 36L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5009L, 44L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2173L, 36L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2520L, 36L)
        )
    )
}

/**
 * The default slice is bytes 2426 to 2467. In each of the four files this key has the lowest
 * offset among the keys declared here.
 */
public val Res.string.account_avatar_add: StringResource by lazy {
    // The default and Chinese (CN) items are 42 bytes, Spanish is 46 and Russian 66.
    org.jetbrains.compose.resources.StringResource(
        "string:account_avatar_add", "account_avatar_add",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3128L, 46L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 4871L, 66L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2083L, 42L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2426L, 42L)
        )
    )
}

/**
 * The default item is 50 bytes from 2469 = 2426 + 42 + 1, after account_avatar_add.
 */
public val Res.string.account_avatar_replace: StringResource by lazy {
    // The default slice is bytes 2469 to 2518, and account_avatar_title starts at 2520.
    org.jetbrains.compose.resources.StringResource(
        "string:account_avatar_replace", "account_avatar_replace",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3175L, 54L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 4938L, 70L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2126L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2469L, 50L)
        )
    )
}

/**
 * Every item except the Russian one is 36 bytes; the Russian one is 44 bytes at 6749 to 6792.
 */
public val Res.string.account_banner_title: StringResource by lazy {
    // The default slice is bytes 3716 to 3751, and account_dangerous_actions follows at 3753.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_title", "account_banner_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4502L, 36L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6749L, 44L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3381L, 36L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3716L, 36L)
        )
    )
}

/**
 * The Spanish and default items are both 49 bytes, and the Russian item is 65 bytes from 6231.
 */
public val Res.string.account_banner_change: StringResource by lazy {
    // The default slice is bytes 3354 to 3402, and account_banner_halo_required follows at 3404.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_change", "account_banner_change",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4116L, 49L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6231L, 65L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3039L, 45L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3354L, 49L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 42 bytes, and the Russian item is 66 bytes from 6164.
 */
public val Res.string.account_banner_add: StringResource by lazy {
    // The default slice is bytes 3311 to 3352, and account_banner_change starts at 3354.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_add", "account_banner_add",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4069L, 46L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6164L, 66L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2996L, 42L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3311L, 42L)
        )
    )
}

/**
 * The default item is 50 bytes from 3665, and the Russian item 70 bytes from 6678.
 */
public val Res.string.account_banner_replace: StringResource by lazy {
    // The default offset 3665 is 3615 + 49 + 1, after account_banner_remove.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_replace", "account_banner_replace",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4447L, 54L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6678L, 70L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3334L, 46L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3665L, 50L)
        )
    )
}

/**
 * The Chinese (CN) item, at 101 bytes, is longer than the 97-byte default.
 */
public val Res.string.account_banner_hidden: StringResource by lazy {
    // The default slice is bytes 3517 to 3613, and account_banner_remove starts at 3615.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_hidden", "account_banner_hidden",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4287L, 109L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6462L, 149L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3186L, 101L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3517L, 97L)
        )
    )
}

/**
 * The sizes match account_banner_change in all four locales: 49, 65, 45 and 49 bytes for Spanish,
 * Russian, Chinese (CN) and the default.
 */
public val Res.string.account_banner_remove: StringResource by lazy {
    // The default slice is bytes 3615 to 3663; 3615 = 3517 + 97 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_remove", "account_banner_remove",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4397L, 49L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6612L, 65L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3288L, 45L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3615L, 49L)
        )
    )
}

/**
 * The default item is 112 bytes from 3404, and the Russian item 164 bytes from 6297.
 */
public val Res.string.account_banner_halo_required: StringResource by lazy {
    // The default slice is bytes 3404 to 3515, and account_banner_hidden starts at 3517.
    org.jetbrains.compose.resources.StringResource(
        "string:account_banner_halo_required", "account_banner_halo_required",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4166L, 120L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6297L, 164L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3085L, 100L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3404L, 112L)
        )
    )
}

/**
 * Every item is exactly 34 bytes, yet each still has its own offset, because the four files differ
 * in layout.
 */
public val Res.string.account_badge_halo: StringResource by lazy {
    // The default slice is bytes 2895 to 2928, and account_badge_staff_desc starts at 2930.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_halo", "account_badge_halo",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3621L, 34L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5524L, 34L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2580L, 34L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2895L, 34L)
        )
    )
}

/**
 * Three items are 63 bytes; the Russian one is 71 bytes at 5452 to 5522.
 */
public val Res.string.account_badge_halo_desc: StringResource by lazy {
    // The default slice is bytes 2831 to 2893, and account_badge_halo begins at 2895.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_halo_desc", "account_badge_halo_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3557L, 63L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5452L, 71L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2516L, 63L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2831L, 63L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 47 bytes, Spanish is 51 and Russian 59.
 */
public val Res.string.account_badge_staff: StringResource by lazy {
    // The default slice is bytes 2999 to 3045, and account_badge_trust_safety_desc comes next at
    // 3047.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_staff", "account_badge_staff",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3725L, 51L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5656L, 59L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2684L, 47L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2999L, 47L)
        )
    )
}

/**
 * The Spanish, Chinese (CN) and default items are 68 bytes; the Russian one is 96.
 */
public val Res.string.account_badge_staff_desc: StringResource by lazy {
    // The default offset 2930 is 2895 + 34 + 1, after account_badge_halo.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_staff_desc", "account_badge_staff_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3656L, 68L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5559L, 96L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2615L, 68L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2930L, 68L)
        )
    )
}

/**
 * The default and Spanish items are 53 bytes, Chinese (CN) is 49 and Russian 73.
 */
public val Res.string.account_badge_creator: StringResource by lazy {
    // The default slice is bytes 2777 to 2829, and account_badge_halo_desc follows at 2831.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_creator", "account_badge_creator",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3503L, 53L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5378L, 73L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2466L, 49L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2777L, 53L)
        )
    )
}

/**
 * The Chinese (CN) item, at 90 bytes, is longer than the 74-byte default.
 */
public val Res.string.account_badge_creator_desc: StringResource by lazy {
    // The default slice is bytes 2702 to 2775; 2702 = 2652 + 49 + 1, after
    // account_badge_beta_tester.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_creator_desc", "account_badge_creator_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3420L, 82L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5267L, 110L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2375L, 90L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2702L, 74L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 54 bytes, Spanish is 62 and Russian 90.
 */
public val Res.string.account_badge_trust_safety: StringResource by lazy {
    // The default slice is bytes 3135 to 3188, and account_badge_unknown_desc starts at 3190.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_trust_safety", "account_badge_trust_safety",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3873L, 62L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5864L, 90L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2820L, 54L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3135L, 54L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 87 bytes, and the Russian item is 147 bytes from 5716.
 */
public val Res.string.account_badge_trust_safety_desc: StringResource by lazy {
    // The default offset 3047 is 2999 + 47 + 1, after account_badge_staff.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_trust_safety_desc", "account_badge_trust_safety_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3777L, 95L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5716L, 147L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2732L, 87L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3047L, 87L)
        )
    )
}

/**
 * The Spanish, Chinese (CN) and default items are 49 bytes; the Russian one is 61.
 */
public val Res.string.account_badge_beta_tester: StringResource by lazy {
    // The default slice is bytes 2652 to 2700, and account_badge_creator_desc starts at 2702.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_beta_tester", "account_badge_beta_tester",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3370L, 49L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5205L, 61L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2325L, 49L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2652L, 49L)
        )
    )
}

/**
 * The Chinese (CN) item, 114 bytes from 2210, is longer than the 94-byte default.
 */
public val Res.string.account_badge_beta_tester_desc: StringResource by lazy {
    // The default slice is bytes 2557 to 2650; 2557 = 2520 + 36 + 1, after account_avatar_title.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_beta_tester_desc", "account_badge_beta_tester_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3267L, 102L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5054L, 150L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2210L, 114L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 2557L, 94L)
        )
    )
}

/**
 * The default item is 49 bytes from 3261, and the Russian item 77 bytes from 6086.
 */
public val Res.string.account_badge_unknown: StringResource by lazy {
    // The default slice is bytes 3261 to 3309, and account_banner_add follows at 3311.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_unknown", "account_badge_unknown",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4011L, 57L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6086L, 77L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2950L, 45L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3261L, 49L)
        )
    )
}

/**
 * The default item is 70 bytes from 3190 = 3135 + 54 + 1, after account_badge_trust_safety.
 */
public val Res.string.account_badge_unknown_desc: StringResource by lazy {
    // The default slice is bytes 3190 to 3259, and account_badge_unknown follows at 3261.
    org.jetbrains.compose.resources.StringResource(
        "string:account_badge_unknown_desc", "account_badge_unknown_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 3936L, 74L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 5955L, 130L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 2875L, 74L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3190L, 70L)
        )
    )
}

/**
 * The default item is 57 bytes from 3753 = 3716 + 36 + 1, after account_banner_title.
 */
public val Res.string.account_dangerous_actions: StringResource by lazy {
    // The default slice is bytes 3753 to 3809, and account_delete_body starts at 3811.
    org.jetbrains.compose.resources.StringResource(
        "string:account_dangerous_actions", "account_dangerous_actions",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4539L, 61L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6794L, 77L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3418L, 49L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3753L, 57L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 44 bytes, and the Russian item is 84 bytes from 7490.
 */
public val Res.string.account_edit_profile: StringResource by lazy {
    // The default slice is bytes 4233 to 4276, and account_error_timeout begins at 4278.
    org.jetbrains.compose.resources.StringResource(
        "string:account_edit_profile", "account_edit_profile",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5067L, 48L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7490L, 84L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3906L, 44L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4233L, 44L)
        )
    )
}

/**
 * The Russian item is 137 bytes from 7575, and the Chinese (CN) item 61 bytes from 3951.
 */
public val Res.string.account_error_timeout: StringResource by lazy {
    // The default slice is bytes 4278 to 4346, and account_help starts at 4348.
    org.jetbrains.compose.resources.StringResource(
        "string:account_error_timeout", "account_error_timeout",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5116L, 97L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7575L, 137L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3951L, 61L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4278L, 69L)
        )
    )
}

/**
 * The Spanish and Chinese (CN) items are 40 bytes, the default is 44 and Russian 68.
 */
public val Res.string.account_help: StringResource by lazy {
    // The default slice is bytes 4348 to 4391, and account_id_copied comes next at 4393.
    org.jetbrains.compose.resources.StringResource(
        "string:account_help", "account_help",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5214L, 40L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7713L, 68L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4013L, 40L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4348L, 44L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 44 bytes, Spanish is 48 and Russian 80.
 */
public val Res.string.account_save_changes: StringResource by lazy {
    // The default offset 4567 is 4514 + 52 + 1, after account_member_since.
    org.jetbrains.compose.resources.StringResource(
        "string:account_save_changes", "account_save_changes",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5449L, 48L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 8032L, 80L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4228L, 44L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4567L, 44L)
        )
    )
}

/**
 * The default and Spanish items are 42 bytes, Chinese (CN) is 38 and Russian 62.
 */
public val Res.string.account_delete: StringResource by lazy {
    // The default slice is bytes 4190 to 4231, and account_edit_profile starts at 4233.
    org.jetbrains.compose.resources.StringResource(
        "string:account_delete", "account_delete",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5024L, 42L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7427L, 62L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3867L, 38L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4190L, 42L)
        )
    )
}

/**
 * The default and Chinese (CN) items are both 167 bytes, and the Russian one is 239.
 */
public val Res.string.account_delete_body: StringResource by lazy {
    // The default slice is bytes 3811 to 3977, and account_delete_confirm_hint starts at 3979.
    org.jetbrains.compose.resources.StringResource(
        "string:account_delete_body", "account_delete_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4601L, 195L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 6872L, 239L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3468L, 167L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3811L, 167L)
        )
    )
}

/**
 * The Chinese (CN) item, at 99 bytes, is longer than the 83-byte default.
 */
public val Res.string.account_delete_confirm_hint: StringResource by lazy {
    // The default slice is bytes 3979 to 4061, and account_delete_phrase starts at 4063.
    org.jetbrains.compose.resources.StringResource(
        "string:account_delete_confirm_hint", "account_delete_confirm_hint",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4797L, 87L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7112L, 115L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3636L, 99L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 3979L, 83L)
        )
    )
}

/**
 * The Spanish and Chinese (CN) items are 81 bytes, the default is 77 and Russian 129.
 */
public val Res.string.account_delete_phrase: StringResource by lazy {
    // The default slice is bytes 4063 to 4139, and account_delete_title follows at 4141.
    org.jetbrains.compose.resources.StringResource(
        "string:account_delete_phrase", "account_delete_phrase",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4885L, 81L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7228L, 129L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3736L, 81L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4063L, 77L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 48 bytes, and the Russian one is 68.
 */
public val Res.string.account_delete_title: StringResource by lazy {
    // The default slice is bytes 4141 to 4188, and account_delete begins at 4190.
    org.jetbrains.compose.resources.StringResource(
        "string:account_delete_title", "account_delete_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 4967L, 56L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7358L, 68L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 3818L, 48L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4141L, 48L)
        )
    )
}

/**
 * The Russian and Chinese (CN) items are both 39 bytes, shorter than the 43-byte Spanish item; the
 * default is 35.
 */
public val Res.string.account_log_out: StringResource by lazy {
    // The default slice is bytes 4478 to 4512, and account_member_since starts at 4514.
    org.jetbrains.compose.resources.StringResource(
        "string:account_log_out", "account_log_out",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5352L, 43L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7931L, 39L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4139L, 39L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4478L, 35L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 30 bytes, the smallest after app_name's 28; the Russian
 * item is 54.
 */
public val Res.string.account_id: StringResource by lazy {
    // The default slice is bytes 4447 to 4476, and account_log_out follows at 4478.
    org.jetbrains.compose.resources.StringResource(
        "string:account_id", "account_id",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5313L, 38L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7876L, 54L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4108L, 30L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4447L, 30L)
        )
    )
}

/**
 * The default and Chinese (CN) items are 53 bytes, and the Russian one is 93.
 */
public val Res.string.account_id_copied: StringResource by lazy {
    // The default slice is bytes 4393 to 4445, and account_id starts at 4447.
    org.jetbrains.compose.resources.StringResource(
        "string:account_id_copied", "account_id_copied",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5255L, 57L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7782L, 93L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4054L, 53L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4393L, 53L)
        )
    )
}

/**
 * The Spanish and default items are 52 bytes, Chinese (CN) is 48 and Russian 60.
 */
public val Res.string.account_member_since: StringResource by lazy {
    // The default slice is bytes 4514 to 4565, and account_save_changes starts at 4567.
    org.jetbrains.compose.resources.StringResource(
        "string:account_member_since", "account_member_since",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 5396L, 52L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 7971L, 60L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4179L, 48L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 4514L, 52L)
        )
    )
}

/**
 * Three items are 55 bytes; the Russian one is 83.
 */
public val Res.string.account_suspended_title: StringResource by lazy {
    // The default slice is bytes 5648 to 5702, and ai_settings_mid_chat_hint starts at 5704.
    org.jetbrains.compose.resources.StringResource(
        "string:account_suspended_title", "account_suspended_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6654L, 55L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9717L, 83L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5281L, 55L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5648L, 55L)
        )
    )
}

/**
 * The Russian item is 310 bytes, Spanish 198, the default 186 and Chinese (CN) 174.
 */
public val Res.string.account_suspended_desc: StringResource by lazy {
    // The default slice is bytes 5409 to 5594, and account_suspended_reason_prefix starts at 5596.
    org.jetbrains.compose.resources.StringResource(
        "string:account_suspended_desc", "account_suspended_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6403L, 198L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9342L, 310L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5054L, 174L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5409L, 186L)
        )
    )
}

/**
 * Three items are 51 bytes; the Russian one is 63.
 */
public val Res.string.account_suspended_reason_prefix: StringResource by lazy {
    // The default slice is bytes 5596 to 5646, and account_suspended_title begins at 5648 = 5596 +
    // 51 + 1.
    org.jetbrains.compose.resources.StringResource(
        "string:account_suspended_reason_prefix", "account_suspended_reason_prefix",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6602L, 51L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9653L, 63L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 5229L, 51L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5596L, 51L)
        )
    )
}

/**
 * The default item is 64 bytes, the Spanish and Chinese (CN) items 56, and the Russian item 104.
 */
public val Res.string.account_suspended_action: StringResource by lazy {
    // The default slice is bytes 5344 to 5407, and account_suspended_desc follows at 5409.
    org.jetbrains.compose.resources.StringResource(
        "string:account_suspended_action", "account_suspended_action",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6346L, 56L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9237L, 104L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4997L, 56L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5344L, 64L)
        )
    )
}

/**
 * The Russian item, at 46 bytes, is shorter than the 54-byte Spanish item; the default is 42.
 */
public val Res.string.account_sign_out_title: StringResource by lazy {
    // The default slice is bytes 5301 to 5342, and account_suspended_action starts at 5344.
    org.jetbrains.compose.resources.StringResource(
        "string:account_sign_out_title", "account_sign_out_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6291L, 54L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9190L, 46L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4946L, 50L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5301L, 42L)
        )
    )
}

/**
 * The Russian item is 145 bytes from 9044, and the default 85 bytes from 5215.
 */
public val Res.string.account_sign_out_body: StringResource by lazy {
    // The default slice is bytes 5215 to 5299; 5215 = 5166 + 48 + 1 places it after
    // account_security, and account_sign_out_title starts at 5301.
    org.jetbrains.compose.resources.StringResource(
        "string:account_sign_out_body", "account_sign_out_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 6177L, 113L),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 9044L, 145L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 4864L, 81L),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 5215L, 85L)
        )
    )
}
