/*
 * Builds one Compose Multiplatform StringResource per text key and exposes each through a public
 * extension function on Res.string. A resource holds one ResourceItem per translation; each item
 * names a compiled strings file plus an offset and a length. At run time the library reads the
 * entry at that offset and length from whichever file best matches the current locale. Each
 * accessor reads the lazy property of the same name, so the lazy block runs on the first call and
 * later calls return that same object. The file-level opt-in lets this file call the
 * StringResource and ResourceItem constructors, which the library marks with InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string resource is built on first access, with one item per locale (es, ru, zh-CN, default).
private val generationContextUnknown =
    lazy { StringResource("string:ce_generation_context_unknown", "ce_generation_context_unknown", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 22213, 101), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 32513, 133), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 18652, 77), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19243, 81))) }
/**
 * In the default file, offset plus length is 19325 + 170 = 19495, and the custom-hint entry starts
 * at 19496. In all four files the next entry begins one position past offset plus length; in
 * Spanish, 22315 + 230 = 22545 and the hint is at 22546. This gives a quick check when editing any
 * of these numbers.
 */
private val generationCustomError =
    lazy { StringResource("string:ce_generation_custom_error", "ce_generation_custom_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 22315, 230), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 32647, 362), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 18730, 198), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19325, 170))) }
/**
 * Lengths differ per locale (es 317, ru 413, zh-CN 229, default 237), so each ResourceItem keeps
 * its own offset and length. Copying the default pair into the Russian item would make the library
 * read the default file's position inside the Russian file.
 */
private val generationCustomHint =
    lazy { StringResource("string:ce_generation_custom_hint", "ce_generation_custom_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 22546, 317), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33010, 413), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 18929, 229), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19496, 237))) }
/**
 * Default entry: 19734 + 75 = 19809. The next item, at 19810, belongs to effort_high rather than
 * to the plain effort key declared right after this property, so position in a file does not
 * follow declaration order here.
 */
private val generationDefaultTitle =
    lazy { StringResource("string:ce_generation_default_title", "ce_generation_default_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 22864, 95), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33424, 123), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19159, 67), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19734, 75))) }
/**
 * This key's entries come after all four effort variants in every file. In the default file, unset
 * ends at 19933 + 42 = 19975 and this entry starts at 19976. In Spanish, unset ends at 23087 + 50
 * = 23137 and this entry starts at 23138.
 */
private val generationEffort =
    lazy { StringResource("string:ce_generation_effort", "ce_generation_effort", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23138, 60), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33766, 76), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19389, 44), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19976, 52))) }
/**
 * Default 19810 + 41 = 19851, with effort_low at 19852. The other files also place this entry
 * straight after default_title; in Spanish the title gives 22864 + 95 = 22959, and this entry is
 * at 22960.
 */
private val generationEffortHigh =
    lazy { StringResource("string:ce_generation_effort_high", "ce_generation_effort_high", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 22960, 41), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33548, 53), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19227, 37), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19810, 41))) }
/**
 * Default 19852 + 36 = 19888, and medium starts at 19889. The zh-CN and default items both have
 * length 36, against 48 for Russian.
 */
private val generationEffortLow =
    lazy { StringResource("string:ce_generation_effort_low", "ce_generation_effort_low", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23002, 40), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33602, 48), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19265, 36), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19852, 36))) }
/**
 * Default 19889 + 43 = 19932, with unset at 19933. In Russian, 33651 + 55 = 33706, and unset
 * follows at 33707.
 */
private val generationEffortMedium =
    lazy { StringResource("string:ce_generation_effort_medium", "ce_generation_effort_medium", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23043, 43), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33651, 55), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19302, 39), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19889, 43))) }
/**
 * Default 19933 + 42 = 19975 closes the effort variants, and the plain effort entry takes 19976.
 * In zh-CN, 19342 + 46 = 19388, and effort is at 19389.
 */
private val generationEffortUnset =
    lazy { StringResource("string:ce_generation_effort_unset", "ce_generation_effort_unset", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23087, 50), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33707, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19342, 46), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 19933, 42))) }
/**
 * The default entry at 20029 follows effort's 19976 + 52 = 20028. Its own offset plus length is
 * 20168, and the featherless hint starts at 20169.
 */
private val generationFeatherlessError =
    lazy { StringResource("string:ce_generation_featherless_error", "ce_generation_featherless_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23199, 155), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 33843, 271), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19434, 151), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20029, 139))) }
/**
 * Default 20169 + 198 = 20367. The compiled file then places frequency_error (20368) before
 * frequency, the reverse of the declaration order below.
 */
private val generationFeatherlessHint =
    lazy { StringResource("string:ce_generation_featherless_hint", "ce_generation_featherless_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23355, 278), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 34115, 398), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19586, 222), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20169, 198))) }
/**
 * This entry sits after its error variant in every file. Default frequency_error ends at 20368 +
 * 125 = 20493 and this entry starts at 20494; in Russian, 34514 + 197 = 34711 and this entry is at
 * 34712.
 */
private val generationFrequency =
    lazy { StringResource("string:ce_generation_frequency", "ce_generation_frequency", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23788, 99), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 34712, 135), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19939, 83), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20494, 83))) }
/**
 * Declared after frequency but stored before it. Default 20368 + 125 = 20493, one short of
 * frequency's 20494. Spanish is the same: 23634 + 153 = 23787, with frequency at 23788.
 */
private val generationFrequencyError =
    lazy { StringResource("string:ce_generation_frequency_error", "ce_generation_frequency_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23634, 153), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 34514, 197), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 19809, 129), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20368, 125))) }
/**
 * The default entry at 20578 follows frequency's 20494 + 83 = 20577. Its own end, 20578 + 86 =
 * 20664, precedes input_budget_error at 20665.
 */
private val generationIncompatible =
    lazy { StringResource("string:ce_generation_incompatible", "ce_generation_incompatible", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23888, 86), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 34848, 130), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20023, 78), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20578, 86))) }
/**
 * Default 20665 + 188 = 20853. In zh-CN, 20102 + 204 = 20306 and invalid_configuration is at
 * 20307, so the same adjacency holds in the Chinese file.
 */
private val generationInputBudgetError =
    lazy { StringResource("string:ce_generation_input_budget_error", "ce_generation_input_budget_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 23975, 224), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 34979, 332), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20102, 204), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20665, 188))) }
/**
 * One of the longer entries, with default length 247 and Russian 423. Offset plus length in the
 * default file is 21101, and known_context starts at 21102.
 */
private val generationInvalidConfiguration =
    lazy { StringResource("string:ce_generation_invalid_configuration", "ce_generation_invalid_configuration", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 24200, 279), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 35312, 423), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20307, 215), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 20854, 247))) }
