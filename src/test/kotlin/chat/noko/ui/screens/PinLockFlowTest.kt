package chat.noko.ui.screens

import chat.noko.core.platform.AuthSessionStore
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class PinLockFlowTest {
    /**
     * The PIN set in Privacy & App Lock (NokoPolkitScreen → saveSession) is what the lock screen
     * checks (rotateSession); "forgot PIN" (signOut) removes the lock. The home is a fresh temp dir
     * in AOT-training mode, so the seal key stays in its properties file, not the OS keyring.
     */
    @Test
    fun setPinThenUnlockAndForgotPinClearsTheLock() = runBlocking {
        val home = Files.createTempDirectory("noko-pin").toFile()
        File(home, ".noko-aot-training").writeText("")
        System.setProperty("user.home", home.path)
        System.setProperty("noko.aotTraining", "true")

        AuthSessionStore.saveSession("2580")
        assertTrue(AuthSessionStore.hasSession())
        AuthSessionStore.clearSession()

        assertFalse(AuthSessionStore.rotateSession("1111"))
        assertTrue(AuthSessionStore.rotateSession("2580"))

        AuthSessionStore.signOut()
        assertFalse(AuthSessionStore.hasSession())
        assertFalse(AuthSessionStore.rotateSession("2580"))
    }
}
