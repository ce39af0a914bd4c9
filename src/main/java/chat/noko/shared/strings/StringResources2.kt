/*
 * Declares lazily built StringResource handles on Res.string, each naming one localized text by
 * key. Each handle lists where that text sits in four compiled .cvr string files: Spanish,
 * Russian, Chinese with the CN region, and a default with no qualifiers. Reading a property runs
 * its private builder on first access and keeps the result for later reads. The builders only
 * build descriptors holding file paths, byte offsets and sizes; the Compose resources library
 * reads the bytes later, when a string is requested. Most entries begin exactly one byte after
 * another entry listed here ends, so any change to one size shifts every later offset in that same
 * file.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin's lazy uses synchronized initialization by default, so the first read from any thread
 * runs buildSettingsShowChatWallpapersDesc once and every later read returns that same object. The
 * lazy block ignores the Res.string receiver. Its default text spans 79650 up to 79752 (offset
 * plus size 102).
 */
val Res.string.settings_show_chat_wallpapers_desc: StringResource by lazy { buildSettingsShowChatWallpapersDesc() }

/**
 * The first read builds the warning entry. Its default text begins at 79753, one byte past 79752
 * where the description above ends, and runs 77 bytes to 79830.
 */
val Res.string.settings_show_chat_wallpapers_warning: StringResource by lazy { buildSettingsShowChatWallpapersWarning() }

/**
 * Default text for this key sits at 80029 with 62 bytes, directly after its _desc entry (79897 +
 * 131 = 80028). In the .cvr files the description comes before the shorter base key.
 */
val Res.string.settings_show_format_chips: StringResource by lazy { buildSettingsShowFormatChips() }

/**
 * Its default span, 79897 to 80028, is 131 bytes, while the Spanish copy is 143 and the Russian
 * 175. Each language item therefore carries its own size rather than sharing one.
 */
val Res.string.settings_show_format_chips_desc: StringResource by lazy { buildSettingsShowFormatChipsDesc() }

/**
 * The default entry at 80177 (43 bytes) follows settings_show_names_desc, which ends at 80176. The
 * zh-CN and default items both happen to be 43 bytes but are separate offsets in separate files.
 */
val Res.string.settings_show_names: StringResource by lazy { buildSettingsShowNames() }

/**
 * The default text starts at 80092, one byte after settings_show_format_chips ends (80029 + 62 =
 * 80091), and runs 84 bytes.
 */
val Res.string.settings_show_names_desc: StringResource by lazy { buildSettingsShowNamesDesc() }

/**
 * The default span runs from 80221 to 80271 (50 bytes). The next default entry,
 * settings_theme_dark, starts at 80272.
 */
val Res.string.settings_tap_to_select: StringResource by lazy { buildSettingsTapToSelect() }

/**
 * The keys settings_theme_dark, _light, _mode and _system are separate resources with their own
 * offsets. In the default file, dark sits at 80272 with 35 bytes.
 */
val Res.string.settings_theme_dark: StringResource by lazy { buildSettingsThemeDark() }

/**
 * Default text at 80308, 36 bytes, one byte after dark ends (80272 + 35 = 80307).
 */
val Res.string.settings_theme_light: StringResource by lazy { buildSettingsThemeLight() }

/**
 * Default text at 80345, 35 bytes. Light ends at 80308 + 36 = 80344, then comes the one spare
 * byte, then this entry.
 */
val Res.string.settings_theme_mode: StringResource by lazy { buildSettingsThemeMode() }

/**
 * Default text at 80381 with 37 bytes. Spanish is 41 and zh-CN 45, so here the default is the
 * shortest of the four.
 */
val Res.string.settings_theme_system: StringResource by lazy { buildSettingsThemeSystem() }

/**
 * Default text at 80419, 34 bytes, ending at 80453 just before settings_version at 80454.
 */
val Res.string.settings_title: StringResource by lazy { buildSettingsTitle() }

/**
 * Default text at 80454 plus 40 bytes reaches 80494. The following default entry is
 * settings_vibration_desc at 80495.
 */
