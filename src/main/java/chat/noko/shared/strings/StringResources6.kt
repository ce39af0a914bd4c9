/*
 * Declares one lazily built StringResource per key, each an extension property on Res.string that
 * maps four locale variants (es, ru, zh with region CN, and an unqualified fallback) to a byte
 * slice of a per-locale .cvr file. When a string is resolved, the Compose Resources runtime
 * compares each item's qualifiers with the current environment, picks one item, and reads size
 * bytes starting at offset in that item's file. No property depends on another. The four files are
 * shared by every property, each of which claims its own range, and in the shown numbers
 * neighbouring slices sit one byte apart. The file-level opt-in covers every call here to
 * constructors marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Nothing is built until the first read of this property, and Kotlin's default lazy mode is
 * synchronized, so concurrent first readers still share a single StringResource, which is then
 * held for the life of the process. The default slice starts at 51268 and is 40 bytes long, so
 * 51268 + 40 = 51308 is the first byte after it; explore_filter_unhide_all's default slice begins
 * at 51309, one byte later.
 */
internal val Res.string.explore_filter_title: StringResource by lazy {
      // The id is the literal "string:" followed by the key, a pattern every declaration in this
      // file repeats, and the key is passed separately as the second argument rather than taken
      // out of the id.
      StringResource("string:explore_filter_title", "explore_filter_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 54980, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79008, 48),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46711, 36),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51268, 40)
      ))
}

/**
 * Declaration order here is not file order. In the es file, explore_filter_unhide_all sits at
 * 55021 with 53 bytes, ending before 55074, and this key's es slice follows at 55075, even though
 * this property is declared first. Offsets therefore cannot be assumed to rise from one property
 * to the next.
 */
internal val Res.string.explore_filter_unhide: StringResource by lazy {
      // The items are held in a set, so the choice is made by each item's qualifiers, not by
      // position. Because the four files are separate, an offset means something only together
      // with the path in the same item.
      StringResource("string:explore_filter_unhide", "explore_filter_unhide", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55075, 41),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79127, 53),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46806, 45),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51359, 37)
      ))
}

/**
 * Each item carries its own size because the same key spans a different number of bytes in each
 * file: 53 in es, 69 in ru, 57 in zh, and 49 in the fallback. Applying one item's size to another
 * file would cut the slice short or run into the next key.
 */
internal val Res.string.explore_filter_unhide_all: StringResource by lazy {
      StringResource("string:explore_filter_unhide_all", "explore_filter_unhide_all", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55021, 53),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79057, 69),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46748, 57),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51309, 49)
      ))
}

/**
 * In the ru file the slices run back to back. explore_filter_unhide ends before 79127 + 53 =
 * 79180, this key starts at 79181 and takes 60 bytes, and explore_hide_creator_body follows at
 * 79181 + 60 + 1 = 79242.
 */
internal val Res.string.explore_filter_users: StringResource by lazy {
      // Building the resource here only records paths and numbers; no bytes are read until the
      // library resolves the resource. A wrong path or range therefore shows up at lookup time,
      // not when this property is first touched.
      StringResource("string:explore_filter_users", "explore_filter_users", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55117, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79181, 60),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46852, 36),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51397, 36)
      ))
}

/**
 * In the default file the two suffixed keys come before this bare one. explore_hide_creator_body
 * covers 51434 to 51611, explore_hide_creator_title covers 51612 to 51670, and this key starts at
 * 51671 with 44 bytes.
 */
internal val Res.string.explore_hide_creator: StringResource by lazy {
      StringResource("string:explore_hide_creator", "explore_hide_creator", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55443, 48),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79631, 64),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47134, 48),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51671, 44)
      ))
}

/**
 * This key has the largest slices in this group: 301 bytes in ru, 213 in es, and 177 in both zh
 * and the fallback. Equal sizes do not link two items, because each size is applied only to the
 * path in its own item.
 */
internal val Res.string.explore_hide_creator_body: StringResource by lazy {
      StringResource("string:explore_hide_creator_body", "explore_hide_creator_body", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55158, 213),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79242, 301),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 46889, 177),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51434, 177)
      ))
}

/**
 * The zh slice runs from 47067 for 66 bytes, so 47067 + 66 = 47133 is the first byte after it, and
 * explore_hide_creator's zh slice starts one byte later at 47134.
 */
internal val Res.string.explore_hide_creator_title: StringResource by lazy {
      StringResource("string:explore_hide_creator_title", "explore_hide_creator_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55372, 70),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79544, 86),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47067, 66),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51612, 58)
      ))
}

/**
 * The zh and fallback slices are both 31 bytes. The es slice starts at 55492, which is
 * explore_hide_creator's es slice plus one, because 55443 + 48 + 1 = 55492.
 */
internal val Res.string.explore_like_cd: StringResource by lazy {
      StringResource("string:explore_like_cd", "explore_like_cd", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55492, 35),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79696, 47),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47183, 31),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51716, 31)
      ))
}

/**
 * The es slice starts at 55528 = 55492 + 35 + 1, right after explore_like_cd, and takes 57 bytes.
 * The ru slice is the longest of the four at 81 bytes.
 */
internal val Res.string.explore_open_user_profile: StringResource by lazy {
      StringResource("string:explore_open_user_profile", "explore_open_user_profile", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55528, 57),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79744, 81),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47215, 69),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51748, 57)
      ))
}

/**
 * In two files this key comes after explore_report_title: in the fallback 51982 + 52 + 1 = 52035,
 * and in es 55778 + 56 + 1 = 55835. Three of its four sizes are 30 bytes; ru takes 54.
 */
