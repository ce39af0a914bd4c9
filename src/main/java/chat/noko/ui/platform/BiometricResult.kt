/*
 * A closed set of three biometric outcomes, each a singleton data object.
 */
package chat.noko.ui.platform

sealed class BiometricResult {
    data object Success     : BiometricResult()
    data object Failed      : BiometricResult()
    data object Unavailable : BiometricResult()
}
