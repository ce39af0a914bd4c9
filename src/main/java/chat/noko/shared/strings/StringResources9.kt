/*
 * Declares one hundred Compose Multiplatform StringResource handles, each held in a private lazily
 * built property and returned by a public extension getter on Res.string. Each handle pairs an id
 * of the form "string:<key>" and the bare key with four ResourceItem entries: Spanish, Russian,
 * Chinese with region CN, and one with no qualifiers that serves as the fallback. Each entry is a
 * byte offset and a length inside the matching strings.commonMain.cvr file. Nothing is read from
 * those files here; the numbers are only used when the resource library turns a handle into text
 * for the active locale. The file-level opt-in covers every use of the internal resource API
 * below, so the individual declarations need no annotation.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Handle for polkit_stream_notifications_desc_blocked; the qualifier-free record covers 108 bytes
 * from offset 73075 of the default values file, while the ru record at 111767 runs 168 bytes.
 */
private val polkitStreamNotificationsDescBlocked by lazy {
    // The id literal is the key with a "string:" prefix and the second literal is the bare key, so
    // renaming a key means changing both strings together with the property and getter names.
    StringResource(
        "string:polkit_stream_notifications_desc_blocked",
        "polkit_stream_notifications_desc_blocked",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 78823, 116),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 111767, 168),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 67958, 100),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73075, 108)
        )
    )
}

/**
 * Each call returns the same cached StringResource; the four ResourceItem objects are allocated
 * only on the first call, when the lazy initializer runs.
 */
fun Res.string.getPolkitStreamNotificationsDescBlocked(): StringResource = polkitStreamNotificationsDescBlocked

/**
 * Handle for polkit_strip_html; in the es file it starts at 79268, which is
 * polkit_strip_html_desc's 79145 + 122 = 79267 plus one separating byte, so the files store the
 * _desc record first even though it is declared after this one.
 */
private val polkitStripHtml by lazy {
    StringResource(
        "string:polkit_strip_html",
        "polkit_strip_html",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79268, 57),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 112356, 81),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68315, 53),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73460, 53)
        )
    )
}

/**
 * As an extension on Res.string it is called as Res.string.getPolkitStripHtml(); the receiver is
 * never read and only scopes the name.
 */
fun Res.string.getPolkitStripHtml(): StringResource = polkitStripHtml

/**
 * Handle for polkit_strip_html_desc, with records of 122, 162, 90 and 94 bytes for es, ru, zh-CN
 * and the fallback; in each file offset plus size lands one below polkit_strip_html's offset, for
 * example 73365 + 94 = 73459 against 73460.
 */
private val polkitStripHtmlDesc by lazy {
    StringResource(
        "string:polkit_strip_html_desc",
        "polkit_strip_html_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79145, 122),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 112193, 162),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68224, 90),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73365, 94)
        )
    )
}

/**
 * Nothing is read from the .cvr files here; the offsets are only used when the resource library
 * resolves this handle for the active locale.
 */
fun Res.string.getPolkitStripHtmlDesc(): StringResource = polkitStripHtmlDesc

/**
 * Handle for polkit_title; in every file it follows polkit_strip_html, e.g. ru 112356 + 81 + 1 =
 * 112438, and its ru size of 128 bytes against 44 for zh-CN shows that sizes are kept per file and
 * differ between locales.
 */
private val polkitTitle by lazy {
    StringResource(
        "string:polkit_title",
        "polkit_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79326, 48),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 112438, 128),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68369, 44),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73514, 44)
        )
    )
}

/**
 * The default lazy mode is synchronized, so two threads making the first call at the same time
 * still share one instance.
 */
fun Res.string.getPolkitTitle(): StringResource = polkitTitle

/**
 * Handle for polkit_warn_short_first; its es offset 79612 equals 79375 + 236 + 1, the end of
 * polkit_warn_short_first_desc plus one byte, so here too the _desc record is stored before its
 * base key.
 */
private val polkitWarnShortFirst by lazy {
    StringResource(
        "string:polkit_warn_short_first",
        "polkit_warn_short_first",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79612, 75),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 112980, 111),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68619, 55),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73764, 59)
        )
    )
}

/**
 * The backing property is private, which makes this getter the only way code in other files
 * reaches the handle.
 */
fun Res.string.getPolkitWarnShortFirst(): StringResource = polkitWarnShortFirst

/**
 * Handle for polkit_warn_short_first_desc, which has the largest records in this group: 412 bytes
 * in ru from 112567, 236 in es, and 204 in both zh-CN and the fallback.
 */
private val polkitWarnShortFirstDesc by lazy {
    StringResource(
        "string:polkit_warn_short_first_desc",
        "polkit_warn_short_first_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79375, 236),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 112567, 412),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68414, 204),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73559, 204)
        )
    )
}

/**
 * Building the handle only stores numbers, so an offset that no longer fits the .cvr contents
 * would not be noticed by this call.
 */
fun Res.string.getPolkitWarnShortFirstDesc(): StringResource = polkitWarnShortFirstDesc

/**
 * Handle for profile_banner_unavailable; ru begins at 113092 = 112980 + 111 + 1, right after
 * polkit_warn_short_first, showing the records are packed back to back with one byte between them.
 */
private val profileBannerUnavailable by lazy {
    StringResource(
        "string:profile_banner_unavailable",
        "profile_banner_unavailable",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79688, 70),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113092, 102),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68675, 58),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73824, 62)
        )
    )
}

/**
 * The zh item is the only one with two qualifiers, a language and a region; es and ru carry a
 * language alone and the fallback carries none.
 */
fun Res.string.getProfileBannerUnavailable(): StringResource = profileBannerUnavailable

/**
 * Handle for scene_custom_hint; es begins at 79759 = 79688 + 70 + 1, and the es and zh-CN records
 * are both 61 bytes even though they sit at different offsets in different files.
 */
private val sceneCustomHint by lazy {
    StringResource(
        "string:scene_custom_hint",
        "scene_custom_hint",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79759, 61),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113195, 85),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68734, 61),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73887, 65)
        )
    )
}

/**
 * The handle is the same object whatever the locale; the locale is picked later from its items,
 * not by this getter.
 */
fun Res.string.getSceneCustomHint(): StringResource = sceneCustomHint

/**
 * Handle for scene_custom_start; the es, zh-CN and fallback records are all 54 bytes and ru is 78,
 * with es starting at 79821 = 79759 + 61 + 1.
 */
private val sceneCustomStart by lazy {
    StringResource(
        "string:scene_custom_start",
        "scene_custom_start",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79821, 54),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113281, 78),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68796, 54),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 73953, 54)
        )
    )
}

/**
 * The expression body only returns the cached property, so repeated calls cost no more than the
 * lazy check.
 */
fun Res.string.getSceneCustomStart(): StringResource = sceneCustomStart

/**
 * Handle for scene_error, whose es record of 127 bytes at 79876 (79821 + 54 + 1) and ru record of
 * 211 bytes at 113360 are several times longer than the short labels around it.
 */
private val sceneError by lazy {
    StringResource(
        "string:scene_error",
        "scene_error",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 79876, 127),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113360, 211),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68851, 99),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74008, 103)
        )
    )
}

