/*
 * Declares one lazily built plural-string descriptor per key as an extension property on
 * ResourceLoader.PluralTag, so callers reach each through that tag object. Each descriptor lists
 * four ResourceItem entries, one per values folder (es, ru, zh-rCN and the unqualified default).
 * Each entry names a .cvr file plus a byte offset and size inside it, and the Compose resources
 * runtime later picks the entry that matches the current environment. The file-level opt-in is
 * needed because the PluralStringResource and ResourceItem constructors are marked
 * InternalResourceApi. Nothing here reads bytes itself; reading happens in the library when a
 * string is requested.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem

/**
 * The lazy delegate runs the builder on first read and caches the result; since the delegate lives
 * in one top-level field, every access through PluralTag shares that one instance.
 */
val ResourceLoader.PluralTag.home_sug_deep_title: PluralStringResource by lazy {
    // Its id is the key with a "plurals:" prefix and its key is the bare name; both here match the
    // property name.
    PluralStringResource(
        "plurals:home_sug_deep_title",
        "home_sug_deep_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 1111, 141),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 1876, 258),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 556, 82),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 769, 119),
        )
    )
}

/**
 * In each .cvr file these slices sit back to back: the es slice here covers bytes 1253 to 1403,
 * and the next es slice, import_button_count, starts at 1405.
 */
val ResourceLoader.PluralTag.home_week_stories: PluralStringResource by lazy {
    // The ru slice here is 256 bytes against 97 in the default file, so sizes belong to one file
    // and cannot be copied between locales.
    PluralStringResource(
        "plurals:home_week_stories",
        "home_week_stories",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 1253, 151),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 2135, 256),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 639, 60),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 889, 97),
        )
    )
}

/**
 * Every offset follows one rule: the next start equals start plus size plus one, e.g. es 972 + 138
 * + 1 = 1111, where home_sug_deep_title begins.
 */
val ResourceLoader.PluralTag.home_streak_days: PluralStringResource by lazy {
    // The zh entry requires language zh and region CN together; no item in this set is qualified
    // by zh alone.
    PluralStringResource(
        "plurals:home_streak_days",
        "home_streak_days",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 972, 138),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 1668, 207),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 496, 59),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 676, 92),
        )
    )
}

/**
 * Default file: 605 + 70 + 1 = 676, the start of home_streak_days in the same file, so resizing
 * one slice shifts every later start in that file.
 */
val ResourceLoader.PluralTag.home_results_count: PluralStringResource by lazy {
    // The item with an empty qualifier set is the fallback the library uses when none of the
    // qualified items matches the current locale.
    PluralStringResource(
        "plurals:home_results_count",
        "home_results_count",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 867, 104),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 1478, 189),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 442, 53),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 605, 70),
        )
    )
}

/**
 * ru: 1259 + 218 + 1 = 1478, where home_results_count starts in values-ru.
 */
val ResourceLoader.PluralTag.home_delete_chats_title: PluralStringResource by lazy {
    // All four paths share one directory prefix and differ only in the values folder suffix, which
    // mirrors the qualifiers given in the same item.
    PluralStringResource(
        "plurals:home_delete_chats_title",
        "home_delete_chats_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 725, 141),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 1259, 218),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 371, 70),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 513, 91),
        )
    )
}

/**
 * The es offset 1405 follows home_week_stories (1253 + 151 + 1); at 141 bytes this slice ends
 * before persona_list_chats_count at 1547.
 */
val ResourceLoader.PluralTag.import_button_count: PluralStringResource by lazy {
    // Its ru slice, 334 bytes, is the largest of the four here; each size is set per file,
    // independent of the others.
    PluralStringResource(
        "plurals:import_button_count",
        "import_button_count",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 1405, 141),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 2392, 334),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 700, 62),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 987, 99),
        )
    )
}

/**
 * This entry has the highest offset of any entry here in all four files: 1813, 3147, 907 and 1281.
 */