val Res.string.settings_version: StringResource by lazy { buildSettingsVersion() }

/**
 * Default entry at 80579, 38 bytes, placed after its description (80495 + 83 = 80578). This is the
 * same description-first order seen for format chips and names.
 */
val Res.string.settings_vibration: StringResource by lazy { buildSettingsVibration() }

/**
 * The default span runs from 80495 to 80578, which is 83 bytes.
 */
val Res.string.settings_vibration_desc: StringResource by lazy { buildSettingsVibrationDesc() }

/**
 * Default text at 80618, 31 bytes, the first tab_ key. In each of the four files the tab_ keys sit
 * in explore, home, settings order.
 */
val Res.string.tab_explore: StringResource by lazy { buildTabExplore() }

/**
 * Default text at 80650, 24 bytes. Spanish, zh-CN and the default all use 24 bytes, while Russian
 * uses 36.
 */
val Res.string.tab_home: StringResource by lazy { buildTabHome() }

/**
 * The default span runs from 80675 to 80707 (32 bytes), ending one byte before the tour_ entries
 * begin at 80708.
 */
val Res.string.tab_settings: StringResource by lazy { buildTabSettings() }

/**
 * Default text at 80708, 136 bytes, the first tour_ key in the default file. The tour_chat_ keys
 * alternate body, then title.
 */
val Res.string.tour_chat_character_body: StringResource by lazy { buildTourChatCharacterBody() }

/**
 * Default text at 80845, 57 bytes, right after the 136-byte body (80708 + 136 = 80844).
 */
val Res.string.tour_chat_character_title: StringResource by lazy { buildTourChatCharacterTitle() }

/**
 * The default span runs from 80903 to 81031. Spanish, zh-CN and the default all give this body 128
 * bytes, while Russian gives it 224.
 */
val Res.string.tour_chat_input_body: StringResource by lazy { buildTourChatInputBody() }

/**
 * Default text at 81032, 69 bytes, ending at 81101 before tour_chat_menu_body.
 */
val Res.string.tour_chat_input_title: StringResource by lazy { buildTourChatInputTitle() }

/**
 * Default text at 81102 for 159 bytes, running to 81261.
 */
val Res.string.tour_chat_menu_body: StringResource by lazy { buildTourChatMenuBody() }

/**
 * Default text at 81262, 52 bytes. Russian needs 80 bytes for the same key.
 */
val Res.string.tour_chat_menu_title: StringResource by lazy { buildTourChatMenuTitle() }

/**
 * Default text at 81315, 206 bytes, the longest default span here. The Russian item for this key
 * reaches 398 bytes.
 */
val Res.string.tour_chat_persona_body: StringResource by lazy { buildTourChatPersonaBody() }

/**
 * Default text at 81522, 47 bytes, right after the persona body ends at 81521.
 */
val Res.string.tour_chat_persona_title: StringResource by lazy { buildTourChatPersonaTitle() }

/**
 * Default text at 81570, 25 bytes. The keys tour_done, tour_next and tour_skip are separate
 * entries at their own offsets.
 */
val Res.string.tour_done: StringResource by lazy { buildTourDone() }

/**
 * The default span runs from 81596 to 81749, which is 153 bytes.
 */
val Res.string.tour_explore_body: StringResource by lazy { buildTourExploreBody() }

/**
 * Default text at 81750, 46 bytes. Here the zh-CN and Spanish sizes (50) exceed both the default
 * and the Russian (46).
 */
val Res.string.tour_explore_title: StringResource by lazy { buildTourExploreTitle() }

/**
 * Default text at 81797, 25 bytes, the same size as tour_done's default entry but at its own
 * offset.
 */
val Res.string.tour_next: StringResource by lazy { buildTourNext() }

/**
 * Default text at 81823, 29 bytes, ending at 81852.
 */
val Res.string.tour_skip: StringResource by lazy { buildTourSkip() }

/**
 * Default text at 81853, 163 bytes. The zh-CN item uses the same 163.
 */