/**
 * Loading this file's class creates only the Lazy holders; the StringResource behind this getter
 * is built on its first call.
 */
fun Res.string.getSceneError(): StringResource = sceneError

/**
 * Handle for scene_generate; es starts at 80096, just after scene_generate_note (80004 + 91 + 1),
 * so in storage the _note record comes before this one despite the declaration order here.
 */
private val sceneGenerate by lazy {
    StringResource(
        "string:scene_generate",
        "scene_generate",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80096, 42),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113724, 62),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69043, 38),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74200, 42)
        )
    )
}

fun Res.string.getSceneGenerate(): StringResource = sceneGenerate

/**
 * Handle for scene_generate_note; its fallback record of 87 bytes at 74112 gives 74112 + 87 =
 * 74199, one below scene_generate's 74200, the same neighbour order as in the es file.
 */
private val sceneGenerateNote by lazy {
    StringResource(
        "string:scene_generate_note",
        "scene_generate_note",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80004, 91),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113572, 151),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 68951, 91),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74112, 87)
        )
    )
}

/**
 * The getter name is the camel-cased key with a get prefix, matching the pattern used by every
 * other getter in this file.
 */
fun Res.string.getSceneGenerateNote(): StringResource = sceneGenerateNote

/**
 * Handle for scene_reroll, among the shortest records here: 40 bytes in es and the fallback, 60 in
 * ru and 32 in zh-CN, with es beginning at 80139 = 80096 + 42 + 1.
 */
private val sceneReroll by lazy {
    StringResource(
        "string:scene_reroll",
        "scene_reroll",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80139, 40),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113787, 60),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69082, 32),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74243, 40)
        )
    )
}

/**
 * When the locale matches none of es, ru or zh-CN, the item with the empty qualifier set is the
 * one the library falls back to.
 */
fun Res.string.getSceneReroll(): StringResource = sceneReroll

/**
 * Handle for scene_sheet_title; es begins at 80180 = 80139 + 40 + 1, and here zh-CN (57 bytes) is
 * longer than the fallback (53), so no locale is always the smallest.
 */
private val sceneSheetTitle by lazy {
    StringResource(
        "string:scene_sheet_title",
        "scene_sheet_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80180, 57),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113848, 73),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69115, 57),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74284, 53)
        )
    )
}

/**
 * The returned handle carries only locations; turning it into text is left to the resource
 * library.
 */
fun Res.string.getSceneSheetTitle(): StringResource = sceneSheetTitle

/**
 * Handle for scene_skip, with a 54-byte es record at 80238 (80180 + 57 + 1) and a 98-byte ru
 * record at 113922.
 */
private val sceneSkip by lazy {
    StringResource(
        "string:scene_skip",
        "scene_skip",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80238, 54),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 113922, 98),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69173, 58),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74338, 54)
        )
    )
}

/**
 * The synchronized lazy delegate means this getter may be called from any thread without building
 * duplicate handles.
 */
fun Res.string.getSceneSkip(): StringResource = sceneSkip

/**
 * Handle for scene_vibe_chaos; es, zh-CN and the fallback each hold 32 bytes and ru 36, with es at
 * 80293 = 80238 + 54 + 1.
 */
private val sceneVibeChaos by lazy {
    StringResource(
        "string:scene_vibe_chaos",
        "scene_vibe_chaos",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80293, 32),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114021, 36),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69232, 32),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74393, 32)
        )
    )
}

/**
 * The receiver Res.string is not used in the body; it only places the getter under that name.
 */
fun Res.string.getSceneVibeChaos(): StringResource = sceneVibeChaos

/**
 * Handle for scene_vibe_crossover; es begins at 80326 = 80293 + 32 + 1, and the records are 40,
 * 52, 36 and 40 bytes for es, ru, zh-CN and the fallback.
 */
private val sceneVibeCrossover by lazy {
    StringResource(
        "string:scene_vibe_crossover",
        "scene_vibe_crossover",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80326, 40),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114058, 52),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69265, 36),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74426, 40)
        )
    )
}

/**
 * Each call after the first returns the instance already stored, so identity comparisons between
 * calls hold.
 */
fun Res.string.getSceneVibeCrossover(): StringResource = sceneVibeCrossover

/**
 * Handle for scene_vibe_everyday; es begins at 80367 = 80326 + 40 + 1 and the fallback at 74467 =
 * 74426 + 40 + 1, so the same neighbour order holds in both files.
 */
private val sceneVibeEveryday by lazy {
    StringResource(
        "string:scene_vibe_everyday",
        "scene_vibe_everyday",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80367, 39),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114111, 43),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69302, 35),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74467, 39)
        )
    )
}

/**
 * Adding a locale for this key means adding a ResourceItem to the set in the backing property; the
 * getter itself does not change.
 */
fun Res.string.getSceneVibeEveryday(): StringResource = sceneVibeEveryday

/**
 * Handle for scene_vibe_fused; the es and ru records are both 44 bytes, zh-CN 40 and the fallback
 * 36, with es beginning at 80407 = 80367 + 39 + 1.
 */
private val sceneVibeFused by lazy {
    StringResource(
        "string:scene_vibe_fused",
        "scene_vibe_fused",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80407, 44),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114155, 44),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69338, 40),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74507, 36)
        )
    )
}

/**
 * Only the backing property is built lazily; the getter adds no caching of its own.
 */
fun Res.string.getSceneVibeFused(): StringResource = sceneVibeFused

/**
 * Handle for security_add_passkey; es begins at 80545 = 80452 + 92 + 1, so
 * security_add_passkey_browser, declared next, is stored before this record, as in the fallback
 * where 74544 + 76 + 1 = 74621.
 */
private val securityAddPasskey by lazy {
    StringResource(
        "string:security_add_passkey",
        "security_add_passkey",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80545, 64),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114317, 84),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69460, 52),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74621, 48)
        )
    )
}

/**
 * The explicit StringResource return type keeps the public signature fixed even if the initializer
 * changes.
 */
fun Res.string.getSecurityAddPasskey(): StringResource = securityAddPasskey

/**
 * Handle for security_add_passkey_browser; es begins at 80452 = 80407 + 44 + 1, directly after
 * scene_vibe_fused, with records of 92, 116, 80 and 76 bytes.
 */
private val securityAddPasskeyBrowser by lazy {
    StringResource(
        "string:security_add_passkey_browser",
        "security_add_passkey_browser",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80452, 92),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114200, 116),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69379, 80),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74544, 76)
        )
    )
}

/**
 * The offsets are only valid for the exact .cvr contents they were computed against; editing an
 * earlier string in a file shifts every later offset there.
 */
fun Res.string.getSecurityAddPasskeyBrowser(): StringResource = securityAddPasskeyBrowser

/**
 * Handle for security_added; the fallback holds 38 bytes at 74670 (74621 + 48 + 1) and es 42 bytes
 * at 80610.
 */
private val securityAdded by lazy {
    StringResource(
        "string:security_added",
        "security_added",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80610, 42),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114402, 50),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69513, 42),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74670, 38)
        )
    )
}

/**
 * Returns the cached handle; no locale or configuration is consulted here.
 */
