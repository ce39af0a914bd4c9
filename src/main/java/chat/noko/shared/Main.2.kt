package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.application
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.SecureStore
import chat.noko.core.startInitialization
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.LocalExitRegistry
import chat.noko.ui.HomeAction
import chat.noko.ui.components.nokoTabs
import chat.noko.ui.screens.PendingFlag
import chat.noko.ui.screens.SettingsTab
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.drop
import setup.AppModule
import java.util.Locale

/**
 * Read once when the file loads, so later changes to the default locale are not picked up.
 */
private val appLocale: Locale = Locale.getDefault()

@Composable
internal fun NokoTabShell() {
    // consumePending runs only on first composition inside remember, so a pending flag opens tab 2
    // once and is then cleared.
    val selectedTab = remember { mutableIntStateOf(if (PendingFlag.consumePending()) 2 else 0) }
    // The chat the chat pane shows (a new chat or a recent one); null when none is open.
    val activeSessionId = remember { mutableStateOf<HomeAction?>(null) }
    // An Explore card id handed from Home to the Explore tab; cleared once Explore takes it.
    val profileDialogSecs = remember { mutableStateOf<String?>(null) }
    val cetSize = remember { mutableIntStateOf(0) }
    val showOsmIllustration = remember { mutableStateOf(false) }
    // A pending new-chat request from the rail (true: new chat, false: back to the list).
    val chatDialogActive = remember { mutableStateOf<Boolean?>(null) }
    // The Settings section a Home or chat action asks the Settings tab to open.
    val settingsTab = remember { mutableStateOf<SettingsTab?>(null) }
    val exitGuardRegistry = remember { ExitGuardRegistry() }

    // Leaving tab 1 hides the illustration, so it is never still showing on return.
    LaunchedEffect(selectedTab.intValue) {
        if (selectedTab.intValue != 1) {
            showOsmIllustration.value = false
        }
    }

    val useAppTopbar = remember { mutableStateOf(false) }
    val useAppTopContent = remember { mutableStateOf(false) }
    // Remember which of the later tabs have been opened at least once
    LaunchedEffect(selectedTab.intValue) {
        when (selectedTab.intValue) {
            2 -> useAppTopbar.value = true
            3 -> useAppTopContent.value = true
        }
    }

    val windowWidthPx = LocalWindowInfo.current.containerSize.width
    val windowWidthDp = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    var pendingEditId by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        // Skip the current value; react only to later escape-count changes
        snapshotFlow { EscapeCount.escapeCount.value }
            .drop(1)
            .collect {
                // Reads the live tab at the time of each later escape-count change, so the
                // illustration only appears while tab 1 is showing.
                if (selectedTab.intValue == 1) {
                    showOsmIllustration.value = true
                }
            }
    }

    val isWide = windowWidthDp >= 840.dp
    // True only on tab 1, at 1100dp or wider, with the illustration hidden.
    val sizesReady = selectedTab.intValue == 1 && windowWidthDp >= 1100.dp && !showOsmIllustration.value
    // Created once with no keys. It still sees the current tab because it reads the remembered
    // state, not a copied value. Picking the tab that is already selected bumps cetSize.
    val onTabSelected: (Int) -> Unit = remember {
        { index ->
            if (index == selectedTab.intValue) {
                cetSize.intValue++
            }
            selectedTab.intValue = index
        }
    }
    val navItems = nokoTabs()
    CompositionLocalProvider(
        LocalExitRegistry provides exitGuardRegistry,
    ) {
        // The bottom NokoTabBar shows on narrow windows only; wide ones get the navigation rail.
        NokoTabShellScaffold(
            bottomBar = {
                NavigationRail(isWide, showOsmIllustration.value, onTabSelected, selectedTab.intValue == 1, selectedTab)
            },
        ) { values ->
            tabShellContent(
                showRail = isWide,
                railWidth = windowWidthDp,
                tabIndex = selectedTab,
                onTabSelected = onTabSelected,
                showSidebar = sizesReady,
                settled = showOsmIllustration,
                exitGuards = exitGuardRegistry,
                sidebarOpen = chatDialogActive,
                searchOpen = useAppTopbar,
                searchVisible = activeSessionId,
                detailOpen = useAppTopContent,
                wideLayout = isWide,
                chatFlag = profileDialogSecs,
                detailVisible = settingsTab,
                navItems = navItems,
                previousTab = windowWidthPx,
                chatTabIndex = cetSize,
                values = values,
            )
        }
    }
}

fun main() {
    // NOKO_API_BASE_URL (or -Dnoko.apiBaseUrl) points the app at another API server, e.g. a local
    // one; without it the built-in default below is used.
    val customBaseUrl = System.getenv("NOKO_API_BASE_URL") ?: System.getProperty("noko.apiBaseUrl").orEmpty()
    AppConfig.configure(
        false,
        "",
        true,
        false,
        localOverride = customBaseUrl.isNotBlank(),
        appVersion = "2.4.0",
        buildNumber = "3311273",
        buildTag = "",
        customBaseUrl = customBaseUrl,
        buildTimestamp = "",
        defaultBaseUrl = "https://api.service.example",
    )

    // Initialise the secure store on a background daemon thread
    thread(isDaemon = true, name = "app-keyring") {
        SecureStore.initialize()
    }

    val startup = startInitialization(AppModule)
    application {
        renderAppScope(this, startup)
    }
}