val Res.string.tour_start_body: StringResource by lazy { buildTourStartBody() }

/**
 * Default text at 82017, 56 bytes, following the start body (81853 + 163 = 82016).
 */
val Res.string.tour_start_title: StringResource by lazy { buildTourStartTitle() }

/**
 * Default text at 82074, 109 bytes, running to 82183.
 */
val Res.string.tour_welcome_body: StringResource by lazy { buildTourWelcomeBody() }

/**
 * Default text at 82184, 54 bytes, the last tour_ entry before the tray_ keys at 82239.
 */
val Res.string.tour_welcome_title: StringResource by lazy { buildTourWelcomeTitle() }

/**
 * Default text at 82239, 25 bytes. In every file the three tray_ keys follow each other as lock,
 * quit, show.
 */
val Res.string.tray_lock: StringResource by lazy { buildTrayLock() }

/**
 * Default text at 82265, 25 bytes. Lock ends at 82239 + 25 = 82264, and this entry follows.
 */
val Res.string.tray_quit: StringResource by lazy { buildTrayQuit() }

/**
 * Default text at 82291, 37 bytes, ending at 82328 before update_action.
 */
val Res.string.tray_show: StringResource by lazy { buildTrayShow() }

/**
 * Default text at 82329, 29 bytes. The zh-CN item matches at 29, Spanish is 37 and Russian 45.
 */
val Res.string.update_action: StringResource by lazy { buildUpdateAction() }

/**
 * Default text at 82359, 57 bytes. For this key the Spanish item (77) is longer than the Russian
 * (65).
 */
val Res.string.update_available_body: StringResource by lazy { buildUpdateAvailableBody() }

/**
 * The default span runs from 82417 to 82471, which is 54 bytes.
 */
val Res.string.update_available_title: StringResource by lazy { buildUpdateAvailableTitle() }

/**
 * Default text at 82472, 28 bytes, the same size as its zh-CN item.
 */
val Res.string.update_later: StringResource by lazy { buildUpdateLater() }

/**
 * Default text at 82501, 77 bytes, between update_later and update_sunset_body.
 */
val Res.string.update_obtainium_body: StringResource by lazy { buildUpdateObtainiumBody() }

/**
 * Default text at 82579, 46 bytes. In every file the sunset body precedes the sunset title.
 */
val Res.string.update_sunset_body: StringResource by lazy { buildUpdateSunsetBody() }

/**
 * Default text at 82626, 79 bytes, ending at 82705 just before the usage_ keys.
 */
val Res.string.update_sunset_title: StringResource by lazy { buildUpdateSunsetTitle() }

/**
 * Default text at 82706, 52 bytes. The zh-CN item is 64 bytes here, larger than the default for
 * this key.
 */
val Res.string.usage_duration_hours_minutes: StringResource by lazy { buildUsageDurationHoursMinutes() }

/**
 * Default text at 82759, 38 bytes, after 82706 + 52 = 82758.
 */
val Res.string.usage_duration_minutes: StringResource by lazy { buildUsageDurationMinutes() }

/**
 * Default text at 82798, 62 bytes. The three usage_resets_in_ keys appear in every file as
 * days_hours, hours_minutes, minutes.
 */
val Res.string.usage_resets_in_days_hours: StringResource by lazy { buildUsageResetsInDaysHours() }

/**
 * Default text at 82861, 65 bytes, running to 82926.
 */
val Res.string.usage_resets_in_hours_minutes: StringResource by lazy { buildUsageResetsInHoursMinutes() }

/**
 * Default text at 82927, 51 bytes, ending at 82978 before the wallpaper_ keys.
 */
val Res.string.usage_resets_in_minutes: StringResource by lazy { buildUsageResetsInMinutes() }

/**
 * Default text at 82979, 48 bytes. The wallpaper_picker_ keys appear as add, change, desc, remove,
 * title in every file.
 */
val Res.string.wallpaper_picker_add: StringResource by lazy { buildWallpaperPickerAdd() }

