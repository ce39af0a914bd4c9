/*
 * Checks SecureStore in a temporary home. Data sealed under a named key must open only with that
 * key, and a secret put by name must come back while never appearing as plain text in
 * secure.properties. Data sealed under AuthSessionStore.LOCK_KEY must open only after unlocking
 * with the right PIN, and sign-out clears the PIN so the old one no longer unlocks.
 */
package chat.noko.core.platform

import chat.noko.useTemporaryHome
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class SecureStoreTest {
    init {
        // AppPaths and AotTraining read user.home once, so it is set before their first use.
        // The AOT-training marker keeps the test away from the OS keyring (0600 file fallback).
        useTemporaryHome()
    }

    @Test
    fun sealsAndOpensWithTheNamedKey() {
        val plain = "hello noko".encodeToByteArray()
        val sealed = SecureStore.encrypt("test-seal", plain)
        // The sealed bytes must differ from the input, so the plain text is not stored as is.
        assertNotEquals(plain.toList(), sealed.toList())
        assertContentEquals(plain, SecureStore.decrypt("test-seal", sealed))
        // Another key name cannot open it.
        SecureStore.encrypt("other-seal", plain)
        assertFailsWith<Exception> { SecureStore.decrypt("other-seal", sealed) }

        SecureStore.putSecret("token", "s3cret")
        assertEquals("s3cret", SecureStore.getSecret("token"))
        // The properties file is read raw to require that the secret's plain text appears nowhere
        // in it.
        val file = File(AppPaths.dataRoot.toString(), "secure.properties").readText()
        assertFalse("s3cret" in file)
    }

    @Test
    fun pinLockedKeyNeedsTheRightPin() = runBlocking {
        AuthSessionStore.setPin("4821")
        assertTrue(AuthSessionStore.hasPin())
        // pinLength must report the digit count of the PIN just set, here 4.
        assertEquals(4, AuthSessionStore.pinLength)
        val sealed = SecureStore.encrypt(AuthSessionStore.LOCK_KEY, byteArrayOf(1, 2, 3))

        AuthSessionStore.lock()
        // Once locked, decrypting under the lock key must throw IllegalStateException even though
        // the data was sealed while unlocked.
        assertFailsWith<IllegalStateException> { SecureStore.decrypt(AuthSessionStore.LOCK_KEY, sealed) }
        // A wrong PIN returns false and leaves the key locked, as the next decrypt attempt shows.
        assertFalse(AuthSessionStore.unlock("1111"))
        assertFailsWith<IllegalStateException> { SecureStore.decrypt(AuthSessionStore.LOCK_KEY, sealed) }

        assertTrue(AuthSessionStore.unlock("4821"))
        assertContentEquals(byteArrayOf(1, 2, 3), SecureStore.decrypt(AuthSessionStore.LOCK_KEY, sealed))

        AuthSessionStore.signOut()
        assertFalse(AuthSessionStore.hasPin())
        // After sign-out the former PIN must no longer unlock anything.
        assertFalse(AuthSessionStore.unlock("4821"))
    }
}
