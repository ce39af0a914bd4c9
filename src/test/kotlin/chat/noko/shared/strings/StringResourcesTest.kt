/*
 * Checks that Compose resource lookups for plain strings, plurals and string arrays follow the JVM
 * default locale. Each lookup runs inside inLocale, which swaps that default only for the time of
 * the lookup.
 */
package chat.noko.shared.strings

import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getStringArray

class StringResourcesTest {
    /**
     * Sets the JVM-wide default locale for the block and restores the saved one in finally, even
     * when the lookup throws, so one test's locale does not leak into the next. The default is
     * global, so any lookup running on another thread at the same time would see it too.
     */
    private fun <T> inLocale(locale: Locale, block: suspend () -> T): T {
        val saved = Locale.getDefault()
        Locale.setDefault(locale)
        try {
            return runBlocking { block() }
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun stringFollowsTheLocale() {
        // Records are padded to their slot with trailing spaces.
        assertEquals("Settings", inLocale(Locale.ENGLISH) { getString(Res.string.settings_title) }.trimEnd())
        assertEquals("Настройки", inLocale(Locale("ru")) { getString(Res.string.settings_title) }.trimEnd())
        assertEquals("设置", inLocale(Locale("zh", "CN")) { getString(Res.string.settings_title) }.trimEnd())
        // A locale with no file of its own falls back to the default (English) file.
        assertEquals("Settings", inLocale(Locale.FRENCH) { getString(Res.string.settings_title) }.trimEnd())
    }

    @Test
    fun pluralAndArrayResolve() {
        // Under Russian, 5 takes the "many" plural form. The first 5 is the quantity that selects
        // the form, and the second fills the number placeholder.
        assertEquals("5 результатов", inLocale(Locale("ru")) {
            getPluralString(ResourceLoader.PluralTag.home_results_count, 5, 5)
        }.trimEnd())
        assertEquals("1 result", inLocale(Locale.ENGLISH) {
            getPluralString(ResourceLoader.PluralTag.home_results_count, 1, 1)
        }.trimEnd())
        // The morning greetings array is read under Spanish, and each entry is trimmed like the
        // single strings before the list is compared in file order.
        val greetings = inLocale(Locale("es")) {
            getStringArray(StringArrayResources.getHomeGreetingsMorning(Res.array))
        }.map { it.trimEnd() }
        assertEquals(listOf("Buenos días", "Arriba, dormilón", "Hola, madrugador"), greetings)
    }
}