/**
 * Default 21102 + 87 = 21189, with known_output at 21190. In Spanish, 24480 + 99 = 24579, with
 * known_output at 24580.
 */
private val generationKnownContext =
    lazy { StringResource("string:ce_generation_known_context", "ce_generation_known_context", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 24480, 99), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 35736, 131), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20523, 83), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21102, 87))) }
/**
 * A separate key from the model-prefixed known-output entry further down, which lives elsewhere in
 * each file (default 29114). This one starts at 21190 and ends at 21190 + 82 = 21272.
 */
private val generationKnownOutput =
    lazy { StringResource("string:ce_generation_known_output", "ce_generation_known_output", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 24580, 94), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 35868, 122), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20607, 78), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21190, 82))) }
/**
 * Among the longest generation entries, with Russian length 516 and default 288. Default 21273 +
 * 288 = 21561, with limits at 21562.
 */
private val generationLibraryReasoningHint =
    lazy { StringResource("string:ce_generation_library_reasoning_hint", "ce_generation_library_reasoning_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 24675, 352), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 35991, 516), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20686, 252), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21273, 288))) }
/**
 * Default 21562 + 64 = 21626, and max_output starts at 21627. In zh-CN, 20939 + 60 = 20999, with
 * max_output at 21000.
 */
private val generationLimits =
    lazy { StringResource("string:ce_generation_limits", "ce_generation_limits", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25028, 68), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 36508, 92), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 20939, 60), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21562, 64))) }
/**
 * Default 21627 + 60 = 21687, after which the file continues with model_output_error at 21688. The
 * plain mode key declared next is stored later, at 22065.
 */
private val generationMaxOutput =
    lazy { StringResource("string:ce_generation_max_output", "ce_generation_max_output", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25097, 68), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 36601, 92), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21000, 64), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21627, 60))) }
/**
 * Declared before the model-prefixed keys but stored after them: default model_support ends at
 * 21857 + 207 = 22064, and this entry starts at 22065. This key and the model_ keys differ by one
 * letter, so check the full key when editing.
 */
private val generationMode =
    lazy { StringResource("string:ce_generation_mode", "ce_generation_mode", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25611, 62), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 37343, 86), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21406, 46), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22065, 50))) }
/**
 * The default entry at 21688 directly follows max_output. 21688 + 168 = 21856, and model_support
 * comes next at 21857.
 */
private val generationModelOutputError =
    lazy { StringResource("string:ce_generation_model_output_error", "ce_generation_model_output_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25166, 196), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 36694, 272), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21065, 156), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21688, 168))) }
/**
 * Default 21857 + 207 = 22064. In Spanish, 25363 + 247 = 25610, and the mode entry also follows at
 * 25611 in that file.
 */
private val generationModelSupport =
    lazy { StringResource("string:ce_generation_model_support", "ce_generation_model_support", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25363, 247), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 36967, 375), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21222, 183), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 21857, 207))) }
/**
 * Short entries across all locales (lengths 41, 37, 33, 29). Default 22116 + 29 = 22145, with on
 * at 22146; off is declared and stored before on.
 */
private val generationOff =
    lazy { StringResource("string:ce_generation_off", "ce_generation_off", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25674, 41), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 37430, 37), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21453, 33), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22116, 29))) }
/**
 * Default 22146 + 28 = 22174, with the openrouter hint at 22175. In Spanish, 25716 + 36 = 25752,
 * with the hint at 25753.
 */
private val generationOn =
    lazy { StringResource("string:ce_generation_on", "ce_generation_on", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25716, 36), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 37468, 36), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21487, 32), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22146, 28))) }
/**
 * Russian length is 421 against the default's 189. Default 22175 + 189 = 22364, with orca_error at
 * 22365.
 */
private val generationOpenrouterHint =
    lazy { StringResource("string:ce_generation_openrouter_hint", "ce_generation_openrouter_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 25753, 249), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 37505, 421), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21520, 213), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22175, 189))) }
/**
 * Default 22365 + 140 = 22505, with the orca hint at 22506. In zh-CN, 21734 + 152 = 21886, with
 * the hint at 21887.
 */
private val generationOrcaError =
    lazy { StringResource("string:ce_generation_orca_error", "ce_generation_orca_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26003, 184), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 37927, 256), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21734, 152), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22365, 140))) }
/**
 * Default 22506 + 247 = 22753, with output_error at 22754. In Russian, 38184 + 487 = 38671, with
 * output_error at 38672.
 */
private val generationOrcaHint =
    lazy { StringResource("string:ce_generation_orca_hint", "ce_generation_orca_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26188, 335), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 38184, 487), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 21887, 267), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22506, 247))) }
/**
 * Default 22754 + 106 = 22860. After that, presence_error (22861) is stored before presence, the
 * reverse of the declaration order below.
 */
private val generationOutputError =
    lazy { StringResource("string:ce_generation_output_error", "ce_generation_output_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26524, 126), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 38672, 194), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22155, 94), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22754, 106))) }
/**
 * Stored after its error variant: default presence_error ends at 22861 + 124 = 22985, and this
 * entry begins at 22986. In Spanish, 26651 + 152 = 26803, and this entry is at 26804.
 */
private val generationPresence =
    lazy { StringResource("string:ce_generation_presence", "ce_generation_presence", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26804, 94), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39076, 146), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22379, 82), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22986, 82))) }
/**
 * Declared after presence but stored before it, with default 22861 + 124 = 22985. In Russian,
 * 38867 + 208 = 39075, with presence at 39076.
 */
private val generationPresenceError =
    lazy { StringResource("string:ce_generation_presence_error", "ce_generation_presence_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26651, 152), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 38867, 208), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22250, 128), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 22861, 124))) }
/**
 * Spanish and Russian share length 78 here, while the default uses 62. Default 23069 + 62 = 23131,
 * with reasoning at 23132.
 */
private val generationProviderDefault =
    lazy { StringResource("string:ce_generation_provider_default", "ce_generation_provider_default", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26899, 78), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39223, 78), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22462, 58), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23069, 62))) }
/**
 * Default 23132 + 43 = 23175, with remove_stop at 23176. This key is separate from the
 * library-reasoning hint above, which sits at 21273.
 */