fun Res.string.getSecurityAdded(): StringResource = securityAdded

/**
 * Handle for security_browser_timeout; es begins at 80653 = 80610 + 42 + 1, and ru holds 148 bytes
 * at 114453.
 */
private val securityBrowserTimeout by lazy {
    StringResource(
        "string:security_browser_timeout",
        "security_browser_timeout",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80653, 108),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114453, 148),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69556, 88),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74709, 92)
        )
    )
}

/**
 * The private property and this getter always travel as a pair; removing one without the other
 * breaks the build or leaves a dead property.
 */
fun Res.string.getSecurityBrowserTimeout(): StringResource = securityBrowserTimeout

/**
 * Handle for security_browser_waiting; es begins at 80762 = 80653 + 108 + 1, and the fallback's
 * 108 bytes are fewer than zh-CN's 124.
 */
private val securityBrowserWaiting by lazy {
    StringResource(
        "string:security_browser_waiting",
        "security_browser_waiting",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80762, 132),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114602, 172),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69645, 124),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74802, 108)
        )
    )
}

/**
 * Safe to call repeatedly in recomposition, since only the first call allocates.
 */
fun Res.string.getSecurityBrowserWaiting(): StringResource = securityBrowserWaiting

/**
 * Handle for security_cooldown_hint, among the longest records here at 278 bytes in es, 414 in ru,
 * 190 in zh-CN and 214 in the fallback; es begins at 80895 = 80762 + 132 + 1.
 */
private val securityCooldownHint by lazy {
    StringResource(
        "string:security_cooldown_hint",
        "security_cooldown_hint",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 80895, 278),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 114775, 414),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69770, 190),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 74911, 214)
        )
    )
}

/**
 * The handle is found by this getter, not by the key string, so callers stay correct if the key
 * literal is renamed together with the id.
 */
fun Res.string.getSecurityCooldownHint(): StringResource = securityCooldownHint

/**
 * Handle for security_delete_passkey_body; es begins at 81174 = 80895 + 278 + 1, and es and the
 * fallback are both 112 bytes.
 */
private val securityDeletePasskeyBody by lazy {
    StringResource(
        "string:security_delete_passkey_body",
        "security_delete_passkey_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81174, 112),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115190, 160),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 69961, 96),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75126, 112)
        )
    )
}

/**
 * The first call runs the initializer once under the lazy lock; later calls read the stored value.
 */
fun Res.string.getSecurityDeletePasskeyBody(): StringResource = securityDeletePasskeyBody

/**
 * Handle for security_delete_passkey_title; es begins at 81287 = 81174 + 112 + 1 and the fallback
 * holds 57 bytes at 75239.
 */
private val securityDeletePasskeyTitle by lazy {
    StringResource(
        "string:security_delete_passkey_title",
        "security_delete_passkey_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81287, 77),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115351, 89),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70058, 65),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75239, 57)
        )
    )
}

/**
 * The locale-specific items are chosen from the handle later, so this getter returns the same
 * result in every locale.
 */
fun Res.string.getSecurityDeletePasskeyTitle(): StringResource = securityDeletePasskeyTitle

/**
 * Handle for security_last_active; es begins at 81365 = 81287 + 77 + 1, and zh-CN and the fallback
 * are both 52 bytes.
 */
private val securityLastActive by lazy {
    StringResource(
        "string:security_last_active",
        "security_last_active",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81365, 60),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115441, 64),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70124, 52),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75297, 52)
        )
    )
}

fun Res.string.getSecurityLastActive(): StringResource = securityLastActive

/**
 * Handle for security_last_used; es begins at 81426 = 81365 + 60 + 1, with records of 50, 62, 50
 * and 46 bytes.
 */
private val securityLastUsed by lazy {
    StringResource(
        "string:security_last_used",
        "security_last_used",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81426, 50),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115506, 62),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70177, 50),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75350, 46)
        )
    )
}

/**
 * Returns the cached handle built from the four items declared just above.
 */
fun Res.string.getSecurityLastUsed(): StringResource = securityLastUsed

/**
 * Handle for security_passkey; es begins at 81527 = 81477 + 49 + 1, so it is stored after
 * security_passkeys, which is declared below it.
 */
private val securityPasskey by lazy {
    StringResource(
        "string:security_passkey",
        "security_passkey",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81527, 44),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115631, 56),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70270, 40),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75435, 36)
        )
    )
}

/**
 * The receiver is only a namespace; the body does not touch it.
 */
fun Res.string.getSecurityPasskey(): StringResource = securityPasskey

/**
 * Handle for security_passkeys; es begins at 81477 = 81426 + 50 + 1, directly after
 * security_last_used, with records of 49, 61, 41 and 37 bytes.
 */
private val securityPasskeys by lazy {
    StringResource(
        "string:security_passkeys",
        "security_passkeys",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81477, 49),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115569, 61),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70228, 41),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75397, 37)
        )
    )
}

/**
 * Repeated calls give the same instance because the lazy delegate stores it after the first build.
 */
fun Res.string.getSecurityPasskeys(): StringResource = securityPasskeys

/**
 * Handle for security_revoke_body; the es and ru records are both 128 bytes, and es begins at
 * 81572 = 81527 + 44 + 1.
 */
private val securityRevokeBody by lazy {
    StringResource(
        "string:security_revoke_body",
        "security_revoke_body",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81572, 128),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115688, 128),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70311, 100),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75472, 108)
        )
    )
}

/**
 * Nothing here checks that the key exists in the .cvr files; a mismatch would only show up when
 * the string is resolved.
 */
fun Res.string.getSecurityRevokeBody(): StringResource = securityRevokeBody

/**
 * Handle for security_revoke_title; es begins at 81701 = 81572 + 128 + 1, with a 93-byte ru record
 * at 115817.
 */
private val securityRevokeTitle by lazy {
    StringResource(
        "string:security_revoke_title",
        "security_revoke_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81701, 81),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115817, 93),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70412, 65),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75581, 57)
        )
    )
}

/**
 * Only the Lazy holder exists until this getter is first called.
 */
fun Res.string.getSecurityRevokeTitle(): StringResource = securityRevokeTitle

/**
 * Handle for security_sessions; es begins at 81783 = 81701 + 81 + 1, and ru holds 65 bytes at
 * 115911.
 */
private val securitySessions by lazy {
    StringResource(
        "string:security_sessions",
        "security_sessions",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81783, 49),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115911, 65),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70478, 41),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75639, 45)
        )
    )
}

/**
 * Returns the shared handle; no copy is made per call.
 */
fun Res.string.getSecuritySessions(): StringResource = securitySessions

/**
 * Handle for security_sign_out; ru is 41 bytes, the same as zh-CN and fewer than es's 45, with es
 * at 81833 = 81783 + 49 + 1.
 */
private val securitySignOut by lazy {
    StringResource(
        "string:security_sign_out",
        "security_sign_out",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81833, 45),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 115977, 41),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70520, 41),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75685, 37)
        )
    )
}

/**
 * Concurrent first calls are serialised by the default lazy lock, so only one set of items is ever
 * built.
 */
fun Res.string.getSecuritySignOut(): StringResource = securitySignOut

