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
    val tourScope = rememberCoroutineScope()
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
    GuideTourOverlay(
        steps,
        stringResource(Res.string.tour_next),
        stringResource(Res.string.tour_done),
        stringResource(Res.string.tour_skip),
    ) { completed: Boolean ->
        tourScope.launch {
            // As the Explore tour: Done completes this tour only, Skip clears both.
            if (completed) {
                AppPreferences.completeTourChat()
            } else {
                AppPreferences.clearTourPending()
            }
        }
    }
}
