/*
 * Runs the Explore tab as a small in-tab navigator. A saveable destination value picks which
 * screen AnimatedContent shows: list, detail, user profile, filter or submit. A per-user state
 * object created here holds tag categories, liked ids, shelves, filters and pending like jobs.
 * Effects fill these from the API only while the visible destination needs them and the user is
 * signed in. Every screen callback goes through one helper that dismisses any snackbar before
 * changing destination, and back presses either step back or reset filters.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class, kotlin.uuid.ExperimentalUuidApi::class)

package chat.noko.ui.screens.explore

import kotlin.uuid.Uuid
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import chat.noko.core.AppPreferences
import chat.noko.core.api.ExploreApi
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.handleAuthError
import chat.noko.model.ExploreCard
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreContentType
import chat.noko.model.ExploreSort
import chat.noko.model.NokoJson
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.LocalBottomBarHeight
import chat.noko.ui.components.LocalScreenTitle
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.components.nokoBg
import chat.noko.ui.components.TourStep
import chat.noko.ui.screens.PendingTourOverlay
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.MotionSpeed
import chat.noko.ui.motion.boundsTransform
import chat.noko.ui.motion.typingDotMotion

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_cleanup_failed
import chat.noko.shared.strings.explore_submit_local_copy_failed
import chat.noko.shared.strings.explore_submit_success
import chat.noko.shared.strings.explore_title
import chat.noko.shared.strings.tour_explore_body
import chat.noko.shared.strings.tour_explore_title
import chat.noko.shared.strings.tour_start_body
import chat.noko.shared.strings.tour_start_title
import chat.noko.shared.strings.tour_welcome_body
import chat.noko.shared.strings.tour_welcome_title

private val json = NokoJson

/**
 * Persists the destination as a JSON string so rememberSaveable can restore it after recreation;
 * the serializer must cover every ExploreDest variant.
 */
private val DESTINATION_SAVER: Saver<ExploreDest, String> = Saver(
    save = { json.encodeToString(ExploreDest.serializer(), it) },
    restore = { json.decodeFromString(ExploreDest.serializer(), it) },
)

/**
 * A profile with a returnTo destination goes back to it; a profile without one, and every other
 * destination, falls back to the list.
 */
private fun ExploreDest.fallbackForRelayout(): ExploreDest =
    if (this is ExploreDest.UserProfile) returnTo ?: ExploreDest.List else ExploreDest.List

