package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import chat.noko.core.AppPreferences
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.SecureStore
import chat.noko.core.startInitialization
import chat.noko.ui.ExitGuardRegistry
import chat.noko.ui.LocalExitRegistry
import chat.noko.ui.components.NokoTabBar
import chat.noko.ui.components.rememberChatActionBar
import chat.noko.ui.screens.PendingFlag
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.drop
import setup.AppModule
import java.util.Locale

/**
 * Read once when the file loads, so later changes to the default locale are not picked up.
 */
private val appLocale: Locale = Locale.getDefault()

@Composable
private fun NokoTabShell() {
    // consumePending runs only on first composition inside remember, so a pending flag opens tab 2
    // once and is then cleared.
    var selectedTab by remember { mutableIntStateOf(if (PendingFlag.consumePending()) 2 else 0) }
    var activeSessionId by remember { mutableStateOf<String?>(null) }
    var profileDialogSecs by remember { mutableStateOf<String?>(null) }
    var cetSize by remember { mutableIntStateOf(0) }
    var showOsmIllustration by remember { mutableStateOf(false) }
    var chatDialogActive by remember { mutableStateOf<Any?>(null) }
    val exitGuardRegistry = remember { ExitGuardRegistry() }

    // Leaving tab 1 hides the illustration, so it is never still showing on return.
    LaunchedEffect(selectedTab) {
        if (selectedTab != 1) {
            showOsmIllustration = false
        }
    }

    var useAppTopbar by remember { mutableStateOf(false) }
    var useAppTopContent by remember { mutableStateOf(false) }
    // Remember which of the later tabs have been opened at least once
    LaunchedEffect(selectedTab) {
        when (selectedTab) {
            2 -> useAppTopbar = true
            3 -> useAppTopContent = true
        }
    }

    val windowWidthPx = LocalWindowInfo.current.containerSize.width
    val windowWidthDp = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    var pendingEditId by remember { mutableStateOf<String?>(null) }
    val pendingItems = AppPreferences.pendingItems().collectAsState(initial = emptyList())
    val barVisible = pendingItems.value.isNotEmpty()
    LaunchedEffect(Unit) {
        // Skip the current value; react only to later escape-count changes
        snapshotFlow { EscapeCount.escapeCount.value }
            .drop(1)
            .collect {
                // Reads the live tab at the time of each later escape-count change, so the
                // illustration only appears while tab 1 is showing.
                if (selectedTab == 1) {
                    showOsmIllustration = true
                }
            }
    }

    val isWide = windowWidthDp >= 840.dp
    // True only on tab 1, at 1100dp or wider, with the illustration hidden.
    val sizesReady = selectedTab == 1 && windowWidthDp >= 1100.dp && !showOsmIllustration
    val actionBar = rememberChatActionBar()
    // Created once with no keys. It still sees the current tab because it reads the remembered
    // state, not a copied value. Picking the tab that is already selected bumps cetSize.
    val onTabSelected: (Int) -> Unit = remember {
        { index ->
            if (index == selectedTab) {
                cetSize++
            }
            selectedTab = index
        }
    }
    CompositionLocalProvider(
        LocalExitRegistry provides exitGuardRegistry,
    ) {
        NokoTabBar(
            selectedTabIndex = selectedTab,
            onTabSelected = onTabSelected,
            actionsBar = actionBar,
        )
    }
}

fun main() {
    AppConfig.configure(
        false,
        "",
        true,
        false,
        appVersion = "2.4.0",
        buildNumber = "3311273",
        buildFlavor = "",
        gitCommit = "",
        buildDate = "",
        apiBaseUrl = "https://api.service.example",
    )

    // Initialise the secure store on a background daemon thread
    thread(isDaemon = true, name = "app-keyring") {
        SecureStore.initialize()
    }

    val startup = startInitialization(AppModule)
    application {
        MainContent(startup)
    }
}
