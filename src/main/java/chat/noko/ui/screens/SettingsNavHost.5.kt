/*
 * Renders the settings back stack in one of two layouts, picked from the available width. Wide
 * windows show a list pane beside an animated detail pane. Narrow windows stack full-screen panes
 * through a PaneStack, with optional predictive swipe-back. Both layouts send back presses through
 * the same steps: run a pending guard if there is one, otherwise ask resolveImportBack when the
 * top route is a character import, and pop only when the result is BackAction.POP.
 */
package chat.noko.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import chat.noko.model.PersonaType
import chat.noko.ui.AttachmentData
import chat.noko.ui.BackAction
import chat.noko.ui.BackSource
import chat.noko.ui.components.LocalBackTitle
import chat.noko.ui.components.LocalPaneSettled
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.paneBackEnabledLocal
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.paneEnterTransition
import chat.noko.ui.motion.paneExitTransition
import chat.noko.ui.motion.paneTransition
import chat.noko.ui.motion.predictiveBackForeground
import chat.noko.ui.motion.predictiveBackUnderlay
import chat.noko.ui.motion.rememberPaneTransitionState
import chat.noko.ui.motion.rememberPredictiveBackState

/**
 * The top of backStack decides what is shown. onImportResult is passed to resolveImportBack
 * whenever back is pressed on a CharacterImport route. backEnabled only gates the narrow layout's
 * per-pane back flag, not the handlers here.
 */