private val generationReasoning =
    lazy { StringResource("string:ce_generation_reasoning", "ce_generation_reasoning", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 26978, 47), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39302, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22521, 39), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23132, 43))) }
/**
 * Default 23176 + 69 = 23245, with reply_error at 23246. The zh-CN item gives 22561 + 65 = 22626,
 * leading to reply_error at 22627.
 */
private val generationRemoveStop =
    lazy { StringResource("string:ce_generation_remove_stop", "ce_generation_remove_stop", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27026, 77), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39366, 121), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22561, 65), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23176, 69))) }
/**
 * Default 23246 + 89 = 23335, with reply_length at 23336. In Russian, 39488 + 173 = 39661, with
 * reply_length at 39662.
 */
private val generationReplyError =
    lazy { StringResource("string:ce_generation_reply_error", "ce_generation_reply_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27104, 105), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39488, 173), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22627, 117), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23246, 89))) }
/**
 * Default 23336 + 50 = 23386, with sampling at 23387. The zh-CN and default items both use length
 * 50.
 */
private val generationReplyLength =
    lazy { StringResource("string:ce_generation_reply_length", "ce_generation_reply_length", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27210, 62), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39662, 66), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22745, 50), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23336, 50))) }
/**
 * Default 23387 + 42 = 23429, with the snapshot notice at 23430. In Spanish, 27273 + 42 = 27315,
 * with the notice at 27316.
 */
private val generationSampling =
    lazy { StringResource("string:ce_generation_sampling", "ce_generation_sampling", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27273, 42), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39729, 66), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22796, 38), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23387, 42))) }
/**
 * Separate from the hub-prefixed snapshot note (default 26129). This one starts at 23430; 23430 +
 * 205 = 23635, with stop_number at 23636.
 */
private val generationSnapshotNotice =
    lazy { StringResource("string:ce_generation_snapshot_notice", "ce_generation_snapshot_notice", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27316, 249), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 39796, 345), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 22835, 189), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23430, 205))) }
/**
 * Default 23636 + 57 = 23693. The next stored entries are stops_error at 23694 and then
 * stops_hint; the plain stops key comes only after them, at 24237.
 */
private val generationStopNumber =
    lazy { StringResource("string:ce_generation_stop_number", "ce_generation_stop_number", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27566, 65), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 40142, 101), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23025, 57), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23636, 57))) }
/**
 * Stored after both its error and hint variants. Default stops_hint gives 23860 + 376 = 24236, and
 * this entry is at 24237; in Russian, 40662 + 868 = 41530, and this entry is at 41531.
 */
private val generationStops =
    lazy { StringResource("string:ce_generation_stops", "ce_generation_stops", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28299, 55), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 41531, 87), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23646, 43), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24237, 47))) }
/**
 * Default 23694 + 165 = 23859, with stops_hint at 23860. The Russian length of 417 is more than
 * double the default's 165.
 */
private val generationStopsError =
    lazy { StringResource("string:ce_generation_stops_error", "ce_generation_stops_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27632, 201), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 40244, 417), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23083, 173), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23694, 165))) }
/**
 * In each locale this item has the largest length of any resource declared here: es 464, ru 868,
 * zh-CN 388, default 376. Default 23860 + 376 = 24236.
 */
private val generationStopsHint =
    lazy { StringResource("string:ce_generation_stops_hint", "ce_generation_stops_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 27834, 464), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 40662, 868), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23257, 388), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 23860, 376))) }
/**
 * Stored after its hint: default hint gives 24285 + 120 = 24405, and this entry is at 24406. Its
 * own offset plus length, 24481, then leads to temperature_error at 24482.
 */
private val generationStructureActions =
    lazy { StringResource("string:ce_generation_structure_actions", "ce_generation_structure_actions", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28500, 75), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 41832, 119), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23811, 71), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24406, 75))) }
/**
 * Declared after structure_actions but stored before it. In zh-CN, 23690 + 120 = 23810, with
 * structure_actions at 23811.
 */
private val generationStructureActionsHint =
    lazy { StringResource("string:ce_generation_structure_actions_hint", "ce_generation_structure_actions_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28355, 144), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 41619, 212), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23690, 120), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24285, 120))) }
/**
 * Stored after temperature_error: default 24482 + 115 = 24597, and this entry is at 24598. Then
 * 24598 + 73 = 24671, with title at 24672.
 */
private val generationTemperature =
    lazy { StringResource("string:ce_generation_temperature", "ce_generation_temperature", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28704, 73), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42140, 113), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24003, 69), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24598, 73))) }
/**
 * The default entry at 24482 follows structure_actions' 24406 + 75 = 24481. In Spanish, 28576 +
 * 127 = 28703, with temperature at 28704.
 */
private val generationTemperatureError =
    lazy { StringResource("string:ce_generation_temperature_error", "ce_generation_temperature_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28576, 127), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 41952, 187), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 23883, 119), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24482, 115))) }
/**
 * A separate key from default_title at 19734. Default 24672 + 59 = 24731, after which top_p_error
 * at 24732 is stored before top_p.
 */
private val generationTitle =
    lazy { StringResource("string:ce_generation_title", "ce_generation_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28778, 67), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42254, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24073, 47), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24672, 59))) }
/**
 * Stored after top_p_error: default 24732 + 125 = 24857, and this entry is at 24858. The zh-CN and
 * Spanish items both have length 79.
 */
private val generationTopP =
    lazy { StringResource("string:ce_generation_top_p", "ce_generation_top_p", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28984, 79), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42528, 107), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24247, 79), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24858, 75))) }
/**
 * Default 24732 + 125 = 24857, with top_p next at 24858. In Russian, 42338 + 189 = 42527, with
 * top_p at 42528.
 */
private val generationTopPError =
    lazy { StringResource("string:ce_generation_top_p_error", "ce_generation_top_p_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 28846, 137), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42338, 189), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24121, 125), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24732, 125))) }
/**
 * Stored after its hint: default 24934 + 106 = 25040, and this entry is at 25041. In Spanish,
 * 29064 + 110 = 29174, and this entry is at 29175.
 */
private val generationTrimEmojis =
    lazy { StringResource("string:ce_generation_trim_emojis", "ce_generation_trim_emojis", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29175, 69), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42827, 97), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24442, 69), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25041, 65))) }
/**
 * Declared after trim_emojis but stored before it. In zh-CN, 24327 + 114 = 24441, with trim_emojis
 * at 24442.
 */
