/*
 * Checks whether a credential store holds an entry for a service and account without reading its
 * secret, picking a native or D-Bus query from the keyring's storage type. The macOS and Windows
 * paths call system libraries through JNA and share checkStatus to turn status codes into a
 * result. The Linux paths open a private session-bus connection, query kwalletd5 or the Secret
 * Service default collection, and close the connection afterwards.
 */
package chat.noko.core.platform

import com.github.javakeyring.Keyring
import com.github.javakeyring.KeyringStorageType
import com.sun.jna.Native
import com.sun.jna.NativeLibrary
import com.sun.jna.WString
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import org.freedesktop.dbus.connections.impl.DBusConnectionBuilder

/**
 * Queries the platform credential store for [service]/[account]. Returns true when the
 * store reports no such entry and false when one exists; a failed query throws.
 */
fun hasCredential(keyring: Keyring, service: String, account: String): Boolean =
  when (keyring.keyringStorageType) {
    KeyringStorageType.GNOME_KEYRING -> hasSecretServiceItem(service, account)
    KeyringStorageType.KWALLET -> hasKWalletEntry(service, account)
    KeyringStorageType.WINDOWS_CREDENTIAL_STORE -> hasWindowsCredential(service, account)
    KeyringStorageType.OSX_KEYCHAIN,
    KeyringStorageType.LEGACY_OSX_KEYCHAIN -> hasMacKeychainEntry(service, account)
  }

/**
 * Maps 0 to false and the backend's not-found code to true; any other status throws, so a failed
 * query never yields a result.
 */
private fun checkStatus(status: Int, notFound: Int): Boolean = when (status) {
  0 -> false
  notFound -> true
  else -> throw IOException("Credential-store presence query failed ($status)")
}

private fun hasMacKeychainEntry(service: String, account: String): Boolean {
  val security = NativeLibrary.getInstance("Security")
  val coreFoundation = NativeLibrary.getInstance("CoreFoundation")
  val serviceBytes = service.toByteArray(Charsets.UTF_8)
  val accountBytes = account.toByteArray(Charsets.UTF_8)
  val itemRef = PointerByReference()
  val status = security
    .getFunction("SecKeychainFindGenericPassword")
    .invokeInt(
      arrayOf(
        null,
        serviceBytes.size,
        serviceBytes,
        accountBytes.size,
        accountBytes,
        null,
        null,
        itemRef
      )
    )
  // The returned item is released in finally whether the status check returns or throws, so the
  // reference from a found item is not kept.
  try {
    return checkStatus(status, -25300)
  } finally {
    itemRef.value?.let {
      coreFoundation.getFunction("CFRelease").invokeVoid(arrayOf(it))
    }
  }
}

private fun hasWindowsCredential(service: String, account: String): Boolean {
  val advapi = NativeLibrary.getInstance("Advapi32")
  val credentialRef = PointerByReference()
  val readSucceeded = advapi
    .getFunction("CredReadW", 63)
    .invokeInt(arrayOf(WString("$service|$account"), 1, 0, credentialRef)) != 0
  // CredReadW reports failure by returning zero, and the reason is then read from
  // Native.getLastError right after the call.
  val status = if (readSucceeded) 0 else Native.getLastError()
  try {
    return checkStatus(status, 1168)
  } finally {
    credentialRef.value?.let { credential ->
      advapi.getFunction("CredFree", 63).invokeVoid(arrayOf(credential))
    }
  }
}

/**
 * The folder name is also passed as the application name. A negative handle means the wallet did
 * not open, and close runs in finally, throwing if it returns non-zero.
 */
private fun hasKWalletEntry(folder: String, key: String): Boolean =
  DBusConnectionBuilder.forSessionBus()
    .withShared(false)
    .build()
    .use { connection ->
      val wallet = connection.getRemoteObject(
        "org.kde.kwalletd5",
        "/modules/kwalletd5",
        KeyringPresenceWallet::class.java,
        true
      )
      val handle = wallet.open(wallet.localWallet(), 0L, folder)
      if (handle < 0) throw IOException("Credential wallet could not be opened")
      try {
        !wallet.hasEntry(handle, folder, key, folder)
      } finally {
        if (wallet.close(handle, false, folder) != 0) {
          throw IOException("Credential wallet could not be closed")
        }
      }
    }

private fun hasSecretServiceItem(service: String, account: String): Boolean =
  DBusConnectionBuilder.forSessionBus()
    .withShared(false)
    .build()
    .use { connection ->
      val collection = connection.getRemoteObject(
        "org.freedesktop.secrets",
        "/org/freedesktop/secrets/aliases/default",
        KeyringPresenceCollection::class.java,
        true
      )
      // An empty match list yields true and a non-empty one yields false; a null reply throws.
      collection
        .SearchItems(mapOf("service" to service, "account" to account))
        ?.isEmpty()
        ?: throw IOException("Credential-store search returned no reply")
    }

/** Object form used by callers: `KeyringPresenceChecker.hasCredential(...)`. */
object KeyringPresenceChecker {
  fun hasCredential(keyring: Keyring, service: String, account: String): Boolean =
    chat.noko.core.platform.hasCredential(keyring, service, account)
}
