/*
 * Lays out the main tabbed shell: an optional navigation rail beside a content area that shows two
 * side-by-side panes on wide windows and stacked, motion-driven panes on narrow ones. The state
 * holders passed in are read to pick the visible pane and are handed down so child panes can
 * change the tab, sidebar, search and detail state themselves. Chat and settings content are
 * wrapped as movable content, so moving them between the wide row and the narrow stacked boxes
 * keeps their composition state. Search and preferences panes exist in composition only while
 * their open flag is set or their tab is selected.
 */
package chat.noko.shared

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.WideNavigationRail
import androidx.compose.material3.WideNavigationRailDefaults
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.material3.rememberWideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.components.NokoPane
import androidx.compose.ui.graphics.vector.ImageVector
import chat.noko.ui.HomeAction
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.motionFadeIn
import chat.noko.ui.motion.motionFadeOut
import chat.noko.ui.motion.motionLayout
import chat.noko.ui.motion.motionModifier
import chat.noko.ui.motion.rememberNokoPaneMotion
import chat.noko.ui.motion.transitionSpec
import chat.noko.ui.screens.SettingsTab
import java.util.Locale

private lateinit var appLocale: Locale

/**
 * Composes the whole shell from the shared state holders; `values` pads the row and is consumed as
 * window insets, so children do not apply the same insets again.
 */