internal val Res.string.explore_report: StringResource by lazy {
      StringResource("string:explore_report", "explore_report", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55835, 34),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80187, 54),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47502, 30),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52035, 30)
      ))
}

/**
 * The fallback slice begins at 51806, one byte after explore_open_user_profile, because 51748 + 57
 * = 51805. The es and ru slices are 79 and 99 bytes.
 */
internal val Res.string.explore_report_hint: StringResource by lazy {
      StringResource("string:explore_report_hint", "explore_report_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55586, 79),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79826, 99),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47285, 67),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51806, 71)
      ))
}

/**
 * The ru slice starts at 79926, which is explore_report_hint's 79826 + 99 + 1, and takes 71 bytes.
 * The zh and fallback items both take 43 bytes, each from its own file.
 */
internal val Res.string.explore_report_send: StringResource by lazy {
      StringResource("string:explore_report_send", "explore_report_send", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55666, 47),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79926, 71),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47353, 43),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51878, 43)
      ))
}

/**
 * The zh slice starts at 47397, which is explore_report_send's zh start 47353 plus 43 bytes plus
 * one. Both zh and the fallback are 59 bytes, es is 63, and ru is 95.
 */
internal val Res.string.explore_report_sent: StringResource by lazy {
      StringResource("string:explore_report_sent", "explore_report_sent", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55714, 63),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 79998, 95),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47397, 59),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51922, 59)
      ))
}

/**
 * The ru slice begins at 80094 = 79998 + 95 + 1, directly after explore_report_sent in that file.
 * Sizes range from 44 bytes in zh to 92 in ru.
 */
internal val Res.string.explore_report_title: StringResource by lazy {
      StringResource("string:explore_report_title", "explore_report_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55778, 56),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80094, 92),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47457, 44),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 51982, 52)
      ))
}

/**
 * The ru slice begins at 80242 = 80187 + 54 + 1, right after explore_report's ru slice. The es and
 * fallback sizes are both 51 bytes, but their offsets, 55870 and 52066, are unrelated because they
 * index different files.
 */
internal val Res.string.explore_search_hint: StringResource by lazy {
      StringResource("string:explore_search_hint", "explore_search_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55870, 51),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80242, 71),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47533, 43),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52066, 51)
      ))
}

/**
 * The fallback slice starts at 52118 = 52066 + 51 + 1, directly after explore_search_hint. The
 * sizes are 55 bytes in es, 63 in ru, 43 in zh, and 47 in the fallback.
 */
internal val Res.string.explore_section_all: StringResource by lazy {
      // Only the zh item has two qualifiers, a language and a region, so it is the only item whose
      // selection depends on region as well as language. The item with the empty set is the
      // fallback when none of the qualified items matches.
      StringResource("string:explore_section_all", "explore_section_all", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55922, 55),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80314, 63),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47577, 43),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52118, 47)
      ))
}

/**
 * The ru slice is 99 bytes against 67 in the fallback. A size can change on its own whenever one
 * language's text is edited, so no ratio between locales holds.
 */
internal val Res.string.explore_section_because: StringResource by lazy {
      StringResource("string:explore_section_because", "explore_section_because", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 55978, 63),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80378, 99),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47621, 67),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52166, 67)
      ))
}

/**
 * The es slice starts at 56042 = 55978 + 63 + 1, right after explore_section_because. The es and
 * fallback items share the size 51, and zh takes 43.
 */
internal val Res.string.explore_section_description: StringResource by lazy {
      StringResource("string:explore_section_description", "explore_section_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56042, 51),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80478, 59),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47689, 43),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52234, 51)
      ))
}

/**
 * The zh slice starts at 47733 = 47689 + 43 + 1, directly after explore_section_description. The
 * sizes run 59 in es, 67 in ru, 47 in zh, and 55 in the fallback.
 */
internal val Res.string.explore_section_example: StringResource by lazy {
      StringResource("string:explore_section_example", "explore_section_example", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56094, 59),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80538, 67),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47733, 47),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52286, 55)
      ))
}

/**
 * The es slice starts at 56154 = 56094 + 59 + 1, right after explore_section_example. The ru slice
 * is the largest here at 64 bytes, while zh and the fallback share 44.
 */
internal val Res.string.explore_section_greeting: StringResource by lazy {
      StringResource("string:explore_section_greeting", "explore_section_greeting", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56154, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80606, 64),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47781, 44),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52342, 44)
      ))
}

/**
 * The fallback slice starts at 52387 = 52342 + 44 + 1, directly after explore_section_greeting.
 * Every one of these keys is internal, so code outside this module cannot reference it.
 */
internal val Res.string.explore_section_personality: StringResource by lazy {
      StringResource("string:explore_section_personality", "explore_section_personality", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56195, 51),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80671, 59),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47826, 43),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52387, 51)
      ))
}

/**
 * The zh slice starts at 47870 = 47826 + 43 + 1, after explore_section_personality. Its sizes, 43,
 * 59, 39 and 43 bytes, match explore_section_results exactly, yet the two keys still read
 * different ranges.
 */
internal val Res.string.explore_section_popular: StringResource by lazy {
      StringResource("string:explore_section_popular", "explore_section_popular", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56247, 43),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80731, 59),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47870, 39),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52439, 43)
      ))
}

/**
 * The es slice begins at 56291 = 56247 + 43 + 1, right after explore_section_popular. Identical
 * sizes in two keys give no reason to share an item: each range points at its own text.
 */
