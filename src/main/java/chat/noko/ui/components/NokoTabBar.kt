package chat.noko.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShortNavigationBar
import androidx.compose.material3.ShortNavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberPlatformHandle
import chat.noko.ui.theme.nokoSubtleDividerColor
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.tab_explore
import chat.noko.shared.strings.tab_home
import chat.noko.shared.strings.tab_settings

/**
 * Reads 0.dp wherever no value is provided.
 */
val LocalBottomBarHeight = compositionLocalOf { 0.dp }

// ─── shared modern pill-bottombar primitives ────────────────────────────────
//
// Floating-pill bottom nav: pill-shaped surface, max 440 wide, horizontal padding,
// navigationBarsPadding. These helpers expose that recipe so every screen renders
// identical bars.

/**
 * Chained modifier that hoists a floating pill bar to a sensible up-position:
 *   1) fillMaxWidth so the inner navigationBarsPadding has a reliable left/right
 *      basis to unwrap onto in portrait/landscape AND in split-screen / desktop.
 *   2) centered + 440 dp max so the pill stays comfortable on foldables and
 *      tablets in landscape — the full-width anchor still holds there, it's just
 *      the visible pill that stops growing.
 *   3) 20 dp horizontal pad around the pill.
 *   4) navigationBarsPadding unwraps the system nav inset — required so the pill
 *      clears the handle/3-button strip on edge-to-edge devices.
 *   5) 12 dp bottom pad gives the pill breathing room between itself and the
 *      unwrapped inset.
 */
fun Modifier.withBarPadding(): Modifier =
    fillMaxWidth()
        .wrapContentWidth(Alignment.CenterHorizontally, unbounded = false)
        .widthIn(max = maxBarWidth)
        .padding(horizontal = 20.dp)
        .navigationBarsPadding()
        .padding(bottom = 12.dp)

/**
 * Shared Surface wrapper used by every floating pill / short bottom nav. Pulls the
 * project's tonal outline + drop shadow so the bars read floating above content
 * without looking heavy. Keeps parent call-sites to a single line.
 */
@Composable
fun NokoFloatingBarSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Tonal elevation is zero, so the floating look comes only from the 6 dp shadow and the 1 dp
    // border.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainer,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 0.dp,
        shadowElevation = 6.dp,
        border = BorderStroke(1.dp, nokoSubtleDividerColor()),
        content = content,
    )
}

/**
 * Process-wide count of active hide requests. It lives in snapshot state, so composables that read
 * isBottomBarHidden recompose when the count changes.
 */
private val hideRequestState = mutableStateOf(0)
/**
 * Hidden while at least one request is active. With two overlapping callers the count goes 0 → 1 →
 * 2, then back to 1 when one leaves, and the bar stays hidden until it reaches 0.
 */
val isBottomBarHidden: Boolean get() = hideRequestState.value > 0

// Hides the bottom bar while this is in composition; requests are counted so
// several callers can overlap.
@Composable
fun HideNokoBottomBar() {
    // The Unit key runs the increment once each time this enters composition. The matching
    // decrement in onDispose keeps the count balanced when the caller leaves.
    DisposableEffect(Unit) {
        hideRequestState.value = hideRequestState.value + 1
        onDispose { hideRequestState.value = hideRequestState.value - 1 }
    }
}

private val floatingBarHeight = 88.dp

private val maxBarWidth = 440.dp

// Bottom-bar destinations as (tab index, icon, label).
@Composable
fun nokoTabs(): List<Triple<Int, ImageVector, String>> {
    // The first value is the tab id passed to isSelected and onSelect, not a position in this
    // list. The ids here are 0, 2 and 3. List order sets the order shown in the bar.
    return listOf(
        Triple(0, Icons.Rounded.Home, stringResource(Res.string.tab_home)),
        Triple(2, Icons.Rounded.Explore, stringResource(Res.string.tab_explore)),
        Triple(3, Icons.Rounded.Settings, stringResource(Res.string.tab_settings)),
    )
}

@Composable
fun NokoTabBar(
    isSelected: (Int) -> Boolean,
    onSelect: (Int) -> Unit,
) {
    val platformHandle = rememberPlatformHandle()
    ShortNavigationBar {
        nokoTabs().forEach { (idx, icon, label) ->
            ShortNavigationBarItem(
                selected = isSelected(idx),
                onClick = { onSelect(idx) },
                icon = {
                    Icon(
                        icon,
                        contentDescription = label,
                    )
                },
                label = { Text(label) },
            )
        }
    }
}
