/*
 * Builds lazily created Compose Multiplatform string descriptors and hands them out through
 * extension getters on Resources.Strings. Each private Lazy wraps one StringResource made of an
 * id, a key and a set of four ResourceItems: Spanish, Russian, Chinese with region CN, and one
 * with no qualifiers. Each item gives a .cvr path plus a byte offset and a length inside that
 * file. At run time the library picks the item that matches the current locale, falling back to
 * the unqualified one, and reads that byte range to get the text. A getter only reads .value, so
 * nothing is built until a caller asks for it, and no text is loaded in this code at all. The
 * file-level opt-in is needed because the StringResource and ResourceItem constructors used here
 * are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds the descriptor behind lazy, so the four ResourceItems and their set are allocated only
 * when the getter first reads .value. On the JVM the default lazy mode is synchronized, so two
 * threads reading at once still build a single instance, and every later read returns that same
 * object.
 */
private val formDescriptionPlaceholderCharacterDefault: Lazy<StringResource> = lazy {
    // The arguments are id, key and items. The id carries the string: prefix and the key is the
    // bare name, so the two must stay in step if either is renamed. Worked range: the Spanish
    // entry covers bytes 62850 up to 63076 (62850 + 226) and the default entry covers 58470 up to
    // 58676 (58470 + 206).
    StringResource(
      "string:form_description_placeholder_character_default", "form_description_placeholder_character_default",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 62850L, 226L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 89882L, 338L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53709L, 218L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58470L, 206L)
      )
    )
}

/**
 * The offsets pack tightly against the neighbouring entries. The Spanish entry ends at 63677
 * (63620 + 57), and formGreeting's Spanish entry begins at 63678. Editing a length here by hand
 * would make the read run into that neighbour's bytes.
 */
private val formExampleDialogue: Lazy<StringResource> = lazy {
    // Like every descriptor in this file, the set has exactly four items, and only the unqualified
    // one can serve a locale that matches none of es, ru or zh-CN. In the default file this entry
    // spans 59228 up to 59281, one byte before formGreeting's default entry at 59282.
    StringResource(
      "string:form_example_dialogue", "form_example_dialogue",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63620L, 57L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 90952L, 65L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 54387L, 45L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59228L, 53L)
      )
    )
}

/**
 * This is one of the largest entries in the file. The Russian slice is 681 bytes, against 501 for
 * Spanish, 425 for Chinese and 509 for the default, so the byte lengths differ per language and
 * cannot be copied from one item to another.
 */
private val formExampleDialoguePlaceholder: Lazy<StringResource> = lazy {
    // Worked range: the default entry covers 58718 up to 59227 (58718 + 509), and
    // formExampleDialogue's default entry starts at 59228, one byte later. The Spanish entry
    // similarly ends at 63619, just before 63620.
    StringResource(
      "string:form_example_dialogue_placeholder", "form_example_dialogue_placeholder",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63118L, 501L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 90270L, 681L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 53961L, 425L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 58718L, 509L)
      )
    )
}

/**
 * The Russian slice runs from 91018 for 85 bytes, ending at 91103. formNamePlaceholderCharacter's
 * Russian entry starts at 91104, so the ranges in the Russian file stay disjoint only while both
 * lengths are kept as they are.
 */
private val formGreeting: Lazy<StringResource> = lazy {
    // The Chinese item combines a LanguageQualifier and a RegionQualifier in one set, so it is
    // tied to zh together with region CN rather than to the language alone. The es and ru items
    // carry only a language qualifier.
    StringResource(
      "string:form_greeting", "form_greeting",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63678L, 45L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 91018L, 85L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 54433L, 37L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59282L, 45L)
      )
    )
}

/**
 * Declaration order does not follow byte order. formName is declared before the two
 * name-placeholder entries, yet its Spanish offset (63846) comes after both of theirs (63724 and
 * 63796), so offsets cannot be inferred from where a declaration sits.
 */
private val formName: Lazy<StringResource> = lazy {
    // All four items here have the same 25-byte length. Worked range: Spanish covers 63846 up to
    // 63871, and formPersonalityPlaceholder's Spanish entry begins at 63872.
    StringResource(
      "string:form_name", "form_name",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63846L, 25L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 91234L, 25L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 54577L, 25L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59442L, 25L)
      )
    )
}

/**
 * The Spanish range is 63724 up to 63795 (63724 + 71), and formNamePlaceholderPersona's Spanish
 * entry begins at 63796. The default range is 59328 up to 59391, again one byte before that
 * neighbour's 59392.
 */
private val formNamePlaceholderCharacter: Lazy<StringResource> = lazy {
    StringResource(
      "string:form_name_placeholder_character", "form_name_placeholder_character",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63724L, 71L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 91104L, 79L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 54471L, 55L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59328L, 63L)
      )
    )
}

/**
 * All four items share the length 49. Each still needs its own offset: 63796 for es, 91184 for ru,
 * 54527 for zh-CN and 59392 for the default. The length alone cannot locate the entry.
 */
private val formNamePlaceholderPersona: Lazy<StringResource> = lazy {
    StringResource(
      "string:form_name_placeholder_persona", "form_name_placeholder_persona",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63796L, 49L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 91184L, 49L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 54527L, 49L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59392L, 49L)
      )
    )
}

/**
 * The Spanish slice is 64365 up to 64405, and formScenarioPlaceholder's Spanish entry starts at
 * 64406. So this entry sits between the personality placeholder and the scenario placeholder in
 * that file, not next to formPersonalityPlaceholder's declaration order.
 */
private val formPersonality: Lazy<StringResource> = lazy {
    StringResource(
      "string:form_personality", "form_personality",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64365L, 40L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92057L, 48L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55012L, 32L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59877L, 40L)
      )
    )
}

/**
 * The Chinese and default items have the same length (408), but their offsets differ (54603 and
 * 59468), because each language has its own .cvr file with its own layout. The Russian slice is
 * the longest at 796 bytes, ending at 92056.
 */
private val formPersonalityPlaceholder: Lazy<StringResource> = lazy {
    // Worked range: the Spanish entry is 63872 + 492 = 64364, and formPersonality's Spanish entry
    // follows at 64365. The Russian entry ends at 92056, with formPersonality's Russian entry at
    // 92057.
    StringResource(
      "string:form_personality_placeholder", "form_personality_placeholder",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 63872L, 492L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 91260L, 796L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 54603L, 408L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59468L, 408L)
      )
    )
}

/**
 * The Spanish slice covers 64756 up to 64789 (64756 + 33), and the first home folder entry,
 * homeFolderAll, begins at 64790. The Russian slice, 92600 + 45, ends at 92645, with
 * homeFolderAll's Russian entry at 92646.
 */
private val formScenario: Lazy<StringResource> = lazy {
    StringResource(
      "string:form_scenario", "form_scenario",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64756L, 33L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92600L, 45L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55303L, 29L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60244L, 33L)
      )
    )
}

/**
 * The Spanish entry is 64406 + 349 = 64755, one byte before formScenario at 64756. So the scenario
 * placeholder is stored ahead of the scenario label in that file, even though it is declared after
 * it here.
 */