/**
 * Handle for security_this_device; es begins at 81879 = 81833 + 45 + 1, and zh-CN and the fallback
 * are both 44 bytes.
 */
private val securityThisDevice by lazy {
    StringResource(
        "string:security_this_device",
        "security_this_device",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81879, 52),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116019, 64),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70562, 44),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75723, 44)
        )
    )
}

/**
 * The getter is the public name for this key; the property behind it stays private to this file.
 */
fun Res.string.getSecurityThisDevice(): StringResource = securityThisDevice

/**
 * Handle for settings_account_billing; es begins at 82026 = 81932 + 93 + 1, so its _desc record is
 * stored before it.
 */
private val settingsAccountBilling by lazy {
    StringResource(
        "string:settings_account_billing",
        "settings_account_billing",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82026, 52),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116222, 60),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70689, 52),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75858, 52)
        )
    )
}

/**
 * The handle carries no text itself, only the four offset and size pairs used to locate it.
 */
fun Res.string.getSettingsAccountBilling(): StringResource = settingsAccountBilling

/**
 * Handle for settings_account_billing_desc; es begins at 81932 = 81879 + 52 + 1, directly after
 * security_this_device.
 */
private val settingsAccountBillingDesc by lazy {
    StringResource(
        "string:settings_account_billing_desc",
        "settings_account_billing_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 81932, 93),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116084, 137),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70607, 81),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75768, 89)
        )
    )
}

/**
 * Called on Res.string like every other getter here; the receiver does not affect the result.
 */
fun Res.string.getSettingsAccountBillingDesc(): StringResource = settingsAccountBillingDesc

/**
 * Handle for settings_account_halo_name, whose four records are all 54 bytes; es begins at 82079 =
 * 82026 + 52 + 1.
 */
private val settingsAccountHaloName by lazy {
    StringResource(
        "string:settings_account_halo_name",
        "settings_account_halo_name",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82079, 54),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116283, 54),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70742, 54),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75911, 54)
        )
    )
}

/**
 * Built once on first call, then returned unchanged.
 */
fun Res.string.getSettingsAccountHaloName(): StringResource = settingsAccountHaloName

/**
 * Handle for settings_account_nickname; es begins at 82273 = 82217 + 55 + 1, after _unset, which
 * itself follows _hint (82134 + 82 + 1 = 82217).
 */
private val settingsAccountNickname by lazy {
    StringResource(
        "string:settings_account_nickname",
        "settings_account_nickname",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82273, 41),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116489, 53),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70932, 41),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76093, 45)
        )
    )
}

/**
 * Since the result is cached, the getter can be called wherever the handle is needed without
 * holding it elsewhere.
 */
fun Res.string.getSettingsAccountNickname(): StringResource = settingsAccountNickname

/**
 * Handle for settings_account_nickname_hint; es begins at 82134 = 82079 + 54 + 1, and the es and
 * zh-CN records are both 82 bytes.
 */
private val settingsAccountNicknameHint by lazy {
    StringResource(
        "string:settings_account_nickname_hint",
        "settings_account_nickname_hint",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82134, 82),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116338, 90),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70797, 82),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 75966, 74)
        )
    )
}

/**
 * No locale is read here; the item is picked when the library resolves the handle.
 */
fun Res.string.getSettingsAccountNicknameHint(): StringResource = settingsAccountNicknameHint

/**
 * Handle for settings_account_nickname_unset; its fallback at 76041 = 75966 + 74 + 1 follows the
 * _hint fallback record.
 */
private val settingsAccountNicknameUnset by lazy {
    StringResource(
        "string:settings_account_nickname_unset",
        "settings_account_nickname_unset",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82217, 55),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116429, 59),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70880, 51),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76041, 51)
        )
    )
}

/**
 * Returns the instance stored by the lazy property above.
 */
fun Res.string.getSettingsAccountNicknameUnset(): StringResource = settingsAccountNicknameUnset

/**
 * Handle for settings_account_plan; es begins at 82404 = 82358 + 45 + 1, after plan_premium, which
 * follows plan_free (82315 + 42 + 1 = 82358).
 */
private val settingsAccountPlan by lazy {
    StringResource(
        "string:settings_account_plan",
        "settings_account_plan",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82404, 41),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116652, 49),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71063, 45),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76228, 41)
        )
    )
}

/**
 * Changing the key means renaming this getter, its property and both literals together.
 */
fun Res.string.getSettingsAccountPlan(): StringResource = settingsAccountPlan

/**
 * Handle for settings_account_plan_free; es begins at 82315 = 82273 + 41 + 1, directly after
 * settings_account_nickname.
 */
private val settingsAccountPlanFree by lazy {
    StringResource(
        "string:settings_account_plan_free",
        "settings_account_plan_free",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82315, 42),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116543, 62),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 70974, 42),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76139, 42)
        )
    )
}

/**
 * The lazy initializer runs at most once per process, on the first call here.
 */
fun Res.string.getSettingsAccountPlanFree(): StringResource = settingsAccountPlanFree

/**
 * Handle for settings_account_plan_premium, whose four records are all 45 bytes, with es at 82358.
 */
private val settingsAccountPlanPremium by lazy {
    StringResource(
        "string:settings_account_plan_premium",
        "settings_account_plan_premium",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82358, 45),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116606, 45),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71017, 45),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76182, 45)
        )
    )
}

/**
 * The receiver is unused, so the result is the same for any Res.string reference.
 */
fun Res.string.getSettingsAccountPlanPremium(): StringResource = settingsAccountPlanPremium

/**
 * Handle for settings_account_signed_out; es begins at 82446 = 82404 + 41 + 1, with records of 63,
 * 75, 47 and 55 bytes.
 */
private val settingsAccountSignedOut by lazy {
    StringResource(
        "string:settings_account_signed_out",
        "settings_account_signed_out",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82446, 63),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116702, 75),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71109, 47),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76270, 55)
        )
    )
}

/**
 * Returns the cached handle; no file access happens on this call.
 */
fun Res.string.getSettingsAccountSignedOut(): StringResource = settingsAccountSignedOut

/**
 * Handle for settings_account_usage; es begins at 83111 = 83057 + 53 + 1, after every other
 * settings_account_usage record in that file.
 */
private val settingsAccountUsage by lazy {
    StringResource(
        "string:settings_account_usage",
        "settings_account_usage",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83111, 50),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117479, 82),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71718, 46),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76863, 46)
        )
    )
}

/**
 * The getter keeps callers away from the private property so its initialization stays in one
 * place.
 */
fun Res.string.getSettingsAccountUsage(): StringResource = settingsAccountUsage

/**
 * Handle for settings_account_usage_split; es begins at 82622 = 82510 + 111 + 1, after
 * split_cached, and es and ru are both 80 bytes.
 */
private val settingsAccountUsageSplit by lazy {
    StringResource(
        "string:settings_account_usage_split",
        "settings_account_usage_split",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82622, 80),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116886, 80),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71261, 72),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76414, 64)
        )
    )
}

/**
 * The first call builds the handle and every later call reuses it.
 */
fun Res.string.getSettingsAccountUsageSplit(): StringResource = settingsAccountUsageSplit