internal val Res.string.explore_section_results: StringResource by lazy {
      StringResource("string:explore_section_results", "explore_section_results", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56291, 47),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80791, 59),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47910, 39),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52483, 43)
      ))
}

/**
 * The ru slice begins at 80851 = 80791 + 59 + 1, after explore_section_results. Each of its four
 * items differs in length, from 40 bytes in zh to 56 in ru.
 */
internal val Res.string.explore_section_scenario: StringResource by lazy {
      StringResource("string:explore_section_scenario", "explore_section_scenario", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56339, 44),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80851, 56),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47950, 40),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52527, 44)
      ))
}

/**
 * Here the ru slice is the shortest of the four at 31 bytes, against 35 in es and the fallback and
 * 39 in zh, so ru is not always the longest. It starts at 80908 = 80851 + 56 + 1.
 */
internal val Res.string.explore_see_all: StringResource by lazy {
      StringResource("string:explore_see_all", "explore_see_all", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56384, 35),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80908, 31),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 47991, 39),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52572, 35)
      ))
}

/**
 * The zh slice starts at 48031 = 47991 + 39 + 1, after explore_see_all. Declaring another property
 * with the same name on Res.string in this package would clash with this one at compile time.
 */
internal val Res.string.explore_sort_popular: StringResource by lazy {
      StringResource("string:explore_sort_popular", "explore_sort_popular", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56420, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80940, 56),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48031, 36),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52608, 40)
      ))
}

/**
 * The fallback slice starts at 52649 = 52608 + 40 + 1, directly after explore_sort_popular. The ru
 * slice, 51 bytes, is the only one above 39.
 */
internal val Res.string.explore_sort_recent: StringResource by lazy {
      StringResource("string:explore_sort_recent", "explore_sort_recent", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56461, 39),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 80997, 51),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48068, 35),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52649, 35)
      ))
}

/**
 * The es and fallback slices are 28 bytes each. The es slice starts at 56501 = 56461 + 39 + 1,
 * right after explore_sort_recent.
 */
internal val Res.string.explore_sort_top: StringResource by lazy {
      StringResource("string:explore_sort_top", "explore_sort_top", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56501, 28),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81049, 40),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48104, 32),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52685, 28)
      ))
}

/**
 * Although declared here, this key's slices sit after explore_submit_too_many_greetings in all
 * four files. In es 61663 + 117 + 1 = 61781, in ru 88295 + 213 + 1 = 88509, in zh 52682 + 121 + 1
 * = 52804, and in the fallback 57415 + 121 + 1 = 57537.
 */
internal val Res.string.explore_submit: StringResource by lazy {
      StringResource("string:explore_submit", "explore_submit", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61781, 30),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88509, 46),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52804, 30),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57537, 30)
      ))
}

/**
 * In the es file this slice starts at 56530 = 56501 + 28 + 1, immediately after explore_sort_top,
 * so the neighbour in the file is not the key declared just above. It takes 117 bytes in ru.
 */
internal val Res.string.explore_submit_alt_greeting_label: StringResource by lazy {
      StringResource("string:explore_submit_alt_greeting_label", "explore_submit_alt_greeting_label", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56530, 73),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81090, 117),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48137, 69),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52714, 77)
      ))
}

/**
 * The ru slice starts at 81208 = 81090 + 117 + 1, right after explore_submit_alt_greeting_label.
 * The es and zh items share the size 60, and the fallback is 56.
 */
internal val Res.string.explore_submit_alt_greetings_add: StringResource by lazy {
      StringResource("string:explore_submit_alt_greetings_add", "explore_submit_alt_greetings_add", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56604, 60),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81208, 92),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48207, 60),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52792, 56)
      ))
}

/**
 * The zh slice starts at 48268 = 48207 + 60 + 1, after explore_submit_alt_greetings_add. The es
 * and fallback items are both 70 bytes, and ru is 110.
 */
internal val Res.string.explore_submit_alt_greetings_title: StringResource by lazy {
      StringResource("string:explore_submit_alt_greetings_title", "explore_submit_alt_greetings_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56665, 70),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81301, 110),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48268, 62),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52849, 70)
      ))
}

/**
 * The es slice starts at 56736 = 56665 + 70 + 1, after explore_submit_alt_greetings_title. The ru
 * item, 217 bytes, is close to twice the 109-byte zh item.
 */
internal val Res.string.explore_submit_cleanup_failed: StringResource by lazy {
      StringResource("string:explore_submit_cleanup_failed", "explore_submit_cleanup_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56736, 137),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81412, 217),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48331, 109),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 52920, 125)
      ))
}

/**
 * The fallback slice starts at 53046 = 52920 + 125 + 1, directly after
 * explore_submit_cleanup_failed. The ru item spans 193 bytes, from 81630 to 81822.
 */
internal val Res.string.explore_submit_image_hint: StringResource by lazy {
      StringResource("string:explore_submit_image_hint", "explore_submit_image_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56874, 113),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81630, 193),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48441, 81),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53046, 97)
      ))
}

/**
 * The zh slice starts at 48523 = 48441 + 81 + 1, after explore_submit_image_hint. All four items
 * fall between 96 and 168 bytes.
 */
internal val Res.string.explore_submit_local_copy_failed: StringResource by lazy {
      StringResource("string:explore_submit_local_copy_failed", "explore_submit_local_copy_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 56988, 104),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81824, 168),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48523, 96),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53144, 108)
      ))
}

/**
 * This key has the longest slice in this file, 382 bytes in ru, starting at 81993. The next ru
 * slice, explore_submit_moderation_note, begins at 81993 + 382 + 1 = 82376.
 */