private val formScenarioPlaceholder: Lazy<StringResource> = lazy {
    StringResource(
      "string:form_scenario_placeholder", "form_scenario_placeholder",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64406L, 349L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92106L, 493L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55045L, 257L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 59918L, 325L)
      )
    )
}

/**
 * This starts the home_folder group. Its Spanish range, 64790 up to 64833, is followed at 64834 by
 * homeFolderCreateMove rather than homeFolderCreate. This is one more case where byte order and
 * declaration order differ.
 */
private val homeFolderAll: Lazy<StringResource> = lazy {
    // The id and key follow the same pattern as the rest of the file: the id is the key prefixed
    // with string:. The library looks up the chosen item's path, offset and length, so the id and
    // key never touch the file bytes in this code.
    StringResource(
      "string:home_folder_all", "home_folder_all",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64790L, 43L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92646L, 43L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55333L, 39L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60278L, 35L)
      )
    )
}

/**
 * The Spanish range is 64874 + 46 = 64920, and homeFolderDeleteNote's Spanish entry starts at
 * 64921. The Russian length is 62 while the es, zh-CN and default lengths are all 46.
 */
private val homeFolderCreate: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_create", "home_folder_create",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64874L, 46L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92742L, 62L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55413L, 46L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60354L, 46L)
      )
    )
}

/**
 * The Spanish slice, 64834 up to 64873, sits directly before homeFolderCreate's at 64874. The
 * Russian slice, 92690 up to 92741, sits before homeFolderCreate's Russian entry at 92742.
 */
private val homeFolderCreateMove: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_create_move", "home_folder_create_move",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64834L, 39L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92690L, 51L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55373L, 39L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60314L, 39L)
      )
    )
}

/**
 * The Spanish range is 64997 up to 65047 (64997 + 50), and homeFolderEditTitle's Spanish entry
 * begins at 65048. The delete note is stored before this entry in every language shown, for
 * example 92805 against 92933 in Russian.
 */
private val homeFolderDelete: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_delete", "home_folder_delete",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64997L, 50L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92933L, 62L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55556L, 46L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60481L, 46L)
      )
    )
}

/**
 * The Russian slice is 127 bytes, 92805 up to 92932. homeFolderDelete's Russian entry starts one
 * byte later at 92933, so enlarging this length would overlap it.
 */
private val homeFolderDeleteNote: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_delete_note", "home_folder_delete_note",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 64921L, 75L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92805L, 127L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55460L, 95L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60401L, 79L)
      )
    )
}

/**
 * The Spanish range is 65048 + 50 = 65098, and homeFolderMoveTitle's Spanish entry starts at
 * 65099. The default item is shorter at 46 bytes, ending at 60574 just before the move title's
 * 60575.
 */
private val homeFolderEditTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_edit_title", "home_folder_edit_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65048L, 50L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 92996L, 66L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55603L, 50L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60528L, 46L)
      )
    )
}

/**
 * The Spanish range is 65099 up to 65149, and homeFolderNameHint begins at 65150. The Russian
 * length of 78 against 50 for Spanish shows why each item keeps its own length.
 */
private val homeFolderMoveTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_move_title", "home_folder_move_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65099L, 50L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 93063L, 78L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55654L, 54L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60575L, 50L)
      )
    )
}

/**
 * The Spanish slice is 65150 + 57 = 65207, and homeFolderNone's Spanish entry begins at 65208. The
 * default slice is 60626 up to 60671, before homeFolderNone's 60672.
 */
private val homeFolderNameHint: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_name_hint", "home_folder_name_hint",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65150L, 57L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 93142L, 65L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55709L, 49L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60626L, 45L)
      )
    )
}

/**
 * The Spanish range is 65208 up to 65260 (65208 + 52), and homeFolderWriteFailed's Spanish entry
 * starts at 65261. Its Chinese length is 44 against 52 for Spanish.
 */
private val homeFolderNone: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_none", "home_folder_none",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65208L, 52L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 93208L, 64L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55759L, 44L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60672L, 48L)
      )
    )
}

/**
 * This is a longer entry. The Spanish range is 65261 + 228 = 65489, and homeIntegrityBody's
 * Spanish entry starts at 65490. The Russian slice is 312 bytes, from 93273 to 93585.
 */
private val homeFolderWriteFailed: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_folder_write_failed", "home_folder_write_failed",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65261L, 228L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 93273L, 312L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55804L, 172L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60721L, 188L)
      )
    )
}

/**
 * The Chinese and default lengths are both 279, at different offsets (55977 and 60910). The
 * Spanish range, 65490 + 307 = 65797, ends one byte before homeIntegrityTitle's 65798.
 */
private val homeIntegrityBody: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_integrity_body", "home_integrity_body",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65490L, 307L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 93586L, 471L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 55977L, 279L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 60910L, 279L)
      )
    )
}

/**
 * The Spanish range is 65798 up to 65886, and homeMediaIntegrityBody begins at 65887. The Russian
 * slice is 144 bytes against 72 for the default.
 */
private val homeIntegrityTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_integrity_title", "home_integrity_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65798L, 88L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 94058L, 144L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56257L, 76L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61190L, 72L)
      )
    )
}

/**
 * This is the largest Russian slice in the file, 589 bytes from 94203, ending at 94792. homeMove's
 * Russian entry starts at 94793. The Spanish slice, 65887 + 297, ends at 66184.
 */
private val homeMediaIntegrityBody: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_media_integrity_body", "home_media_integrity_body",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 65887L, 297L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 94203L, 589L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56334L, 241L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61263L, 237L)
      )
    )
}

/**
 * The es, zh-CN and default items are each 25 bytes, while Russian is 49. The Spanish range, 66185
 * up to 66210, sits one byte before homeNewChat's 66211.
 */
private val homeMove: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_move", "home_move",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66185L, 25L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 94793L, 49L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56576L, 25L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61501L, 25L)
      )
    )
}

/**
 * The Spanish range is 66211 + 37 = 66248, and homeNoChatsFound's Spanish entry starts at 66249.
 * The Chinese and default lengths are both 33.
 */
private val homeNewChat: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_new_chat", "home_new_chat",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66211L, 37L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 94843L, 45L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56602L, 33L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61527L, 33L)
      )
    )
}

/**
 * The Spanish slice is 66249 up to 66308, and homePinned's Spanish entry begins at 66309. So
 * homePinned is stored before homePin even though it is declared after it.
 */
private val homeNoChatsFound: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_no_chats_found", "home_no_chats_found",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66249L, 59L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 94889L, 67L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56636L, 47L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61561L, 47L)
      )
    )
}

/**
 * The Spanish range is 66341 up to 66365 (66341 + 24), and homeRecentChats' Spanish entry starts
 * at 66366. The default item is 20 bytes, the shortest default length in this file.
 */
private val homePin: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_pin", "home_pin",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66341L, 24L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95009L, 40L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56716L, 24L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61637L, 20L)
      )
    )
}