/**
 * Handle for settings_account_usage_split_cached; es begins at 82510 = 82446 + 63 + 1, directly
 * after settings_account_signed_out.
 */
private val settingsAccountUsageSplitCached by lazy {
    StringResource(
        "string:settings_account_usage_split_cached",
        "settings_account_usage_split_cached",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82510, 111),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116778, 107),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71157, 103),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76326, 87)
        )
    )
}

/**
 * No argument is taken; the handle does not depend on caller state.
 */
fun Res.string.getSettingsAccountUsageSplitCached(): StringResource = settingsAccountUsageSplitCached

/**
 * Handle for settings_account_usage_status_critical; es begins at 82703 = 82622 + 80 + 1, and
 * zh-CN's 70 bytes are more than the fallback's 62.
 */
private val settingsAccountUsageStatusCritical by lazy {
    StringResource(
        "string:settings_account_usage_status_critical",
        "settings_account_usage_status_critical",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82703, 62),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 116967, 90),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71334, 70),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76479, 62)
        )
    )
}

/**
 * Returns the shared instance held by the lazy delegate.
 */
fun Res.string.getSettingsAccountUsageStatusCritical(): StringResource = settingsAccountUsageStatusCritical

/**
 * Handle for settings_account_usage_status_full; es begins at 82766 = 82703 + 62 + 1 and ru at
 * 117058 = 116967 + 90 + 1.
 */
private val settingsAccountUsageStatusFull by lazy {
    StringResource(
        "string:settings_account_usage_status_full",
        "settings_account_usage_status_full",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82766, 78),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117058, 90),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71405, 66),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76542, 70)
        )
    )
}

/**
 * The lazy lock covers only the first call; later reads take the stored value.
 */
fun Res.string.getSettingsAccountUsageStatusFull(): StringResource = settingsAccountUsageStatusFull

/**
 * Handle for settings_account_usage_status_low; es begins at 82845 = 82766 + 78 + 1, and zh-CN and
 * the fallback are both 57 bytes.
 */
private val settingsAccountUsageStatusLow by lazy {
    StringResource(
        "string:settings_account_usage_status_low",
        "settings_account_usage_status_low",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82845, 61),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117149, 81),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71472, 57),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76613, 57)
        )
    )
}

/**
 * The resolved text comes from the item matching the active locale, falling back to the
 * qualifier-free one.
 */
fun Res.string.getSettingsAccountUsageStatusLow(): StringResource = settingsAccountUsageStatusLow

/**
 * Handle for settings_account_usage_status_plenty; es begins at 82907 = 82845 + 61 + 1, and es and
 * ru are both 80 bytes.
 */
private val settingsAccountUsageStatusPlenty by lazy {
    StringResource(
        "string:settings_account_usage_status_plenty",
        "settings_account_usage_status_plenty",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82907, 80),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117231, 80),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71530, 68),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76671, 72)
        )
    )
}

/**
 * Returns the same handle on every call after the first.
 */
fun Res.string.getSettingsAccountUsageStatusPlenty(): StringResource = settingsAccountUsageStatusPlenty

/**
 * Handle for settings_account_usage_total; es begins at 82988 = 82907 + 80 + 1, and es and the
 * fallback are both 68 bytes.
 */
private val settingsAccountUsageTotal by lazy {
    StringResource(
        "string:settings_account_usage_total",
        "settings_account_usage_total",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 82988, 68),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117312, 92),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71599, 72),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76744, 68)
        )
    )
}

/**
 * This getter never touches the .cvr files itself.
 */
fun Res.string.getSettingsAccountUsageTotal(): StringResource = settingsAccountUsageTotal

/**
 * Handle for settings_account_usage_weekly; es begins at 83057 = 82988 + 68 + 1, with records of
 * 53, 73, 45 and 49 bytes.
 */
private val settingsAccountUsageWeekly by lazy {
    StringResource(
        "string:settings_account_usage_weekly",
        "settings_account_usage_weekly",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83057, 53),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117405, 73),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71672, 45),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76813, 49)
        )
    )
}

/**
 * Callable from any thread thanks to the synchronized lazy default.
 */
fun Res.string.getSettingsAccountUsageWeekly(): StringResource = settingsAccountUsageWeekly

/**
 * Handle for settings_amoled; es begins at 83333 = 83248 + 84 + 1, after both _desc records for
 * this key.
 */
private val settingsAmoled by lazy {
    StringResource(
        "string:settings_amoled",
        "settings_amoled",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83333, 39),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117801, 47),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71924, 43),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77073, 39)
        )
    )
}

/**
 * Returns the cached handle for this key.
 */
fun Res.string.getSettingsAmoled(): StringResource = settingsAmoled

/**
 * Handle for settings_amoled_desc; es begins at 83248 = 83162 + 85 + 1, after _desc_disabled, and
 * es and the fallback are both 84 bytes.
 */
private val settingsAmoledDesc by lazy {
    StringResource(
        "string:settings_amoled_desc",
        "settings_amoled_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83248, 84),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117676, 124),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71843, 80),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76988, 84)
        )
    )
}

/**
 * The receiver only scopes the call; the body returns the private property.
 */
fun Res.string.getSettingsAmoledDesc(): StringResource = settingsAmoledDesc

/**
 * Handle for settings_amoled_desc_disabled; es begins at 83162 = 83111 + 50 + 1, directly after
 * settings_account_usage, and zh-CN and the fallback are both 77 bytes.
 */
private val settingsAmoledDescDisabled by lazy {
    StringResource(
        "string:settings_amoled_desc_disabled",
        "settings_amoled_desc_disabled",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83162, 85),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117562, 113),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71765, 77),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 76910, 77)
        )
    )
}

/**
 * Built on the first call and reused afterwards.
 */
fun Res.string.getSettingsAmoledDescDisabled(): StringResource = settingsAmoledDescDisabled

/**
 * Handle for settings_app_icon; es begins at 83828 = 83788 + 39 + 1, after every settings_app_icon
 * record with a suffix.
 */
private val settingsAppIcon by lazy {
    StringResource(
        "string:settings_app_icon",
        "settings_app_icon",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83828, 45),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118432, 69),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72379, 41),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77524, 37)
        )
    )
}

/**
 * The handle is the same whichever locale is active.
 */
fun Res.string.getSettingsAppIcon(): StringResource = settingsAppIcon

/**
 * Handle for settings_app_icon_action; es begins at 83373 = 83333 + 39 + 1, and es and ru are both
 * 48 bytes while zh-CN and the fallback are 44.
 */
private val settingsAppIconAction by lazy {
    StringResource(
        "string:settings_app_icon_action",
        "settings_app_icon_action",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83373, 48),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117849, 48),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 71968, 44),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77113, 44)
        )
    )
}

/**
 * The first call triggers the lazy build; nothing here reads a file.
 */
fun Res.string.getSettingsAppIconAction(): StringResource = settingsAppIconAction

/**
 * Handle for settings_app_icon_change_error; es begins at 83422 = 83373 + 48 + 1, and ru holds 174
 * bytes at 117898.
 */
