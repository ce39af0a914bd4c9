/*
 * Draws the items of a navigation rail and holds small handlers that change caller-owned Compose
 * state for a step-based home and settings flow. NavRailItems lays out the tabs and hands each one
 * to NavRailItem, which works out from the shared selectedTab and the onboarding flag whether that
 * item is highlighted. The handlers store a HomeAction, a SettingsTab or a name, then set
 * currentStep. Starting or reopening a chat moves to step 1, the name and advance handlers move to
 * step 2, and the SettingsTab handlers move to step 3. The ExitGuardRegistry extension hands
 * checkExit a callback that runs the CE settings handler.
 */
package chat.noko.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.WideNavigationRailItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatSessionMeta
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.HomeAction
import chat.noko.ui.screens.SettingsTab
import java.util.Locale

private lateinit var appLocale: Locale

@Composable
private fun NavItemIcon(imageVector: ImageVector, text: String) {
    // The label is passed as contentDescription, so accessibility services announce the same text
    // that is shown.
    Icon(
        imageVector = imageVector,
        contentDescription = text,
        modifier = Modifier.size(28.dp)
    )
}

@Composable
private fun NavItemLabel(text: String) {
    Text(
        text = text
    )
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun NavRailItem(
    showOnboarding: Boolean,
    isExpanded: Boolean,
    selectedTab: MutableIntState,
    onTabSelected: (objectIndex: Int) -> Unit,
    tab: Triple<Int, ImageVector, String>
) {
    val (index, imageVector, label) = tab
    // Tab 0 is also forced on during onboarding, so with selectedTab at 2 and showOnboarding true,
    // both tab 2 and tab 0 show as selected.
    val isSelected = (selectedTab.intValue == index) || (index == 0 && showOnboarding)
    // The click lambda is remembered per index only, so it keeps the onTabSelected from the first
    // composition for that index until the index changes.
    WideNavigationRailItem(
        selected = isSelected,
        onClick = remember(index) { { onTabSelected(index) } },
        icon = {
            NavItemIcon(
                imageVector = imageVector,
                text = label
            )
        },
        label = { NavItemLabel(text = label) },
        railExpanded = isExpanded,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp)
    )
}

@Composable
internal fun NavRailItems(
    showOnboarding: Boolean,
    isExpanded: Boolean,
    selectedTab: MutableIntState,
    onTabSelected: (objectIndex: Int) -> Unit,
    tabs: List<Triple<Int, ImageVector, String>>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // tabs must not be empty, because tabs.last() throws on an empty list; a single tab ends
        // up only in the bottom slot, since dropLast(1) then yields nothing.
        tabs.dropLast(1).forEach { tab ->
            NavRailItem(
                showOnboarding = showOnboarding,
                isExpanded = isExpanded,
                selectedTab = selectedTab,
                onTabSelected = onTabSelected,
                tab = tab
            )
        }
        // The last tab is pinned to the bottom of the rail.
        Spacer(modifier = Modifier.weight(1f))
        NavRailItem(
            showOnboarding = showOnboarding,
            isExpanded = isExpanded,
            selectedTab = selectedTab,
            onTabSelected = onTabSelected,
            tab = tabs.last()
        )
        // Leaves a 12dp gap under the pinned bottom item.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

internal fun onTextInputSubmitted(
    uiState: MutableState<HomeAction?>,
    currentStep: MutableIntState,
    id: String
) {
    // Non-secret chat with a single character.
    uiState.value = HomeAction.NewChat(isSecret = false, characterId = id)
    currentStep.intValue = 1
}

internal fun onTextInputSubmittedAsync(
    uiState: MutableState<HomeAction?>,
    currentStep: MutableIntState,
    id: String
) {
    // Same as onTextInputSubmitted except the new chat is marked secret.
    uiState.value = HomeAction.NewChat(isSecret = true, characterId = id)
    currentStep.intValue = 1
}

internal fun onListPicked(
    uiState: MutableState<HomeAction?>,
    currentStep: MutableIntState,
    castIds: List<String>
) {
    // The chat is started from a list of cast ids rather than one character id.
    uiState.value = HomeAction.NewChat(isSecret = false, castIds = castIds)
    currentStep.intValue = 1
}

internal fun onSessionPicked(
    uiState: MutableState<HomeAction?>,
    currentStep: MutableIntState,
    meta: ChatSessionMeta
) {
    // Reopens an existing session from its metadata instead of creating a chat.
    uiState.value = HomeAction.OpenRecent(meta)
    currentStep.intValue = 1
}

internal fun advanceToStepTwo(
    currentStep: MutableIntState
) {
    currentStep.intValue = 2
}

internal fun onConfirmStepSelected(
    screenIndex: MutableState<SettingsTab?>,
    currentStep: MutableIntState
) {
    // Opens the characters settings tab.
    screenIndex.value = SettingsTab.CHARACTERS
    currentStep.intValue = 3
}

internal fun onFinishStepSelected(
    screenIndex: MutableState<SettingsTab?>,
    currentStep: MutableIntState
) {
    // Opens the personas settings tab.
    screenIndex.value = SettingsTab.PERSONAS
    currentStep.intValue = 3
}

internal fun onNameChanged(
    name: MutableState<String?>,
    currentStep: MutableIntState,
    id: String
) {
    // The id is stored as the name value, and the step drops back to 2.
    name.value = id
    currentStep.intValue = 2
}

internal fun clearSelection(
    selectionPending: MutableState<Boolean?>
) {
    // Resets to null rather than false, so the state reads as unset instead of answered.
    selectionPending.value = null
}

internal fun dismissDialog(
    uiState: MutableState<HomeAction?>
) {
    // Clearing the action to null leaves no pending HomeAction.
    uiState.value = null
}

internal fun toggleExpanded(
    expanded: MutableState<Boolean>
) {
    // This toggles the flag based on its current value.
    expanded.value = !expanded.value
}

internal fun onSettingsStepSelected(
    screenIndex: MutableState<SettingsTab?>,
    currentStep: MutableIntState
) {
    screenIndex.value = SettingsTab.CE
    currentStep.intValue = 3
}

/**
 * The exit check here always routes to SettingsTab.CE at step 3.
 */
internal fun ExitGuardRegistry.registerAction(
    screenIndex: MutableState<SettingsTab?>,
    currentStep: MutableIntState
) {
    // The lambda captures the MutableState objects, not their current values, so the writes land
    // on whatever state is live when the exit callback runs.
    checkExit(
        onExit = {
            onSettingsStepSelected(screenIndex, currentStep)
        }
    )
}
