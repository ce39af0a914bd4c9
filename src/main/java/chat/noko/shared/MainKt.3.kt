/*
 * Lays out a shell in which a startup host wraps a row holding a tab rail and a sidebar with the
 * app mark, version label and a new-chat control. State flows down from the root: a splash flag, a
 * home-mount flag and a counter are remembered once and passed to renderSurface, which adds its
 * own selected-tab and chat-panel state. Tab selections from the rail and the sidebar go through
 * one callback that updates the counter and the selected tab. The sidebar reports chat-panel
 * visibility back through a setter lambda. The negated splash flag decides both whether the rail's
 * tab bar is composed and whether the sidebar is expanded.
 */
package chat.noko.shared

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.platform.AppConfig
import chat.noko.shared.strings.MarkDrawables
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getHomeNewChat
import chat.noko.ui.components.NokoStartupHost
import chat.noko.ui.components.NokoTabBar
import chat.noko.ui.components.isBottomBarHidden
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.transitionSpec
import java.util.Locale
import kotlinx.coroutines.Deferred
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

private lateinit var appLocale: Locale

// A second root (startup host around the rail and sidebar) that nothing calls; renamed from
// NokoDesktopApp, the name of the app root in Main.kt.
@Composable
private fun NokoDesktopAppRail(
  splashGif: String,
  scope: Deferred<Unit>,
) {
  // Remembered at the root so they survive recomposition of the host content. They are shared by
  // reference, so renderSurface can mutate the counter.
  val gifEnded = remember { mutableStateOf(false) }
  val homeMountReady = remember { mutableStateOf(false) }
  val counter = remember { mutableIntStateOf(0) }
  NokoStartupHost {
    renderSurface(
      gifEnded,
      homeMountReady,
      counter
    )
  }
}

@Composable
private fun renderSurface(
  gifEnded: MutableState<Boolean>,
  homeMountReady: MutableState<Boolean>,
  counter: MutableIntState,
) {
  val selectedTab = remember { mutableIntStateOf(0) }
  var showChatPanel by remember { mutableStateOf(false) }
  // True until gifEnded is set. The same value goes to NavigationRail as its gifEnded argument and
  // to SidebarContent as expanded, so the sidebar stays expanded while the splash flag is false.
  val showSplashOverlay = !gifEnded.value
  // The rail and the sidebar both select tabs through this lambda, so every selection passes
  // through onCounterChanged.
  val onTabSelected: (Int) -> Unit = { counter.onCounterChanged(selectedTab, it) }

  Row(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
    NavigationRail(
      showSplashOverlay,
      homeMountReady.value,
      onTabSelected,
      showChatPanel,
      selectedTab,
    )

    // The weights give the sidebar all the width left after the rail, and the inner Box all the
    // remaining height.
    Column(modifier = Modifier.weight(1f)) {
      Box(modifier = Modifier.weight(1f)) {
        SidebarContent(
          showSplashOverlay,
          showChatPanel,
          onTabSelected,
          { showChatPanel = it },
        )
      }
    }
  }
}

@Composable
internal fun NavigationRail(
  gifEnded: Boolean,
  homeMountReady: Boolean,
  onTabSelected: (Int) -> Unit,
  showChatPanel: Boolean,
  selectedTab: MutableIntState,
) {
  // The tab bar is composed only when homeMountReady, gifEnded and isBottomBarHidden are all
  // false. Otherwise nothing is emitted and the rail takes no width.
  if (!homeMountReady && !gifEnded && !isBottomBarHidden) {
    // Keyed on showChatPanel, so the predicate is rebuilt when the panel opens or closes.
    // selectedTab is read at call time, so tab changes need no rebuild. With tab 2 selected and
    // the panel shown, tabs 0 and 2 both report selected.
    val selected = remember(showChatPanel) { { tab: Int -> selectedTab.shouldShow(showChatPanel, tab) } }
    NokoTabBar(isSelected = selected, onSelect = onTabSelected)
  }
}

@Composable
internal fun SidebarContent(
  expanded: Boolean,
  showChatPanel: Boolean,
  onTabSelected: (Int) -> Unit,
  onPanelVisibleChanged: (Boolean) -> Unit,
) {
  // When collapsed, the mark box is 96dp wide with no start padding. When expanded, it animates
  // down to 48dp behind 16dp of padding, which leaves room for the name and version text.
  val railCollapsedWidth = 96.dp
  val headerPlaceholderStartPadding = if (expanded) 16.dp else 0.dp
  val markTargetWidth = if (expanded) 48.dp else railCollapsedWidth
  val markAnimatedWidth by
    animateDpAsState(
      targetValue = markTargetWidth,
      animationSpec = transitionSpec(MotionConfigLocal.current),
    )
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Header: mark + (optional) version
    Row(modifier = Modifier.padding(start = headerPlaceholderStartPadding), verticalAlignment = Alignment.CenterVertically) {
      Box(modifier = Modifier.width(markAnimatedWidth), contentAlignment = Alignment.Center) {
        val markDrawable = MarkDrawables.getMarkDrawable(Res.drawable)
        // requiredSize keeps the icon at 80dp even when the animated box is only 48dp wide, so the
        // icon is centered and overflows the box instead of shrinking.
        Icon(
          painter = painterResource(markDrawable),
          contentDescription = "NokoChat",
          tint = MaterialTheme.colorScheme.primary,
          modifier = Modifier.requiredSize(80.dp),
        )
      }
      if (expanded) {
        Column(modifier = Modifier.padding(start = 4.dp)) {
          Text("NokoChat", style = MaterialTheme.typography.titleMedium)
          Text(
            "v${AppConfig.getAppVersion()}",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
          )
        }
      }
    }
    // The new-chat slot below is at least as wide as the collapsed rail, so the control stays
    // centered under the mark in either state.
    Spacer(Modifier.height(8.dp))
    // New Chat button
    Box(
      modifier = Modifier.widthIn(min = railCollapsedWidth).padding(start = headerPlaceholderStartPadding),
      contentAlignment = Alignment.Center,
    ) {
      // Both callbacks select tab 0 first, so each press also bumps the counter. They differ only
      // in hiding or showing the chat panel.
      SidebarNewChat(
        newChatTitle = stringResource(Resources.Strings.getHomeNewChat()),
        showChatPanel = showChatPanel,
        onChatPanelToggle = {
          onTabSelected(0)
          onPanelVisibleChanged(false)
        },
        onNewChat = {
          onTabSelected(0)
          onPanelVisibleChanged(true)
        },
        isExpanded = expanded,
      )
    }
  }
}

/** The first tab also counts as selected while the chat panel is shown. */
private fun MutableIntState.shouldShow(showChatPanel: Boolean, index: Int): Boolean =
  intValue == index || (index == 0 && showChatPanel)

/** Selecting the first tab bumps this counter before the selected tab is updated. */
private fun MutableIntState.onCounterChanged(selectedTab: MutableIntState, value: Int) {
  // This runs on every selection of tab 0, even when tab 0 is already selected. From counter 1
  // with tab 0 selected, choosing 0 again gives counter 2 and leaves selectedTab at 0. Selecting
  // any other tab leaves the counter unchanged.
  if (value == 0) this.intValue++
  selectedTab.intValue = value
}