internal val Res.string.explore_submit_local_only_note: StringResource by lazy {
      StringResource("string:explore_submit_local_only_note", "explore_submit_local_only_note", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57093, 258),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 81993, 382),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48620, 194),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53253, 230)
      ))
}

/**
 * Here ru is the shortest item at 182 bytes, below es at 206 and zh at 222, so no single locale is
 * always longest. The zh slice starts at 48815 = 48620 + 194 + 1.
 */
internal val Res.string.explore_submit_moderation_note: StringResource by lazy {
      StringResource("string:explore_submit_moderation_note", "explore_submit_moderation_note", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57352, 206),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 82376, 182),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 48815, 222),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53484, 198)
      ))
}

/**
 * The fallback slice begins at 53683 = 53484 + 198 + 1, and the es slice at 57559 = 57352 + 206 +
 * 1, each right after explore_submit_moderation_note in its own file.
 */
internal val Res.string.explore_submit_modifier_required_value: StringResource by lazy {
      StringResource("string:explore_submit_modifier_required_value", "explore_submit_modifier_required_value", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57559, 70),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 82559, 102),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49038, 66),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53683, 70)
      ))
}

/**
 * The es and ru items are both 57 bytes. The ru slice starts at 82662 = 82559 + 102 + 1, right
 * after explore_submit_modifier_required_value.
 */
internal val Res.string.explore_submit_modifier_state_any: StringResource by lazy {
      StringResource("string:explore_submit_modifier_state_any", "explore_submit_modifier_state_any", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57630, 57),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 82662, 57),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49105, 49),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53754, 45)
      ))
}

/**
 * The zh slice starts at 49155 = 49105 + 49 + 1, after explore_submit_modifier_state_any. The es
 * and fallback items are both 57 bytes, and ru is 77.
 */
internal val Res.string.explore_submit_modifier_state_blocked: StringResource by lazy {
      StringResource("string:explore_submit_modifier_state_blocked", "explore_submit_modifier_state_blocked", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57688, 57),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 82720, 77),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49155, 53),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53800, 57)
      ))
}

/**
 * The es slice starts at 57746 = 57688 + 57 + 1, following explore_submit_modifier_state_blocked.
 * Sizes run from 54 bytes in zh to 78 in ru.
 */
internal val Res.string.explore_submit_modifier_state_required: StringResource by lazy {
      StringResource("string:explore_submit_modifier_state_required", "explore_submit_modifier_state_required", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57746, 62),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 82798, 78),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49209, 54),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53858, 58)
      ))
}

/**
 * The ru slice is 365 bytes, about twice the 181-byte fallback, and starts at 82877 = 82798 + 78 +
 * 1. The es and zh items are both 197 bytes.
 */
internal val Res.string.explore_submit_modifiers_desc: StringResource by lazy {
      StringResource("string:explore_submit_modifiers_desc", "explore_submit_modifiers_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 57809, 197),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 82877, 365),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49264, 197),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 53917, 181)
      ))
}

/**
 * The ru slice begins at 83243 = 82877 + 365 + 1, after the long explore_submit_modifiers_desc.
 * The zh and fallback items are both 50 bytes.
 */
internal val Res.string.explore_submit_modifiers_title: StringResource by lazy {
      StringResource("string:explore_submit_modifiers_title", "explore_submit_modifiers_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58007, 58),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83243, 70),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49462, 50),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54099, 50)
      ))
}

/**
 * The zh slice starts at 49513 = 49462 + 50 + 1, right after explore_submit_modifiers_title. The
 * sizes are 67, 75, 55 and 59 bytes.
 */
internal val Res.string.explore_submit_name_placeholder: StringResource by lazy {
      StringResource("string:explore_submit_name_placeholder", "explore_submit_name_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58066, 67),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83314, 75),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49513, 55),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54150, 59)
      ))
}

/**
 * The es slice starts at 58134 = 58066 + 67 + 1, after explore_submit_name_placeholder. As with
 * every key here, exactly four items are listed, one per file.
 */
internal val Res.string.explore_submit_policy_link: StringResource by lazy {
      StringResource("string:explore_submit_policy_link", "explore_submit_policy_link", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58134, 66),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83390, 78),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49569, 50),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54210, 54)
      ))
}

/**
 * The es slice starts at 58201 = 58134 + 66 + 1, after explore_submit_policy_link. At 289 bytes in
 * ru, this is one of the longer entries.
 */
internal val Res.string.explore_submit_preview_empty_greeting: StringResource by lazy {
      StringResource("string:explore_submit_preview_empty_greeting", "explore_submit_preview_empty_greeting", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58201, 213),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83469, 289),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49620, 193),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54265, 209)
      ))
}

/**
 * The es, zh and fallback items are all 56 bytes, and ru is 64. The fallback slice starts at 54475
 * = 54265 + 209 + 1, after explore_submit_preview_empty_greeting.
 */
internal val Res.string.explore_submit_preview_name_fallback: StringResource by lazy {
      StringResource("string:explore_submit_preview_name_fallback", "explore_submit_preview_name_fallback", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58415, 56),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83759, 64),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49814, 56),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54475, 56)
      ))
}

/**
 * The ru slice starts at 83824 = 83759 + 64 + 1, after explore_submit_preview_name_fallback. The
 * zh and fallback items share 52 bytes.
 */
internal val Res.string.explore_submit_preview_title: StringResource by lazy {
      StringResource("string:explore_submit_preview_title", "explore_submit_preview_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58472, 64),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83824, 80),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49871, 52),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54532, 52)
      ))
}

