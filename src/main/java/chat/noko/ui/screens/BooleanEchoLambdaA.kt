/*
 * Holds a suspend function that returns its Boolean argument unchanged.
 */
package chat.noko.ui.screens

private val BooleanEchoLambdaA: suspend (Boolean) -> Boolean = { b -> b }
