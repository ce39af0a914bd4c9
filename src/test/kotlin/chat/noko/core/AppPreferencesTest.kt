/*
 * Checks AppPreferences against real files in a temporary home. The theme mode is stored as its
 * enum name under theme_mode in the settings preferences file. Nudge timestamps round-trip, with a
 * later write replacing the earlier one for the same key. An unreadable personas file is left byte
 * for byte as it was when a persona is upserted.
 */
package chat.noko.core

import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import java.nio.file.Files
import kotlin.io.path.createDirectories
import kotlin.io.path.inputStream
import kotlin.io.path.readBytes
import kotlin.io.path.writeBytes
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class AppPreferencesTest {
    companion object {
        // AppPaths resolves ~/.noko on first use, so the temporary home must be set before that.
        private val home = Files.createTempDirectory("noko-prefs-test")

        @JvmStatic
        @BeforeAll
        fun useTemporaryHome() {
            System.setProperty("user.home", home.toString())
        }
    }

    @Test
    fun themeIsStoredByNameInTheSettingsFileAndReadBack() = runBlocking {
        AppPreferences.setThemeMode(ThemeMode.DARK)

        assertEquals(ThemeMode.DARK, AppPreferences.themeModeFlow.first())
        // The file is read directly and decoded with the DataStore serializer, so the test checks
        // the format on disk and not only the flow.
        val file = home.resolve(".noko/datastore/noko_settings.preferences_pb")
        val stored = file.inputStream().use { PreferencesFileSerializer.readFrom(it) }
        assertEquals("DARK", stored[stringPreferencesKey("theme_mode")])
    }

    @Test
    fun nudgeTimestampsRoundTripThroughTheMapCodec() = runBlocking {
        AppPreferences.setTimestamp("wallpaper", 1_700_000_000_000)
        AppPreferences.setTimestamp("persona", 5)
        // A second write to the same key keeps only the last value, so the map ends with the later
        // wallpaper timestamp and persona at 5.
        AppPreferences.setTimestamp("wallpaper", 1_700_000_000_001)

        assertEquals(mapOf("wallpaper" to 1_700_000_000_001, "persona" to 5L), AppPreferences.suggestionShownFlow.first())
    }

    @Test
    fun anUnreadablePersonasFileIsNeverOverwritten() = runBlocking {
        val file = home.resolve(".noko").createDirectories().resolve("personas.enc")
        val unreadable = "broken".toByteArray()
        file.writeBytes(unreadable)

        // The written bytes cannot be read as a personas file, so the upsert must report
        // INTEGRITY_REFUSED and leave the file exactly as written.
        val result = AppPreferences.upsertPersona(PersonaEntry(type = PersonaType.PERSONA, name = "Ann", description = ""))

        assertEquals(EntryWriteResult.INTEGRITY_REFUSED, result)
        assertContentEquals(unreadable, file.readBytes())
    }
}