private val generationTrimEmojisHint =
    lazy { StringResource("string:ce_generation_trim_emojis_hint", "ce_generation_trim_emojis_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29064, 110), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42636, 190), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24327, 114), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 24934, 106))) }
/**
 * Not the same key as context_unknown at the top (default 19243). This entry starts at 25107;
 * 25107 + 145 = 25252, with unset_hint at 25253.
 */
private val generationUnknownContext =
    lazy { StringResource("string:ce_generation_unknown_context", "ce_generation_unknown_context", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29245, 173), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 42925, 253), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24512, 141), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25107, 145))) }
/**
 * Last generation-prefixed entry: default 25253 + 224 = 25477. The hub group starts at 25478 with
 * hub_connection_desc, not hub_connection.
 */
private val generationUnsetHint =
    lazy { StringResource("string:ce_generation_unset_hint", "ce_generation_unset_hint", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29419, 272), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 43179, 488), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24654, 212), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25253, 224))) }
/**
 * Stored after its description: default 25478 + 94 = 25572, and this entry is at 25573. In
 * Spanish, 29692 + 90 = 29782, and this entry is at 29783.
 */
private val hubConnection =
    lazy { StringResource("string:ce_hub_connection", "ce_hub_connection", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29783, 37), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 43811, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24942, 33), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25573, 41))) }
/**
 * Default 25478 + 94 = 25572. In zh-CN, 24867 + 74 = 24941, with hub_connection at 24942.
 */
private val hubConnectionDesc =
    lazy { StringResource("string:ce_hub_connection_desc", "ce_hub_connection_desc", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29692, 90), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 43668, 142), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24867, 74), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25478, 94))) }
/**
 * The default length of 39 is the shortest of the four here, and Russian's 83 the longest. Default
 * 25615 + 39 = 25654, then hub_generation_desc at 25655.
 */
private val hubDefaults =
    lazy { StringResource("string:ce_hub_defaults", "ce_hub_defaults", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29821, 63), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 43869, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 24976, 43), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25615, 39))) }
/**
 * Stored after its description: default 25655 + 86 = 25741, and this entry is at 25742. In
 * Russian, 43953 + 142 = 44095, and this entry is at 44096.
 */
private val hubGeneration =
    lazy { StringResource("string:ce_hub_generation", "ce_hub_generation", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29972, 57), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44096, 77), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25099, 41), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25742, 53))) }
/**
 * Declared after hub_generation but stored before it. In Spanish, 29885 + 86 = 29971, with
 * hub_generation at 29972.
 */
private val hubGenerationDesc =
    lazy { StringResource("string:ce_hub_generation_desc", "ce_hub_generation_desc", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 29885, 86), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 43953, 142), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25020, 78), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25655, 86))) }
/**
 * Stored after its description: default 25796 + 73 = 25869, and this entry is at 25870. In zh-CN,
 * 25141 + 69 = 25210, and this entry is at 25211.
 */
private val hubModel =
    lazy { StringResource("string:ce_hub_model", "ce_hub_model", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30112, 48), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44296, 68), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25211, 36), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25870, 40))) }
/**
 * Default 25796 + 73 = 25869. In Russian, 44174 + 121 = 44295, with hub_model at 44296.
 */
private val hubModelDesc =
    lazy { StringResource("string:ce_hub_model_desc", "ce_hub_model_desc", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30030, 81), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44174, 121), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25141, 69), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25796, 73))) }
/**
 * Stored after its description: default 25911 + 74 = 25985, and this entry is at 25986. In
 * Spanish, 30161 + 90 = 30251, and this entry is at 30252.
 */
private val hubPrompt =
    lazy { StringResource("string:ce_hub_prompt", "ce_hub_prompt", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30252, 49), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44492, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25323, 41), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25986, 41))) }
/**
 * Default 25911 + 74 = 25985. In zh-CN, 25248 + 74 = 25322, with hub_prompt at 25323.
 */
private val hubPromptDesc =
    lazy { StringResource("string:ce_hub_prompt_desc", "ce_hub_prompt_desc", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30161, 90), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44365, 126), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25248, 74), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 25911, 74))) }
/**
 * No plain hub_settings key is declared in this file next to this description. Default 26028 + 100
 * = 26128, with the snapshot note at 26129.
 */
private val hubSettingsDesc =
    lazy { StringResource("string:ce_hub_settings_desc", "ce_hub_settings_desc", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30302, 120), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44550, 152), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25365, 92), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 26028, 100))) }
/**
 * Russian length is 592. Default 26129 + 324 = 26453, with intro at 26454.
 */
private val hubSnapshotNote =
    lazy { StringResource("string:ce_hub_snapshot_note", "ce_hub_snapshot_note", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30423, 384), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 44703, 592), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25458, 316), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 26129, 324))) }
/**
 * This item has the second-largest length in each locale, after stops_hint. Default 26454 + 336 =
 * 26790, with mode_access_required at 26791.
 */
private val intro =
    lazy { StringResource("string:ce_intro", "ce_intro", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 30808, 412), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 45296, 628), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 25775, 340), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 26454, 336))) }
/**
 * The mode_ group is stored before the model_ group in every file. Default mode_toggle ends at
 * 27394 + 38 = 27432, and model_access_required starts at 27433. This key and the one behind
 * modelAccessRequired differ by one letter.
 */
private val modeAccessRequired =
    lazy { StringResource("string:ce_mode_access_required", "ce_mode_access_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 31221, 207), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 45925, 311), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 26116, 207), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 26791, 183))) }
/**
 * Default 26975 + 115 = 27090, with setup_required at 27091. In Russian, 46237 + 191 = 46428, with
 * setup at 46429.
 */
private val modeSaveFailed =
    lazy { StringResource("string:ce_mode_save_failed", "ce_mode_save_failed", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 31429, 127), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 46237, 191), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 26324, 103), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 26975, 115))) }
/**
 * Long in each locale (Russian 594). Default 27091 + 302 = 27393, with mode_toggle at 27394.
 */
private val modeSetupRequired =
    lazy { StringResource("string:ce_mode_setup_required", "ce_mode_setup_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 31557, 374), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 46429, 594), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 26428, 302), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27091, 302))) }
/**
 * Uses the same length, 38, in all four locales. Default 27394 + 38 = 27432, which ends the mode_
 * group.
 */
private val modeToggle =
    lazy { StringResource("string:ce_mode_toggle", "ce_mode_toggle", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 31932, 38), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47024, 38), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 26731, 38), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27394, 38))) }