/**
 * The Spanish range is 66309 + 31 = 66340, which is exactly one byte before homePin's Spanish
 * entry at 66341. The same holds in Russian: 94957 + 51 = 95008, against homePin at 95009.
 */
private val homePinned: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_pinned", "home_pinned",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66309L, 31L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 94957L, 51L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56684L, 31L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61609L, 27L)
      )
    )
}

/**
 * The Spanish slice is 66366 up to 66411, and homeSearchPlaceholder's Spanish entry begins at
 * 66412. The Chinese and default lengths are both 41.
 */
private val homeRecentChats: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_recent_chats", "home_recent_chats",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66366L, 45L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95050L, 61L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56741L, 41L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61658L, 41L)
      )
    )
}

/**
 * The es, zh-CN and default lengths are all 51, and only Russian differs at 63. The Spanish range,
 * 66412 + 51 = 66463, ends before homeSecretChat's 66464.
 */
private val homeSearchPlaceholder: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_search_placeholder", "home_search_placeholder",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66412L, 51L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95112L, 63L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56783L, 51L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61700L, 51L)
      )
    )
}

/**
 * The es, zh-CN and default items are each 40 bytes. The Spanish range is 66464 up to 66504, with
 * homeSelectedCount's Spanish entry at 66505.
 */
private val homeSecretChat: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_secret_chat", "home_secret_chat",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66464L, 40L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95176L, 60L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56835L, 40L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61752L, 40L)
      )
    )
}

/**
 * The Spanish range is 66505 + 51 = 66556, and homeSpotlightCta's Spanish entry begins at 66557.
 * The lengths range from 47 (default) to 55 (Russian).
 */
private val homeSelectedCount: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_selected_count", "home_selected_count",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66505L, 51L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95237L, 55L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56876L, 51L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61793L, 47L)
      )
    )
}

/**
 * The Spanish slice is 66557 up to 66611, and homeStartCreateOwn's Spanish entry starts at 66612.
 * The Chinese slice is 42 bytes, from 56928.
 */
private val homeSpotlightCta: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_spotlight_cta", "home_spotlight_cta",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66557L, 54L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95293L, 74L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56928L, 42L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61841L, 50L)
      )
    )
}

/**
 * The Russian slice is 105 bytes, 95368 up to 95473, and homeStartFindCharacter's Russian entry is
 * at 95474. The Spanish slice, 66612 + 65, ends at 66677.
 */
private val homeStartCreateOwn: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_start_create_own", "home_start_create_own",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66612L, 65L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95368L, 105L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 56971L, 69L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61892L, 69L)
      )
    )
}

/**
 * The Spanish range is 66678 + 57 = 66735, and homeStartFirstChat's Spanish entry starts at 66736.
 * The Spanish and default lengths are both 57.
 */
private val homeStartFindCharacter: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_start_find_character", "home_start_find_character",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66678L, 57L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95474L, 77L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57041L, 53L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 61962L, 57L)
      )
    )
}

/**
 * The Spanish and Chinese lengths are both 65, and the default is 61. The Spanish range, 66736 up
 * to 66801, ends before homeStartPersona's 66802.
 */
private val homeStartFirstChat: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_start_first_chat", "home_start_first_chat",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66736L, 65L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95552L, 85L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57095L, 65L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62020L, 61L)
      )
    )
}

/**
 * The Spanish range is 66802 + 54 = 66856, and homeStartStory's Spanish entry starts at 66857. The
 * Chinese and default lengths are both 50.
 */
private val homeStartPersona: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_start_persona", "home_start_persona",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66802L, 54L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95638L, 82L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57161L, 50L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62082L, 50L)
      )
    )
}

/**
 * The Spanish slice is 66857 up to 66917, and homeStartTitle's Spanish entry begins at 66918. The
 * Chinese slice is 44 bytes, from 57212.
 */
private val homeStartStory: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_start_story", "home_start_story",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66857L, 60L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95721L, 76L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57212L, 44L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62133L, 48L)
      )
    )
}

/**
 * The Spanish and Chinese lengths are both 64, the default is 72 and Russian is 92. The Spanish
 * range ends at 66982, one byte before homeSugCliffTitle's 66983.
 */
private val homeStartTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_start_title", "home_start_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66918L, 64L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95798L, 92L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57257L, 64L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62182L, 72L)
      )
    )
}

/**
 * This starts the home_sug group. The Russian slice is 124 bytes, 95891 up to 96015, and
 * homeSugCtaAnswer's Russian entry is at 96016. The es, zh-CN and default lengths are all 68.
 */
private val homeSugCliffTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_cliff_title", "home_sug_cliff_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 66983L, 68L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 95891L, 124L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57322L, 68L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62255L, 68L)
      )
    )
}

/**
 * The Spanish range is 67052 + 39 = 67091, and homeSugCtaExplore's Spanish entry begins at 67092.
 * The default length is 43 against 39 for Spanish and Chinese.
 */
private val homeSugCtaAnswer: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_cta_answer", "home_sug_cta_answer",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67052L, 39L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96016L, 51L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57391L, 39L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62324L, 43L)
      )
    )
}

/**
 * The es, zh-CN and default lengths are all 48. The Spanish range, 67092 up to 67140, ends before
 * homeSugCtaPersona's 67141.
 */
private val homeSugCtaExplore: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_cta_explore", "home_sug_cta_explore",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67092L, 48L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96068L, 60L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57431L, 48L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62368L, 48L)
      )
    )
}

/**
 * The Spanish range is 67141 + 48 = 67189, and homeSugCtaStreak's Spanish entry starts at 67190.
 * The Russian length is 68 and the Chinese length is 44.
 */
private val homeSugCtaPersona: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_cta_persona", "home_sug_cta_persona",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67141L, 48L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96129L, 68L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57480L, 44L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62417L, 48L)
      )
    )
}

/**
 * The Spanish slice is 67190 up to 67233, and homeSugCtaSwitch's Spanish entry begins at 67234.
 * The Russian length is 71 against 43 for Spanish.
 */
private val homeSugCtaStreak: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_cta_streak", "home_sug_cta_streak",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67190L, 43L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96198L, 71L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57525L, 43L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62466L, 47L)
      )
    )
}

/**
 * The Spanish range is 67234 + 47 = 67281, and homeSugExploreNewLine's Spanish entry starts at
 * 67282. The Chinese and default lengths are both 43.
 */
private val homeSugCtaSwitch: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_cta_switch", "home_sug_cta_switch",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67234L, 47L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96270L, 75L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57569L, 43L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62514L, 43L)
      )
    )
}

/**
 * The Spanish range is 67282 up to 67371 (67282 + 89), and homeSugExploreNewTitle's Spanish entry
 * starts at 67372. All four lengths sit between 81 and 97.
 */
private val homeSugExploreNewLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_explore_new_line", "home_sug_explore_new_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67282L, 89L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96346L, 97L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57613L, 81L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62558L, 85L)
      )
    )
}

