/*
 * Declares the KWallet D-Bus methods used to open the local wallet, test for an entry and close
 * the handle.
 */
package chat.noko.core.platform

import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.interfaces.DBusInterface

@DBusInterfaceName("org.kde.KWallet")
internal interface KeyringPresenceWallet : DBusInterface {
  fun localWallet(): String

  fun open(wallet: String, window: Long, application: String): Int

  fun hasEntry(handle: Int, folder: String, key: String, application: String): Boolean

  fun close(handle: Int, force: Boolean, application: String): Int
}