/**
 * The es and zh items are both 91 bytes. The zh slice starts at 49924 = 49871 + 52 + 1, after
 * explore_submit_preview_title.
 */
internal val Res.string.explore_submit_preview_user_message: StringResource by lazy {
      StringResource("string:explore_submit_preview_user_message", "explore_submit_preview_user_message", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58537, 91),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 83905, 99),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 49924, 91),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54585, 83)
      ))
}

/**
 * The fallback slice starts at 54669 = 54585 + 83 + 1, after explore_submit_preview_user_message.
 * The es and fallback items are 42 bytes each.
 */
internal val Res.string.explore_submit_publish: StringResource by lazy {
      StringResource("string:explore_submit_publish", "explore_submit_publish", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58629, 42),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84005, 62),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50016, 38),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54669, 42)
      ))
}

/**
 * The es slice starts at 58672 = 58629 + 42 + 1, after explore_submit_publish. The es and fallback
 * items share 52 bytes, and ru is 56.
 */
internal val Res.string.explore_submit_quality_composite: StringResource by lazy {
      StringResource("string:explore_submit_quality_composite", "explore_submit_quality_composite", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58672, 52),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84068, 56),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50055, 48),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54712, 52)
      ))
}

/**
 * The zh item, at 83 bytes, is longer than the 79-byte es and fallback items. The ru slice starts
 * at 84125 = 84068 + 56 + 1, after explore_submit_quality_composite.
 */
internal val Res.string.explore_submit_quality_flagged_trigrams: StringResource by lazy {
      StringResource("string:explore_submit_quality_flagged_trigrams", "explore_submit_quality_flagged_trigrams", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58725, 79),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84125, 87),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50104, 83),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54765, 79)
      ))
}

/**
 * The fallback slice starts at 54845 = 54765 + 79 + 1, right after
 * explore_submit_quality_flagged_trigrams. Here zh and es are both 76 bytes.
 */
internal val Res.string.explore_submit_quality_flagged_words: StringResource by lazy {
      StringResource("string:explore_submit_quality_flagged_words", "explore_submit_quality_flagged_words", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58805, 76),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84213, 84),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50188, 76),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54845, 72)
      ))
}

/**
 * The es slice starts at 58882 = 58805 + 76 + 1, after explore_submit_quality_flagged_words. The
 * es, zh and fallback sizes, 75, 71 and 71, match explore_submit_quality_show_flagged; only ru
 * differs, 103 here against 107 there.
 */
internal val Res.string.explore_submit_quality_hide_flagged: StringResource by lazy {
      StringResource("string:explore_submit_quality_hide_flagged", "explore_submit_quality_hide_flagged", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58882, 75),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84298, 103),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50265, 71),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54918, 71)
      ))
}

/**
 * The ru slice starts at 84402 = 84298 + 103 + 1, after explore_submit_quality_hide_flagged, and
 * runs 225 bytes. The fallback is 137 bytes.
 */
internal val Res.string.explore_submit_quality_inform: StringResource by lazy {
      StringResource("string:explore_submit_quality_inform", "explore_submit_quality_inform", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 58958, 173),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84402, 225),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50337, 133),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 54990, 137)
      ))
}

/**
 * The zh slice starts at 50471 = 50337 + 133 + 1, after explore_submit_quality_inform. The ru item
 * is 127 bytes, and the fallback is 75.
 */
internal val Res.string.explore_submit_quality_no_flags: StringResource by lazy {
      StringResource("string:explore_submit_quality_no_flags", "explore_submit_quality_no_flags", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59132, 87),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84628, 127),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50471, 79),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55128, 75)
      ))
}

/**
 * The fallback slice starts at 55204 = 55128 + 75 + 1, after explore_submit_quality_no_flags. The
 * es and fallback items are both 58 bytes.
 */
internal val Res.string.explore_submit_quality_originality: StringResource by lazy {
      StringResource("string:explore_submit_quality_originality", "explore_submit_quality_originality", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59220, 58),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84756, 82),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50551, 54),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55204, 58)
      ))
}

/**
 * The es slice starts at 59279 = 59220 + 58 + 1, after explore_submit_quality_originality. It is
 * declared after explore_submit_quality_hide_flagged, but in this file the two are separated by
 * several other slices.
 */
internal val Res.string.explore_submit_quality_show_flagged: StringResource by lazy {
      StringResource("string:explore_submit_quality_show_flagged", "explore_submit_quality_show_flagged", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59279, 75),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84839, 107),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50606, 71),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55263, 71)
      ))
}

/**
 * The ru slice starts at 84947 = 84839 + 107 + 1, after explore_submit_quality_show_flagged. Sizes
 * span 60 bytes in zh to 108 in ru.
 */
internal val Res.string.explore_submit_quality_title: StringResource by lazy {
      StringResource("string:explore_submit_quality_title", "explore_submit_quality_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59355, 80),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 84947, 108),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50678, 60),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55335, 68)
      ))
}

/**
 * The zh slice starts at 50739 = 50678 + 60 + 1, after explore_submit_quality_title. With 274
 * bytes in ru, this is among the longer entries.
 */
internal val Res.string.explore_submit_quality_unscoreable: StringResource by lazy {
      StringResource("string:explore_submit_quality_unscoreable", "explore_submit_quality_unscoreable", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59436, 174),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85056, 274),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50739, 158),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55404, 146)
      ))
}