/**
 * The Spanish slice is 67372 + 78 = 67450, and homeSugExploreStaleLine's Spanish entry begins at
 * 67451. So the line entry is stored before the title entry within the new pair, and also within
 * the stale pair that follows.
 */
private val homeSugExploreNewTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_explore_new_title", "home_sug_explore_new_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67372L, 78L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96444L, 90L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57695L, 62L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62644L, 66L)
      )
    )
}

/**
 * The Spanish range is 67451 up to 67534, and homeSugExploreStaleTitle's Spanish entry is at
 * 67535. The Spanish and default lengths are both 83.
 */
private val homeSugExploreStaleLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_explore_stale_line", "home_sug_explore_stale_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67451L, 83L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96535L, 107L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57758L, 87L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62711L, 83L)
      )
    )
}

/**
 * The Spanish range is 67535 + 68 = 67603, and homeSugPersonaNewLine's Spanish entry begins at
 * 67604. The default slice is 64 bytes, from 62795.
 */
private val homeSugExploreStaleTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_explore_stale_title", "home_sug_explore_stale_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67535L, 68L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96643L, 84L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57846L, 72L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62795L, 64L)
      )
    )
}

/**
 * The Spanish slice is 67604 up to 67709 (67604 + 105), and homeSugPersonaNewTitle's Spanish entry
 * begins at 67710. The default length of 77 is the shortest of the four.
 */
private val homeSugPersonaNewLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_persona_new_line", "home_sug_persona_new_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67604L, 105L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96728L, 109L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 57919L, 85L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62860L, 77L)
      )
    )
}

/**
 * The Spanish range is 67710 + 86 = 67796, and homeSugPersonaShapeLine's Spanish entry starts at
 * 67797. The Chinese and default lengths are both 70.
 */
private val homeSugPersonaNewTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_persona_new_title", "home_sug_persona_new_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67710L, 86L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96838L, 126L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58005L, 70L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 62938L, 70L)
      )
    )
}

/**
 * The Spanish range is 67797 up to 67904, and homeSugPersonaShapeTitle's Spanish entry is at
 * 67905. The Chinese and default items share the length 91 at different offsets.
 */
private val homeSugPersonaShapeLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_persona_shape_line", "home_sug_persona_shape_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67797L, 107L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 96965L, 131L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58076L, 91L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63009L, 91L)
      )
    )
}

/**
 * The Spanish range is 67905 + 64 = 67969, and homeSugQuestionTitle's Spanish entry starts at
 * 67970. The Russian length is 88.
 */
private val homeSugPersonaShapeTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_persona_shape_title", "home_sug_persona_shape_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67905L, 64L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97097L, 88L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58168L, 68L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63101L, 60L)
      )
    )
}

/**
 * The Spanish slice is 67970 up to 68037, and homeSugReplyTitle's Spanish entry begins at 68038.
 * The Spanish and default lengths are both 67.
 */
private val homeSugQuestionTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_question_title", "home_sug_question_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 67970L, 67L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97186L, 87L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58237L, 71L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63162L, 67L)
      )
    )
}

/**
 * The Spanish range is 68038 + 60 = 68098, and homeSugRutLine's Spanish entry begins at 68099. The
 * Spanish and Chinese lengths are both 60, and the default is 68.
 */
private val homeSugReplyTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_reply_title", "home_sug_reply_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68038L, 60L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97274L, 80L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58309L, 60L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63230L, 68L)
      )
    )
}

/**
 * The Spanish range is 68099 up to 68168, and homeSugRutTitle's Spanish entry starts at 68169. The
 * Chinese and default lengths are both 57.
 */
private val homeSugRutLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_rut_line", "home_sug_rut_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68099L, 69L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97355L, 73L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58370L, 57L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63299L, 57L)
      )
    )
}

/**
 * The Spanish slice is 68169 + 66 = 68235, and homeSugStreakMilestoneLine's Spanish entry begins
 * at 68236. The Russian length is 98 and the default is 50.
 */
private val homeSugRutTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_rut_title", "home_sug_rut_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68169L, 66L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97429L, 98L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58428L, 58L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63357L, 50L)
      )
    )
}

/**
 * The Spanish range is 68236 up to 68298, and homeSugStreakMilestoneTitle's Spanish entry is at
 * 68299. The Spanish and default lengths are both 62.
 */
private val homeSugStreakMilestoneLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_streak_milestone_line", "home_sug_streak_milestone_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68236L, 62L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97528L, 90L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58487L, 58L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63408L, 62L)
      )
    )
}

/**
 * The Spanish range is 68299 + 75 = 68374, and homeSugStreakSaveLine's Spanish entry starts at
 * 68375. The Russian slice is 83 bytes, from 97619.
 */
private val homeSugStreakMilestoneTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_streak_milestone_title", "home_sug_streak_milestone_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68299L, 75L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97619L, 83L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58546L, 71L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63471L, 67L)
      )
    )
}

/**
 * The Spanish range is 68375 up to 68452, and homeSugStreakSaveTitle's Spanish entry begins at
 * 68453. The default length is 69.
 */
private val homeSugStreakSaveLine: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_streak_save_line", "home_sug_streak_save_line",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68375L, 77L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97703L, 97L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58618L, 73L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63539L, 69L)
      )
    )
}

/**
 * The Spanish slice is 68453 + 78 = 68531, and homeUnreadBadge's Spanish entry starts at 68532.
 * The Spanish and default lengths are both 78.
 */
private val homeSugStreakSaveTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_sug_streak_save_title", "home_sug_streak_save_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68453L, 78L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97801L, 102L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58692L, 82L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63609L, 78L)
      )
    )
}

/**
 * The Spanish range is 68532 up to 68577, and imageCropError's Spanish entry begins at 68578. The
 * Chinese and default lengths are both 37.
 */
private val homeUnreadBadge: Lazy<StringResource> = lazy {
    StringResource(
      "string:home_unread_badge", "home_unread_badge",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68532L, 45L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97904L, 53L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58775L, 37L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63688L, 37L)
      )
    )
}

/**
 * The Spanish range is 68578 + 124 = 68702, and importDecrypt's Spanish entry starts at 68703. The
 * Russian slice is 200 bytes, ending at 98158.
 */
private val imageCropError: Lazy<StringResource> = lazy {
    StringResource(
      "string:image_crop_error", "image_crop_error",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68578L, 124L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 97958L, 200L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58813L, 100L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63726L, 104L)
      )
    )
}

/**
 * The Spanish slice is 68703 up to 68737 (68703 + 34), and import_error_invalid_request's Spanish
 * entry begins at 68738. The Spanish and default lengths are both 34.
 */
private val importDecrypt: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_decrypt", "import_decrypt",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68703L, 34L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 98159L, 54L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58914L, 30L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63831L, 34L)
      )
    )
}

// Created but not exposed through any accessor.
private val importErrorInvalidRequest: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_error_invalid_request", "import_error_invalid_request",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68738L, 96L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 98214L, 132L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 58945L, 76L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63866L, 92L)
      )
    )
}