/**
 * Default 27433 + 168 = 27601, with model_apply at 27602. The zh-CN length of 200 here exceeds the
 * default's 168.
 */
private val modelAccessRequired =
    lazy { StringResource("string:ce_model_access_required", "ce_model_access_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 31971, 184), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47063, 296), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 26770, 200), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27433, 168))) }
/**
 * Default 27602 + 38 = 27640, with catalogue at 27641. The zh-CN and default items share length
 * 38.
 */
private val modelApply =
    lazy { StringResource("string:ce_model_apply", "ce_model_apply", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32156, 42), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47360, 66), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 26971, 38), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27602, 38))) }
/**
 * Default 27641 + 38 = 27679. The next stored entry is connection_required at 27680, ahead of the
 * plain connection key.
 */
private val modelCatalogue =
    lazy { StringResource("string:ce_model_catalogue", "ce_model_catalogue", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32199, 38), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47427, 46), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27010, 34), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27641, 38))) }
/**
 * Stored after connection_required: default 27680 + 192 = 27872, and this entry is at 27873. In
 * Spanish, 32238 + 196 = 32434, and this entry is at 32435.
 */
private val modelConnection =
    lazy { StringResource("string:ce_model_connection", "ce_model_connection", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32435, 51), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47815, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27218, 43), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27873, 47))) }
/**
 * Declared after model_connection but stored before it. In Russian, 47474 + 340 = 47814, with
 * connection at 47815.
 */
private val modelConnectionRequired =
    lazy { StringResource("string:ce_model_connection_required", "ce_model_connection_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32238, 196), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47474, 340), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27045, 172), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27680, 192))) }
/**
 * Default 27921 + 241 = 28162, with context_limit at 28163. The zh-CN and default items share
 * length 241.
 */
private val modelContextHelp =
    lazy { StringResource("string:ce_model_context_help", "ce_model_context_help", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32487, 269), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 47879, 445), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27262, 241), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 27921, 241))) }
/**
 * Default 28163 + 66 = 28229, with context_required at 28230. In Spanish, 32757 + 74 = 32831, with
 * context_required at 32832.
 */
private val modelContextLimit =
    lazy { StringResource("string:ce_model_context_limit", "ce_model_context_limit", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32757, 74), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 48325, 98), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27504, 74), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28163, 66))) }
/**
 * Default 28230 + 93 = 28323, with model_current at 28324.
 */
private val modelContextRequired =
    lazy { StringResource("string:ce_model_context_required", "ce_model_context_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32832, 101), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 48424, 165), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27579, 97), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28230, 93))) }
/**
 * Default 28324 + 44 = 28368, with defaults_title at 28369. In zh-CN, 27677 + 40 = 27717, with
 * defaults_title at 27718.
 */
private val modelCurrent =
    lazy { StringResource("string:ce_model_current", "ce_model_current", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32934, 44), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 48590, 60), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27677, 40), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28324, 44))) }
/**
 * A separate key from hub_defaults (default 25615). This entry is at 28369; 28369 + 55 = 28424,
 * with model_empty at 28425.
 */
private val modelDefaultsTitle =
    lazy { StringResource("string:ce_model_defaults_title", "ce_model_defaults_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 32979, 67), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 48651, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27718, 55), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28369, 55))) }
/**
 * Default 28425 + 174 = 28599, with gated at 28600. In Russian, 48735 + 290 = 49025, with gated at
 * 49026.
 */
private val modelEmpty =
    lazy { StringResource("string:ce_model_empty", "ce_model_empty", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33047, 190), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 48735, 290), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27774, 170), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28425, 174))) }
/**
 * Default 28600 + 138 = 28738. After that, model_id_required (28739) is stored before model_id.
 */
private val modelGated =
    lazy { StringResource("string:ce_model_gated", "ce_model_gated", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33238, 150), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49026, 234), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 27945, 126), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28600, 138))) }
/**
 * Stored after its required variant: default 28739 + 76 = 28815, and this entry is at 28816. In
 * Spanish, 33389 + 92 = 33481, and this entry is at 33482.
 */
private val modelId =
    lazy { StringResource("string:ce_model_id", "ce_model_id", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33482, 47), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49382, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28153, 43), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28816, 39))) }
/**
 * Declared after model_id but stored before it. In zh-CN, 28072 + 80 = 28152, with model_id at
 * 28153.
 */
private val modelIdRequired =
    lazy { StringResource("string:ce_model_id_required", "ce_model_id_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33389, 92), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49261, 120), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28072, 80), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28739, 76))) }
/**
 * Stored after information_for: default 28856 + 64 = 28920, and this entry is at 28921. In
 * Russian, 49442 + 72 = 49514, and this entry is at 49515.
 */
private val modelInformation =
    lazy { StringResource("string:ce_model_information", "ce_model_information", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33595, 44), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49515, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28258, 36), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28921, 44))) }
/**
 * Declared after model_information but stored before it. In Spanish, 33530 + 64 = 33594, with
 * information at 33595.
 */
private val modelInformationFor =
    lazy { StringResource("string:ce_model_information_for", "ce_model_information_for", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33530, 64), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49442, 72), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28197, 60), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28856, 64))) }
/**
 * Default 28966 + 68 = 29034, with known_context at 29035. In zh-CN, 28295 + 64 = 28359, with
 * known_context at 28360.
 */
private val modelInputPrice =
    lazy { StringResource("string:ce_model_input_price", "ce_model_input_price", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33640, 76), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49572, 88), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28295, 64), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 28966, 68))) }
/**
 * Separate from generation_known_context (default 21102). This one is at 29035; 29035 + 78 =
 * 29113, with known_output at 29114.
 */
private val modelKnownContext =
    lazy { StringResource("string:ce_model_known_context", "ce_model_known_context", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33717, 94), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49661, 122), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28360, 82), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29035, 78))) }
/**
 * Default 29114 + 77 = 29191, with load_more at 29192. The zh-CN and default items share length
 * 77.
 */
private val modelKnownOutput =
    lazy { StringResource("string:ce_model_known_output", "ce_model_known_output", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33812, 89), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49784, 117), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28443, 77), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29114, 77))) }
/**
 * Default 29192 + 50 = 29242, with manage_access at 29243. In Russian, 49902 + 78 = 49980, with
 * manage_access at 49981.
 */
private val modelLoadMore =
    lazy { StringResource("string:ce_model_load_more", "ce_model_load_more", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33902, 54), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49902, 78), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28521, 50), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29192, 50))) }