@Composable
fun SettingsNavHost(
    backStack: SnapshotStateList<SettingsRoute>,
    onNavigate: (SettingsRoute) -> Unit,
    paneContent: @Composable (SettingsRoute, Boolean) -> Unit,
    importLabel: String,
    importPending: Boolean,
    backEnabled: Boolean = true,
    onImportResult: (String) -> BackAction = { BackAction.POP },
    onToggle: (Boolean) -> Unit = {},
) {
    // Kotlin's last() throws on an empty list, so backStack must always hold at least one route.
    val route = backStack.last()
    // These four values are remembered across recompositions and handed to pendingBackGuard and
    // resolveImportBack on every back path, so all three handlers see the same state.
    val personaEditGuard = remember { mutableStateOf<Pair<SettingsRoute.PersonaEdit, () -> Unit>?>(null) }
    val characterImportGuard = remember { mutableStateOf<Pair<SettingsRoute.CharacterImport, () -> Unit>?>(null) }
    val attachment = remember { mutableStateOf<AttachmentData?>(null) }
    val importText = remember { mutableStateOf("") }

    BoxWithConstraints {
        // At 840dp or wider, the list and detail panes sit side by side; below that, one pane
        // fills the screen at a time.
        if (maxWidth >= 840.dp) {
            // The root route alone cannot be popped, so back is only handled once a detail route
            // sits above it.
            val canGoBack = backStack.size > 1
            PaneBackHandler(
                enabled = canGoBack,
                onBack = {
                    val guard = pendingBackGuard(route, personaEditGuard, characterImportGuard)
                    if (guard != null) {
                        // A guard replaces the pop completely; the stack is left unchanged for
                        // this press.
                        guard()
                    } else {
                        // Only CharacterImport routes consult the import result; every other route
                        // falls back to POP.
                        val action = (route as? SettingsRoute.CharacterImport)?.let {
                            resolveImportBack(
                                onImportResult, importLabel, importPending, attachment, importText,
                                BackSource.SYSTEM_BACK, it,
                            )
                        } ?: BackAction.POP
                        // Any action other than POP keeps the current route on the stack.
                        if (action == BackAction.POP) {
                            popSettings(backStack, onToggle)
                        }
                    }
                },
            )
            val showDetail = backStack.size > 1
            val lastDetailRoute = remember { mutableStateOf<SettingsRoute?>(null) }
            val detailRoute = if (showDetail) backStack.last() else null
            // Keeps the last detail route so it stays rendered while the detail pane animates out.
            if (detailRoute != null) {
                // This is written during composition, so it always tracks the latest non-root top
                // route.
                lastDetailRoute.value = detailRoute
            }
            val motion = MotionConfigLocal.current
            // A single Boolean transition drives both the list width and the detail visibility, so
            // the two animate together.
            val detailTransition = updateTransition(showDetail, label = "settingsDetail")
            val listWidth by detailTransition.animateDp(
                transitionSpec = { motion.paneWidthSpec() },
                label = "settingsListWidth",
            ) { open -> if (open) 360.dp else maxWidth }
            Row(Modifier.fillMaxSize()) {
                Box(Modifier.width(listWidth).fillMaxHeight()) {
                    // This picks which list section is highlighted. The root Settings route has no
                    // selection, and nested routes map to the section they were opened from.
                    val selected = when (val top = backStack.last()) {
                        SettingsRoute.Settings -> null
                        SettingsRoute.Account,
                        SettingsRoute.CreatorDashboard,
                        SettingsRoute.Models,
                        is SettingsRoute.ExploreDetail,
                        is SettingsRoute.ExploreUserProfile -> SettingsSection.ACCOUNT
                        SettingsRoute.UsageLimits -> SettingsSection.BILLING
                        SettingsRoute.Security,
                        SettingsRoute.DeviceLink -> SettingsSection.SECURITY
                        SettingsRoute.ChatPreferences -> SettingsSection.CHAT_PREFERENCES
                        SettingsRoute.Ce,
                        SettingsRoute.CeConnections,
                        is SettingsRoute.CeProvider,
                        is SettingsRoute.CeModels,
                        SettingsRoute.CePrompts,
                        is SettingsRoute.CePromptEdit,
                        SettingsRoute.CeGeneration -> SettingsSection.CE
                        is SettingsRoute.Personas ->
                            if (top.personaType == PersonaType.CHARACTER) SettingsSection.CHARACTERS
                            else SettingsSection.PERSONAS
                        is SettingsRoute.PersonaEdit ->
                            if (top.personaType == PersonaType.CHARACTER) SettingsSection.CHARACTERS
                            else SettingsSection.PERSONAS
                        is SettingsRoute.CharacterImport -> SettingsSection.CHARACTERS
                        SettingsRoute.Appearance -> SettingsSection.APPEARANCE
                        SettingsRoute.Polkit -> SettingsSection.PRIVACY_APP_LOCK
                        SettingsRoute.Treatments -> SettingsSection.TREATMENTS
                    }
                    SettingsListPane(onNavigate, selected)
                }
                Box(Modifier.weight(1f).fillMaxHeight()) {
                    detailTransition.AnimatedVisibility(
                        visible = { it },
                        enter = paneEnterTransition(),
                        exit = paneExitTransition(),
                    ) {
                        // While the pane exits, detailRoute is already null. The remembered route
                        // keeps the old content drawn until the animation ends.
                        val shown = detailRoute ?: lastDetailRoute.value
                        if (shown != null) {
                            // targetState turns false as soon as the exit starts, so the content
                            // learns it is closing before it disappears.
                            paneContent(shown, detailTransition.targetState)
                        }
                    }
                }
            }
        } else {
            // The stack size acts as the depth of the entry. For the stack [Settings, Account,
            // Models], top is PaneEntry(3, Models, Account) and previous is PaneEntry(2, Account,
            // Settings).
            val top = PaneEntry(backStack.size, backStack.last(), backStack.getOrNull(backStack.lastIndex - 1))
            val previousRoute = backStack.getOrNull(backStack.lastIndex - 1)
            val previous = if (previousRoute != null) {
                PaneEntry(backStack.size - 1, previousRoute, backStack.getOrNull(backStack.lastIndex - 2))
            } else {
                null
            }
            // The PaneStack is created once with the first top entry. Later entries reach it only
            // through the LaunchedEffect below.
            val paneStack = remember { PaneStack(top) }
            val paneTransition = rememberPaneTransitionState(
                paneStack.topSlot, paneStack.positionOf(paneStack.topSlot), 3,
            )
            val predictiveBack = rememberPredictiveBackState()
            // These routes do not take part in swipe-back.
            val swipeBackAllowed = route !is SettingsRoute.ExploreDetail &&
                route !is SettingsRoute.ExploreUserProfile &&
                route !is SettingsRoute.CeProvider &&
                route !is SettingsRoute.CePromptEdit &&
                route != SettingsRoute.CeGeneration
            // Predictive animation is used only when the route allows swipe-back and the
            // predictive state reports it is available. Otherwise the pane transition modifier
            // animates the panes.
            val usePredictiveBack = swipeBackAllowed && predictiveBack.isAvailable
            // The effect restarts whenever top or previous changes. It shows the new top first,
            // then readies the entry beneath it so a swipe has something to reveal.
            LaunchedEffect(top, previous) {
                paneStack.show(top, paneTransition)
                if (previous != null) {
                    paneStack.prepareBelow(previous, paneTransition)
                }
            }
            // Routes without swipe-back get no commit callback. PaneBackHandler then only receives
            // the plain onBack.
            val onBackCommitted: (suspend () -> Unit)? = if (swipeBackAllowed) {
                suspend {
                    // With no entry below, a committed swipe does nothing.
                    if (previous != null) {
                        val guard = pendingBackGuard(route, personaEditGuard, characterImportGuard)
                        if (guard != null) {
                            guard()
                        } else {
                            val action = (route as? SettingsRoute.CharacterImport)?.let {
                                resolveImportBack(
                                    onImportResult, importLabel, importPending, attachment, importText,
                                    BackSource.PREDICTIVE_BACK, it,
                                )
                            } ?: BackAction.POP
                            if (action == BackAction.POP) {
                                // The back animation runs to completion first, because this call
                                // suspends; the stack is popped only afterwards.
                                paneStack.animateBack(previous, paneTransition)
                                // The route is captured when the callback is built. If the stack
                                // changed while the animation ran, it is not popped a second time.
                                if (backStack.lastOrNull() == route) {
                                    popSettings(backStack, onToggle)
                                }
                            }
                        }
                    }
                }
            } else {
                null
            }
            // Back is enabled only when an entry sits below the top pane, matching the root-only
            // case in the wide layout.
            PaneBackHandler(
                enabled = previous != null,
                predictiveBack = if (swipeBackAllowed) predictiveBack else null,
                onBackCommitted = onBackCommitted,
                onBack = {
                    val guard = pendingBackGuard(route, personaEditGuard, characterImportGuard)
                    if (guard != null) {
                        guard()
                    } else {
                        val action = (route as? SettingsRoute.CharacterImport)?.let {
                            resolveImportBack(
                                onImportResult, importLabel, importPending, attachment, importText,
                                BackSource.SYSTEM_BACK, it,
                            )
                        } ?: BackAction.POP
                        if (action == BackAction.POP) {
                            popSettings(backStack, onToggle)
                        }
                    }
                },
            )
            // This is the width in pixels, used to push hidden panes exactly one screen to the
            // right.
            val maxWidthPx = constraints.maxWidth
            Box(Modifier.fillMaxSize()) {
                // Filled slots are drawn in ascending order of position. Later children of a Box
                // draw on top, so higher positions cover lower ones.
                paneStack.slots.indices
                    .filter { paneStack.slots[it] != null }
                    .sortedBy { paneStack.positionOf(it) }
                    .forEach { index ->
                        val entry = paneStack.slots[index] ?: return@forEach
                        // Keying on both the slot index and its entry gives each pane its own
                        // composition state, which resets when a slot gets a new entry.
                        key(index, entry) {
                            val isTop = entry == top
                            val isPrevious = entry == previous
                            // Panes that are neither top nor previous stay composed but are moved
                            // off screen and made fully transparent.
                            val visible = isTop || isPrevious
                            Box(
                                Modifier.fillMaxSize()
                                    .then(
                                        if (usePredictiveBack) Modifier.zIndex(if (isTop) 1f else 0f)
                                        else Modifier.paneTransition(paneTransition, index)
                                    )
                                    .offset { if (visible) IntOffset.Zero else IntOffset(maxWidthPx, 0) }
                                    .graphicsLayer { alpha = if (visible) 1f else 0f }
                                    .predictiveBackUnderlay(predictiveBack, usePredictiveBack && isPrevious)
                                    .predictiveBackForeground(predictiveBack, usePredictiveBack && isTop)
                            ) {
                                // Back handling is enabled only inside the top pane. A pane counts
                                // as settled only when it is on top, predictive back is off, and
                                // its slot's transition has reached its position. The back title
                                // comes from the route beneath the entry.
                                CompositionLocalProvider(
                                    paneBackEnabledLocal provides (backEnabled && isTop),
                                    LocalPaneSettled provides (
                                        isTop && !usePredictiveBack &&
                                            paneTransition.isSettled(index, paneStack.positionOf(index))
                                        ),
                                    LocalBackTitle provides titleFor(entry.previous),
                                ) {
                                    paneContent(entry.route, isTop)
                                }
                            }
                        }
                    }
            }
        }
    }
}
