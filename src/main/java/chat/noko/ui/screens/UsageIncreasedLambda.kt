/*
 * Force-reloads usage and returns true only when total usage exceeds the baseline; a failed or
 * null load yields false.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.core.auth.AuthManager

import kotlinx.coroutines.CoroutineScope

private class UsageIncreasedLambda(
    private val scope: CoroutineScope,
    private val baselineState: MutableState<Long>,
) {
    suspend operator fun invoke(): Boolean =
        runCatching { AuthManager.loadUsage(forceRefresh = true) }
            .getOrNull()
            ?.let { it.totalUsage() > baselineState.value } == true
}