// Created but not exposed through any accessor.
private val importErrorQueueFull: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_error_queue_full", "import_error_queue_full",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 68835L, 179L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 98347L, 283L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59022L, 127L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 63959L, 139L)
      )
    )
}

// Created but not exposed through any accessor.
private val importErrorTimeout: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_error_timeout", "import_error_timeout",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69015L, 128L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 98631L, 232L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59150L, 112L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64099L, 116L)
      )
    )
}

// Created but not exposed through any accessor.
private val importErrorTooLarge: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_error_too_large", "import_error_too_large",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69144L, 138L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 98864L, 178L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59263L, 86L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64216L, 114L)
      )
    )
}

// Created but not exposed through any accessor.
private val importErrorUnreadable: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_error_unreadable", "import_error_unreadable",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69283L, 87L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99043L, 135L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59350L, 71L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64331L, 83L)
      )
    )
}

/**
 * All four items are 41 bytes long. The Spanish range, 69371 up to 69412, sits one byte before
 * importFormatNameDesc's 69413, so the description is stored ahead of importFormatName.
 */
private val importFormatCai: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_cai", "import_format_cai",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69371L, 41L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99179L, 41L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59422L, 41L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64415L, 41L)
      )
    )
}

/**
 * The Spanish range is 69549 + 50 = 69599, and importFormatNokc's Spanish entry begins at 69600.
 * importFormatNameDesc ends at 69548, just before this entry.
 */
private val importFormatName: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_name", "import_format_name",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69549L, 50L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99417L, 70L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59592L, 46L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64589L, 42L)
      )
    )
}

/**
 * The Spanish slice is 69413 up to 69548 (69413 + 135), which is followed at 69549 by
 * importFormatName. This is the reverse of the declaration order here.
 */
private val importFormatNameDesc: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_name_desc", "import_format_name_desc",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69413L, 135L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99221L, 195L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59464L, 127L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64457L, 131L)
      )
    )
}

/**
 * The Spanish range is 69600 + 46 = 69646, and importFormatTavernJson's Spanish entry begins at
 * 69647. The es, ru and default lengths are all 46.
 */
private val importFormatNokc: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_nokc", "import_format_nokc",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69600L, 46L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99488L, 46L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59639L, 42L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64632L, 46L)
      )
    )
}

/**
 * The Spanish range is 69717 up to 69773, and importFormatUnknown's Spanish entry begins at 69774.
 * The Russian and default lengths are both 48.
 */
private val importFormatTavern: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_tavern", "import_format_tavern",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69717L, 56L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99597L, 48L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59752L, 52L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64741L, 48L)
      )
    )
}

/**
 * The Spanish slice is 69647 + 69 = 69716, which is followed at 69717 by importFormatTavern. In
 * Russian, 99535 + 61 = 99596, which is followed at 99597.
 */
private val importFormatTavernJson: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_tavern_json", "import_format_tavern_json",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69647L, 69L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99535L, 61L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59682L, 69L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64679L, 61L)
      )
    )
}

/**
 * The Spanish range is 69774 up to 69819, and importHasGreeting's Spanish entry starts at 69820.
 * The Chinese slice is 37 bytes.
 */
private val importFormatUnknown: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_format_unknown", "import_format_unknown",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69774L, 45L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99646L, 57L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59805L, 37L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64790L, 41L)
      )
    )
}

/**
 * The Spanish range is 69820 + 63 = 69883, and importImporting's Spanish entry begins at 69884.
 * The default length is 55.
 */
private val importHasGreeting: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_has_greeting", "import_has_greeting",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69820L, 63L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99704L, 71L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59843L, 47L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64832L, 55L)
      )
    )
}

/**
 * The Spanish and Russian lengths are both 44, and the Chinese and default lengths are both 40.
 * The Spanish range ends at 69928, before importPassphrasePrompt's 69929.
 */
private val importImporting: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_importing", "import_importing",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69884L, 44L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99776L, 44L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59891L, 40L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64888L, 40L)
      )
    )
}

/**
 * This entry is stored after its prompt, required and wrong siblings. The Spanish offset 70205
 * follows importPassphraseWrong's end at 70204, and the slice runs to 70258, before
 * importTitleDecrypt at 70259.
 */
private val importPassphrase: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_passphrase", "import_passphrase",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70205L, 53L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100137L, 61L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60112L, 33L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65133L, 41L)
      )
    )
}

/**
 * The Spanish range is 69929 + 116 = 70045, and importPassphraseRequired's Spanish entry starts at
 * 70046. The Chinese slice is 76 bytes.
 */
private val importPassphrasePrompt: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_passphrase_prompt", "import_passphrase_prompt",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 69929L, 116L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99821L, 132L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 59932L, 76L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 64929L, 88L)
      )
    )
}

/**
 * The Spanish range is 70046 up to 70128, and importPassphraseWrong's Spanish entry begins at
 * 70129. The Chinese length is 54.
 */
private val importPassphraseRequired: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_passphrase_required", "import_passphrase_required",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70046L, 82L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 99954L, 90L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60009L, 54L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65018L, 58L)
      )
    )
}

/**
 * The Spanish slice is 70129 + 75 = 70204, and importPassphrase's Spanish entry starts at 70205.
 * The Russian length is 91.
 */
private val importPassphraseWrong: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_passphrase_wrong", "import_passphrase_wrong",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70129L, 75L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100045L, 91L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60064L, 47L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65077L, 55L)
      )
    )
}

/**
 * The Spanish range is 70259 up to 70315, and importTitleDetecting's Spanish entry begins at
 * 70316. The Russian length is 88.
 */
private val importTitleDecrypt: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_title_decrypt", "import_title_decrypt",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70259L, 56L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100199L, 88L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60146L, 44L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65175L, 52L)
      )
    )
}

/**
 * The Spanish range is 70316 + 50 = 70366, and importTitleFailed's Spanish entry starts at 70367.
 * The Chinese and default lengths are both 46.
 */
private val importTitleDetecting: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_title_detecting", "import_title_detecting",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70316L, 50L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100288L, 66L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60191L, 46L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65228L, 46L)
      )
    )
}

/**
 * The Spanish range is 70367 up to 70418, and importTitleImportCount's Spanish entry begins at
 * 70419. The default slice is 47 bytes.
 */
private val importTitleFailed: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_title_failed", "import_title_failed",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70367L, 51L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100355L, 67L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60238L, 43L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65275L, 47L)
      )
    )
}

/**
 * The Spanish slice is 70419 + 77 = 70496, and importTitleImportOne's Spanish entry starts at
 * 70497. The default length is 73.
 */
private val importTitleImportCount: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_title_import_count", "import_title_import_count",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70419L, 77L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100423L, 93L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60282L, 65L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65323L, 73L)
      )
    )
}

/**
 * The Spanish and default lengths are both 55. The Spanish range, 70497 up to 70552, ends before
 * importUnrecognized's 70553.
 */
private val importTitleImportOne: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_title_import_one", "import_title_import_one",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70497L, 55L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100517L, 75L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60348L, 47L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65397L, 55L)
      )
    )
}

