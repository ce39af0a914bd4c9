/*
 * Declares Marker, an interface with no members that types can implement.
 */
package chat.noko.core

interface Marker