/**
 * The ru slice starts at 85331 = 85056 + 274 + 1, after explore_submit_quality_unscoreable. Three
 * items, es, zh and the fallback, are exactly 50 bytes.
 */
internal val Res.string.explore_submit_quality_variety: StringResource by lazy {
      StringResource("string:explore_submit_quality_variety", "explore_submit_quality_variety", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59611, 50),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85331, 70),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50898, 50),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55551, 50)
      ))
}

/**
 * The es slice starts at 59662 = 59611 + 50 + 1, after explore_submit_quality_variety. The zh and
 * fallback items are 44 bytes each.
 */
internal val Res.string.explore_submit_quality_voice: StringResource by lazy {
      StringResource("string:explore_submit_quality_voice", "explore_submit_quality_voice", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59662, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85402, 52),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50949, 44),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55602, 44)
      ))
}

/**
 * The fallback slice starts at 55647 = 55602 + 44 + 1, after explore_submit_quality_voice. The ru
 * item is 315 bytes, nearly twice the fallback's 175.
 */
internal val Res.string.explore_submit_quality_warn_low: StringResource by lazy {
      StringResource("string:explore_submit_quality_warn_low", "explore_submit_quality_warn_low", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59703, 215),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85455, 315),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 50994, 167),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55647, 175)
      ))
}

/**
 * The ru slice starts at 85771 = 85455 + 315 + 1, after explore_submit_quality_warn_low. The zh
 * and fallback items are both 62 bytes.
 */
internal val Res.string.explore_submit_review_no_rules: StringResource by lazy {
      StringResource("string:explore_submit_review_no_rules", "explore_submit_review_no_rules", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59919, 74),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85771, 102),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51162, 62),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55823, 62)
      ))
}

/**
 * The es slice starts at 59994 = 59919 + 74 + 1, after explore_submit_review_no_rules. Here zh is
 * 67 bytes and the fallback 71.
 */
internal val Res.string.explore_submit_review_wallpaper: StringResource by lazy {
      StringResource("string:explore_submit_review_wallpaper", "explore_submit_review_wallpaper", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 59994, 67),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85874, 87),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51225, 67),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55886, 71)
      ))
}

/**
 * The zh slice starts at 51293 = 51225 + 67 + 1, after explore_submit_review_wallpaper. The four
 * sizes, 182, 250, 118 and 142 bytes, do not keep a common ratio.
 */
internal val Res.string.explore_submit_save_local_desc: StringResource by lazy {
      StringResource("string:explore_submit_save_local_desc", "explore_submit_save_local_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60062, 182),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 85962, 250),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51293, 118),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 55958, 142)
      ))
}

/**
 * The fallback slice starts at 56101 = 55958 + 142 + 1, after explore_submit_save_local_desc. In
 * es the next slice, explore_submit_source_import_desc, begins at 60245 + 87 + 1 = 60333.
 */
internal val Res.string.explore_submit_save_local_title: StringResource by lazy {
      StringResource("string:explore_submit_save_local_title", "explore_submit_save_local_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60245, 87),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 86213, 127),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51412, 75),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56101, 79)
      ))
}

/**
 * Declared before its _desc key, yet placed after it in all four files. The fallback slice starts
 * at 56181 + 109 + 1 = 56291, and the es slice at 60333 + 125 + 1 = 60459.
 */
internal val Res.string.explore_submit_source_import: StringResource by lazy {
      StringResource("string:explore_submit_source_import", "explore_submit_source_import", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60459, 76),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 86499, 120),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51586, 64),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56291, 76)
      ))
}

/**
 * The es slice at 60333 sits directly after explore_submit_save_local_title, not after
 * explore_submit_source_import. Moving a property within this file does not change where its bytes
 * are.
 */
internal val Res.string.explore_submit_source_import_desc: StringResource by lazy {
      StringResource("string:explore_submit_source_import_desc", "explore_submit_source_import_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60333, 125),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 86341, 157),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51488, 97),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56181, 109)
      ))
}

/**
 * As with explore_submit_source_import, the bare key follows its _desc key in the files. The ru
 * slice starts at 86620 + 184 + 1 = 86805.
 */
internal val Res.string.explore_submit_source_local: StringResource by lazy {
      StringResource("string:explore_submit_source_local", "explore_submit_source_local", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60633, 71),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 86805, 131),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51740, 59),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56465, 71)
      ))
}

/**
 * The ru slice starts at 86620 = 86499 + 120 + 1, after explore_submit_source_import. The es and
 * fallback items are both 96 bytes.
 */
internal val Res.string.explore_submit_source_local_desc: StringResource by lazy {
      StringResource("string:explore_submit_source_local_desc", "explore_submit_source_local_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60536, 96),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 86620, 184),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51651, 88),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56368, 96)
      ))
}

/**
 * The es slice starts at 60705 = 60633 + 71 + 1, after explore_submit_source_local. The es and
 * fallback items are 66 bytes each.
 */
internal val Res.string.explore_submit_source_picker_title: StringResource by lazy {
      StringResource("string:explore_submit_source_picker_title", "explore_submit_source_picker_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60705, 66),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 86937, 90),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51800, 58),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56537, 66)
      ))
}

/**
 * The zh slice starts at 51859 = 51800 + 58 + 1, after explore_submit_source_picker_title. The es
 * and zh items share 68 bytes.
 */
internal val Res.string.explore_submit_source_prompt: StringResource by lazy {
      StringResource("string:explore_submit_source_prompt", "explore_submit_source_prompt", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60772, 68),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87028, 88),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51859, 68),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56604, 72)
      ))
}