/**
 * Default 29243 + 54 = 29297, with model_manual at 29298. The zh-CN and default items share length
 * 54.
 */
private val modelManageAccess =
    lazy { StringResource("string:ce_model_manage_access", "ce_model_manage_access", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 33957, 58), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 49981, 90), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28572, 54), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29243, 54))) }
/**
 * Default 29298 + 55 = 29353, with model_none at 29354. In Spanish, 34016 + 71 = 34087, with none
 * at 34088.
 */
private val modelManual =
    lazy { StringResource("string:ce_model_manual", "ce_model_manual", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34016, 71), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 50072, 83), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28627, 51), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29298, 55))) }
/**
 * Not the same key as model_empty (28425). This entry starts at 29354; 29354 + 109 = 29463, with
 * output_price at 29464.
 */
private val modelNone =
    lazy { StringResource("string:ce_model_none", "ce_model_none", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34088, 145), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 50156, 193), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28679, 117), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29354, 109))) }
/**
 * Default 29464 + 69 = 29533, with repeated_page at 29534. This key pairs with the input-price key
 * at 28966.
 */
private val modelOutputPrice =
    lazy { StringResource("string:ce_model_output_price", "ce_model_output_price", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34234, 77), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 50350, 93), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28797, 65), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29464, 69))) }
/**
 * The Russian length of 406 is roughly double the default's 198. Default 29534 + 198 = 29732, with
 * save_error at 29733.
 */
private val modelRepeatedPage =
    lazy { StringResource("string:ce_model_repeated_page", "ce_model_repeated_page", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34312, 214), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 50444, 406), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 28863, 178), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29534, 198))) }
/**
 * Default 29733 + 127 = 29860, with model_saving at 29861. This is distinct from mode_save_failed
 * at 26975, whose key differs in both prefix and suffix.
 */
private val modelSaveError =
    lazy { StringResource("string:ce_model_save_error", "ce_model_save_error", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34527, 139), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 50851, 203), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 29042, 115), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29733, 127))) }
/**
 * Default 29861 + 51 = 29912, with storage_unavailable at 29913. In zh-CN, 29158 + 51 = 29209,
 * with storage at 29210.
 */
private val modelSaving =
    lazy { StringResource("string:ce_model_saving", "ce_model_saving", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34667, 55), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 51055, 71), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 29158, 51), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29861, 51))) }
/**
 * Default 29913 + 188 = 30101, with model_unavailable at 30102. In Russian, 51127 + 384 = 51511,
 * with unavailable at 51512.
 */
private val modelStorageUnavailable =
    lazy { StringResource("string:ce_model_storage_unavailable", "ce_model_storage_unavailable", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34723, 232), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 51127, 384), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 29210, 192), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 29913, 188))) }
/**
 * Default 30102 + 76 = 30178, with unknown_context at 30179. In Spanish, 34956 + 80 = 35036, with
 * unknown_context at 35037.
 */
private val modelUnavailable =
    lazy { StringResource("string:ce_model_unavailable", "ce_model_unavailable", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 34956, 80), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 51512, 120), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 29403, 84), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 30102, 76))) }
/**
 * Holds the highest offsets among the items declared here: default 30179 + 76 = 30255, Spanish
 * 35037 + 92 = 35129.
 */
private val modelUnknownContext =
    lazy { StringResource("string:ce_model_unknown_context", "ce_model_unknown_context", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 35037, 92), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 51633, 124), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 29488, 72), ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 30179, 76))) }


// Accessors on the string resource category; each returns the lazily built resource.
public fun Res.string.getGenerationContextUnknown(): StringResource =
    generationContextUnknown.value

/**
 * The receiver is never read, so every Res.string value yields this same object.
 */
public fun Res.string.getGenerationCustomError(): StringResource =
    generationCustomError.value

/**
 * With a Spanish locale, the library selects the es item at offset 22546, length 317.
 */
public fun Res.string.getGenerationCustomHint(): StringResource =
    generationCustomHint.value

/**
 * A Russian locale resolves to offset 33424, length 123.
 */
public fun Res.string.getGenerationDefaultTitle(): StringResource =
    generationDefaultTitle.value

/**
 * Returns the plain effort key, not one of the four level variants below it.
 */
public fun Res.string.getGenerationEffort(): StringResource =
    generationEffort.value

/**
 * A zh-CN locale picks the item qualified by both zh and CN, at offset 19227.
 */
public fun Res.string.getGenerationEffortHigh(): StringResource =
    generationEffortHigh.value

/**
 * A locale that no qualified item matches, such as French, falls back to the unqualified item at
 * 19852.
 */
public fun Res.string.getGenerationEffortLow(): StringResource =
    generationEffortLow.value

/**
 * Kotlin's default lazy is synchronized, so concurrent first calls still build a single instance.
 */
public fun Res.string.getGenerationEffortMedium(): StringResource =
    generationEffortMedium.value

/**
 * Spanish resolves to 23087 with length 50; Russian resolves to 33707 with length 58.
 */
public fun Res.string.getGenerationEffortUnset(): StringResource =
    generationEffortUnset.value

/**
 * Pairs with the featherless hint below; the two are separate keys with separate offsets.
 */
public fun Res.string.getGenerationFeatherlessError(): StringResource =
    generationFeatherlessError.value

/**
 * Russian resolves to 34115, length 398.
 */
public fun Res.string.getGenerationFeatherlessHint(): StringResource =
    generationFeatherlessHint.value

/**
 * Returns the plain frequency key; its error message has its own accessor next.
 */
public fun Res.string.getGenerationFrequency(): StringResource =
    generationFrequency.value

/**
 * Spanish resolves to 23634, length 153.
 */
public fun Res.string.getGenerationFrequencyError(): StringResource =
    generationFrequencyError.value

/**
 * zh-CN resolves to 20023, length 78.
 */
public fun Res.string.getGenerationIncompatible(): StringResource =
    generationIncompatible.value

/**
 * Russian resolves to 34979, length 332.
 */
public fun Res.string.getGenerationInputBudgetError(): StringResource =
    generationInputBudgetError.value

/**
 * The default item, at 20854 with length 247, serves a locale matching none of the qualified
 * items.
 */
public fun Res.string.getGenerationInvalidConfiguration(): StringResource =
    generationInvalidConfiguration.value

/**
 * Separate from getModelKnownContext, which reads the model_ key.
 */
public fun Res.string.getGenerationKnownContext(): StringResource =
    generationKnownContext.value

/**
 * Separate from getModelKnownOutput; this reads the generation_ key at default 21190.
 */
