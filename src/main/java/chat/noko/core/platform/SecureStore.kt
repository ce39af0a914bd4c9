package chat.noko.core.platform

import chat.noko.core.PinPolicy
import chat.noko.shared.AotTraining
import com.github.javakeyring.Keyring
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.Base64
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Two layers:
 *  – OS keyring holds the hex-encoded 32-byte AES seal keys. When the keyring is unavailable or
 *    a write to it fails, the hex key falls back to "secure.properties".
 *  – "secure.properties" holds AES-GCM encrypted secrets and the PIN material (salt + wrapped
 *    seal key).
 *
 * Every encrypted property is stored as
 * `base64([iv(12)] + [ciphertext + tag])` under its own key.
 */
@OptIn(ExperimentalStdlibApi::class)
object SecureStore {

    // Keyring service under which seal keys are stored.
    private const val KEYRING_SERVICE = "chat.noko.seal"

    private val random = SecureRandom()

    // In-memory cache of resolved seal keys, by name.
    private val keyCache = HashMap<String, SecretKey>()

    private val storeFile by lazy { resolveStoreFile() }
    private val properties by lazy { loadProperties() }
    private val keyring: Keyring? by lazy { createKeyring() }

    /**
     * Names of seal keys that are held only in memory under PIN protection. Resolving such a key
     * while it is not cached fails as PIN-locked instead of reading the keyring or properties file.
     */
    private val unlockedKeys: MutableSet<String> = mutableSetOf()

    /**
     * Initialises the keyring and tries to load the "kv" seal key without creating it; failures
     * are ignored.
     */
    fun initialize() {
        keyring  // initialise the keyring before taking the lock
        synchronized(this) {
            runCatching { resolveSealKey("kv", create = false) }
        }
    }

    fun putSecret(key: String, value: String) = synchronized(this) {
        migrateFormat()
        val encoded = encodeSecret(value)
        // The file is written before memory is swapped. If the write throws, the cached properties
        // still match the disk.
        val snapshot = (properties.clone() as Properties)
        snapshot.setProperty(key, encoded)
        SecureFiles.writePropertiesAtomically(storeFile, snapshot)
        properties.clear(); properties.putAll(snapshot)
    }

    fun getSecret(key: String): String? = synchronized(this) {
        migrateFormat()
        val raw = properties.getProperty(key) ?: return@synchronized null
        val blob = Base64.getDecoder().decode(raw)
        String(decrypt("kv", blob), Charsets.UTF_8)
    }

    // Names callers use for the object and its secret accessors.
    val instance: SecureStore get() = this
    @get:JvmName("getInstanceUpper")
    val Instance: SecureStore get() = this
    fun getString(key: String): String? = getSecret(key)
    fun read(key: String): String? = getSecret(key)
    fun putString(key: String, value: String) = putSecret(key, value)
    fun remove(key: String) = removeSecret(key)

    fun removeSecret(key: String) = synchronized(this) {
        if (!properties.containsKey(key)) return@synchronized
        val snapshot = (properties.clone() as Properties).apply { remove(key) }
        SecureFiles.writePropertiesAtomically(storeFile, snapshot)
        properties.clear(); properties.putAll(snapshot)
    }