/**
 * Its slices follow explore_submit_source_scratch_desc in the files, just as the other bare source
 * keys follow their _desc keys. The fallback slice starts at 56677 + 82 + 1 = 56760.
 */
internal val Res.string.explore_submit_source_scratch: StringResource by lazy {
      StringResource("string:explore_submit_source_scratch", "explore_submit_source_scratch", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60932, 61),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87228, 73),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52011, 53),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56760, 65)
      ))
}

/**
 * The ru slice starts at 87117 = 87028 + 88 + 1, after explore_submit_source_prompt. The zh and
 * fallback items are both 82 bytes.
 */
internal val Res.string.explore_submit_source_scratch_desc: StringResource by lazy {
      StringResource("string:explore_submit_source_scratch_desc", "explore_submit_source_scratch_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60841, 90),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87117, 110),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51928, 82),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56677, 82)
      ))
}

/**
 * The es slice starts at 60994 = 60932 + 61 + 1, after explore_submit_source_scratch. The zh and
 * fallback items are 53 bytes each, while es is 77.
 */
internal val Res.string.explore_submit_step_customize: StringResource by lazy {
      StringResource("string:explore_submit_step_customize", "explore_submit_step_customize", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 60994, 77),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87302, 85),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52065, 53),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56826, 53)
      ))
}

/**
 * The ru slice starts at 87388 = 87302 + 85 + 1, after explore_submit_step_customize. The es and
 * fallback items are both 58 bytes.
 */
internal val Res.string.explore_submit_step_review: StringResource by lazy {
      StringResource("string:explore_submit_step_review", "explore_submit_step_review", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61072, 58),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87388, 98),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52119, 54),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56880, 58)
      ))
}

/**
 * The zh slice starts at 52174 = 52119 + 54 + 1, after explore_submit_step_review. The ru item is
 * 214 bytes, and the fallback 118.
 */
internal val Res.string.explore_submit_success: StringResource by lazy {
      StringResource("string:explore_submit_success", "explore_submit_success", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61131, 134),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87487, 214),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52174, 130),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 56939, 118)
      ))
}

/**
 * The zh item, at 72 bytes, is longer than the 60-byte es and fallback items. The fallback slice
 * starts at 57058 = 56939 + 118 + 1, after explore_submit_success.
 */
internal val Res.string.explore_submit_tagline_label: StringResource by lazy {
      StringResource("string:explore_submit_tagline_label", "explore_submit_tagline_label", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61266, 60),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87702, 76),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52305, 72),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57058, 60)
      ))
}

/**
 * The es slice starts at 61327 = 61266 + 60 + 1, after explore_submit_tagline_label. The ru item
 * is 168 bytes and the fallback 92.
 */
internal val Res.string.explore_submit_tags_desc: StringResource by lazy {
      StringResource("string:explore_submit_tags_desc", "explore_submit_tags_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61327, 108),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87779, 168),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52378, 104),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57119, 92)
      ))
}

/**
 * The es and ru items are both 45 bytes, and the zh and fallback items both 41. The ru slice
 * starts at 87948 = 87779 + 168 + 1.
 */
internal val Res.string.explore_submit_tags_title: StringResource by lazy {
      StringResource("string:explore_submit_tags_title", "explore_submit_tags_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61436, 45),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87948, 45),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52483, 41),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57212, 41)
      ))
}

/**
 * The zh slice starts at 52525 = 52483 + 41 + 1, after explore_submit_tags_title. The es and
 * fallback items share 52 bytes.
 */
internal val Res.string.explore_submit_title: StringResource by lazy {
      StringResource("string:explore_submit_title", "explore_submit_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61482, 52),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 87994, 80),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52525, 44),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57254, 52)
      ))
}

/**
 * The fallback slice starts at 57307 = 57254 + 52 + 1, after explore_submit_title. The ru item
 * takes 219 bytes.
 */
internal val Res.string.explore_submit_too_long: StringResource by lazy {
      StringResource("string:explore_submit_too_long", "explore_submit_too_long", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61535, 127),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88075, 219),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52570, 111),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57307, 107)
      ))
}

/**
 * The zh and fallback items are both 121 bytes. The es slice starts at 61663 = 61535 + 127 + 1,
 * after explore_submit_too_long, and explore_submit's es slice follows at 61781.
 */
internal val Res.string.explore_submit_too_many_greetings: StringResource by lazy {
      StringResource("string:explore_submit_too_many_greetings", "explore_submit_too_many_greetings", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61663, 117),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88295, 213),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52682, 121),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57415, 121)
      ))
}

/**
 * The ru slice starts at 88556 = 88509 + 46 + 1, after explore_submit, whose declaration sits much
 * higher in this file. The es and fallback items are 33 bytes each.
 */
internal val Res.string.explore_title: StringResource by lazy {
      StringResource("string:explore_title", "explore_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61812, 33),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88556, 37),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52835, 29),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57568, 33)
      ))
}

/**
 * The es slice starts at 61846 = 61812 + 33 + 1, after explore_title. Sizes range from 42 bytes in
 * es to 54 in ru.
 */
internal val Res.string.explore_user_profile_title: StringResource by lazy {
      StringResource("string:explore_user_profile_title", "explore_user_profile_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61846, 42),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88594, 54),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52865, 50),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57602, 46)
      ))
}

/**
 * The zh slice starts at 52916 = 52865 + 50 + 1, after explore_user_profile_title. The zh and
 * fallback items are both 47 bytes.
 */