private val settingsAppIconChangeError by lazy {
    StringResource(
        "string:settings_app_icon_change_error",
        "settings_app_icon_change_error",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83422, 118),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 117898, 174),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72013, 90),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77158, 94)
        )
    )
}

/**
 * Returns the cached handle; locale choice happens when it is resolved.
 */
fun Res.string.getSettingsAppIconChangeError(): StringResource = settingsAppIconChangeError

/**
 * Handle for settings_app_icon_changing; es begins at 83541 = 83422 + 118 + 1, with records of 78,
 * 102, 70 and 62 bytes.
 */
private val settingsAppIconChanging by lazy {
    StringResource(
        "string:settings_app_icon_changing",
        "settings_app_icon_changing",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83541, 78),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118073, 102),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72104, 70),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77253, 62)
        )
    )
}

/**
 * Each later call returns the instance built on the first.
 */
fun Res.string.getSettingsAppIconChanging(): StringResource = settingsAppIconChanging

/**
 * Handle for settings_app_icon_manga; es begins at 83620 = 83541 + 78 + 1, and es, zh-CN and the
 * fallback are all 39 bytes.
 */
private val settingsAppIconManga by lazy {
    StringResource(
        "string:settings_app_icon_manga",
        "settings_app_icon_manga",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83620, 39),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118176, 47),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72175, 39),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77316, 39)
        )
    )
}

/**
 * The getter's expression body adds no work beyond reading the lazy property.
 */
fun Res.string.getSettingsAppIconManga(): StringResource = settingsAppIconManga

/**
 * Handle for settings_app_icon_original; es begins at 83660 = 83620 + 39 + 1, and es and the
 * fallback are both 46 bytes.
 */
private val settingsAppIconOriginal by lazy {
    StringResource(
        "string:settings_app_icon_original",
        "settings_app_icon_original",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83660, 46),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118224, 66),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72215, 42),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77356, 46)
        )
    )
}

/**
 * Returns the shared handle; the property behind it is private.
 */
fun Res.string.getSettingsAppIconOriginal(): StringResource = settingsAppIconOriginal

/**
 * Handle for settings_app_icon_pop; es and the fallback are 33 bytes and ru and zh-CN 37, with es
 * at 83707 = 83660 + 46 + 1.
 */
private val settingsAppIconPop by lazy {
    StringResource(
        "string:settings_app_icon_pop",
        "settings_app_icon_pop",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83707, 33),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118291, 37),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72258, 37),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77403, 33)
        )
    )
}

/**
 * The lazy delegate guarantees a single instance even under concurrent first calls.
 */
fun Res.string.getSettingsAppIconPop(): StringResource = settingsAppIconPop

/**
 * Handle for settings_app_icon_stickers; es begins at 83741 = 83707 + 33 + 1, and es and the
 * fallback are both 46 bytes.
 */
private val settingsAppIconStickers by lazy {
    StringResource(
        "string:settings_app_icon_stickers",
        "settings_app_icon_stickers",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83741, 46),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118329, 54),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72296, 42),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77437, 46)
        )
    )
}

/**
 * Returns the cached handle built from the items above.
 */
fun Res.string.getSettingsAppIconStickers(): StringResource = settingsAppIconStickers

/**
 * Handle for settings_app_icon_waves; es begins at 83788 = 83741 + 46 + 1, and es, zh-CN and the
 * fallback are all 39 bytes.
 */
private val settingsAppIconWaves by lazy {
    StringResource(
        "string:settings_app_icon_waves",
        "settings_app_icon_waves",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83788, 39),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118384, 47),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72339, 39),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77484, 39)
        )
    )
}

/**
 * The receiver is not read; any Res.string reference yields the same handle.
 */
fun Res.string.getSettingsAppIconWaves(): StringResource = settingsAppIconWaves

/**
 * Handle for settings_appearance_desc; es begins at 83874 = 83828 + 45 + 1, directly after
 * settings_app_icon, and es and the fallback are both 72 bytes.
 */
private val settingsAppearanceDesc by lazy {
    StringResource(
        "string:settings_appearance_desc",
        "settings_appearance_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83874, 72),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118502, 96),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72421, 64),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77562, 72)
        )
    )
}

/**
 * The first call builds the handle and caches it for the rest of the process.
 */
fun Res.string.getSettingsAppearanceDesc(): StringResource = settingsAppearanceDesc

/**
 * Handle for settings_build_debug, whose four records are all 64 bytes; es begins at 83947 = 83874
 * + 72 + 1.
 */
private val settingsBuildDebug by lazy {
    StringResource(
        "string:settings_build_debug",
        "settings_build_debug",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 83947, 64),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118599, 64),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72486, 64),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77635, 64)
        )
    )
}

/**
 * Returns the same instance every time, so it can be compared by identity.
 */
fun Res.string.getSettingsBuildDebug(): StringResource = settingsBuildDebug

/**
 * Handle for settings_build_release, whose four records are all 70 bytes; es begins at 84012 =
 * 83947 + 64 + 1.
 */
private val settingsBuildRelease by lazy {
    StringResource(
        "string:settings_build_release",
        "settings_build_release",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84012, 70),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118664, 70),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72551, 70),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77700, 70)
        )
    )
}

/**
 * The offsets are not checked at this point; only resolution reads them.
 */
fun Res.string.getSettingsBuildRelease(): StringResource = settingsBuildRelease

/**
 * Handle for settings_characters; es begins at 84156 = 84083 + 72 + 1, after its _desc record.
 */
private val settingsCharacters by lazy {
    StringResource(
        "string:settings_characters",
        "settings_characters",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84156, 43),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118872, 51),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72675, 35),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77832, 43)
        )
    )
}

/**
 * Returns the cached handle.
 */
fun Res.string.getSettingsCharacters(): StringResource = settingsCharacters

/**
 * Handle for settings_characters_desc; es begins at 84083 = 84012 + 70 + 1, and ru's 136 bytes are
 * more than twice the fallback's 60.
 */
private val settingsCharactersDesc by lazy {
    StringResource(
        "string:settings_characters_desc",
        "settings_characters_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84083, 72),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118735, 136),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72622, 52),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77771, 60)
        )
    )
}

/**
 * The private property is reached only through this getter.
 */
fun Res.string.getSettingsCharactersDesc(): StringResource = settingsCharactersDesc

/**
 * Handle for settings_chat_conversation_display; es begins at 84200 = 84156 + 43 + 1, with records
 * of 90, 98, 58 and 70 bytes.
 */
private val settingsChatConversationDisplay by lazy {
    StringResource(
        "string:settings_chat_conversation_display",
        "settings_chat_conversation_display",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84200, 90),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 118924, 98),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72711, 58),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77876, 70)
        )
    )
}

/**
 * Built lazily on the first call; later calls return the stored value.
 */
fun Res.string.getSettingsChatConversationDisplay(): StringResource = settingsChatConversationDisplay

/**
 * Handle for settings_chat_gestures; es begins at 84291 = 84200 + 90 + 1, and es and zh-CN are
 * both 38 bytes.
 */
private val settingsChatGestures by lazy {
    StringResource(
        "string:settings_chat_gestures",
        "settings_chat_gestures",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84291, 38),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119023, 46),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72770, 38),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77947, 42)
        )
    )
}