    /**
     * Seals bytes with the named seal key, creating the key if needed.
     * Format: iv(12) + ciphertext + tag.
     */
    fun encrypt(name: String, plain: ByteArray): ByteArray {
        // A fresh random IV per call; reusing an IV under the same GCM key breaks confidentiality.
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, resolveSealKey(name, create = true), GCMParameterSpec(128, iv))
        return iv + cipher.doFinal(plain)
    }

    fun decrypt(name: String, sealed: ByteArray): ByteArray {
        // Needs at least one byte past the 12-byte IV. A body shorter than the 16-byte GCM tag
        // still gets through here and then fails in doFinal.
        require(sealed.size > 12) { "sealed bytes truncated" }
        val iv = sealed.copyOfRange(0, 12)
        val body = sealed.copyOfRange(12, sealed.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Decryption never creates a key; a fresh key could not open existing data.
        cipher.init(Cipher.DECRYPT_MODE, resolveSealKey(name, create = false), GCMParameterSpec(128, iv))
        return cipher.doFinal(body)
    }

    private fun encodeSecret(value: String): String =
        Base64.getEncoder().encodeToString(encrypt("kv", value.toByteArray(Charsets.UTF_8)))

    // ---------------- format migration (plaintext v1 -> encrypted v2) ----------------

    /**
     * Encrypts values left in plaintext by the v1 format and marks the file as format "2".
     */
    @Synchronized
    private fun migrateFormat() {
        // Once the marker is "2" this never runs again; later values are sealed on write.
        if (properties.getProperty("__kv_format") == "2") return

        // Migrate any legacy plaintext values: encrypt them with the "kv" seal key.
        val knownKeys = properties.stringPropertyNames().filter {
            // Reserved entries and fallback seal keys are not secrets and stay as they are.
            it !="__kv_format" && it !="__pin_salt" && it !="__pin_wrapped" && it !="__pin_len" && !it.startsWith("seal_key_")
        }
        // An empty store only gets the marker; no seal key is created for it.
        if (knownKeys.isNotEmpty()) {
            // Pre-create the seal key before writing to the new format.
            resolveSealKey("kv", create = true)
        }
        val snapshot = (properties.clone() as Properties).apply {
            knownKeys.forEach { k ->
                val raw = properties.getProperty(k) ?: return@forEach
                // Reads the original plaintext from properties and writes the sealed value into
                // the snapshot.
                setProperty(k, encodeSecret(raw))   // plaintext in the old form -> seal as v2
            }
            setProperty("__kv_format", "2")
        }
        SecureFiles.writePropertiesAtomically(storeFile, snapshot)
        properties.clear(); properties.putAll(snapshot)
    }

    // ---------------- seal keys (AES-256) ----------------

    @Synchronized
    fun createSealKey(name: String): ByteArray {
        val fresh = generateAesKey()
        // Old persisted copies are dropped so the fresh key lives only in memory until
        // storeSealKey. Data sealed earlier under this name cannot be opened with the new key.
        runCatching { keyring?.deletePassword(KEYRING_SERVICE, name) }
        val snapshot = (properties.clone() as Properties).apply { remove("seal_key_$name") }
        SecureFiles.writePropertiesAtomically(storeFile,
            snapshot)
        properties.clear(); properties.putAll(snapshot)
        keyCache[name] = fresh
        unlockedKeys += name
        return fresh.encoded
    }

    /**
     * Drops the in-memory copy of a PIN-protected seal key; until it is put back, resolving it
     * fails as PIN-locked.
     */
    @Synchronized
    fun lockKey(name: String) {
        // Only PIN-protected keys are dropped; keys backed by the keyring or file stay cached.
        if (name in unlockedKeys) keyCache.remove(name)
    }

    /**
     * Removes the seal key from the keyring, the properties file and the in-memory cache.
     */
    @Synchronized
    fun deleteSealKey(name: String) {
        runCatching { keyring?.deletePassword(KEYRING_SERVICE, name) }
        val snapshot = (properties.clone() as Properties).apply { remove("seal_key_$name") }
        SecureFiles.writePropertiesAtomically(storeFile,
            snapshot)
        properties.clear(); properties.putAll(snapshot)
        keyCache.remove(name)
        unlockedKeys -= name
    }

    @Synchronized
    fun putSealKey(name: String, keyBytes: ByteArray) {
        // SecretKeySpec keeps its own copy of keyBytes, so the caller may wipe its array.
        keyCache[name] = SecretKeySpec(keyBytes, "AES")
        unlockedKeys += name
    }

    /**
     * Persist the cached seal key to the OS keyring (or the properties fallback).
     * No-op if the key isn't loaded.
     */
    @Synchronized
    fun storeSealKey(name: String) {
        val key = keyCache[name] ?: return
        val hex = key.encoded.toHexString()
        val kr = keyring
        if (kr != null) {
            runCatching { writeKeyringPassword(kr, name, hex) }.onSuccess {
                // Once persisted, the key no longer needs the PIN, so lockKey will not drop it.
                unlockedKeys -= name
                return
            }
        }
        // Fallback: properties file, plaintext hex
        val snapshot = (properties.clone() as Properties).apply { setProperty("seal_key_$name", hex) }
        SecureFiles.writePropertiesAtomically(storeFile,
            snapshot)
        properties.clear(); properties.putAll(snapshot)
        unlockedKeys -= name
    }

    // ---------------- PIN material (salt + wrapped seal key) ----------------

    @Synchronized
    fun getPinMaterial(): Pair<ByteArray, ByteArray>? {
        val saltB64 = properties.getProperty("__pin_salt") ?: return null
        val wrappedB64 = properties.getProperty("__pin_wrapped") ?: return null
        val enc = Base64.getDecoder()
        // Malformed Base64 yields null, the same as having no PIN.
        return runCatching {
            enc.decode(saltB64) to enc.decode(wrappedB64)
        }.getOrNull()
    }

    @Synchronized
    fun storePin(salt: ByteArray, wrapped: ByteArray, length: Int) {
        val snapshot = (properties.clone() as Properties).apply {
            setProperty("__pin_salt", Base64.getEncoder().encodeToString(salt))
            setProperty("__pin_wrapped", Base64.getEncoder().encodeToString(wrapped))
            setProperty("__pin_len", length.toString())
        }
        SecureFiles.writePropertiesAtomically(storeFile,
            snapshot)
        properties.clear(); properties.putAll(snapshot)
    }

    /** PIN length. Defaults to 6 when there is no PIN yet or the stored value is not an allowed length. */
    @Synchronized
    fun getPinLength(): Int {
        val raw = properties.getProperty("__pin_len") ?: return 6
        val v = raw.toIntOrNull() ?: return 6
        // Example: a stored "5" is returned only if 5 is in PinPolicy.allowedLengths, else 6.
        return if (v in PinPolicy.allowedLengths) v else 6
    }

    @Synchronized
    fun clearPin() {
        val snapshot = (properties.clone() as Properties).apply {
            remove("__pin_salt")
            remove("__pin_wrapped")
            remove("__pin_len")
        }
        SecureFiles.writePropertiesAtomically(storeFile, snapshot)
        properties.clear(); properties.putAll(snapshot)
    }

    // ---------------- internals ----------------

    @Synchronized
    private fun resolveSealKey(name: String, create: Boolean): SecretKey {
        keyCache[name]?.let { return it }
        if (name in unlockedKeys) {
            // Listed as PIN-protected but not cached means locked. Never fall through to the
            // keyring or file, where no copy of it is kept.
            error("seal key '$name' is PIN-locked")
        }

        // Check both the properties file fallback and the keyring.
        val propsHex = properties.getProperty("seal_key_$name")
        val kr = keyring

        if (kr != null) {
            val hex = try {
                // With create false and no properties hex, a failed read propagates and null means
                // missing. Otherwise a null or failed read counts as "nothing in the keyring" only
                // when hasCredential returns true. A false result or a failing check raises
                // IOException carrying the read error.
                if (create || propsHex != null) {
                    var ringError: Exception? = null
                    val password = try {
                        kr.getPassword(KEYRING_SERVICE, name)
                    } catch (error: Exception) {
                        ringError = error
                        null
                    }
                    if (password != null) {
                        password
                    } else {
                        // A null or failed read is only accepted when the presence check passes.
                        val checked = try {
                            KeyringPresenceChecker.hasCredential(kr, KEYRING_SERVICE, name)
                        } catch (presenceError: Exception) {
                            ringError?.let { presenceError.addSuppressed(it) }
                            throw IOException("Cannot establish credential-store key availability", presenceError)
                        }
                        if (!checked) {
                            throw IOException("Credential-store key could not be read", ringError)
                        }
                        null
                    }
                } else {
                    kr.getPassword(KEYRING_SERVICE, name)
                }
            } catch (error: Exception) {
                // If a properties-hex exists but we couldn't read the keyring, fall back to properties hex.
                if (propsHex == null) throw error
                // Any keyring failure is tolerated only when the properties file still has hex for
                // this key.
                return cacheKeyFromHex(name, propsHex)
            }
            if (hex != null) {
                return cacheKeyFromHex(name, hex)
            }

            // Keyring has nothing. Promote properties hex if present, otherwise create fresh.
            if (propsHex != null) {
                val key = toAesKey(propsHex)
                // The properties copy is removed only after the keyring write is read back and
                // confirmed. On failure it stays, and the key is still cached and returned.
                runCatching { writeKeyringPassword(kr, name, propsHex) }.onSuccess {
                    val snapshot = (properties.clone() as Properties).apply { remove("seal_key_$name") }
                    SecureFiles.writePropertiesAtomically(storeFile,
                        snapshot)
                    properties.clear(); properties.putAll(snapshot)
                }
                keyCache[name] = key
                return key
            }
        } else if (propsHex != null) {
            // No keyring; properties hex is our only source.
            val key = toAesKey(propsHex)
            keyCache[name] = key
            return key
        }

        // Nothing available: only create a fresh key when asked to.
        if (!create) error("seal key '$name' is missing")

        val fresh = generateAesKey()
        val hex = fresh.encoded.toHexString()
        var stored = false
        if (kr != null) {
            runCatching { writeKeyringPassword(kr, name, hex) }
                .onFailure {
                    System.err.println(
                        "noko: OS keyring write failed for '$name' (${it.message}); seal key falls back to the 0600 properties file — encryption-at-rest is weaker on this host",
                    )
                }
                .onSuccess { stored = true }
        }
        if (!stored) {
            // Fallback: the key goes into secure.properties. Weaker than keyring isolation, but
            // the encrypted values stay readable.
            val snapshot = (properties.clone() as Properties).apply { setProperty("seal_key_$name", hex) }
            SecureFiles.writePropertiesAtomically(storeFile,
                snapshot)
            properties.clear(); properties.putAll(snapshot)
        }
        keyCache[name] = fresh
        return fresh
    }

    private fun writeKeyringPassword(keyring: Keyring, name: String, value: String) {
        keyring.setPassword(KEYRING_SERVICE, name, value)
        // Reading the value back turns an unconfirmed write into a failure, so callers take their
        // fallback path.
        check(keyring.getPassword(KEYRING_SERVICE, name) == value) {
            "Credential-store key write was not confirmed"
        }
    }

    private fun cacheKeyFromHex(name: String, hex: String): SecretKey =
        toAesKey(hex).also { keyCache[name] = it }

    private fun toAesKey(hex: String): SecretKey {
        val bytes = hex.hexToByteArray()
        try {
            require(bytes.size == 32) { "Invalid AES-256 seal key" }
            return SecretKeySpec(bytes, "AES")
        } finally {
            // SecretKeySpec holds its own copy, so zeroing the decoded bytes leaves the returned
            // key intact.
            bytes.fill(0)
        }
    }

    private fun generateAesKey(): SecretKey =
        KeyGenerator.getInstance("AES").apply { init(256, random) }.generateKey()

    private fun resolveStoreFile(): File {
        val root = AppPaths.dataRoot.toString()
        return File(root, "secure.properties")
    }

    private fun loadProperties(): Properties {
        val props = Properties()
        // A missing file gives an empty store; the first write creates it.
        if (storeFile.exists()) storeFile.inputStream().use(props::load)
        return props
    }

    private fun createKeyring(): Keyring? {
        // Skip the OS keyring in AOT training mode.
        if (AotTraining.isTrainingMode) return null
        // Null here sends every seal key to the properties fallback.
        return runCatching { Keyring.create() }.getOrElse {
            System.err.println("noko: OS keyring unavailable (${it.message}); seal key falls back to the 0600 properties file — encryption-at-rest is weaker on this host")
            null
        }
    }

}