/**
 * Default text at 83028, 39 bytes, after 82979 + 48 = 83027.
 */
val Res.string.wallpaper_picker_change: StringResource by lazy { buildWallpaperPickerChange() }

/**
 * The default span runs from 83068 to 83185, which is 117 bytes.
 */
val Res.string.wallpaper_picker_desc: StringResource by lazy { buildWallpaperPickerDesc() }

/**
 * Default text at 83186, 39 bytes, running to 83225.
 */
val Res.string.wallpaper_picker_remove: StringResource by lazy { buildWallpaperPickerRemove() }

/**
 * Default text at 83226, 50 bytes, ending at 83276.
 */
val Res.string.wallpaper_picker_title: StringResource by lazy { buildWallpaperPickerTitle() }

/**
 * Default text at 83277, 141 bytes. The wallpaper_prompt_ keys follow as body, enable, not_now,
 * title.
 */
val Res.string.wallpaper_prompt_body: StringResource by lazy { buildWallpaperPromptBody() }

/**
 * Default text at 83419, 39 bytes, after 83277 + 141 = 83418.
 */
val Res.string.wallpaper_prompt_enable: StringResource by lazy { buildWallpaperPromptEnable() }

/**
 * Default text at 83459, 44 bytes, ending at 83503.
 */
val Res.string.wallpaper_prompt_not_now: StringResource by lazy { buildWallpaperPromptNotNow() }

/**
 * Default text at 83504, 62 bytes, the highest default offset here, ending at 83566.
 */
val Res.string.wallpaper_prompt_title: StringResource by lazy { buildWallpaperPromptTitle() }

// Each item points at one translation: its qualifiers, the .cvr file, and the byte offset and size inside it.
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsShowChatWallpapersDesc(): StringResource =
    StringResource("string:settings_show_chat_wallpapers_desc", "settings_show_chat_wallpapers_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86138, 114),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121634, 114),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74389, 90),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79650, 102),
    ))