public fun Res.string.getGenerationKnownOutput(): StringResource =
    generationKnownOutput.value

/**
 * Spanish resolves to 24675, length 352.
 */
public fun Res.string.getGenerationLibraryReasoningHint(): StringResource =
    generationLibraryReasoningHint.value

/**
 * zh-CN resolves to 20939, length 60.
 */
public fun Res.string.getGenerationLimits(): StringResource =
    generationLimits.value

/**
 * Russian resolves to 36601, length 92.
 */
public fun Res.string.getGenerationMaxOutput(): StringResource =
    generationMaxOutput.value

/**
 * Reads the generation_mode key, not any model_ key; the names differ by one letter.
 */
public fun Res.string.getGenerationMode(): StringResource =
    generationMode.value

/**
 * Spanish resolves to 25166, length 196.
 */
public fun Res.string.getGenerationModelOutputError(): StringResource =
    generationModelOutputError.value

/**
 * Russian resolves to 36967, length 375.
 */
public fun Res.string.getGenerationModelSupport(): StringResource =
    generationModelSupport.value

/**
 * Pairs with getGenerationOn; each returns its own resource.
 */
public fun Res.string.getGenerationOff(): StringResource =
    generationOff.value

/**
 * zh-CN resolves to 21487, length 32.
 */
public fun Res.string.getGenerationOn(): StringResource =
    generationOn.value

/**
 * Russian resolves to 37505, length 421.
 */
public fun Res.string.getGenerationOpenrouterHint(): StringResource =
    generationOpenrouterHint.value

/**
 * Spanish resolves to 26003, length 184.
 */
public fun Res.string.getGenerationOrcaError(): StringResource =
    generationOrcaError.value

/**
 * zh-CN resolves to 21887, length 267.
 */
public fun Res.string.getGenerationOrcaHint(): StringResource =
    generationOrcaHint.value

/**
 * Distinct from getGenerationModelOutputError, whose key adds model_.
 */
public fun Res.string.getGenerationOutputError(): StringResource =
    generationOutputError.value

/**
 * Returns the plain presence key; its error variant has the next accessor.
 */
public fun Res.string.getGenerationPresence(): StringResource =
    generationPresence.value

/**
 * Russian resolves to 38867, length 208.
 */
public fun Res.string.getGenerationPresenceError(): StringResource =
    generationPresenceError.value

/**
 * Spanish resolves to 26899 and Russian to 39223, both with length 78.
 */
public fun Res.string.getGenerationProviderDefault(): StringResource =
    generationProviderDefault.value

/**
 * zh-CN resolves to 22521, length 39.
 */
public fun Res.string.getGenerationReasoning(): StringResource =
    generationReasoning.value

/**
 * Spanish resolves to 27026, length 77.
 */
public fun Res.string.getGenerationRemoveStop(): StringResource =
    generationRemoveStop.value

/**
 * Russian resolves to 39488, length 173.
 */
public fun Res.string.getGenerationReplyError(): StringResource =
    generationReplyError.value

/**
 * The default item, at 23336 with length 50, is used when no qualified item matches the locale.
 */
public fun Res.string.getGenerationReplyLength(): StringResource =
    generationReplyLength.value

/**
 * zh-CN resolves to 22796, length 38.
 */
public fun Res.string.getGenerationSampling(): StringResource =
    generationSampling.value

/**
 * Distinct from getHubSnapshotNote; each reads its own key.
 */
public fun Res.string.getGenerationSnapshotNotice(): StringResource =
    generationSnapshotNotice.value

/**
 * Spanish resolves to 27566, length 65.
 */
public fun Res.string.getGenerationStopNumber(): StringResource =
    generationStopNumber.value

/**
 * Returns the plain stops key, which is stored after its error and hint entries.
 */
public fun Res.string.getGenerationStops(): StringResource =
    generationStops.value

/**
 * Russian resolves to 40244, length 417.
 */
public fun Res.string.getGenerationStopsError(): StringResource =
    generationStopsError.value

/**
 * zh-CN resolves to 23257, length 388.
 */
public fun Res.string.getGenerationStopsHint(): StringResource =
    generationStopsHint.value

/**
 * Spanish resolves to 28500, length 75.
 */
public fun Res.string.getGenerationStructureActions(): StringResource =
    generationStructureActions.value

/**
 * Russian resolves to 41619, length 212.
 */
public fun Res.string.getGenerationStructureActionsHint(): StringResource =
    generationStructureActionsHint.value

/**
 * zh-CN resolves to 24003, length 69.
 */
public fun Res.string.getGenerationTemperature(): StringResource =
    generationTemperature.value

/**
 * Spanish resolves to 28576, length 127.
 */
public fun Res.string.getGenerationTemperatureError(): StringResource =
    generationTemperatureError.value

/**
 * Distinct from getGenerationDefaultTitle, which reads default_title.
 */
public fun Res.string.getGenerationTitle(): StringResource =
    generationTitle.value

/**
 * Russian resolves to 42528, length 107.
 */
public fun Res.string.getGenerationTopP(): StringResource =
    generationTopP.value

/**
 * zh-CN resolves to 24121, length 125.
 */
public fun Res.string.getGenerationTopPError(): StringResource =
    generationTopPError.value

/**
 * Spanish resolves to 29175, length 69.
 */
public fun Res.string.getGenerationTrimEmojis(): StringResource =
    generationTrimEmojis.value

/**
 * Russian resolves to 42636, length 190.
 */
public fun Res.string.getGenerationTrimEmojisHint(): StringResource =
    generationTrimEmojisHint.value

/**
 * Distinct from getGenerationContextUnknown; the word order in the two keys differs.
 */
public fun Res.string.getGenerationUnknownContext(): StringResource =
    generationUnknownContext.value

/**
 * zh-CN resolves to 24654, length 212.
 */
public fun Res.string.getGenerationUnsetHint(): StringResource =
    generationUnsetHint.value

/**
 * Spanish resolves to 29783, length 37.
 */
public fun Res.string.getHubConnection(): StringResource =
    hubConnection.value

/**
 * Russian resolves to 43668, length 142.
 */
public fun Res.string.getHubConnectionDesc(): StringResource =
    hubConnectionDesc.value

/**
 * Distinct from getModelDefaultsTitle; this reads hub_defaults.
 */
public fun Res.string.getHubDefaults(): StringResource =
    hubDefaults.value

/**
 * zh-CN resolves to 25099, length 41.
 */
