/*
 * Shows a single Explore card and drives the actions around it. The card loads in a LaunchedEffect
 * keyed on the card id, the sign-in generation and a retry counter, and it is seeded from the
 * shared card cache when the cache holds it. Related cards load in a second effect and fail
 * silently. Start chat and Add both download the card into the local characters, then drop it from
 * the cache and bump the retry counter so the card reloads with fresh counts. Report and
 * hide-creator run in dialogs: reporting disables its menu entry for that card, and hiding leaves
 * the screen.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class, ExperimentalLayoutApi::class)

package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.UserStore
import chat.noko.core.api.ExploreApi
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.handleAuthError
import chat.noko.model.ExploreCard
import chat.noko.model.ExploreCardSummary
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.exploreDetailAdd
import chat.noko.shared.strings.exploreDetailInLibrary
import chat.noko.shared.strings.explore_detail_downloads
import chat.noko.shared.strings.explore_detail_greetings
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.exploreDetailBy
import chat.noko.shared.strings.explore_hide_creator
import chat.noko.shared.strings.explore_hide_creator_body
import chat.noko.shared.strings.explore_like_cd
import chat.noko.shared.strings.explore_open_user_profile
import chat.noko.shared.strings.explore_report_hint
import chat.noko.shared.strings.explore_report_send
import chat.noko.shared.strings.explore_report_sent
import chat.noko.shared.strings.explore_section_description
import chat.noko.shared.strings.explore_section_example
import chat.noko.shared.strings.explore_section_greeting
import chat.noko.shared.strings.explore_section_personality
import chat.noko.shared.strings.explore_section_scenario
import chat.noko.ui.components.ConfirmDialog
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoTextField
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * One Explore card: the full card, like/unlike, report with a reason, hide the creator, the
 * creator's profile, related cards, and "start chat", which downloads the card into the local
 * characters and opens the chat with it.
 */
