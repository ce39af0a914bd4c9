/*
 * Holds a private function that ignores its argument and always returns null.
 */
package chat.noko.ui.screens

private val NullPredicate: (Any?) -> Any? = { null }
