package chat.noko.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import chat.noko.core.AppPreferences
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.tour_chat_character_body
import chat.noko.shared.strings.tour_chat_character_title
import chat.noko.shared.strings.tour_chat_input_body
import chat.noko.shared.strings.tour_chat_input_title
import chat.noko.shared.strings.tour_chat_menu_body
import chat.noko.shared.strings.tour_chat_menu_title
import chat.noko.shared.strings.tour_chat_persona_body
import chat.noko.shared.strings.tour_chat_persona_title
import chat.noko.shared.strings.tour_done
import chat.noko.shared.strings.tour_next
import chat.noko.shared.strings.tour_skip
import chat.noko.ui.components.GuideTourOverlay
import chat.noko.ui.components.TourStep
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The chat pane's tour, shown over an open chat while it is pending. Its steps spotlight the
 * anchors the pane tracks: the character title, the input, the ⋮ menu and the persona entry (the
 * input's placeholder, which names the chat's persona).
 */
@Composable
internal fun ChatTourOverlay() {
    val tourPending = AppPreferences.tourChatPendingFlow.collectAsState(false)
    if (!tourPending.value) return
    val steps = listOf(
        TourStep(
            "chat_character",
            stringResource(Res.string.tour_chat_character_title),
            stringResource(Res.string.tour_chat_character_body),
        ),
        TourStep(
            "chat_input",
            stringResource(Res.string.tour_chat_input_title),
            stringResource(Res.string.tour_chat_input_body),
        ),
        TourStep(
            "chat_menu",
            stringResource(Res.string.tour_chat_menu_title),
            stringResource(Res.string.tour_chat_menu_body),
        ),
        TourStep(
            "chat_persona",
            stringResource(Res.string.tour_chat_persona_title),
            stringResource(Res.string.tour_chat_persona_body),
        ),
    )
    PendingTourOverlay(steps, AppPreferences::completeTourChat)
}

/** A pending tour over the screen: Done records it with [complete], Skip clears both tours. */
@Composable
internal fun PendingTourOverlay(steps: List<TourStep>, complete: suspend () -> Unit) {
    val tourScope = rememberCoroutineScope()
    GuideTourOverlay(
        steps,
        stringResource(Res.string.tour_next),
        stringResource(Res.string.tour_done),
        stringResource(Res.string.tour_skip),
    ) { completed: Boolean ->
        tourScope.launch {
            // Completed and skipped are recorded separately.
            if (completed) {
                complete()
            } else {
                AppPreferences.clearTourPending()
            }
        }
    }
}
