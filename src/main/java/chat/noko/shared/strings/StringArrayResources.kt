/*
 * Describes seven localized string arrays as StringArrayResource values whose text lives in
 * per-locale compiled .cvr files. Each getter returns a private property built lazily on first
 * call, holding four ResourceItems: Spanish, Russian, Chinese with region CN, and one with no
 * qualifiers; the Compose resources runtime picks the item that fits the current locale and uses
 * its offset and size to find the array inside that item's file. In every file the arrays appear
 * in the order below, each starting one byte past the previous end, so resizing one shifts the
 * offsets of every later array in that file.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringArrayResource

/**
 * Keeps no state beyond the lazy delegates below; Kotlin's default lazy is synchronized, so
 * concurrent first calls still build each StringArrayResource once, and later calls return it
 * without rebuilding.
 */
object StringArrayResources {
  /**
   * Returns the chat_placeholder_generic array resource; the first call runs the initializer below
   * and every later call gets the same object.
   */
  fun getChatPlaceholderGeneric(key: StringArrayKey): StringArrayResource = chatPlaceholderGeneric

  /**
   * In the default file this array covers bytes from 1392 up to 1392 + 125 = 1517, and
   * chat_placeholder_persona begins at 1518, leaving one byte between them.
   */
  private val chatPlaceholderGeneric by lazy {
    // The id is string-array: followed by the key, a pattern every array here repeats; each item's
    // path names the locale folder matching its qualifiers, such as values-es for language es.
    StringArrayResource(
      id = "string-array:chat_placeholder_generic",
      key = "chat_placeholder_generic",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 1978L,
          size = 117L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 3377L,
          size = 213L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 989L,
          size = 125L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 1392L,
          size = 125L,
        ),
      ),
    )
  }

  /**
   * Returns the chat_placeholder_persona array resource, built on the first call.
   */
  fun getChatPlaceholderPersona(key: StringArrayKey): StringArrayResource = chatPlaceholderPersona

  /**
   * In the Russian file this array runs from 3591 for 321 bytes, to 3912, so
   * home_greetings_afternoon starts at 3913; a longer Russian translation here would move that
   * start and every later Russian offset.
   */
  private val chatPlaceholderPersona by lazy {
    StringArrayResource(
      id = "string-array:chat_placeholder_persona",
      key = "chat_placeholder_persona",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2096L,
          size = 253L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 3591L,
          size = 321L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1115L,
          size = 297L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 1518L,
          size = 217L,
        ),
      ),
    )
  }

  /**
   * Returns the home_greetings_afternoon array resource.
   */
  fun getHomeGreetingsAfternoon(key: StringArrayKey): StringArrayResource = homeGreetingsAfternoon

  /**
   * Sizes differ between locales: this array takes 104 bytes in the default file but 168 in the
   * Russian one; in the Chinese file 1413 + 100 = 1513, so home_greetings_evening starts at 1514.
   */
  private val homeGreetingsAfternoon by lazy {
    StringArrayResource(
      id = "string-array:home_greetings_afternoon",
      key = "home_greetings_afternoon",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2350L,
          size = 120L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 3913L,
          size = 168L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1413L,
          size = 100L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 1736L,
          size = 104L,
        ),
      ),
    )
  }

  /**
   * Returns the home_greetings_evening array resource.
   */
  fun getHomeGreetingsEvening(key: StringArrayKey): StringArrayResource = homeGreetingsEvening

  /**
   * Spanish entry: 2471 + 106 = 2577, so home_greetings_morning follows at 2578; offsets in
   * different files are independent, which is why this one sits far above the Chinese 1514.
   */
  private val homeGreetingsEvening by lazy {
    StringArrayResource(
      id = "string-array:home_greetings_evening",
      key = "home_greetings_evening",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2471L,
          size = 106L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 4082L,
          size = 142L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1514L,
          size = 90L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 1841L,
          size = 94L,
        ),
      ),
    )
  }

  /**
   * Returns the home_greetings_morning array resource.
   */
  fun getHomeGreetingsMorning(key: StringArrayKey): StringArrayResource = homeGreetingsMorning

  /**
   * With a Russian locale the es and zh-CN items don't match, so the runtime reads 134 bytes at
   * 4225 from the Russian file; the unqualified item carries no locale condition and covers
   * locales outside these three.
   */
  private val homeGreetingsMorning by lazy {
    StringArrayResource(
      id = "string-array:home_greetings_morning",
      key = "home_greetings_morning",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2578L,
          size = 122L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 4225L,
          size = 134L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1605L,
          size = 102L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 1936L,
          size = 102L,
        ),
      ),
    )
  }

  /**
   * Returns the home_greetings_named array resource.
   */
  fun getHomeGreetingsNamed(key: StringArrayKey): StringArrayResource = homeGreetingsNamed

  /**
   * The Chinese item carries both qualifiers, language zh and region CN, on one item; its entry
   * ends at 1708 + 145 = 1853 and home_greetings_night starts at 1854.
   */
  private val homeGreetingsNamed by lazy {
    StringArrayResource(
      id = "string-array:home_greetings_named",
      key = "home_greetings_named",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2701L,
          size = 153L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 4360L,
          size = 181L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1708L,
          size = 145L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 2039L,
          size = 133L,
        ),
      ),
    )
  }

  /**
   * Returns the home_greetings_night array resource.
   */
  fun getHomeGreetingsNight(key: StringArrayKey): StringArrayResource = homeGreetingsNight

  /**
   * Default file: 2173 + 89 = 2262, so home_spotlight_titles, the last array listed, starts at
   * 2263; in the Spanish file the same step is 2855 + 97 = 2952, then 2953.
   */
  private val homeGreetingsNight by lazy {
    StringArrayResource(
      id = "string-array:home_greetings_night",
      key = "home_greetings_night",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2855L,
          size = 97L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 4542L,
          size = 129L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1854L,
          size = 89L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 2173L,
          size = 89L,
        ),
      ),
    )
  }

  /**
   * Returns the home_spotlight_titles array resource, the last of the seven.
   */
  fun getHomeSpotlightTitles(key: StringArrayKey): StringArrayResource = homeSpotlightTitles

  /**
   * As the last array listed, its offset in each file moves whenever any earlier array there
   * changes size; in the default file it ends at 2263 + 162 = 2425, and in the Russian file at
   * 4672 + 198 = 4870.
   */
  private val homeSpotlightTitles by lazy {
    StringArrayResource(
      id = "string-array:home_spotlight_titles",
      key = "home_spotlight_titles",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-es/strings.commonMain.cvr",
          offset = 2953L,
          size = 174L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-ru/strings.commonMain.cvr",
          offset = 4672L,
          size = 198L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh"), RegionQualifier(region = "CN")),
          path = "composeResources/chat.noko.shared.resources" +
            "/values-zh-rCN/strings.commonMain.cvr",
          offset = 1944L,
          size = 138L,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/values/strings.commonMain.cvr",
          offset = 2263L,
          size = 162L,
        ),
      ),
    )
  }
}
