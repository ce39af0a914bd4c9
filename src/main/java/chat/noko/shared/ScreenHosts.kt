/*
 * Composable hosts that the start path calls instead of the screens themselves: some only forward
 * their arguments, the others take state holders owned by the caller and turn panel and screen
 * callbacks into calls of top-level helpers or into direct writes to those holders. None of the
 * hosts remembers state of its own, so a change made in a screen is kept in the MutableState and
 * MutableIntState objects the caller passes in. Reading a holder's value during composition
 * subscribes the host, so a write elsewhere recomposes it.
 */
package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.HomeAction
import chat.noko.ui.components.NokoSessionGates
import chat.noko.ui.screens.ChatTabPanel
import chat.noko.ui.screens.HomeActionPanel
import chat.noko.ui.screens.OnboardingScreen
import chat.noko.ui.screens.SettingsNavHost
import chat.noko.ui.screens.SettingsTab
import chat.noko.ui.screens.explore.ExploreTab
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background

// The start path's screen hosts (onboarding, the session gate, Home, the chat pane, Explore,
// Settings).

@Composable
internal fun OnboardingHost(onFinished: () -> Unit, skipAuth: Boolean) {
    // Forwards both arguments by position, so their order must match OnboardingScreen's
    // parameters.
    OnboardingScreen(onFinished, skipAuth)
}

/**
 * Passes content to NokoSessionGates unchanged.
 */
@Composable
internal fun SessionGateHost(content: @Composable () -> Unit) {
    NokoSessionGates(content)
}

// The rail's "New chat" entry, drawn by the Home panel.
@Composable
internal fun SidebarNewChat(
    newChatTitle: String,
    showChatPanel: Boolean,
    onChatPanelToggle: () -> Unit,
    onNewChat: () -> Unit,
    isExpanded: Boolean,
) {
    // All five arguments go through by name, so this wrapper adds no behaviour of its own.
    ChatTabPanel(
        newChatTitle = newChatTitle,
        showChatPanel = showChatPanel,
        onChatPanelToggle = onChatPanelToggle,
        onNewChat = onNewChat,
        isExpanded = isExpanded,
    )
}

@Composable
internal fun ChatTabContent(
    selectedTab: MutableIntState,
    selectionPending: MutableState<Boolean?>,
    uiState: MutableState<HomeAction?>,
    currentStep: MutableIntState,
    screenIndex: MutableState<SettingsTab?>,
    name: MutableState<String?>,
    isExpanded: Boolean,
    showOnboarding: Boolean
) {
    // The pending selection is read once per composition and handed to the panel. The panel
    // reports back through onSelectionConsumed, which resets it to null so the same selection is
    // not applied again.
    val consumePendingSelection = selectionPending.value
    // Each panel callback is bound to one helper together with the holders it may update; for
    // example a picked recent session's meta goes to onSessionPicked with uiState and currentStep,
    // and a cast list from onListNew goes to onListPicked with the same two holders.
    // recentResumeKickOff is always false here.
    ChatTabPanel.render(
        tabIndex = selectedTab.intValue,
        onSingleNew = { id ->
            onTextInputSubmitted(
                uiState = uiState,
                currentStep = currentStep,
                id = id
            )
        },
        onSingleNewSecret = { id ->
            onTextInputSubmittedAsync(
                uiState = uiState,
                currentStep = currentStep,
                id = id
            )
        },
        onListNew = { castIds ->
            onListPicked(
                uiState = uiState,
                currentStep = currentStep,
                castIds = castIds
            )
        },
        onRecentPick = { meta ->
            onSessionPicked(
                uiState = uiState,
                currentStep = currentStep,
                meta = meta
            )
        },
        onSecondaryChat = {
            advanceToStepTwo(
                currentStep = currentStep
            )
        },
        onListEditCe = {
            onConfirmStepSelected(
                screenIndex = screenIndex,
                currentStep = currentStep
            )
        },
        onListEditPersonas = {
            onFinishStepSelected(
                screenIndex = screenIndex,
                currentStep = currentStep
            )
        },
        onShowBack = { id ->
            onNameChanged(
                name = name,
                currentStep = currentStep,
                id = id
            )
        },
        recentResumeKickOff = false,
        desktopRecentLayout = isExpanded,
        recentTabActive = showOnboarding,
        consumePendingSelection = consumePendingSelection,
        onSelectionConsumed = {
            clearSelection(
                selectionPending = selectionPending
            )
        }
    )
}

@Composable
internal fun renderSettingsPane(
    exitGuardRegistry: ExitGuardRegistry,
    actionState: MutableState<HomeAction?>,
    expandedState: MutableState<Boolean>,
    textState: MutableState<SettingsTab?>,
    indexState: MutableIntState,
    visible: Boolean,
) {
    // The action and the expanded flag are read here, so a change to either holder recomposes this
    // pane; dismissing goes through dismissDialog and toggling through toggleExpanded, each given
    // the holder it changes, and a triggered action registers textState and indexState with
    // exitGuardRegistry.
    HomeActionPanel(
        actionState.value,
        { dismissDialog(actionState) },
        expandedState.value,
        { toggleExpanded(expandedState) },
        onActionTriggered = { exitGuardRegistry.registerAction(textState, indexState) },
        visible = visible,
    )
}

@Composable
internal fun renderSearchBar(
    rightPaneRequest: MutableState<HomeAction?>,
    activeIndexState: MutableIntState,
    queryState: MutableState<String?>,
) {
    // The string Explore hands to its open-chat callback goes to onQueryChanged together with the
    // pane request and active index holders.
    val searchCallback = { query: String ->
        onQueryChanged(
            rightPaneRequest,
            activeIndexState,
            query,
        )
    }
    // The Explore screens draw no background of their own; the pane lies over Home and the chat pane.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // queryState is set to null once Explore reports the deeplink consumed, so a later
        // composition passes null and the same deeplink is not applied twice.
        ExploreTab(
            onOpenChat = searchCallback,
            exploreDeeplink = queryState.value,
            onExploreDeeplinkConsumed = { queryState.value = null },
        )
    }
}

@Composable
internal fun renderPreferencesPane(
    selectedScreen: MutableState<SettingsTab?>,
    indexState: MutableIntState,
    exploreDeeplink: MutableState<String?>,
) {
    val tab = selectedScreen.value
    // Back from a sub screen sets the tab to null; an Explore card stores its id as the deeplink
    // and switches the index in one callback, so id "x" leaves exploreDeeplink = "x" and
    // indexState = 2.
    SettingsNavHost(
        tab = tab,
        onNavigateBackFromSubScreen = { selectedScreen.value = null },
        onNavigateToChat = { selectSecondTab(indexState) },
        // An Explore card (creator dashboard, a character from Explore) opens in the Explore tab.
        onOpenExploreCard = { id -> exploreDeeplink.value = id; indexState.intValue = 2 },
    )
}