/**
 * The Spanish range is 70553 + 71 = 70624, and integrityAction's Spanish entry begins at 70625.
 * The default slice is 59 bytes.
 */
private val importUnrecognized: Lazy<StringResource> = lazy {
    StringResource(
      "string:import_unrecognized", "import_unrecognized",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70553L, 71L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100593L, 91L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60396L, 63L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65453L, 59L)
      )
    )
}

/**
 * The Spanish range is 70625 up to 70685, and integrityBody's Spanish entry starts at 70686. The
 * Chinese length is 48.
 */
private val integrityAction: Lazy<StringResource> = lazy {
    StringResource(
      "string:integrity_action", "integrity_action",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70625L, 60L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100685L, 68L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60460L, 48L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65513L, 52L)
      )
    )
}

/**
 * The Russian slice is 390 bytes, 100754 up to 101144, and integrityTitle's Russian entry is at
 * 101145. The Spanish range, 70686 + 234, ends at 70920.
 */
private val integrityBody: Lazy<StringResource> = lazy {
    StringResource(
      "string:integrity_body", "integrity_body",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70686L, 234L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 100754L, 390L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60509L, 230L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65566L, 206L)
      )
    )
}

/**
 * The Spanish range is 70921 + 75 = 70996, and modelListLabelFree's Spanish entry starts at 70997.
 * The Russian length is 115.
 */
private val integrityTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:integrity_title", "integrity_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70921L, 75L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101145L, 115L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60740L, 67L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65773L, 71L)
      )
    )
}

/**
 * The Spanish range is 70997 up to 71058, and model_list_no_api_key's Spanish entry starts at
 * 71059. The Russian slice of 113 bytes ends at 101374.
 */
private val modelListLabelFree: Lazy<StringResource> = lazy {
    StringResource(
      "string:model_list_label_free", "model_list_label_free",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 70997L, 61L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101261L, 113L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60808L, 65L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65845L, 61L)
      )
    )
}

// Created but not exposed through any accessor.
private val modelListNoApiKey: Lazy<StringResource> = lazy {
    StringResource(
      "string:model_list_no_api_key", "model_list_no_api_key",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71059L, 73L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101375L, 85L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60874L, 61L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65907L, 61L)
      )
    )
}

/**
 * The Spanish and default lengths are both 49. The Spanish range, 71133 up to 71182, sits one byte
 * before modelListTitle's 71183.
 */
private val modelListSearch: Lazy<StringResource> = lazy {
    StringResource(
      "string:model_list_search", "model_list_search",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71133L, 49L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101461L, 65L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60936L, 45L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 65969L, 49L)
      )
    )
}

/**
 * The Spanish range is 71183 + 44 = 71227, and myCharactersDeleteBody's Spanish entry begins at
 * 71228. The Chinese and default lengths are both 40.
 */
private val modelListTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:model_list_title", "model_list_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71183L, 44L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101527L, 56L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 60982L, 40L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 66019L, 40L)
      )
    )
}

/**
 * The Spanish and default lengths are both 129. The Spanish range is 71228 up to 71357, and
 * myCharactersDeleteTitle begins at 71358.
 */
private val myCharactersDeleteBody: Lazy<StringResource> = lazy {
    StringResource(
      "string:my_characters_delete_body", "my_characters_delete_body",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71228L, 129L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101584L, 181L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 61023L, 121L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 66060L, 129L)
      )
    )
}

/**
 * The Spanish range is 71358 + 62 = 71420, and myCharactersEmpty's Spanish entry starts at 71421.
 * The Russian length is 82.
 */
private val myCharactersDeleteTitle: Lazy<StringResource> = lazy {
    StringResource(
      "string:my_characters_delete_title", "my_characters_delete_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71358L, 62L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101766L, 82L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 61145L, 54L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 66190L, 58L)
      )
    )
}

/**
 * The Spanish range is 71421 up to 71500, and myCharactersStatusApproved's Spanish entry begins at
 * 71501. The Russian slice is 127 bytes.
 */
private val myCharactersEmpty: Lazy<StringResource> = lazy {
    StringResource(
      "string:my_characters_empty", "my_characters_empty",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71421L, 79L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101849L, 127L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 61200L, 71L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 66249L, 63L)
      )
    )
}

/**
 * This is the last descriptor declared. Its Spanish range is 71501 + 49 = 71550, and its es, zh-CN
 * and default lengths are all 49.
 */
private val myCharactersStatusApproved: Lazy<StringResource> = lazy {
    StringResource(
      "string:my_characters_status_approved", "my_characters_status_approved",
      setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 71501L, 49L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 101977L, 61L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 61272L, 49L),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 66313L, 49L)
      )
    )
}

/**
 * Each getter below is an extension on Resources.Strings that only reads the matching lazy value.
 * The first call from anywhere builds the descriptor, and every later call returns that same
 * StringResource, so two calls compare equal by identity.
 */
public fun Resources.Strings.getFormDescriptionPlaceholderCharacterDefault(): StringResource =
    formDescriptionPlaceholderCharacterDefault.value

/**
 * Reads formExampleDialogue.value. The receiver is not used, so any Resources.Strings value gives
 * the same result.
 */
public fun Resources.Strings.getFormExampleDialogue(): StringResource = formExampleDialogue.value

/**
 * Returns the memoized descriptor whose default item spans 58718 up to 59227.
 */
public fun Resources.Strings.getFormExampleDialoguePlaceholder(): StringResource =
    formExampleDialoguePlaceholder.value

/**
 * Triggers construction of the formGreeting descriptor on first use only.
 */
public fun Resources.Strings.getFormGreeting(): StringResource = formGreeting.value

/**
 * Returns the descriptor whose four items all have a length of 25 bytes.
 */
public fun Resources.Strings.getFormName(): StringResource = formName.value

/**
 * Reads the lazy value and builds it on the first call.
 */
public fun Resources.Strings.getFormNamePlaceholderCharacter(): StringResource = formNamePlaceholderCharacter.value

/**
 * Returns the same instance on every call once it has been created.
 */
public fun Resources.Strings.getFormNamePlaceholderPersona(): StringResource = formNamePlaceholderPersona.value

/**
 * Hands back the formPersonality descriptor, whose default item starts at 59877.
 */
public fun Resources.Strings.getFormPersonality(): StringResource = formPersonality.value

/**
 * Returns the descriptor whose Russian slice is 796 bytes long.
 */
public fun Resources.Strings.getFormPersonalityPlaceholder(): StringResource = formPersonalityPlaceholder.value

/**
 * Reads formScenario.value, so nothing is allocated until this first runs.
 */
public fun Resources.Strings.getFormScenario(): StringResource = formScenario.value

/**
 * Returns the scenario placeholder descriptor, whose Spanish item ends at 64755.
 */
public fun Resources.Strings.getFormScenarioPlaceholder(): StringResource = formScenarioPlaceholder.value

/**
 * First of the home folder getters, all of which read their lazy value the same way.
 */
public fun Resources.Strings.getHomeFolderAll(): StringResource = homeFolderAll.value

