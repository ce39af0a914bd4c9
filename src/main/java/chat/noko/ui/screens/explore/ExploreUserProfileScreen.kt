/*
 * Fetches and shows one user's explore profile for the signed-in account, and opens a badge detail
 * sheet when a badge is clicked. The profile, error, retry count and selected badge are remembered
 * under userId, signInVersion and accountId, so changing any of these resets them all. A
 * LaunchedEffect loads the profile whenever those keys, the fetch gate, the global update count or
 * the retry count change. The body then shows nothing, the profile card, a full-screen error, or a
 * loading box.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import chat.noko.core.UpdateCounter
import chat.noko.core.api.ExploreApi
import chat.noko.core.api.ExploreApiException
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.handleAuthError
import chat.noko.model.ExploreUserProfile
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.LocalFlag
import chat.noko.ui.components.BadgeDetailBottomSheet
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.nokoBg
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.UserProfileCard
import chat.noko.ui.media.BadgeVisual
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_user_profile_title

/** Full user profile screen. */
@Composable
fun ExploreUserProfileScreen(userId: String, onBack: () -> Unit) {
    val signInVersion by AuthManager.signInVersionFlow.collectAsState()
    val authState by AuthManager.authState.collectAsState()
    val updateCount by UpdateCounter.count.collectAsState()

    // Null unless the auth state is SignedIn, so signing out turns featureGatingActive off.
    val accountId = (authState as? AuthState.SignedIn)?.user?.id
    val featureGatingActive = !LocalFlag.current && accountId != null
    // Fetch only while the pane host is active and its window is focused.
    val hostActive = nokoBg.current
    val lifecycleActive = if (hostActive) LocalWindowInfo.current.isWindowFocused else false
    val shouldFetch = lifecycleActive && featureGatingActive
    // A new sign-in version gets a fresh ExploreApi instance for the later requests.
    val api = remember(signInVersion) { ExploreApi.shared() }
    // Keyed on the account as well as the user, so a profile loaded under one sign-in is never
    // shown after another.
    var profile by remember(userId, signInVersion, accountId) { mutableStateOf<ExploreUserProfile?>(null) }
    var errorMessage by remember(userId, signInVersion, accountId) { mutableStateOf<String?>(null) }
    var retryCounter by remember(userId, signInVersion, accountId) { mutableIntStateOf(0) }
    var viewingBadge by remember(userId, signInVersion, accountId) { mutableStateOf<BadgeVisual?>(null) }

    // Bumping UpdateCounter or retryCounter reruns the fetch with the same user. A key change
    // cancels any request still in flight.
    LaunchedEffect(userId, signInVersion, accountId, shouldFetch, updateCount, retryCounter) {
        // When gated off, the last profile and error are kept as they are rather than cleared.
        if (!shouldFetch) {
            return@LaunchedEffect
        }
        // Only the error is cleared here. A profile already loaded stays visible while it is
        // refetched.
        errorMessage = null
        try {
            val fetched = api.getUser(signInVersion, userId)
            // The sign-in version is checked before storing the result. If this call throws, the
            // catch branch runs and profile is not replaced.
            AuthManager.checkSignInVersion(signInVersion)
            profile = fetched
        } catch (t: Throwable) {
            AuthManager.checkSignInVersion(signInVersion)
            // Auth and not-found failures drop the stale profile and badge sheet.
            when {
                // Other failures, such as a 500 or a network error, keep the old profile, so the
                // error is shown below the card.
                t is ExploreApiException && t.status == 401 -> {
                    profile = null; viewingBadge = null
                }
                t is ExploreApiException && t.status == 403 -> {
                    profile = null; viewingBadge = null
                }
                t is ExploreApiException && t.status == 404 -> {
                    profile = null; viewingBadge = null
                }
            }
            // Every failure sets the message, including the three statuses above.
            errorMessage = handleAuthError(t)
        }
    }

    PaneBackHandler(enabled = true, onBack = onBack)

    NokoScreenScaffold(
        title = stringResource(Res.string.explore_user_profile_title),
        onBack = onBack,
    ) { padding ->
        when {
            // Renders an empty body while gated off.
            !featureGatingActive -> Unit
            profile != null -> {
                // Copied into a local because a delegated var cannot be smart-cast to non-null.
                val p = profile!!
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    UserProfileCard(
                        displayName = p.nickname,
                        avatarUrl = p.avatarUrl,
                        bannerUrl = p.bannerUrl,
                        badges = p.badges,
                        onBadgeClick = { viewingBadge = it },
                    )
                    // A failed refresh appears inline under the existing card.
                    errorMessage?.let { msg ->
                        NokoErrorRetry(msg, onRetry = { if (shouldFetch) retryCounter++ })
                    }
                }
            }
            // Reached only when there is no profile, so the error takes the whole pane.
            errorMessage != null -> {
                NokoErrorRetry(
                    errorMessage!!,
                    onRetry = { if (shouldFetch) retryCounter++ },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }
            else -> {
                // Shown before the first result and whenever fetching is gated off with nothing
                // loaded.
                NokoLoadingBox(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }
        }
    }

    // Badge detail sheet, shown only while the pane host is active.
    if (featureGatingActive && hostActive) {
        val visual = viewingBadge
        // The sheet receives a possibly null badge, and dismissing it clears the selection.
        BadgeDetailBottomSheet(
            badge = visual,
            onDismiss = { viewingBadge = null },
        )
    }
}
