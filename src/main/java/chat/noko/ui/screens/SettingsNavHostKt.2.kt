/*
 * Helpers that edit a settings back stack held in a SnapshotStateList of routes, together with
 * shared state for the active chat id and a pending character-import attachment. applyRoute
 * rewrites the stack, openRoute's lambda rebuilds or pushes onto it, and
 * createCharacterImportAction assigns fresh import data before switching routes. createBackAction
 * picks a back destination from the route, stack depth and parent, and CharacterImportPanel
 * forwards its callbacks to SettingsNavHost.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.ui.AttachmentData

/**
 * Replaces the stack instead of pushing: Content and Appearance leave it empty, and any other
 * route except ActiveChat becomes the only entry.
 */
private fun applyRoute(route: SettingsRoute, routes: SnapshotStateList<SettingsRoute>, activeChatId: MutableState<String?>) {
    when (route) {
        SettingsRoute.Content, SettingsRoute.Appearance -> routes.clear()
        SettingsRoute.ActiveChat -> {
            routes.clear()
            // With a null chat id the stack stays empty; with id "a" it becomes [EditChat("a")].
            activeChatId.value?.let { routes.add(SettingsRoute.EditChat(it)) }
        }
        else -> { routes.clear(); routes.add(route) }
    }
}

/**
 * Unlike applyRoute, only NewChat and SelectChat rebuild the stack here; every other route is
 * pushed on top of what is already there.
 */
private fun openRoute(
    routes: SnapshotStateList<SettingsRoute>,
    activeChatId: MutableState<String?>,
    characterImport: MutableState<AttachmentData>,
) =
    { route: SettingsRoute ->
        when (route) {
            SettingsRoute.NewChat -> {
                routes.clear()
                routes.add(SettingsRoute.NewChat)
            }
            SettingsRoute.CharacterImport -> {
                // A new AttachmentData is assigned even when the import screen is already on top,
                // so reopening it drops any pending import.
                characterImport.value = AttachmentData()
                // Push the import screen only if it is not already on top of the stack.
                routes.lastOrNull()?.let { parent ->
                    if (parent != SettingsRoute.CharacterImport) routes.add(SettingsRoute.CharacterImport)
                } ?: routes.add(SettingsRoute.CharacterImport)
            }
            SettingsRoute.SelectChat -> {
                routes.clear()
                // With active chat "a" the stack becomes [GeneralChatSettings("a"), SelectChat];
                // with a null id it is just [SelectChat].
                activeChatId.value?.let { routes.add(SettingsRoute.GeneralChatSettings(it)) }
                routes.add(route)
            }
            else -> routes.add(route)
        }
    }

/**
 * Back is offered only when canGoBack is true and the shell is the Left tab.
 */
@Composable
private fun CharacterImportPanel(
    shell: SettingsTab,
    characterImport: AttachmentData,
    canGoBack: Boolean,
    onBack: () -> Unit,
    onOpenRoute: (SettingsRoute) -> Unit,
    onCloseSettings: () -> Unit,
    onRouteChange: (SettingsRoute) -> Unit,
    onChatChange: (String?) -> Unit,
) = SettingsNavHost(
    shell,
    canGoBack && shell == SettingsTab.Left,
    onBack,
    onCloseSettings,
    onChatChange,
    onOpenRoute,
    onRouteChange,
)

/**
 * Off the import screen, onRouteChange fires twice, first with the current route and then with
 * CharacterImport; on it, only once.
 */
private fun createCharacterImportAction(
    routes: SnapshotStateList<SettingsRoute>,
    onRouteChange: (SettingsRoute) -> Unit,
    currentRoute: SettingsRoute,
    characterImport: MutableState<AttachmentData>,
) = {
    characterImport.value = AttachmentData()
    if (currentRoute != SettingsRoute.CharacterImport) onRouteChange(currentRoute)
    onRouteChange(SettingsRoute.CharacterImport)
}

// Decides where the back gesture leads, based on the current route, the stack depth and the parent route.
private fun createBackAction(
    route: SettingsRoute,
    depth: Int,
    parentRoute: SettingsRoute?,
    onBack: () -> Unit,
    onSettingsBack: () -> Unit,
    onRouteChange: (SettingsRoute) -> Unit,
    onCharacterImportChange: (SettingsRoute.CharacterImport) -> Unit,
) = {
    when {
        // Branches are tested in order and the first match wins, so this import case comes before
        // the generic depth rules and calls neither onBack nor onRouteChange.
        depth == 2 && parentRoute == SettingsRoute.Attachment && route == SettingsRoute.CharacterImport ->
            onCharacterImportChange(SettingsRoute.CharacterImport)
        route == SettingsRoute.CharacterImport && parentRoute == SettingsRoute.Content && depth == 2 -> onSettingsBack()
        depth == 1 && route == SettingsRoute.SelectChat && parentRoute != null -> {
            onBack()
            onRouteChange(parentRoute)
        }
        // Chats at depth 1 is a no-op.
        depth == 1 && route == SettingsRoute.Chats -> Unit
        depth == 1 && !route.isTopLevel -> {
            onBack()
            onRouteChange(SettingsRoute.Chats)
        }
        depth == 1 -> onSettingsBack()
        // A depth of 0 or less matches no branch and does nothing; a null parent here falls back
        // to Chats.
        depth > 1 -> {
            onBack()
            onRouteChange(parentRoute ?: SettingsRoute.Chats)
        }
    }
}
