package chat.noko.ui.screens

import chat.noko.core.AppPreferences
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.settings_title
import java.nio.file.Files
import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString

class LanguageSwitchTest {
    /**
     * The Appearance screen's language pick goes through AppPreferences.setAppLanguage; the root
     * (NokoDesktopApplication) turns the stored tag into the default locale, which the string
     * lookups then follow.
     */
    @Test
    fun aLanguageChangePersistsAndTheNextLookupUsesIt() {
        System.setProperty("user.home", Files.createTempDirectory("noko-lang").toString())
        val saved = Locale.getDefault()
        try {
            runBlocking {
                AppPreferences.setAppLanguage("es")
                val tag = AppPreferences.appLanguageFlow.first()
                assertEquals("es", tag)
                assertEquals("es", AppPreferences.currentAppLanguage)
                Locale.setDefault(Locale.forLanguageTag(tag))
                assertEquals("Ajustes", getString(Res.string.settings_title).trimEnd())
            }
        } finally {
            Locale.setDefault(saved)
        }
    }
}
