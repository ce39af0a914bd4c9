/*
 * Creates one empty desktop BiometricAuthenticator per composition position and keeps it across
 * recompositions.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberBiometricAuthenticator(): BiometricAuthenticator = remember { BiometricAuthenticator() }