/**
 * Returns the homeFolderCreate descriptor, built once.
 */
public fun Resources.Strings.getHomeFolderCreate(): StringResource = homeFolderCreate.value

/**
 * Returns the descriptor whose Spanish item starts at 64834.
 */
public fun Resources.Strings.getHomeFolderCreateMove(): StringResource = homeFolderCreateMove.value

/**
 * Reads homeFolderDelete.value.
 */
public fun Resources.Strings.getHomeFolderDelete(): StringResource = homeFolderDelete.value

/**
 * Returns the descriptor whose Russian item is 127 bytes long.
 */
public fun Resources.Strings.getHomeFolderDeleteNote(): StringResource = homeFolderDeleteNote.value

/**
 * Returns the edit-title descriptor, memoized after the first call.
 */
public fun Resources.Strings.getHomeFolderEditTitle(): StringResource = homeFolderEditTitle.value

/**
 * Reads homeFolderMoveTitle.value and builds it on demand.
 */
public fun Resources.Strings.getHomeFolderMoveTitle(): StringResource = homeFolderMoveTitle.value

/**
 * Returns the descriptor for key home_folder_name_hint.
 */
public fun Resources.Strings.getHomeFolderNameHint(): StringResource = homeFolderNameHint.value

/**
 * Returns the descriptor whose default item starts at 60672.
 */
public fun Resources.Strings.getHomeFolderNone(): StringResource = homeFolderNone.value

/**
 * Returns the descriptor whose Spanish item spans 65261 up to 65489.
 */
public fun Resources.Strings.getHomeFolderWriteFailed(): StringResource = homeFolderWriteFailed.value

/**
 * Reads homeIntegrityBody.value.
 */
public fun Resources.Strings.getHomeIntegrityBody(): StringResource = homeIntegrityBody.value

/**
 * Returns the descriptor for key home_integrity_title.
 */
public fun Resources.Strings.getHomeIntegrityTitle(): StringResource = homeIntegrityTitle.value

/**
 * Returns the descriptor whose Russian slice is 589 bytes long.
 */
public fun Resources.Strings.getHomeMediaIntegrityBody(): StringResource = homeMediaIntegrityBody.value

/**
 * Reads homeMove.value and builds it once.
 */
public fun Resources.Strings.getHomeMove(): StringResource = homeMove.value

/**
 * Returns the descriptor for key home_new_chat.
 */
public fun Resources.Strings.getHomeNewChat(): StringResource = homeNewChat.value

/**
 * Reads homeNoChatsFound.value.
 */
public fun Resources.Strings.getHomeNoChatsFound(): StringResource = homeNoChatsFound.value

/**
 * Returns the descriptor whose default item is 20 bytes long.
 */
public fun Resources.Strings.getHomePin(): StringResource = homePin.value

/**
 * Returns the homePinned descriptor, a separate instance from homePin's.
 */
public fun Resources.Strings.getHomePinned(): StringResource = homePinned.value

/**
 * Reads homeRecentChats.value.
 */
public fun Resources.Strings.getHomeRecentChats(): StringResource = homeRecentChats.value

/**
 * Returns the descriptor whose es, zh-CN and default lengths are all 51.
 */
public fun Resources.Strings.getHomeSearchPlaceholder(): StringResource = homeSearchPlaceholder.value

/**
 * Reads homeSecretChat.value, memoized.
 */
public fun Resources.Strings.getHomeSecretChat(): StringResource = homeSecretChat.value

/**
 * Returns the descriptor for key home_selected_count.
 */
public fun Resources.Strings.getHomeSelectedCount(): StringResource = homeSelectedCount.value

/**
 * Reads homeSpotlightCta.value.
 */
public fun Resources.Strings.getHomeSpotlightCta(): StringResource = homeSpotlightCta.value

/**
 * Returns the descriptor whose Russian slice is 105 bytes long.
 */
public fun Resources.Strings.getHomeStartCreateOwn(): StringResource = homeStartCreateOwn.value

/**
 * Reads homeStartFindCharacter.value.
 */
public fun Resources.Strings.getHomeStartFindCharacter(): StringResource = homeStartFindCharacter.value

/**
 * Returns the descriptor for key home_start_first_chat.
 */
public fun Resources.Strings.getHomeStartFirstChat(): StringResource = homeStartFirstChat.value

/**
 * Reads homeStartPersona.value.
 */
public fun Resources.Strings.getHomeStartPersona(): StringResource = homeStartPersona.value

/**
 * Returns the descriptor whose Spanish item starts at 66857.
 */
public fun Resources.Strings.getHomeStartStory(): StringResource = homeStartStory.value

/**
 * Reads homeStartTitle.value, built on first use.
 */
public fun Resources.Strings.getHomeStartTitle(): StringResource = homeStartTitle.value

/**
 * First of the home_sug getters, each of which reads its own lazy value.
 */
public fun Resources.Strings.getHomeSugCliffTitle(): StringResource = homeSugCliffTitle.value

/**
 * Returns the descriptor for key home_sug_cta_answer.
 */
public fun Resources.Strings.getHomeSugCtaAnswer(): StringResource = homeSugCtaAnswer.value

/**
 * Reads homeSugCtaExplore.value.
 */
public fun Resources.Strings.getHomeSugCtaExplore(): StringResource = homeSugCtaExplore.value

/**
 * Returns the descriptor whose Russian length is 68.
 */
public fun Resources.Strings.getHomeSugCtaPersona(): StringResource = homeSugCtaPersona.value

/**
 * Reads homeSugCtaStreak.value.
 */
public fun Resources.Strings.getHomeSugCtaStreak(): StringResource = homeSugCtaStreak.value

/**
 * Returns the descriptor for key home_sug_cta_switch.
 */
public fun Resources.Strings.getHomeSugCtaSwitch(): StringResource = homeSugCtaSwitch.value

/**
 * Reads homeSugExploreNewLine.value.
 */
public fun Resources.Strings.getHomeSugExploreNewLine(): StringResource = homeSugExploreNewLine.value

/**
 * Returns the descriptor whose Spanish item ends at 67450.
 */
public fun Resources.Strings.getHomeSugExploreNewTitle(): StringResource = homeSugExploreNewTitle.value

/**
 * Reads homeSugExploreStaleLine.value.
 */
public fun Resources.Strings.getHomeSugExploreStaleLine(): StringResource = homeSugExploreStaleLine.value

/**
 * Returns the descriptor for key home_sug_explore_stale_title.
 */
public fun Resources.Strings.getHomeSugExploreStaleTitle(): StringResource = homeSugExploreStaleTitle.value

/**
 * Reads homeSugPersonaNewLine.value.
 */
public fun Resources.Strings.getHomeSugPersonaNewLine(): StringResource = homeSugPersonaNewLine.value

/**
 * Returns the descriptor whose Russian length is 126.
 */
public fun Resources.Strings.getHomeSugPersonaNewTitle(): StringResource = homeSugPersonaNewTitle.value

/**
 * Reads homeSugPersonaShapeLine.value.
 */