val ResourceLoader.PluralTag.persona_list_delete_personas_title: PluralStringResource by lazy {
    // Removing a locale's item from this set leaves that locale to the unqualified default entry
    // below.
    PluralStringResource(
        "plurals:persona_list_delete_personas_title",
        "persona_list_delete_personas_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 1813, 164),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 3147, 229),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 907, 81),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 1281, 110),
        )
    )
}

/**
 * ru: 2859 + 287 + 1 = 3147, where persona_list_delete_personas_title starts, which ties this
 * slice's size to that later offset.
 */
val ResourceLoader.PluralTag.persona_list_delete_characters_title: PluralStringResource by lazy {
    // With four items, a locale that matches none of es, ru or zh with CN gets the default slice.
    PluralStringResource(
        "plurals:persona_list_delete_characters_title",
        "persona_list_delete_characters_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 1642, 170),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 2859, 287),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 823, 83),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 1160, 120),
        )
    )
}

/**
 * Default file: 1087 + 72 + 1 = 1160, the start of persona_list_delete_characters_title.
 */
val ResourceLoader.PluralTag.persona_list_chats_count: PluralStringResource by lazy {
    PluralStringResource(
        "plurals:persona_list_chats_count",
        "persona_list_chats_count",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 1547, 94),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 2727, 131),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 763, 59),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 1087, 72),
        )
    )
}

/**
 * zh-rCN: 300 + 70 + 1 = 371, where home_delete_chats_title begins; the es slice here covers bytes
 * 579 to 723.
 */
val ResourceLoader.PluralTag.explore_detail_scenes_title: PluralStringResource by lazy {
    PluralStringResource(
        "plurals:explore_detail_scenes_title",
        "explore_detail_scenes_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 579, 145),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 1000, 258),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 300, 70),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 417, 95),
        )
    )
}

/**
 * es: 480 + 98 + 1 = 579, the start of explore_detail_scenes_title.
 */
val ResourceLoader.PluralTag.explore_detail_greetings: PluralStringResource by lazy {
    PluralStringResource(
        "plurals:explore_detail_greetings",
        "explore_detail_greetings",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 480, 98),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 800, 199),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 236, 63),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 332, 84),
        )
    )
}

/**
 * Default file: 247 + 84 + 1 = 332, matching the start of explore_detail_greetings.
 */
val ResourceLoader.PluralTag.explore_detail_downloads: PluralStringResource by lazy {
    // The es slice begins at 369, right after explore_detail_directives_title ends (179 + 189 +
    // 1).
    PluralStringResource(
        "plurals:explore_detail_downloads",
        "explore_detail_downloads",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 369, 110),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 632, 167),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 176, 59),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 247, 84),
        )
    )
}

/**
 * The es slice is 189 bytes against 78 for zh-rCN; offsets and sizes differ by file, so each
 * locale's numbers must come from its own .cvr.
 */
val ResourceLoader.PluralTag.explore_detail_directives_title: PluralStringResource by lazy {
    PluralStringResource(
        "plurals:explore_detail_directives_title",
        "explore_detail_directives_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 179, 189),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 249, 382),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 97, 78),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 131, 115),
        )
    )
}

/**
 * In all four files this slice starts right after ce_trial_days, e.g. default 10 + 57 + 1 = 68.
 */
val ResourceLoader.PluralTag.ce_trial_hours: PluralStringResource by lazy {
    PluralStringResource(
        "plurals:ce_trial_hours",
        "ce_trial_hours",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 94, 84),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127, 121),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 51, 45),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 68, 62),
        )
    )
}

/**
 * This entry has the lowest offset in every file: all four items start at byte 10, with sizes 83,
 * 116, 40 and 57.
 */
val ResourceLoader.PluralTag.ce_trial_days: PluralStringResource by lazy {
    PluralStringResource(
        "plurals:ce_trial_days",
        "ce_trial_days",
        setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 10, 83),
            ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 10, 116),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 10, 40),
            ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 10, 57),
        )
    )
}
