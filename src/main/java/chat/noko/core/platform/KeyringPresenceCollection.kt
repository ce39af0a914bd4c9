/*
 * Declares the one Secret Service Collection method the presence check calls over D-Bus, searching
 * items by an attribute map.
 */
package chat.noko.core.platform

import org.freedesktop.dbus.DBusPath
import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.interfaces.DBusInterface

@DBusInterfaceName("org.freedesktop.Secret.Collection")
internal interface KeyringPresenceCollection : DBusInterface {
  fun SearchItems(attributes: Map<String, String>): List<DBusPath>
}