@Composable
fun ExploreDetailScreen(
    id: String,
    onBack: () -> Unit,
    onOpenProfile: (String) -> Unit,
    origin: String,
    tagIndex: Map<String, String>,
    cardCache: MutableMap<String, ExploreCard>?,
    preview: ExploreCardSummary?,
    onOpenChat: (String) -> Unit,
    onTagClick: (String) -> Unit,
    liked: Boolean?,
    likedIds: Set<String>,
    onToggleLike: () -> Unit,
    onOpenCard: (ExploreCardSummary, String) -> Unit,
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
) {
    // The sign-in version is kept as a State so the fetcher below can read it. Its value keys
    // every per-card state, so signing in or out resets the card, its error and the related list,
    // and then reloads them.
    val generationState = AuthManager.signInVersionFlow.collectAsState()
    val generation by generationState
    // A new API handle is obtained whenever the sign-in generation changes.
    val api = remember(generation) { ExploreApi.shared() }
    val scope = rememberCoroutineScope()

    // Starts from the cached card when the cache holds this id, so a card seen before renders
    // before the network answers.
    var card by remember(id, generation) { mutableStateOf(cardCache?.get(id)) }
    var error by remember(id, generation) { mutableStateOf<String?>(null) }
    // Incrementing retry reruns the load effect. The retry buttons bump it, and so does each
    // successful download.
    var retry by remember(id, generation) { mutableIntStateOf(0) }
    var related by remember(id, generation) { mutableStateOf<List<ExploreCardSummary>>(emptyList()) }
    // The like state the card's count was read with, so the shown count follows the heart.
    val likedAtLoad = remember(id, generation, card) { liked }

    // error is cleared first so that a retry falls back to the loading box or, when a card is
    // already shown, hides the inline error.
    LaunchedEffect(id, generation, retry) {
        error = null
        try {
            // The fetcher receives the generation State itself rather than its current value.
            card = loadCardCached(id, cardCache) { ExploreCardFetcher(api, id, generationState).fetch() }
        } catch (e: Throwable) {
            // Cancellation comes from leaving the screen or from a key change. It is rethrown so
            // it stops the coroutine instead of showing as an error. Other failures become a
            // message through handleAuthError.
            if (e is CancellationException) throw e
            error = handleAuthError(e)
        }
    }
    LaunchedEffect(id, generation) {
        // Related cards are optional: a failure leaves the shelf empty.
        related = runCatching { api.related(generation, id) }.getOrElse {
            // runCatching also catches CancellationException, so it is rethrown here to keep
            // cancellation working.
            if (it is CancellationException) throw it
            emptyList()
        }
    }

    // The menu and dialog flags are not keyed on the id. The report reason, the sent flag and
    // starting are keyed on it, so opening another card clears them.
    var menuOpen by remember { mutableStateOf(false) }
    var reportOpen by remember { mutableStateOf(false) }
    var reportReason by remember(id) { mutableStateOf("") }
    var reportSent by remember(id) { mutableStateOf(false) }
    var hideOpen by remember { mutableStateOf(false) }
    var starting by remember(id) { mutableStateOf(false) }
    // The local characters are used below to tell whether this card is already downloaded.
    // ensurePersonasLoaded runs once, on first composition.
    val library by AppPreferences.personasFlow.collectAsState(emptyList())
    LaunchedEffect(Unit) { AppPreferences.ensurePersonasLoaded() }

    // While the card loads, the title falls back to the preview's name, and to an empty string
    // when there is no preview.
    NokoScreenScaffold(
        title = card?.name ?: preview?.name.orEmpty(),
        onBack = onBack,
        actions = {
            // The cached card's count was read under the old like state, so it is fetched anew next time.
            IconButton(onClick = { cardCache?.remove(id); onToggleLike() }, enabled = liked != null) {
                // liked is null when the like state is unknown, which disables the button; true
                // shows the filled heart.
                Icon(
                    if (liked == true) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                    contentDescription = stringResource(Res.string.explore_like_cd),
                )
            }
            Box {
                IconButton(onClick = { menuOpen = true }, content = ExploreDetailComposables.moreVertIconLambda)
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    // Once a report has been sent for this card, the entry stays disabled.
                    DropdownMenuItem(
                        text = ExploreDetailComposables.popularTitleLambda,
                        onClick = { menuOpen = false; reportOpen = true },
                        enabled = !reportSent,
                    )
                    // Hiding needs a creator id, so the entry is left out for cards without one.
                    if (card?.creatorId?.isNotBlank() == true) {
                        DropdownMenuItem(
                            text = ExploreDetailComposables.sectionTitleLambda,
                            onClick = { menuOpen = false; hideOpen = true },
                        )
                    }
                }
            }
        },
    ) { padding ->
        val shown = card
        // The card wins over an error. With a card on screen, a failure shows inline below the
        // buttons; without a card, the error fills the screen; with neither, the loading box is
        // shown.
        when {
            shown != null -> Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The full avatar is preferred, then the thumbnail. When both are blank the
                    // model is null rather than an empty URL. The shared-element key is built from
                    // the card id.
                    NokoImage(
                        model = shown.avatar.full.ifBlank { shown.avatar.thumb }.ifBlank { null },
                        contentDescription = shown.name,
                        modifier = exploreSharedElement(Modifier.size(96.dp).clip(cardShape), sharedScope, animatedScope, "card-${shown.id}"),
                        placeholder = ExploreDetailComposables.personAvatarLambda,
                        loading = ExploreDetailComposables.avatarSizeLambda,
                        error = ExploreDetailComposables.personBoxIconLambda,
                    )
                    Column(Modifier.padding(start = 16.dp).weight(1f)) {
                        Text(shown.name, style = MaterialTheme.typography.titleLarge)
                        if (shown.tagline.isNotBlank()) Text(shown.tagline, style = MaterialTheme.typography.bodyMedium)
                        // The creator line uses the nickname, or the raw id when the nickname is
                        // blank, and opens the creator's profile when tapped.
                        if (shown.creatorId.isNotBlank()) {
                            Text(
                                stringResource(Res.string.exploreDetailBy, shown.creatorNickname.ifBlank { shown.creatorId }),
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.clickable { onOpenProfile(shown.creatorId) },
                            )
                        }
                        // The count was read under likedAtLoad, so it is shifted by the difference
                        // from the current state. Loaded at 10 while not liked, then liked, it
                        // shows 11. Loaded at 10 while liked, then unliked, it shows 9.
                        val likes = shown.likes + (if (liked == true) 1 else 0) - (if (likedAtLoad == true) 1 else 0)
                        // downloads.toInt() picks the plural form, while the value itself is
                        // formatted into the text.
                        Text("♥ $likes · " + pluralStringResource(ResourceLoader.PluralTag.explore_detail_downloads, shown.downloads.toInt(), shown.downloads), style = MaterialTheme.typography.labelMedium)
                    }
                }
                // Start chat and Add download the card alike, then [after] gets the local character's id.
                val download = { after: (String) -> Unit ->
                    starting = true
                    error = null
                    scope.launch {
                        // starting is set before the launch and disables both buttons, so double
                        // taps start only one download. error is cleared so that an earlier
                        // failure disappears.
                        try {
                            // The saved character keeps the card's id. That id is what the library
                            // check below matches and what after receives.
                            val character = downloadCardToCharacter(api, generation, shown.id)
                            // The download counted: the card is fetched again for its new count.
                            cardCache?.remove(shown.id)
                            // Bumping retry reruns the load effect, which now misses the cache and
                            // refetches the card.
                            retry++
                            after(character.id)
                        } catch (e: Throwable) {
                            // A failed download shows inline, since a card is on screen.
                            if (e is CancellationException) throw e
                            error = handleAuthError(e)
                        } finally {
                            // Reset in finally, so the buttons come back after a success, a
                            // failure or a cancellation.
                            starting = false
                        }
                    }
                }
                // Start chat downloads the card, then opens the chat with the new character's id.
                Button(
                    onClick = { download(onOpenChat) },
                    enabled = !starting,
                    modifier = Modifier.fillMaxWidth(),
                    content = ExploreDetailComposables.rowTextLambda,
                )
                // Add keeps the card in the local characters (the same download) without a chat.
                if (library.any { it.id == shown.id }) {
                    // The card counts as in the library when a local character has its id. After
                    // Add succeeds, this text replaces the button once the personas list contains
                    // that id.
                    Text(stringResource(Res.string.exploreDetailInLibrary), style = MaterialTheme.typography.labelLarge)
                } else {
                    // Add passes an empty callback: the download runs the same way, but no chat
                    // opens.
                    OutlinedButton(
                        onClick = { download {} },
                        enabled = !starting,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(Res.string.exploreDetailAdd)) }
                }
                // Retrying here reloads the card, and the load effect clears the error first.
                error?.let { NokoErrorRetry(it, onRetry = { retry++ }) }
                // Shown after a report for this card succeeds, until another card is opened.
                if (reportSent) Text(stringResource(Res.string.explore_report_sent), style = MaterialTheme.typography.bodySmall)
                if (shown.tags.isNotEmpty()) {
                    // Each tag chip shows its label from tagIndex, or the raw tag when the index
                    // has none. A click passes on the raw tag.
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        shown.tags.forEach { tag ->
                            AssistChip(onClick = { onTagClick(tag) }, label = { Text(tagIndex[tag] ?: tag) })
                        }
                    }
                }
                // DetailSection skips blank bodies, so empty fields leave no heading.
                DetailSection(stringResource(Res.string.explore_section_description), shown.description)
                DetailSection(stringResource(Res.string.explore_section_personality), shown.personality)
                DetailSection(stringResource(Res.string.explore_section_scenario), shown.scenario)
                DetailSection(stringResource(Res.string.explore_section_greeting), shown.greeting)
                DetailSection(stringResource(Res.string.explore_section_example), shown.exampleDialogue)
                // Blank alternates are dropped before counting. For example, Hi, a blank entry and
                // Yo become two greetings, shown as Hi and Yo separated by an empty line. An empty
                // list hides the section.
                val altGreetings = shown.altGreetings.filter { it.isNotBlank() }
                DetailSection(pluralStringResource(ResourceLoader.PluralTag.explore_detail_greetings, altGreetings.size, altGreetings.size), altGreetings.joinToString("\n\n"))
                ExploreCardExtras(shown)
                if (shown.creatorId.isNotBlank()) {
                    TextButton(onClick = { onOpenProfile(shown.creatorId) }) {
                        Text(stringResource(Res.string.explore_open_user_profile, shown.creatorNickname.ifBlank { shown.creatorId }))
                    }
                }
                // The related shelf appears only when the related request returned cards.
                if (related.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Items are keyed by card id. Tapping one opens it with the origin
                        // related, and a small heart marks cards found in likedIds.
                        items(related, key = { it.id }) { summary ->
                            Column(
                                Modifier.width(120.dp).clickable { onOpenCard(summary, "related") },
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                NokoImage(
                                    model = summary.avatar.thumb.ifBlank { null },
                                    contentDescription = summary.name,
                                    modifier = Modifier.size(96.dp).clip(CircleShape),
                                    placeholder = ExploreDetailComposables.personAvatarLambda,
                                    loading = ExploreDetailComposables.avatarSpacerLambda,
                                    error = ExploreDetailComposables.personBoxIconLambda,
                                )
                                Text(summary.name, maxLines = 1, style = MaterialTheme.typography.labelLarge)
                                if (summary.id in likedIds) {
                                    Icon(Icons.Rounded.Favorite, contentDescription = null, modifier = Modifier.size(14.dp))
                                }
                            }
                        }
                    }
                }
            }
            // error!! re-reads the delegated state, which the when branch has just found non-null.
            error != null -> NokoErrorRetry(error!!, onRetry = { retry++ }, modifier = Modifier.fillMaxSize().padding(padding))
            else -> NokoLoadingBox(Modifier.fillMaxSize().padding(padding))
        }
    }

    if (reportOpen) {
        // sending lives inside the if block, so it starts false each time the dialog opens. While
        // a report is in flight, it puts the dialog into its loading state.
        var sending by remember { mutableStateOf(false) }
        ConfirmDialog(
            title = ExploreDetailComposables.headerLambda,
            confirmText = stringResource(Res.string.explore_report_send),
            onConfirm = {
                sending = true
                scope.launch {
                    try {
                        // The reason is sent trimmed. On success, the menu entry becomes disabled
                        // and the confirmation text appears.
                        api.report(generation, id, reportReason.trim())
                        reportSent = true
                        reportOpen = false
                    } catch (e: Throwable) {
                        if (e is CancellationException) throw e
                        // A failed report closes the dialog and reuses the screen's error, which
                        // shows inline or full screen depending on whether a card is loaded.
                        error = handleAuthError(e)
                        reportOpen = false
                    } finally {
                        sending = false
                    }
                }
            },
            onDismiss = { reportOpen = false },
            content = {
                NokoTextField(
                    value = reportReason,
                    onValueChange = { reportReason = it },
                    placeholder = stringResource(Res.string.explore_report_hint),
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            dismissText = stringResource(Resources.Strings.common_cancel),
            loading = sending,
        )
    }
    if (hideOpen) {
        // The creator id is read from the loaded card; the menu entry that opens this dialog
        // exists only when that id is non-blank.
        val creatorId = card?.creatorId.orEmpty()
        ConfirmDialog(
            title = ExploreDetailComposables.subtitleLambda,
            confirmText = stringResource(Res.string.explore_hide_creator),
            onConfirm = {
                hideOpen = false
                scope.launch {
                    // The dialog closes before the write. onBack runs only after hideCreator
                    // returns, so the screen is left once the creator is hidden.
                    UserStore.hideCreator(creatorId)
                    onBack()
                }
            },
            onDismiss = { hideOpen = false },
            content = { Text(stringResource(Res.string.explore_hide_creator_body)) },
            dismissText = stringResource(Resources.Strings.common_cancel),
            destructive = true,
        )
    }
}

/**
 * Composes nothing for a blank body, so callers can pass every field without checking it first.
 */
@Composable
private fun DetailSection(title: String, body: String) {
    if (body.isBlank()) return
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(body, style = MaterialTheme.typography.bodyMedium)
    }
}