/**
 * The result does not vary with locale; the items inside the handle do.
 */
fun Res.string.getSettingsChatGestures(): StringResource = settingsChatGestures

/**
 * Handle for settings_chat_notifications_guidance; es begins at 84330 = 84291 + 38 + 1, and es and
 * the fallback are both 76 bytes.
 */
private val settingsChatNotificationsGuidance by lazy {
    StringResource(
        "string:settings_chat_notifications_guidance",
        "settings_chat_notifications_guidance",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84330, 76),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119070, 104),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72809, 64),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 77990, 76)
        )
    )
}

/**
 * Returns the cached handle; no work beyond the lazy read.
 */
fun Res.string.getSettingsChatNotificationsGuidance(): StringResource = settingsChatNotificationsGuidance

/**
 * Handle for settings_chat_preferences; es begins at 84514 = 84407 + 106 + 1, after its _desc
 * record.
 */
private val settingsChatPreferences by lazy {
    StringResource(
        "string:settings_chat_preferences",
        "settings_chat_preferences",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84514, 61),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119314, 73),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72965, 49),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78170, 57)
        )
    )
}

/**
 * The getter exposes the handle while keeping its construction private to this file.
 */
fun Res.string.getSettingsChatPreferences(): StringResource = settingsChatPreferences

/**
 * Handle for settings_chat_preferences_desc; es begins at 84407 = 84330 + 76 + 1, with records of
 * 106, 138, 90 and 102 bytes.
 */
private val settingsChatPreferencesDesc by lazy {
    StringResource(
        "string:settings_chat_preferences_desc",
        "settings_chat_preferences_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84407, 106),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119175, 138),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 72874, 90),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78067, 102)
        )
    )
}

/**
 * Synchronized lazy init means the first concurrent calls still share one handle.
 */
fun Res.string.getSettingsChatPreferencesDesc(): StringResource = settingsChatPreferencesDesc

/**
 * Handle for settings_chat_reply_defaults; es begins at 84730 = 84576 + 153 + 1, after its _desc
 * record.
 */
private val settingsChatReplyDefaults by lazy {
    StringResource(
        "string:settings_chat_reply_defaults",
        "settings_chat_reply_defaults",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84730, 72),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119630, 84),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73149, 60),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78366, 56)
        )
    )
}

/**
 * Returns the cached handle.
 */
fun Res.string.getSettingsChatReplyDefaults(): StringResource = settingsChatReplyDefaults

/**
 * Handle for settings_chat_reply_defaults_desc; es begins at 84576 = 84514 + 61 + 1, and ru holds
 * 241 bytes at 119388.
 */
private val settingsChatReplyDefaultsDesc by lazy {
    StringResource(
        "string:settings_chat_reply_defaults_desc",
        "settings_chat_reply_defaults_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84576, 153),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119388, 241),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73015, 133),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78228, 137)
        )
    )
}

/**
 * Built on the first call only.
 */
fun Res.string.getSettingsChatReplyDefaultsDesc(): StringResource = settingsChatReplyDefaultsDesc

/**
 * Handle for settings_credits; es begins at 84803 = 84730 + 72 + 1, with records of 92, 100, 68
 * and 80 bytes.
 */
private val settingsCredits by lazy {
    StringResource(
        "string:settings_credits",
        "settings_credits",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84803, 92),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119715, 100),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73210, 68),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78423, 80)
        )
    )
}

/**
 * The receiver is unused and only scopes the getter name.
 */
fun Res.string.getSettingsCredits(): StringResource = settingsCredits

/**
 * Handle for settings_dynamic_color; es begins at 85024 = 84896 + 127 + 1, after its _desc record.
 */
private val settingsDynamicColor by lazy {
    StringResource(
        "string:settings_dynamic_color",
        "settings_dynamic_color",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85024, 54),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119972, 78),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73387, 46),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78612, 50)
        )
    )
}

/**
 * Returns the shared handle; the text is looked up later for the active locale.
 */
fun Res.string.getSettingsDynamicColor(): StringResource = settingsDynamicColor

/**
 * Handle for settings_dynamic_color_desc; es begins at 84896 = 84803 + 92 + 1, and zh-CN and the
 * fallback are both 107 bytes.
 */
private val settingsDynamicColorDesc by lazy {
    StringResource(
        "string:settings_dynamic_color_desc",
        "settings_dynamic_color_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 84896, 127),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 119816, 155),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73279, 107),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78504, 107)
        )
    )
}

/**
 * The first call pays for building four items; later calls do not.
 */
fun Res.string.getSettingsDynamicColorDesc(): StringResource = settingsDynamicColorDesc

/**
 * Handle for settings_easter_egg; es begins at 85079 = 85024 + 54 + 1, and es and zh-CN are both
 * 63 bytes.
 */
private val settingsEasterEgg by lazy {
    StringResource(
        "string:settings_easter_egg",
        "settings_easter_egg",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85079, 63),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120051, 67),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73434, 63),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78663, 55)
        )
    )
}

/**
 * Returns the cached handle.
 */
fun Res.string.getSettingsEasterEgg(): StringResource = settingsEasterEgg

/**
 * Handle for settings_language; es begins at 85255 = 85210 + 44 + 1, after both _desc and _system.
 */
private val settingsLanguage by lazy {
    StringResource(
        "string:settings_language",
        "settings_language",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85255, 33),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120271, 37),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73618, 33),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78835, 37)
        )
    )
}

/**
 * Identity is stable across calls because the lazy value is stored.
 */
fun Res.string.getSettingsLanguage(): StringResource = settingsLanguage

/**
 * Handle for settings_language_desc; es begins at 85143 = 85079 + 63 + 1, directly after
 * settings_easter_egg.
 */
private val settingsLanguageDesc by lazy {
    StringResource(
        "string:settings_language_desc",
        "settings_language_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85143, 66),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120119, 94),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73498, 70),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78719, 74)
        )
    )
}

/**
 * No file is opened here; the offsets wait for resolution.
 */
fun Res.string.getSettingsLanguageDesc(): StringResource = settingsLanguageDesc

/**
 * Handle for settings_language_system; es begins at 85210 = 85143 + 66 + 1, with records of 44,
 * 56, 48 and 40 bytes.
 */
private val settingsLanguageSystem by lazy {
    StringResource(
        "string:settings_language_system",
        "settings_language_system",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85210, 44),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120214, 56),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73569, 48),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78794, 40)
        )
    )
}

/**
 * Returns the handle stored by the lazy property.
 */
fun Res.string.getSettingsLanguageSystem(): StringResource = settingsLanguageSystem

/**
 * Handle for settings_legal_privacy; es begins at 85289 = 85255 + 33 + 1, and ru holds 102 bytes
 * at 120309.
 */
private val settingsLegalPrivacy by lazy {
    StringResource(
        "string:settings_legal_privacy",
        "settings_legal_privacy",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85289, 62),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120309, 102),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73652, 46),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78873, 50)
        )
    )
}

/**
 * The getter stays valid as long as its property and literals are renamed together.
 */