public fun Resources.Strings.getHomeSugPersonaShapeLine(): StringResource = homeSugPersonaShapeLine.value

/**
 * Returns the descriptor for key home_sug_persona_shape_title.
 */
public fun Resources.Strings.getHomeSugPersonaShapeTitle(): StringResource = homeSugPersonaShapeTitle.value

/**
 * Reads homeSugQuestionTitle.value.
 */
public fun Resources.Strings.getHomeSugQuestionTitle(): StringResource = homeSugQuestionTitle.value

/**
 * Returns the descriptor whose default item is 68 bytes long.
 */
public fun Resources.Strings.getHomeSugReplyTitle(): StringResource = homeSugReplyTitle.value

/**
 * Reads homeSugRutLine.value.
 */
public fun Resources.Strings.getHomeSugRutLine(): StringResource = homeSugRutLine.value

/**
 * Returns the descriptor for key home_sug_rut_title.
 */
public fun Resources.Strings.getHomeSugRutTitle(): StringResource = homeSugRutTitle.value

/**
 * Reads homeSugStreakMilestoneLine.value.
 */
public fun Resources.Strings.getHomeSugStreakMilestoneLine(): StringResource = homeSugStreakMilestoneLine.value

/**
 * Returns the descriptor whose Spanish item starts at 68299.
 */
public fun Resources.Strings.getHomeSugStreakMilestoneTitle(): StringResource = homeSugStreakMilestoneTitle.value

/**
 * Reads homeSugStreakSaveLine.value.
 */
public fun Resources.Strings.getHomeSugStreakSaveLine(): StringResource = homeSugStreakSaveLine.value

/**
 * Returns the descriptor for key home_sug_streak_save_title.
 */
public fun Resources.Strings.getHomeSugStreakSaveTitle(): StringResource = homeSugStreakSaveTitle.value

/**
 * Reads homeUnreadBadge.value.
 */
public fun Resources.Strings.getHomeUnreadBadge(): StringResource = homeUnreadBadge.value

/**
 * Returns the descriptor whose Russian slice is 200 bytes long.
 */
public fun Resources.Strings.getImageCropError(): StringResource = imageCropError.value

/**
 * Reads importDecrypt.value, built on first use.
 */
public fun Resources.Strings.getImportDecrypt(): StringResource = importDecrypt.value

/**
 * Returns the descriptor whose four items are each 41 bytes long.
 */
public fun Resources.Strings.getImportFormatCai(): StringResource = importFormatCai.value

/**
 * Reads importFormatName.value.
 */
public fun Resources.Strings.getImportFormatName(): StringResource = importFormatName.value

/**
 * Returns the descriptor whose Spanish item spans 69413 up to 69548.
 */
public fun Resources.Strings.getImportFormatNameDesc(): StringResource = importFormatNameDesc.value

/**
 * Reads importFormatNokc.value.
 */
public fun Resources.Strings.getImportFormatNokc(): StringResource = importFormatNokc.value

/**
 * Returns the descriptor for key import_format_tavern.
 */
public fun Resources.Strings.getImportFormatTavern(): StringResource = importFormatTavern.value

/**
 * Reads importFormatTavernJson.value, a separate instance from importFormatTavern's.
 */
public fun Resources.Strings.getImportFormatTavernJson(): StringResource = importFormatTavernJson.value

/**
 * Returns the descriptor for key import_format_unknown.
 */
public fun Resources.Strings.getImportFormatUnknown(): StringResource = importFormatUnknown.value

/**
 * Reads importHasGreeting.value.
 */
public fun Resources.Strings.getImportHasGreeting(): StringResource = importHasGreeting.value

/**
 * Returns the descriptor whose Spanish and Russian lengths are both 44.
 */
public fun Resources.Strings.getImportImporting(): StringResource = importImporting.value

/**
 * Reads importPassphrase.value.
 */
public fun Resources.Strings.getImportPassphrase(): StringResource = importPassphrase.value

/**
 * Returns the descriptor whose Spanish item is 116 bytes long.
 */
public fun Resources.Strings.getImportPassphrasePrompt(): StringResource = importPassphrasePrompt.value

/**
 * Reads importPassphraseRequired.value.
 */
public fun Resources.Strings.getImportPassphraseRequired(): StringResource = importPassphraseRequired.value

/**
 * Returns the descriptor for key import_passphrase_wrong.
 */
public fun Resources.Strings.getImportPassphraseWrong(): StringResource = importPassphraseWrong.value

/**
 * Reads importTitleDecrypt.value.
 */
public fun Resources.Strings.getImportTitleDecrypt(): StringResource = importTitleDecrypt.value

/**
 * Returns the descriptor for key import_title_detecting.
 */
public fun Resources.Strings.getImportTitleDetecting(): StringResource = importTitleDetecting.value

/**
 * Reads importTitleFailed.value.
 */
public fun Resources.Strings.getImportTitleFailed(): StringResource = importTitleFailed.value

/**
 * Returns the descriptor whose Spanish item ends at 70496.
 */
public fun Resources.Strings.getImportTitleImportCount(): StringResource = importTitleImportCount.value

/**
 * Reads importTitleImportOne.value.
 */
public fun Resources.Strings.getImportTitleImportOne(): StringResource = importTitleImportOne.value

/**
 * Returns the descriptor for key import_unrecognized.
 */
public fun Resources.Strings.getImportUnrecognized(): StringResource = importUnrecognized.value

/**
 * Reads integrityAction.value.
 */
public fun Resources.Strings.getIntegrityAction(): StringResource = integrityAction.value

/**
 * Returns the descriptor whose Russian slice is 390 bytes long.
 */
public fun Resources.Strings.getIntegrityBody(): StringResource = integrityBody.value

/**
 * Reads integrityTitle.value.
 */
public fun Resources.Strings.getIntegrityTitle(): StringResource = integrityTitle.value

/**
 * Returns the descriptor whose Russian item ends at 101374.
 */
public fun Resources.Strings.getModelListLabelFree(): StringResource = modelListLabelFree.value

/**
 * Reads modelListSearch.value.
 */
public fun Resources.Strings.getModelListSearch(): StringResource = modelListSearch.value

/**
 * Returns the descriptor for key model_list_title.
 */
public fun Resources.Strings.getModelListTitle(): StringResource = modelListTitle.value

/**
 * Reads myCharactersDeleteBody.value, memoized.
 */
public fun Resources.Strings.getMyCharactersDeleteBody(): StringResource = myCharactersDeleteBody.value

/**
 * Returns the descriptor for key my_characters_delete_title.
 */
public fun Resources.Strings.getMyCharactersDeleteTitle(): StringResource = myCharactersDeleteTitle.value

/**
 * Reads myCharactersEmpty.value.
 */
public fun Resources.Strings.getMyCharactersEmpty(): StringResource = myCharactersEmpty.value

/**
 * Returns the last descriptor declared, whose Spanish item ends at 71550.
 */
public fun Resources.Strings.getMyCharactersStatusApproved(): StringResource = myCharactersStatusApproved.value
