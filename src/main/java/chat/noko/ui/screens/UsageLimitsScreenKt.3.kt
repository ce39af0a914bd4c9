/*
 * Renders the usage-limits settings screen, plus small helpers for a reset-countdown row, a
 * glowing progress trail and dollar formatting. UsageLimitsContent reads and writes state objects
 * supplied by its caller. While no usage snapshot exists, it shows either a loading box or an
 * error with retry and returns early. Otherwise it lays out optional suspension, plan, credits and
 * usage cards in a scrolling column.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthUser
import chat.noko.core.auth.UsageSnapshot
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.LocalBottomBarHeight
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.media.rememberQuotaResetCountdown
import chat.noko.ui.theme.primaryColor

private val haloGradientStart = primaryColor
private val warningColor = Color(0xFFEDE7FF)
private val criticalColor = Color(0xFFD8CCFF)

@Composable
internal fun UsageResetRow() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the countdown text beside it carries the
        // meaning.
        Icon(
            imageVector = Icons.Outlined.Schedule,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = rememberQuotaResetCountdown(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Wraps the usage content in a section card with 8dp spacing, delegating to the UsageCard that
 * takes the card's scope as receiver.
 */
@Composable
private fun UsageCard(snapshot: UsageSnapshot?, dismissed: Boolean, enabled: Boolean) = NokoSectionCard(
    spacing = 8.dp,
) { this.UsageCard(snapshot, dismissed, enabled) }

// Draws a trail that fades in from center + tailOffset towards center, ending in a dot at center.
internal fun DrawScope.drawProgressGlow(
    center: Offset,
    tailOffset: Offset,
    alpha: Float,
    color: Color = Color.White,
    strokeWidth: Float = 1.8.dp.toPx(),
    pointRadius: Float = 1.8.dp.toPx(),
) {
    // The tail end of the trail; the gradient runs from transparent here to full color at center,
    // so the line fades in toward the dot.
    val point = center + tailOffset
    drawLine(
        brush = Brush.linearGradient(listOf(Color.Transparent, color), start = point, end = center),
        start = point,
        end = center,
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
        alpha = alpha * 0.9f,
    )
    // The dot is drawn after the line so it sits on top at full alpha, while the line uses 90% of
    // it.
    drawCircle(
        color = color,
        radius = pointRadius,
        center = center,
        alpha = alpha,
    )
}

// Formats a micro-dollar amount as dollars with four decimal places.
internal fun formatMicrosAsDollars(micros: Long): String {
    // Integer division drops the fraction: 1_234_567 micros gives a whole part of 1.
    val whole = micros / 1_000_000L
    // Pads to six digits and then keeps four, which truncates rather than rounds: 5_000 becomes
    // "005000", then "0050", giving "$0.0050".
    val frac4 = (micros % 1_000_000L).toString().padStart(6, '0').take(4)
    return "$$whole.$frac4"
}

@Composable
internal fun UsageLimitsContent(
    loadingState: MutableState<Boolean>,
    retryKeyState: MutableIntState,
    snapshotState: MutableState<UsageSnapshot?>,
    errorState: MutableState<String?>,
    user: AuthUser?,
    billingSuspendedState: MutableState<Boolean>,
    creditsEnabledState: State<Boolean>,
    contentPadding: PaddingValues,
) {
    // These are delegated properties, so assignments write straight back into the caller's state
    // objects.
    var loading by loadingState
    var retryKey by retryKeyState
    var snapshot by snapshotState
    val error by errorState
    val creditsEnabled by creditsEnabledState
    // Full-screen loading and error views appear only before any snapshot exists; later reloads
    // keep the cards visible.
    if (snapshot == null) {
        val loadingModifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(bottom = LocalBottomBarHeight.current)
        // Loading wins over error. If neither is set, control falls through and the column renders
        // with a null snapshot.
        when {
            loading -> {
                NokoLoadingBox(
                    modifier = loadingModifier,
                )
                return
            }
            error != null -> {
                NokoErrorRetry(
                    text = error ?: "",
                    onRetry = {
                        if (!loading) {
                            loading = true
                            retryKey++
                        }
                    },
                    modifier = loadingModifier,
                )
                return
            }
        }
    }
    SettingsScrollColumn(
        contentPadding = contentPadding,
    ) {
        if (billingSuspendedState.value) SuspendedSubscriptionCard()
        planCard(user, creditsEnabled)
        CreditsCard(
            credits = snapshot?.creditBalance,
            isLoading = loading,
            onRefresh = {
                snapshot = runCatching { AuthManager.loadUsage() }.getOrNull()
                    ?: snapshot
            },
        )
        UsageCard(
            snapshot = snapshot,
            dismissed = loading,
            enabled = creditsEnabled,
        )
    }
}
