/*
 * Compose helper that keeps one PasskeyCeremony instance across recompositions of the calling
 * composable.
 */
package chat.noko.core.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPasskeyCeremony(): PasskeyCeremony = remember { PasskeyCeremony() }
