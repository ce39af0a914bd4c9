/*
 * Holds a suspend function that also returns its Boolean argument unchanged.
 */
package chat.noko.ui.screens

private val BooleanEchoLambdaB: suspend (Boolean) -> Boolean = { b -> b }