/**
 * The per-function ExperimentalResourceApi opt-in sits beside the file-level InternalResourceApi
 * opt-in. In Russian, 121749 + 133 = 121882, and the next Russian entry used here
 * (settings_show_format_chips_desc at 121973) is not adjacent to it.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsShowChatWallpapersWarning(): StringResource =
    StringResource("string:settings_show_chat_wallpapers_warning", "settings_show_chat_wallpapers_warning", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86253, 85),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121749, 133),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74480, 69),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79753, 77),
    ))

/**
 * The first argument is the key with a "string:" prefix and the second is the bare key, both
 * matching the property name here. In Russian, this item starts at 122149, one byte after the
 * description ends at 121973 + 175 = 122148.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsShowFormatChips(): StringResource =
    StringResource("string:settings_show_format_chips", "settings_show_format_chips", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86553, 70),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122149, 90),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74732, 58),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80029, 62),
    ))

/**
 * Each .cvr file is laid out on its own, so this key starts at 86409 in Spanish, 121973 in
 * Russian, 74612 in zh-CN and 79897 in the default file.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsShowFormatChipsDesc(): StringResource =
    StringResource("string:settings_show_format_chips_desc", "settings_show_format_chips_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86409, 143),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 121973, 175),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74612, 119),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 79897, 131),
    ))

/**
 * The zh-CN item is the only one in each set carrying two qualifiers. In zh-CN, the names
 * description ends at 74791 + 84 = 74875, so this item at 74876 keeps the one-byte spacing.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsShowNames(): StringResource =
    StringResource("string:settings_show_names", "settings_show_names", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86717, 47),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122365, 71),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74876, 43),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80177, 43),
    ))

/**
 * Compose picks among the four items by comparing their qualifiers with the current language and
 * region. A locale matching none of es, ru or zh-CN gets the unqualified default at 80092.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsShowNamesDesc(): StringResource =
    StringResource("string:settings_show_names_desc", "settings_show_names_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86624, 92),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122240, 124),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74791, 84),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80092, 84),
    ))

/**
 * Changing any size means moving every later offset in that same file. In Russian, 122437 + 78 =
 * 122515, and settings_theme_dark follows at 122516.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsTapToSelect(): StringResource =
    StringResource("string:settings_tap_to_select", "settings_tap_to_select", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86765, 54),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122437, 78),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74920, 50),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80221, 50),
    ))

/**
 * The builders are private, so only the lazy properties above call them, each at most once. In
 * Spanish, 86820 + 35 = 86855, and light begins at 86856.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsThemeDark(): StringResource =
    StringResource("string:settings_theme_dark", "settings_theme_dark", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86820, 35),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122516, 43),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 74971, 35),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80272, 35),
    ))

/**
 * In zh-CN, light runs from 75007 to 75043, and mode starts at 75044.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsThemeLight(): StringResource =
    StringResource("string:settings_theme_light", "settings_theme_light", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86856, 36),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122560, 48),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75007, 36),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80308, 36),
    ))

/**
 * Nothing here checks that an offset and size fall inside the file. A wrong pair would have the
 * library read bytes belonging to a neighbouring entry. In Russian, 122609 + 39 = 122648, followed
 * by settings_theme_system at 122649.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsThemeMode(): StringResource =
    StringResource("string:settings_theme_mode", "settings_theme_mode", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86893, 35),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122609, 39),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75044, 35),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80345, 35),
    ))

/**
 * In zh-CN, 75080 + 45 = 75125, one byte before settings_title at 75126.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsThemeSystem(): StringResource =
    StringResource("string:settings_theme_system", "settings_theme_system", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86929, 41),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122649, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75080, 45),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80381, 37),
    ))

/**
 * In Spanish, 86971 + 34 = 87005, and the version entry starts at 87006.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsTitle(): StringResource =
    StringResource("string:settings_title", "settings_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 86971, 34),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122703, 46),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75126, 30),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80419, 34),
    ))

/**
 * In Russian, 122750 + 48 = 122798, and vibration's description starts at 122799.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsVersion(): StringResource =
    StringResource("string:settings_version", "settings_version", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87006, 44),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122750, 48),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75157, 40),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80454, 40),
    ))

/**
 * In zh-CN, the description runs to 75198 + 79 = 75277, so this 34-byte item starts at 75278.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsVibration(): StringResource =
    StringResource("string:settings_vibration", "settings_vibration", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87147, 42),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122939, 50),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75278, 34),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80579, 38),
    ))

/**
 * The Spanish span runs from 87051 to 87146 (95 bytes), then the vibration key follows at 87147.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildSettingsVibrationDesc(): StringResource =
    StringResource("string:settings_vibration_desc", "settings_vibration_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87051, 95),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122799, 139),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75198, 79),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80495, 83),
    ))

/**
 * In Russian, 122990 + 35 = 123025, and tab_home follows at 123026.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTabExplore(): StringResource =
    StringResource("string:tab_explore", "tab_explore", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87190, 31),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 122990, 35),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75313, 27),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80618, 31),
    ))

/**
 * In zh-CN, 75341 + 24 = 75365, and tab_settings begins at 75366.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTabHome(): StringResource =
    StringResource("string:tab_home", "tab_home", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87222, 24),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123026, 36),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75341, 24),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80650, 24),
    ))

/**
 * In Spanish, 87247 + 32 = 87279, one byte before tour_chat_character_body at 87280.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTabSettings(): StringResource =
    StringResource("string:tab_settings", "tab_settings", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87247, 32),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123063, 44),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75366, 28),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80675, 32),
    ))

/**
 * The Russian span runs from 123108 to 123304 (196 bytes), and the character title starts at
 * 123305.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatCharacterBody(): StringResource =
    StringResource("string:tour_chat_character_body", "tour_chat_character_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87280, 144),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123108, 196),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75395, 128),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80708, 136),
    ))

/**
 * In zh-CN, 75524 + 61 = 75585, and tour_chat_input_body follows at 75586.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatCharacterTitle(): StringResource =
    StringResource("string:tour_chat_character_title", "tour_chat_character_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87425, 65),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123305, 85),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75524, 61),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80845, 57),
    ))

/**
 * In Spanish, 87491 + 128 = 87619, and the input title sits at 87620.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatInputBody(): StringResource =
    StringResource("string:tour_chat_input_body", "tour_chat_input_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87491, 128),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123391, 224),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75586, 128),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 80903, 128),
    ))

/**
 * In Russian, 123616 + 93 = 123709, before tour_chat_menu_body at 123710.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatInputTitle(): StringResource =
    StringResource("string:tour_chat_input_title", "tour_chat_input_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87620, 73),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123616, 93),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75715, 53),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81032, 69),
    ))

/**
 * In zh-CN, 75769 + 151 = 75920, and the menu title starts at 75921.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatMenuBody(): StringResource =
    StringResource("string:tour_chat_menu_body", "tour_chat_menu_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87694, 195),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123710, 255),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75769, 151),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81102, 159),
    ))

/**
 * In Spanish, 87890 + 44 = 87934, then the persona body begins at 87935.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatMenuTitle(): StringResource =
    StringResource("string:tour_chat_menu_title", "tour_chat_menu_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87890, 44),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 123966, 80),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75921, 40),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81262, 52),
    ))

/**
 * In Russian, 124047 + 398 = 124445; 398 is the largest size in this file. The persona title
 * starts at 124446.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatPersonaBody(): StringResource =
    StringResource("string:tour_chat_persona_body", "tour_chat_persona_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 87935, 230),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124047, 398),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 75962, 214),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81315, 206),
    ))

/**
 * In zh-CN, 76177 + 43 = 76220, and tour_done begins at 76221.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourChatPersonaTitle(): StringResource =
    StringResource("string:tour_chat_persona_title", "tour_chat_persona_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88166, 51),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124446, 51),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76177, 43),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81522, 47),
    ))

/**
 * In Spanish, 88218 + 29 = 88247, and tour_explore_body follows at 88248.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourDone(): StringResource =
    StringResource("string:tour_done", "tour_done", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88218, 29),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124498, 37),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76221, 29),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81570, 25),
    ))

/**
 * In Russian, 124536 + 225 = 124761, before the explore title at 124762.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourExploreBody(): StringResource =
    StringResource("string:tour_explore_body", "tour_explore_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88248, 169),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124536, 225),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76251, 145),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81596, 153),
    ))

/**
 * In zh-CN, 76397 + 50 = 76447, one byte ahead of tour_next at 76448.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourExploreTitle(): StringResource =
    StringResource("string:tour_explore_title", "tour_explore_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88418, 50),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124762, 46),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76397, 50),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81750, 46),
    ))

/**
 * In Spanish, 88469 + 29 = 88498, and tour_skip starts at 88499.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourNext(): StringResource =
    StringResource("string:tour_next", "tour_next", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88469, 29),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124809, 33),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76448, 29),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81797, 25),
    ))

/**
 * In Russian, 124843 + 45 = 124888, and tour_start_body starts at 124889.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourSkip(): StringResource =
    StringResource("string:tour_skip", "tour_skip", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88499, 41),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124843, 45),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76478, 33),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81823, 29),
    ))

/**
 * In zh-CN, 76512 + 163 = 76675, and the start title follows at 76676.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourStartBody(): StringResource =
    StringResource("string:tour_start_body", "tour_start_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88541, 191),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 124889, 263),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76512, 163),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 81853, 163),
    ))

/**
 * In Spanish, 88733 + 60 = 88793, then tour_welcome_body begins at 88794.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourStartTitle(): StringResource =
    StringResource("string:tour_start_title", "tour_start_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88733, 60),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125153, 92),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76676, 60),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82017, 56),
    ))

/**
 * In Russian, 125246 + 201 = 125447, and the welcome title starts at 125448.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourWelcomeBody(): StringResource =
    StringResource("string:tour_welcome_body", "tour_welcome_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88794, 121),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125246, 201),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76737, 113),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82074, 109),
    ))

/**
 * In zh-CN, 76851 + 58 = 76909, one byte before tray_lock at 76910.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTourWelcomeTitle(): StringResource =
    StringResource("string:tour_welcome_title", "tour_welcome_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88916, 74),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125448, 86),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76851, 58),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82184, 54),
    ))

/**
 * In Spanish, 88991 + 29 = 89020, and tray_quit begins at 89021.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTrayLock(): StringResource =
    StringResource("string:tray_lock", "tray_lock", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 88991, 29),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125535, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76910, 25),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82239, 25),
    ))

/**
 * In Russian, 125589 + 33 = 125622, then tray_show begins at 125623.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTrayQuit(): StringResource =
    StringResource("string:tray_quit", "tray_quit", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89021, 25),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125589, 33),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76936, 25),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82265, 25),
    ))

/**
 * In zh-CN, 76962 + 37 = 76999, and update_action starts at 77000.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildTrayShow(): StringResource =
    StringResource("string:tray_show", "tray_show", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89047, 41),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125623, 49),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 76962, 37),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82291, 37),
    ))

/**
 * In Spanish, 89089 + 37 = 89126, before update_available_body at 89127.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateAction(): StringResource =
    StringResource("string:update_action", "update_action", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89089, 37),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125673, 45),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77000, 29),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82329, 29),
    ))

/**
 * In Russian, 125719 + 65 = 125784, and the available title begins at 125785.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateAvailableBody(): StringResource =
    StringResource("string:update_available_body", "update_available_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89127, 77),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125719, 65),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77030, 65),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82359, 57),
    ))

/**
 * In zh-CN, 77096 + 50 = 77146, then update_later begins at 77147.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateAvailableTitle(): StringResource =
    StringResource("string:update_available_title", "update_available_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89205, 66),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125785, 82),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77096, 50),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82417, 54),
    ))

/**
 * In Spanish, 89272 + 36 = 89308, and update_obtainium_body follows at 89309.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateLater(): StringResource =
    StringResource("string:update_later", "update_later", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89272, 36),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125868, 36),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77147, 28),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82472, 28),
    ))

/**
 * In Russian, 125905 + 105 = 126010, and update_sunset_body starts at 126011.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateObtainiumBody(): StringResource =
    StringResource("string:update_obtainium_body", "update_obtainium_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89309, 89),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 125905, 105),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77176, 69),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82501, 77),
    ))

/**
 * In zh-CN, 77246 + 46 = 77292, and the sunset title starts at 77293.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateSunsetBody(): StringResource =
    StringResource("string:update_sunset_body", "update_sunset_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89399, 54),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126011, 66),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77246, 46),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82579, 46),
    ))

/**
 * In Spanish, 89454 + 91 = 89545, one byte before usage_duration_hours_minutes at 89546.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUpdateSunsetTitle(): StringResource =
    StringResource("string:update_sunset_title", "update_sunset_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89454, 91),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126078, 131),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77293, 79),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82626, 79),
    ))

/**
 * Spanish and Russian both give this key 56 bytes, at different offsets. In Russian, 126210 + 56 =
 * 126266, and usage_duration_minutes follows at 126267.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUsageDurationHoursMinutes(): StringResource =
    StringResource("string:usage_duration_hours_minutes", "usage_duration_hours_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89546, 56),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126210, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77373, 64),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82706, 52),
    ))

/**
 * In zh-CN, 77438 + 46 = 77484, then usage_resets_in_days_hours begins at 77485.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUsageDurationMinutes(): StringResource =
    StringResource("string:usage_duration_minutes", "usage_duration_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89603, 42),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126267, 42),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77438, 46),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82759, 38),
    ))

/**
 * In Spanish, 89646 + 74 = 89720, and the hours-minutes key starts at 89721.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUsageResetsInDaysHours(): StringResource =
    StringResource("string:usage_resets_in_days_hours", "usage_resets_in_days_hours", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89646, 74),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126310, 86),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77485, 70),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82798, 62),
    ))

/**
 * In Russian, 126397 + 89 = 126486, before usage_resets_in_minutes at 126487.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUsageResetsInHoursMinutes(): StringResource =
    StringResource("string:usage_resets_in_hours_minutes", "usage_resets_in_hours_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89721, 81),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126397, 89),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77556, 77),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82861, 65),
    ))

/**
 * In zh-CN, 77634 + 59 = 77693, and wallpaper_picker_add begins at 77694.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildUsageResetsInMinutes(): StringResource =
    StringResource("string:usage_resets_in_minutes", "usage_resets_in_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89803, 67),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126487, 71),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77634, 59),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82927, 51),
    ))

/**
 * In Spanish, 89871 + 48 = 89919, then wallpaper_picker_change begins at 89920.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPickerAdd(): StringResource =
    StringResource("string:wallpaper_picker_add", "wallpaper_picker_add", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89871, 48),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126559, 64),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77694, 44),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 82979, 48),
    ))

/**
 * In Russian, 126624 + 55 = 126679, and the picker description starts at 126680.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPickerChange(): StringResource =
    StringResource("string:wallpaper_picker_change", "wallpaper_picker_change", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89920, 43),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126624, 55),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77739, 39),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83028, 39),
    ))

/**
 * In zh-CN, 77779 + 113 = 77892, and wallpaper_picker_remove follows at 77893.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPickerDesc(): StringResource =
    StringResource("string:wallpaper_picker_desc", "wallpaper_picker_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 89964, 125),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126680, 189),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77779, 113),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83068, 117),
    ))

/**
 * In Spanish, 90090 + 39 = 90129, and the picker title begins at 90130.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPickerRemove(): StringResource =
    StringResource("string:wallpaper_picker_remove", "wallpaper_picker_remove", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90090, 39),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126870, 51),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77893, 39),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83186, 39),
    ))

/**
 * In Russian, 126922 + 54 = 126976, one byte before wallpaper_prompt_body at 126977.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPickerTitle(): StringResource =
    StringResource("string:wallpaper_picker_title", "wallpaper_picker_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90130, 50),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126922, 54),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77933, 46),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83226, 50),
    ))

/**
 * In zh-CN, 77980 + 145 = 78125, and wallpaper_prompt_enable starts at 78126.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPromptBody(): StringResource =
    StringResource("string:wallpaper_prompt_body", "wallpaper_prompt_body", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90181, 149),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 126977, 217),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 77980, 145),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83277, 141),
    ))

/**
 * In Spanish, 90331 + 43 = 90374, then the not-now key begins at 90375.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPromptEnable(): StringResource =
    StringResource("string:wallpaper_prompt_enable", "wallpaper_prompt_enable", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90331, 43),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127195, 55),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78126, 39),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83419, 39),
    ))

/**
 * In Russian, 127251 + 56 = 127307, and the prompt title starts at 127308.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPromptNotNow(): StringResource =
    StringResource("string:wallpaper_prompt_not_now", "wallpaper_prompt_not_now", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90375, 44),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127251, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78166, 40),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83459, 44),
    ))

/**
 * The last entries used here end at 90420 + 58 = 90478 in Spanish, 127308 + 74 = 127382 in
 * Russian, 78207 + 54 = 78261 in zh-CN and 83504 + 62 = 83566 in the default file.
 */
@OptIn(ExperimentalResourceApi::class)
private fun buildWallpaperPromptTitle(): StringResource =
    StringResource("string:wallpaper_prompt_title", "wallpaper_prompt_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/chat.noko.shared.resources/values-es/strings.commonMain.cvr", 90420, 58),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/chat.noko.shared.resources/values-ru/strings.commonMain.cvr", 127308, 74),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/chat.noko.shared.resources/values-zh-rCN/strings.commonMain.cvr", 78207, 54),
        ResourceItem(setOf(), "composeResources/chat.noko.shared.resources/values/strings.commonMain.cvr", 83504, 62),
    ))