@Composable
fun ExploreTab(
    onOpenChat: (String) -> Unit = {},
    onHeaderAccessoryChange: ((IconAction?) -> Unit)? = null,
    exploreDeeplink: String? = null,
    onExploreDeeplinkConsumed: () -> Unit = {},
) {
    // The State object is kept as well as its value because the loaders receive userIdState and
    // read the current value when they run, not a value captured at launch.
    val userIdState = AuthManager.signInVersionFlow.collectAsState()
    val userId by userIdState
    // Keyed on userId, so a new sign-in version discards the saved destination and starts again at
    // the list.
    var dest by rememberSaveable(userId, stateSaver = DESTINATION_SAVER) { mutableStateOf<ExploreDest>(ExploreDest.List) }
    val tabActive by rememberUpdatedState(nokoBg.current)

    // Keyed on the deeplink value, so the effect runs each time a different id arrives; calling
    // the consumed callback lets the caller clear it.
    LaunchedEffect(exploreDeeplink) {
        if (exploreDeeplink != null) {
            dest = ExploreDest.Detail(id = exploreDeeplink, origin = "deeplink")
            onExploreDeeplinkConsumed()
        }
    }

    // A fresh state object per userId, so cached tags, likes and shelves from another session are
    // dropped rather than reused.
    val model = remember(userId) { ExploreState(ExploreApi.shared(), userId) }
    val reducedMotion = MotionConfigLocal.current.isReducedMotion
    val authState by AuthManager.authState.collectAsState()
    // Because && binds tighter than ||, this is true on any detail screen, or on list or filter
    // only when the content type is Characters, and always requires the tab to be active.
    val browsingActive = tabActive && (
        dest is ExploreDest.Detail ||
            model.contentType == ExploreContentType.Characters &&
            (dest == ExploreDest.List || dest == ExploreDest.Filter)
        )
    val listActive = browsingActive && dest == ExploreDest.List
    // Submit also needs tag categories, but not liked ids or shelves, so it joins the tag
    // condition only.
    val tagsNeeded = browsingActive || tabActive && dest == ExploreDest.Submit
    // Incrementing this counter changes an effect key, which relaunches the tag fetch after a
    // failure.
    var tagsRetry by remember(userId) { mutableIntStateOf(0) }
    var tagsError by remember(userId) { mutableStateOf<String?>(null) }

    // Fetches only while categories are still null, so a later key change never refetches loaded
    // tags. Cancellation is rethrown so leaving composition stops the effect; other errors become
    // a message for the filter and submit screens.
    LaunchedEffect(userId, tagsNeeded, tagsRetry, authState is AuthState.SignedIn) {
        if (tagsNeeded && authState is AuthState.SignedIn && model.tagCategories == null) {
            tagsError = null
            try {
                model.tagCategories = model.api.tags(userId).categories
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                tagsError = handleAuthError(e)
            }
        }
    }

    // The index is rebuilt only when the category list instance changes, including the
    // null-to-loaded transition.
    val tagIndex = remember(model.tagCategories) { buildTagIndex(model.tagCategories) }

    // Failures are swallowed and likedIds stays null, so the fetch is retried the next time a key
    // changes while browsing.
    LaunchedEffect(userId, browsingActive, authState is AuthState.SignedIn) {
        if (browsingActive && authState is AuthState.SignedIn && model.likedIds == null) {
            try {
                model.likedIds = model.api.likedIds(userId)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
            }
        }
    }

    // Both rows load concurrently, each wrapped in runCatching so one row failing does not cancel
    // the other. loaded is set only after both finish, whether they succeeded or not, which ends
    // the loading indicator.
    suspend fun loadShelves() {
        if (!listActive || authState !is AuthState.SignedIn) return
        coroutineScope {
            awaitAll(
                async { runCatching { model.loadPopularRow(userIdState) } },
                async { runCatching { loadRelatedRows(model, userIdState) } },
            )
        }
        model.loaded = true
    }

    // If both shelves already exist, for example when coming back from a detail, the list is
    // marked loaded without any network call.
    LaunchedEffect(userId, listActive, authState is AuthState.SignedIn) {
        if (!listActive) return@LaunchedEffect
        if (model.primaryShelf != null && model.secondaryShelf != null) {
            model.loaded = true
        } else {
            loadShelves()
        }
    }

    val likeScope = rememberCoroutineScope()
    // Read with precedence as (Characters and sort not Recent) or a non-blank query; this decides
    // whether back on the list resets filters instead of leaving the tab.
    val filtersActive = model.contentType == ExploreContentType.Characters && model.sort != ExploreSort.Recent ||
        model.query.isNotBlank()
    val resetScope = rememberCoroutineScope()
    val gate = MotionConfigLocal.current
    val resetMotion = typingDotMotion(gate)
    val snackbarHostState = remember { SnackbarHostState() }
    // Strings are resolved here in composition because stringResource cannot be called inside the
    // coroutine that later shows the snackbar.
    val submittedText = stringResource(Res.string.explore_submit_success)
    val localCopyFailedText = stringResource(Res.string.explore_submit_local_copy_failed)
    val cleanupFailedText = stringResource(Res.string.explore_submit_cleanup_failed)
    val submitScope = rememberCoroutineScope()
    // Holds whatever accessory the list screen last reported; it is forwarded upward only under
    // the conditions in the effect below.
    var headerAccessory by remember { mutableStateOf<IconAction?>(null) }

    // Sends null whenever the list is not showing, the tab is inactive or the content type is not
    // Characters, so the header clears instead of keeping a stale action.
    LaunchedEffect(dest, headerAccessory, tabActive, model.contentType) {
        onHeaderAccessoryChange?.invoke(
            if (dest == ExploreDest.List && tabActive && model.contentType == ExploreContentType.Characters) {
                headerAccessory
            } else {
                null
            },
        )
    }

    // All in-tab navigation goes through here, so a snackbar from a previous screen never lingers
    // over the next one.
    fun closeSnackbarAndNavigate(target: ExploreDest) {
        snackbarHostState.currentSnackbarData?.dismiss()
        dest = target
    }

    fun openCard(summary: ExploreCardSummary, preview: String) {
        closeSnackbarAndNavigate(ExploreDest.Detail(summary, preview))
    }

    // Selecting a tag replaces any other selected tag from the same category.
    fun selectTag(tagId: String) {
        // Example: if a category holds tags a, b and c and the selection is {a, x}, selecting b
        // gives {x, b}. A tag found in no category, or any tag while categories are null, is
        // simply added.
        val category = model.tagCategories?.find { category -> category.tags.any { it.id == tagId } }
        model.selectedTags = if (category != null) {
            model.selectedTags - category.tags.map { tagCandidate -> tagCandidate.id }.toSet() + tagId
        } else {
            model.selectedTags + tagId
        }
    }

    // Enabled off the list or while filters are active. Off the list it steps back via the
    // fallback; on the list it resets sort (for Characters only) and query inside the reset
    // animation.
    PaneBackHandler(dest != ExploreDest.List || filtersActive) {
        if (dest != ExploreDest.List) {
            closeSnackbarAndNavigate(dest.fallbackForRelayout())
        } else {
            model.resetWithAnimation(resetScope, resetMotion) {
                if (model.contentType == ExploreContentType.Characters) {
                    model.sort = ExploreSort.Recent
                }
                model.query = ""
            }
        }
    }

    Box {
        SharedTransitionLayout(Modifier.fillMaxSize()) {
            val sharedScope = this
            AnimatedContent(
                targetState = dest,
                transitionSpec = { contentTransform(gate, this) },
                label = "explore-tab-nav",
            ) { target ->
                val animatedScope = this
                // nokoBg is true only for the child whose target equals the current destination,
                // so the outgoing screen sees itself as inactive during the transition.
                CompositionLocalProvider(
                    nokoBg provides (tabActive && target == dest),
                    LocalScreenTitle provides stringResource(Res.string.explore_title),
                ) {
                    when (target) {
                        ExploreDest.List -> {
                            // Passing null when no parent listener exists lets the list skip
                            // reporting; the remembered lambda stays the same instance across
                            // recompositions.
                            val onAccessory = if (onHeaderAccessoryChange == null) {
                                null
                            } else {
                                remember { { accessory: IconAction? -> headerAccessory = accessory } }
                            }
                            // showLoading holds until loadShelves marks the model loaded;
                            // showTagsLoading stops as soon as categories arrive or an error is
                            // recorded.
                            val showLoading = authState is AuthState.SignedIn && !model.loaded
                            val showTagsLoading = authState is AuthState.SignedIn && tagsNeeded &&
                                model.tagCategories == null && tagsError == null
                            ExploreListScreen(
                                model,
                                tagIndex,
                                ::openCard,
                                { profileId: String -> closeSnackbarAndNavigate(ExploreDest.UserProfile(profileId)) },
                                {
                                    // Opening filters with no categories bumps the retry counter
                                    // so the tag fetch runs again before the filter screen needs
                                    // it.
                                    if (model.tagCategories == null) tagsRetry++
                                    closeSnackbarAndNavigate(ExploreDest.Filter)
                                },
                                { closeSnackbarAndNavigate(ExploreDest.Submit) },
                                { tagId: String ->
                                    if (tagId in model.selectedTags) {
                                        model.selectedTags = model.selectedTags - tagId
                                    } else {
                                        selectTag(tagId)
                                    }
                                },
                                { loadShelves() },
                                showLoading,
                                showTagsLoading,
                                if (reducedMotion) null else sharedScope,
                                if (reducedMotion) null else animatedScope,
                                onAccessory,
                            )
                        }

                        is ExploreDest.Detail -> {
                            // Null means liked ids are not loaded yet, which the detail screen can
                            // tell apart from a definite false.
                            val liked = model.likedIds?.contains(target.id)
                            val likedIds = model.likedIds ?: emptySet()
                            ExploreDetailScreen(
                                target.id,
                                { closeSnackbarAndNavigate(ExploreDest.List) },
                                { profileId: String ->
                                    closeSnackbarAndNavigate(ExploreDest.UserProfile(profileId, target))
                                },
                                target.origin,
                                tagIndex,
                                model.cardCache,
                                target.preview,
                                onOpenChat,
                                { tagId: String ->
                                    selectTag(tagId)
                                    // Picking a tag on a detail applies it as a filter and returns
                                    // to the list so the filtered results show.
                                    closeSnackbarAndNavigate(ExploreDest.List)
                                },
                                liked,
                                likedIds,
                                {
                                    // The toggle is applied to likedIds at once, before any
                                    // request. getOrPut records the state from before the first
                                    // tap of a burst and leaves it unchanged on later taps.
                                    val cardId = target.id
                                    val current = model.likedIds ?: emptySet()
                                    val wasLiked = cardId in current
                                    model.likeBaseline.getOrPut(cardId) { wasLiked }
                                    model.likedIds = if (wasLiked) current - cardId else current + cardId
                                    // Any pending send for this card is cancelled so only the last
                                    // tap in a burst can reach the server.
                                    model.likeJobs.remove(cardId)?.cancel()
                                    model.likeJobs[cardId] = likeScope.launch {
                                        // Debounces rapid taps; only a state that differs from the original is sent.
                                        delay(600L)
                                        // Example: the card starts unliked (baseline false) and is
                                        // tapped twice within 600 ms; likedNow is false, equal to
                                        // the baseline, so nothing is sent.
                                        val likedNow = (model.likedIds ?: emptySet()).contains(cardId)
                                        if (likedNow == model.likeBaseline[cardId]) return@launch
                                        // updateLike runs on the Default dispatcher and receives
                                        // userIdState, so it reads the user id at send time.
                                        withContext(Dispatchers.Default) {
                                            updateLike(likedNow, model, cardId, userIdState)
                                        }
                                    }
                                },
                                ::openCard,
                                if (reducedMotion) null else sharedScope,
                                if (reducedMotion) null else animatedScope,
                            )
                        }

                        is ExploreDest.UserProfile -> {
                            // Back from a profile returns to the detail it was opened from when
                            // one was recorded, otherwise to the list.
                            ExploreUserProfileScreen(target.id) {
                                closeSnackbarAndNavigate(target.fallbackForRelayout())
                            }
                        }

                        ExploreDest.Filter -> {
                            // Filter changes write straight into the model, so the list sees them
                            // when the user navigates back.
                            ExploreFilterScreen(
                                model.contentType,
                                { type: ExploreContentType -> model.contentType = type },
                                model.tagCategories,
                                tagsError,
                                { tagsRetry++ },
                                model.selectedTags,
                                { tags: Set<String> -> model.selectedTags = tags },
                                { closeSnackbarAndNavigate(ExploreDest.List) },
                            )
                        }

                        // remember here is scoped to this AnimatedContent child, so leaving Submit
                        // and entering again creates a new id.
                        ExploreDest.Submit -> {
                            // A new id for each visit: the local copy of a published character is
                            // stored under it.
                            val submitId = remember { Uuid.random().toString() }
                            ExploreSubmitScreen(
                                model.tagCategories,
                                tagsError = tagsError,
                                onRetryTags = { tagsRetry++ },
                                characterId = submitId,
                                onCreatePersona = {},
                                onBack = { closeSnackbarAndNavigate(ExploreDest.List) },
                                onSubmitted = { outcome: SubmitOutcome ->
                                    closeSnackbarAndNavigate(ExploreDest.List)
                                    submitScope.launch {
                                        // Example: when both flags are set the snackbar shows
                                        // three lines, the success text followed by the two
                                        // failure notes, joined with newlines.
                                        val lines = buildList {
                                            add(submittedText)
                                            if (outcome.localCopyFailed) add(localCopyFailedText)
                                            if (outcome.cleanupFailed) add(cleanupFailedText)
                                        }
                                        snackbarHostState.showSnackbar(lines.joinToString("\n"))
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }

        // The host sits above the bottom bar, and 96 dp higher on detail screens.
        SnackbarHost(
            snackbarHostState,
            Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(
                    bottom = LocalBottomBarHeight.current + (if (dest is ExploreDest.Detail) 96.dp else 0.dp),
                ),
        )

        val tourPending = AppPreferences.tourExplorePendingFlow.collectAsState(false)
        // The tour overlay appears only on the list while the preference flow reports it pending;
        // completion is handed to AppPreferences.completeTourExplore.
        if (tourPending.value && dest == ExploreDest.List) {
            val steps = listOf(
                TourStep(
                    null,
                    stringResource(Res.string.tour_welcome_title),
                    stringResource(Res.string.tour_welcome_body),
                ),
                TourStep(
                    "explore_filters",
                    stringResource(Res.string.tour_explore_title),
                    stringResource(Res.string.tour_explore_body),
                ),
                TourStep(
                    null,
                    stringResource(Res.string.tour_start_title),
                    stringResource(Res.string.tour_start_body),
                ),
            )
            PendingTourOverlay(steps, AppPreferences::completeTourExplore)
        }
    }
}

/**
 * Chooses the transition between destinations. Entering or leaving Submit without reduced motion
 * uses a 90 ms fade-out of the old screen, while the new one fades in over 220 ms after a 90 ms
 * delay and scales up from 92 percent, so the two barely overlap. Every other change, and any
 * change under reduced motion, is a symmetric slow crossfade taken from the motion config.
 */
private fun contentTransform(
    gate: MotionConfig,
    scope: AnimatedContentTransitionScope<ExploreDest>,
): ContentTransform {
    val entersSubmit = scope.targetState == ExploreDest.Submit
    val leavesSubmit = scope.initialState == ExploreDest.Submit
    return if ((entersSubmit || leavesSubmit) && !gate.isReducedMotion) {
        (fadeIn(tween(220, delayMillis = 90)) + scaleIn(gate.spatialSpec(), initialScale = 0.92f)) togetherWith
            fadeOut(tween(90))
    } else {
        fadeIn(gate.effectsSpec(MotionSpeed.SLOW)) togetherWith fadeOut(gate.effectsSpec(MotionSpeed.SLOW))
    }
}