internal val Res.string.explore_users_empty: StringResource by lazy {
      StringResource("string:explore_users_empty", "explore_users_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61889, 63),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88649, 87),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52916, 47),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57649, 47)
      ))
}

/**
 * The slices move from the explore keys to the export keys without a break: the es slice starts at
 * 61953 = 61889 + 63 + 1, right after explore_users_empty.
 */
internal val Res.string.export_dialog_confirm_passphrase: StringResource by lazy {
      StringResource("string:export_dialog_confirm_passphrase", "export_dialog_confirm_passphrase", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 61953, 80),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88737, 84),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 52964, 56),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57697, 64)
      ))
}

/**
 * The ru slice starts at 88822 = 88737 + 84 + 1, after export_dialog_confirm_passphrase. Its sizes
 * are 112, 164, 84 and 92 bytes.
 */
internal val Res.string.export_dialog_desc_count: StringResource by lazy {
      StringResource("string:export_dialog_desc_count", "export_dialog_desc_count", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62034, 112),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88822, 164),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53021, 84),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57762, 92)
      ))
}

/**
 * The fallback slice starts at 57855 = 57762 + 92 + 1, after export_dialog_desc_count. The ru item
 * is 150 bytes, and zh 74.
 */
internal val Res.string.export_dialog_desc_one: StringResource by lazy {
      StringResource("string:export_dialog_desc_one", "export_dialog_desc_one", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62147, 110),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 88987, 150),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53106, 74),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57855, 90)
      ))
}

/**
 * The zh slice starts at 53181 = 53106 + 74 + 1, after export_dialog_desc_one. The es and fallback
 * items are 60 bytes each.
 */
internal val Res.string.export_dialog_min_length: StringResource by lazy {
      StringResource("string:export_dialog_min_length", "export_dialog_min_length", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62258, 60),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89138, 76),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53181, 56),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 57946, 60)
      ))
}

/**
 * The es item, at 82 bytes, is longer than the 78-byte ru item. The es slice starts at 62319 =
 * 62258 + 60 + 1, after export_dialog_min_length.
 */
internal val Res.string.export_dialog_mismatch: StringResource by lazy {
      StringResource("string:export_dialog_mismatch", "export_dialog_mismatch", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62319, 82),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89215, 78),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53238, 70),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58007, 62)
      ))
}

/**
 * The ru slice starts at 89294 = 89215 + 78 + 1, after export_dialog_mismatch. The zh item is 40
 * bytes, and the fallback 48.
 */
internal val Res.string.export_dialog_passphrase: StringResource by lazy {
      StringResource("string:export_dialog_passphrase", "export_dialog_passphrase", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62402, 60),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89294, 68),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53309, 40),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58070, 48)
      ))
}

/**
 * The fallback slice starts at 58119 = 58070 + 48 + 1, after export_dialog_passphrase. The zh and
 * fallback items are both 77 bytes.
 */
internal val Res.string.export_dialog_title_count: StringResource by lazy {
      StringResource("string:export_dialog_title_count", "export_dialog_title_count", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62463, 81),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89363, 101),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53350, 77),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58119, 77)
      ))
}

/**
 * The zh slice starts at 53428 = 53350 + 77 + 1, after export_dialog_title_count. The zh and
 * fallback items are 51 bytes each.
 */
internal val Res.string.export_dialog_title_one: StringResource by lazy {
      StringResource("string:export_dialog_title_one", "export_dialog_title_one", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62545, 59),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89465, 63),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53428, 51),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58197, 51)
      ))
}

/**
 * The es slice starts at 62605 = 62545 + 59 + 1, after export_dialog_title_one. The ru item is 121
 * bytes, and the fallback 77.
 */
internal val Res.string.file_picker_too_large: StringResource by lazy {
      StringResource("string:file_picker_too_large", "file_picker_too_large", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62605, 85),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89529, 121),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53480, 81),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58249, 77)
      ))
}

/**
 * The ru slice starts at 89651 = 89529 + 121 + 1, after file_picker_too_large. The zh and fallback
 * items are both 52 bytes.
 */
internal val Res.string.form_add_avatar_content_desc: StringResource by lazy {
      StringResource("string:form_add_avatar_content_desc", "form_add_avatar_content_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62691, 56),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89651, 76),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53562, 52),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58327, 52)
      ))
}

/**
 * The es, zh and fallback items are all 40 bytes, and ru is 48. The fallback slice starts at 58380
 * = 58327 + 52 + 1, after form_add_avatar_content_desc.
 */
internal val Res.string.form_avatar_content_desc: StringResource by lazy {
      StringResource("string:form_avatar_content_desc", "form_avatar_content_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62748, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89728, 48),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53615, 40),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58380, 40)
      ))
}

/**
 * The zh slice starts at 53656 = 53615 + 40 + 1, after form_avatar_content_desc. The ru item, 104
 * bytes, is about twice the 52-byte zh item.
 */
internal val Res.string.form_avatar_hint: StringResource by lazy {
      StringResource("string:form_avatar_hint", "form_avatar_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62789, 60),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89777, 104),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53656, 52),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58421, 48)
      ))
}

/**
 * This key does not follow form_avatar_hint directly. form_avatar_hint's fallback slice ends
 * before 58421 + 48 = 58469, yet this one starts at 58677, and in es it starts at 63077 rather
 * than 62850. An offset cannot be inferred from the key declared above it.
 */
internal val Res.string.form_description: StringResource by lazy {
      StringResource("string:form_description", "form_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63077, 40),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 90221, 48),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53928, 32),
          ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58677, 40)
      ))
}