fun Res.string.getSettingsLegalPrivacy(): StringResource = settingsLegalPrivacy

/**
 * Handle for settings_legal_terms; es begins at 85352 = 85289 + 62 + 1, with records of 60, 84, 44
 * and 52 bytes.
 */
private val settingsLegalTerms by lazy {
    StringResource(
        "string:settings_legal_terms",
        "settings_legal_terms",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85352, 60),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120412, 84),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73699, 44),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78924, 52)
        )
    )
}

/**
 * Returns the cached handle.
 */
fun Res.string.getSettingsLegalTerms(): StringResource = settingsLegalTerms

/**
 * Handle for settings_noko_polkit; es begins at 85535 = 85413 + 121 + 1, after its _desc record,
 * and zh-CN and the fallback are both 52 bytes.
 */
private val settingsNokoPolkit by lazy {
    StringResource(
        "string:settings_noko_polkit",
        "settings_noko_polkit",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85535, 56),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120683, 136),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73830, 52),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79075, 52)
        )
    )
}

/**
 * The handle is built on first use and kept.
 */
fun Res.string.getSettingsNokoPolkit(): StringResource = settingsNokoPolkit

/**
 * Handle for settings_noko_polkit_desc; es begins at 85413 = 85352 + 60 + 1, with records of 121,
 * 185, 85 and 97 bytes.
 */
private val settingsNokoPolkitDesc by lazy {
    StringResource(
        "string:settings_noko_polkit_desc",
        "settings_noko_polkit_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85413, 121),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120497, 185),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73744, 85),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 78977, 97)
        )
    )
}

/**
 * Returns the shared handle; no per-call allocation.
 */
fun Res.string.getSettingsNokoPolkitDesc(): StringResource = settingsNokoPolkitDesc

/**
 * Handle for settings_personas; es begins at 85655 = 85592 + 62 + 1, and es, ru and the fallback
 * are all 37 bytes.
 */
private val settingsPersonas by lazy {
    StringResource(
        "string:settings_personas",
        "settings_personas",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85655, 37),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120959, 37),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73946, 33),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79191, 37)
        )
    )
}

/**
 * The receiver is not read; the result is the same for any Res.string reference.
 */
fun Res.string.getSettingsPersonas(): StringResource = settingsPersonas

/**
 * Handle for settings_personas_desc; es begins at 85592 = 85535 + 56 + 1, and es, zh-CN and the
 * fallback are all 62 bytes.
 */
private val settingsPersonasDesc by lazy {
    StringResource(
        "string:settings_personas_desc",
        "settings_personas_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85592, 62),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120820, 138),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73883, 62),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79128, 62)
        )
    )
}

/**
 * Returns the cached handle.
 */
fun Res.string.getSettingsPersonasDesc(): StringResource = settingsPersonasDesc

/**
 * Handle for settings_reduce_motion; es begins at 85785 = 85693 + 91 + 1, after its _desc record.
 */
private val settingsReduceMotion by lazy {
    StringResource(
        "string:settings_reduce_motion",
        "settings_reduce_motion",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85785, 54),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121133, 78),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74060, 46),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79317, 50)
        )
    )
}

/**
 * Lazy and synchronized, so the first call from any thread builds it once.
 */
fun Res.string.getSettingsReduceMotion(): StringResource = settingsReduceMotion

/**
 * Handle for settings_reduce_motion_desc; es begins at 85693 = 85655 + 37 + 1, directly after
 * settings_personas.
 */
private val settingsReduceMotionDesc by lazy {
    StringResource(
        "string:settings_reduce_motion_desc",
        "settings_reduce_motion_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85693, 91),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 120997, 135),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 73980, 79),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79229, 87)
        )
    )
}

/**
 * Returns the cached handle for this key.
 */
fun Res.string.getSettingsReduceMotionDesc(): StringResource = settingsReduceMotionDesc

/**
 * Handle for settings_section_advanced; es begins at 85840 = 85785 + 54 + 1, and es and the
 * fallback are both 37 bytes.
 */
private val settingsSectionAdvanced by lazy {
    StringResource(
        "string:settings_section_advanced",
        "settings_section_advanced",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85840, 37),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121212, 61),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74107, 41),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79368, 37)
        )
    )
}

/**
 * The handle is the same for every locale; its items decide the text.
 */
fun Res.string.getSettingsSectionAdvanced(): StringResource = settingsSectionAdvanced

/**
 * Handle for settings_section_appearance; es begins at 85878 = 85840 + 37 + 1, and es and the
 * fallback are both 51 bytes.
 */
private val settingsSectionAppearance by lazy {
    StringResource(
        "string:settings_section_appearance",
        "settings_section_appearance",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85878, 51),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121274, 63),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74149, 43),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79406, 51)
        )
    )
}

/**
 * Returns the stored handle.
 */
fun Res.string.getSettingsSectionAppearance(): StringResource = settingsSectionAppearance

/**
 * Handle for settings_section_customization; es begins at 85930 = 85878 + 51 + 1, with records of
 * 54, 82, 66 and 58 bytes.
 */
private val settingsSectionCustomization by lazy {
    StringResource(
        "string:settings_section_customization",
        "settings_section_customization",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85930, 54),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121338, 82),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74193, 66),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79458, 58)
        )
    )
}

/**
 * Built on first call, reused afterwards.
 */
fun Res.string.getSettingsSectionCustomization(): StringResource = settingsSectionCustomization

/**
 * Handle for settings_show_avatars; es begins at 86084 = 85985 + 98 + 1, after its _desc record,
 * and zh-CN and the fallback are both 45 bytes.
 */
private val settingsShowAvatars by lazy {
    StringResource(
        "string:settings_show_avatars",
        "settings_show_avatars",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86084, 53),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121556, 77),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74343, 45),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79604, 45)
        )
    )
}

/**
 * Returns the cached handle; the receiver is unused.
 */
fun Res.string.getSettingsShowAvatars(): StringResource = settingsShowAvatars

/**
 * Handle for settings_show_avatars_desc; es begins at 85985 = 85930 + 54 + 1, directly after
 * settings_section_customization.
 */
private val settingsShowAvatarsDesc by lazy {
    StringResource(
        "string:settings_show_avatars_desc",
        "settings_show_avatars_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 85985, 98),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121421, 134),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74260, 82),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79517, 86)
        )
    )
}

/**
 * Returns the shared handle built on the first call.
 */
fun Res.string.getSettingsShowAvatarsDesc(): StringResource = settingsShowAvatarsDesc

/**
 * Handle for settings_show_chat_wallpapers; the fallback covers 65 bytes from 79831, and the es
 * record covers 69 bytes from 86339.
 */
private val settingsShowChatWallpapers by lazy {
    StringResource(
        "string:settings_show_chat_wallpapers",
        "settings_show_chat_wallpapers",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86339, 69),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121883, 89),
            ResourceItem(setOf<Qualifier>(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74550, 61),
            ResourceItem(emptySet(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79831, 65)
        )
    )
}

/**
 * Like every getter in this file it returns its private lazy property, so the handle is built once
 * and then shared.
 */
fun Res.string.getSettingsShowChatWallpapers(): StringResource = settingsShowChatWallpapers
