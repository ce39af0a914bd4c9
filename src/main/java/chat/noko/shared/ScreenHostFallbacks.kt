package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.HomeAction
import chat.noko.ui.screens.SettingsTab

// Stands in for ScreenHosts.kt while its screens are outside the build: each host shows nothing,
// and the session gate shows its content. Delete this file once ScreenHosts.kt compiles.

@Composable
internal fun OnboardingHost(onFinished: () -> Unit, skipAuth: Boolean) {
}

@Composable
internal fun SessionGateHost(content: @Composable () -> Unit) {
    content()
}

@Composable
internal fun SidebarNewChat(
    newChatTitle: String,
    showChatPanel: Boolean,
    onChatPanelToggle: () -> Unit,
    onNewChat: () -> Unit,
    isExpanded: Boolean,
) {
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
}

@Composable
internal fun renderSearchBar(
    rightPaneRequest: MutableState<HomeAction?>,
    activeIndexState: MutableIntState,
    queryState: MutableState<String?>,
) {
}

@Composable
internal fun renderPreferencesPane(
    selectedScreen: MutableState<SettingsTab?>,
    indexState: MutableIntState,
) {
}
