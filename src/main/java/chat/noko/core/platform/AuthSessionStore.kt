package chat.noko.core.platform

import chat.noko.core.PinCipher
import chat.noko.core.auth.AuthManager

/**
 * The PIN app lock. Setting a PIN creates the "app_lock" seal key, keeps it only in memory and
 * stores it wrapped under the PIN (PBKDF2 + AES-GCM, see [PinCipher]) as SecureStore's PIN
 * material. Unlocking unwraps it with the PIN; a wrong PIN cannot unwrap it. Locking drops the
 * in-memory copy again.
 */
object AuthSessionStore {
    /** Seal key held under the PIN. */
    internal const val LOCK_KEY = "app_lock"

    /** A PIN is set. */
    fun hasPin(): Boolean = SecureStore.getPinMaterial() != null

    /** Length of the PIN that is set (6 when none is). */
    val pinLength: Int get() = SecureStore.getPinLength()

    /** The desktop build offers the PIN lock. */
    fun isEnabled(): Boolean = true

    fun isAvailable(): Boolean = true

    /** Sets [pin]: a fresh lock key, wrapped under the PIN, kept unlocked for this run. */
    suspend fun setPin(pin: String) {
        val salt = PinCipher.randomSalt()
        val key = SecureStore.createSealKey(LOCK_KEY)
        try {
            val wrapped = PinCipher.encrypt(pin, salt, key)
            SecureStore.storePin(salt, wrapped, pin.length)
        } finally {
            key.fill(0)
        }
        SessionState.refresh()
    }

    /** Checks [pin] and unlocks; false for a wrong PIN or when no PIN is set. */
    suspend fun unlock(pin: String): Boolean {
        val (salt, wrapped) = SecureStore.getPinMaterial() ?: return false
        val key = PinCipher.decrypt(pin, salt, wrapped) ?: return false
        try {
            SecureStore.putSealKey(LOCK_KEY, key)
        } finally {
            key.fill(0)
        }
        return true
    }

    /** Locks again: the unwrapped key leaves memory until the PIN is entered. */
    fun lock() {
        SecureStore.lockKey(LOCK_KEY)
    }

    /** Turns the PIN off: the lock key goes back to the keyring (or file) and the PIN is dropped. */
    fun removePin() {
        SecureStore.storeSealKey(LOCK_KEY)
        SecureStore.clearPin()
        SessionState.refresh()
    }

    /** Forgotten PIN: the lock key and the PIN material are deleted and the account is signed out. */
    suspend fun signOut() {
        SecureStore.deleteSealKey(LOCK_KEY)
        SecureStore.clearPin()
        SessionState.refresh()
        AuthManager.signOut()
    }
}