public fun Res.string.getHubGeneration(): StringResource =
    hubGeneration.value

/**
 * Spanish resolves to 29885, length 86.
 */
public fun Res.string.getHubGenerationDesc(): StringResource =
    hubGenerationDesc.value

/**
 * Russian resolves to 44296, length 68.
 */
public fun Res.string.getHubModel(): StringResource =
    hubModel.value

/**
 * zh-CN resolves to 25141, length 69.
 */
public fun Res.string.getHubModelDesc(): StringResource =
    hubModelDesc.value

/**
 * Spanish resolves to 30252, length 49.
 */
public fun Res.string.getHubPrompt(): StringResource =
    hubPrompt.value

/**
 * Russian resolves to 44365, length 126.
 */
public fun Res.string.getHubPromptDesc(): StringResource =
    hubPromptDesc.value

/**
 * No accessor for a plain hub settings key is declared in this file, only this description.
 */
public fun Res.string.getHubSettingsDesc(): StringResource =
    hubSettingsDesc.value

/**
 * zh-CN resolves to 25458, length 316.
 */
public fun Res.string.getHubSnapshotNote(): StringResource =
    hubSnapshotNote.value

/**
 * Spanish resolves to 30808, length 412.
 */
public fun Res.string.getIntro(): StringResource =
    intro.value

/**
 * Reads mode_access_required; getModelAccessRequired reads the model_ key.
 */
public fun Res.string.getModeAccessRequired(): StringResource =
    modeAccessRequired.value

/**
 * Russian resolves to 46237, length 191.
 */
public fun Res.string.getModeSaveFailed(): StringResource =
    modeSaveFailed.value

/**
 * zh-CN resolves to 26428, length 302.
 */
public fun Res.string.getModeSetupRequired(): StringResource =
    modeSetupRequired.value

/**
 * Whatever the locale, the selected item has length 38.
 */
public fun Res.string.getModeToggle(): StringResource =
    modeToggle.value

/**
 * Spanish resolves to 31971, length 184.
 */
public fun Res.string.getModelAccessRequired(): StringResource =
    modelAccessRequired.value

/**
 * Russian resolves to 47360, length 66.
 */
public fun Res.string.getModelApply(): StringResource =
    modelApply.value

/**
 * zh-CN resolves to 27010, length 34.
 */
public fun Res.string.getModelCatalogue(): StringResource =
    modelCatalogue.value

/**
 * Spanish resolves to 32435, length 51.
 */
public fun Res.string.getModelConnection(): StringResource =
    modelConnection.value

/**
 * Russian resolves to 47474, length 340.
 */
public fun Res.string.getModelConnectionRequired(): StringResource =
    modelConnectionRequired.value

/**
 * zh-CN resolves to 27262, length 241.
 */
public fun Res.string.getModelContextHelp(): StringResource =
    modelContextHelp.value

/**
 * Spanish resolves to 32757, length 74.
 */
public fun Res.string.getModelContextLimit(): StringResource =
    modelContextLimit.value

/**
 * Russian resolves to 48424, length 165.
 */
public fun Res.string.getModelContextRequired(): StringResource =
    modelContextRequired.value

/**
 * zh-CN resolves to 27677, length 40.
 */
public fun Res.string.getModelCurrent(): StringResource =
    modelCurrent.value

/**
 * Spanish resolves to 32979, length 67.
 */
public fun Res.string.getModelDefaultsTitle(): StringResource =
    modelDefaultsTitle.value

/**
 * Distinct from getModelNone; each reads its own key.
 */
public fun Res.string.getModelEmpty(): StringResource =
    modelEmpty.value

/**
 * Russian resolves to 49026, length 234.
 */
public fun Res.string.getModelGated(): StringResource =
    modelGated.value

/**
 * zh-CN resolves to 28153, length 43.
 */
public fun Res.string.getModelId(): StringResource =
    modelId.value

/**
 * Spanish resolves to 33389, length 92.
 */
public fun Res.string.getModelIdRequired(): StringResource =
    modelIdRequired.value

/**
 * Russian resolves to 49515, length 56.
 */
public fun Res.string.getModelInformation(): StringResource =
    modelInformation.value

/**
 * zh-CN resolves to 28197, length 60.
 */
public fun Res.string.getModelInformationFor(): StringResource =
    modelInformationFor.value

/**
 * Pairs with getModelOutputPrice; Spanish resolves to 33640, length 76.
 */
public fun Res.string.getModelInputPrice(): StringResource =
    modelInputPrice.value

/**
 * Russian resolves to 49661, length 122.
 */
public fun Res.string.getModelKnownContext(): StringResource =
    modelKnownContext.value

/**
 * zh-CN resolves to 28443, length 77.
 */
public fun Res.string.getModelKnownOutput(): StringResource =
    modelKnownOutput.value

/**
 * Spanish resolves to 33902, length 54.
 */
public fun Res.string.getModelLoadMore(): StringResource =
    modelLoadMore.value

/**
 * Russian resolves to 49981, length 90.
 */
public fun Res.string.getModelManageAccess(): StringResource =
    modelManageAccess.value

/**
 * zh-CN resolves to 28627, length 51.
 */
public fun Res.string.getModelManual(): StringResource =
    modelManual.value

/**
 * Spanish resolves to 34088, length 145.
 */
public fun Res.string.getModelNone(): StringResource =
    modelNone.value

/**
 * Russian resolves to 50350, length 93.
 */
public fun Res.string.getModelOutputPrice(): StringResource =
    modelOutputPrice.value

/**
 * zh-CN resolves to 28863, length 178.
 */
public fun Res.string.getModelRepeatedPage(): StringResource =
    modelRepeatedPage.value

/**
 * Distinct from getModeSaveFailed, which reads a mode_ key.
 */
public fun Res.string.getModelSaveError(): StringResource =
    modelSaveError.value

/**
 * Spanish resolves to 34667, length 55.
 */
public fun Res.string.getModelSaving(): StringResource =
    modelSaving.value

/**
 * Russian resolves to 51127, length 384.
 */
public fun Res.string.getModelStorageUnavailable(): StringResource =
    modelStorageUnavailable.value

/**
 * zh-CN resolves to 29403, length 84.
 */
public fun Res.string.getModelUnavailable(): StringResource =
    modelUnavailable.value

/**
 * Spanish resolves to 35037 with length 92, while the default item is at 30179 with length 76.
 */
public fun Res.string.getModelUnknownContext(): StringResource =
    modelUnknownContext.value