@Composable
internal fun tabShellContent(
    showRail: Boolean,
    railWidth: androidx.compose.ui.unit.Dp,
    tabIndex: MutableIntState,
    onTabSelected: (Int) -> Unit,
    showSidebar: Boolean,
    settled: MutableState<Boolean>,
    exitGuards: ExitGuardRegistry,
    sidebarOpen: MutableState<Boolean?>,
    searchOpen: MutableState<Boolean>,
    searchVisible: MutableState<HomeAction?>,
    detailOpen: MutableState<Boolean>,
    wideLayout: Boolean,
    chatFlag: MutableState<String?>,
    detailVisible: MutableState<SettingsTab?>,
    navItems: List<Triple<Int, ImageVector, String>>,
    previousTab: Int,
    chatTabIndex: MutableIntState,
    values: PaddingValues,
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(values).consumeWindowInsets(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The rail is composed only while showRail is true and settled is false; once settled
        // turns true the rail leaves composition and its remembered rail state is dropped.
        if (showRail && !settled.value) {
            val railState = rememberWideNavigationRailState()
            // The rail expands on wide windows and collapses otherwise.
            val railWide = railWidth >= 1240.dp
            // Keyed on the boolean rather than the width, so the effect reruns only when the
            // 1240dp threshold is crossed: going from 1300dp to 1250dp keeps the key true and
            // relaunches nothing, while going to 1200dp collapses the rail.
            LaunchedEffect(railWide) {
                if (railWide) {
                    railState.expand()
                } else {
                    railState.collapse()
                }
            }
            // Reads the target value instead of the current one, so the header and items switch to
            // their expanded form as soon as the animation starts.
            val railExpanded = railState.targetValue == WideNavigationRailValue.Expanded
            WideNavigationRail(
                modifier = Modifier.widthIn(max = 200.dp),
                state = railState,
                colors = WideNavigationRailDefaults.colors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                ),
                header = {
                    SidebarContent(railExpanded, showSidebar, onTabSelected, { sidebarOpen.value = it })
                },
            ) {
                NavRailItems(wideLayout, railExpanded, tabIndex, onTabSelected, navItems)
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val chatTab = tabIndex.value
            // The second argument is 1f only when tab 1 is selected on a narrow layout and 0f in
            // every other case, including any tab on a wide layout.
            val chatMotion = rememberNokoPaneMotion(
                chatTab,
                if (tabIndex.value == 1 && !wideLayout) 1f else 0f,
                4,
                1,
            )
            // Pane content is movable so it keeps its state across layout changes.
            val chatTabContent = remember {
                // remember has no keys, so the holders captured here are the ones from the first
                // composition; passing a different holder object later will not reach this
                // content.
                movableContentOf { isFirstPanel: Boolean, isSecondPanel: Boolean ->
                    ChatTabContent(
                        chatTabIndex,
                        sidebarOpen,
                        searchVisible,
                        tabIndex,
                        detailVisible,
                        chatFlag,
                        isFirstPanel,
                        isSecondPanel,
                    )
                }
            }
            val otherTabContent = remember {
                movableContentOf { isActive: Boolean ->
                    renderSettingsPane(
                        exitGuards,
                        searchVisible,
                        settled,
                        detailVisible,
                        tabIndex,
                        isActive,
                    )
                }
            }
            // In the narrow branch the animated value is not read, but its target still follows
            // railWidth. On switching to wide the first column therefore animates from the last
            // railWidth toward 380dp, for example from 900dp down to 380dp.
            val chatPanelWidth = if (wideLayout) 380.dp else railWidth
            val animatedPanelWidth = animateDpAsState(
                targetValue = chatPanelWidth,
                animationSpec = transitionSpec(MotionConfigLocal.current),
            )
            if (wideLayout) {
                Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Box(Modifier.width(animatedPanelWidth.value).fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                        chatTabContent(true, false)
                    }
                    // Weight 1 gives this box all of the row width left after the animated chat
                    // column.
                    Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                        // Starting at false with a target of true makes AnimatedVisibility play
                        // its fade-in when the wide branch first composes instead of appearing at
                        // once; being remembered, it plays once each time the branch enters
                        // composition.
                        val chatSlidState = remember {
                            MutableTransitionState(false)
                                .apply { targetState = true }
                        }
                        androidx.compose.animation.AnimatedVisibility(
                            visibleState = chatSlidState,
                            enter = motionFadeIn(),
                            exit = motionFadeOut(),
                        ) {
                            renderAnimatedFoldingListPane(otherTabContent, this)
                        }
                    }
                }
            } else {
                // Both narrow panes fill the same Box and overlap; the offset and graphicsLayer
                // lambdas read chatMotion and the tabs during placement and drawing, and layer
                // index 0 versus 1 tells motionLayout which pane this is.
                Box(
                    modifier = Modifier.fillMaxSize().motionLayout(chatMotion, 0)
                        .offset { computeFirstLayerOffsetX(chatMotion, previousTab, tabIndex, this) }
                        .graphicsLayer { applyFirstLayerGraphics(chatMotion, this) },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The pane stays composed even while tab 0 is not selected; NokoPane only
                    // receives whether it should be visible.
                    NokoPane(visible = tabIndex.value == 0) {
                        renderAnimatedFoldingDetailPane(chatTabContent, showRail)
                    }
                }
                Box(
                    modifier = Modifier.fillMaxSize().motionLayout(chatMotion, 1)
                        .offset { computeSecondLayerOffsetY(chatMotion, previousTab, tabIndex, this) }
                        .graphicsLayer { applySecondLayerGraphics(chatMotion, this) },
                    contentAlignment = Alignment.TopStart,
                ) {
                    NokoPane(visible = tabIndex.value == 1) {
                        renderExploreTab(otherTabContent, tabIndex)
                    }
                }
            }
            // With searchOpen true and tab 0 selected, the pane is composed but NokoPane gets
            // visible false, so its state survives until searchOpen is cleared and tab 2 is left.
            val searchPaneComposed = searchOpen.value || tabIndex.value == 2
            if (searchPaneComposed) {
                // motionModifier takes layer 2 together with the current and previous tab, so the
                // entering and leaving motion depends on which tab was shown before.
                Box(
                    modifier = Modifier.fillMaxSize().motionModifier(chatMotion, 2, tabIndex.value, previousTab),
                    contentAlignment = Alignment.TopStart,
                ) {
                    NokoPane(visible = tabIndex.value == 2) {
                        renderSearchBar(searchVisible, tabIndex, chatFlag)
                    }
                }
            }
            // Same rule as search: while detailOpen is true the preferences pane stays composed
            // and hidden on any tab other than 3, and it is removed once detailOpen is false and
            // tab 3 is not selected.
            val preferencesPaneComposed = detailOpen.value || tabIndex.value == 3
            if (preferencesPaneComposed) {
                Box(
                    modifier = Modifier.fillMaxSize().motionModifier(chatMotion, 3, tabIndex.value, previousTab),
                    contentAlignment = Alignment.TopStart,
                ) {
                    NokoPane(visible = tabIndex.value == 3) {
                        renderPreferencesPane(detailVisible, tabIndex, chatFlag)
                    }
                }
            }
        }
    }
}
