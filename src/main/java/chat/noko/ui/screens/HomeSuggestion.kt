package chat.noko.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getHomeSugCliffTitle
import chat.noko.shared.strings.getHomeSugCtaAnswer
import chat.noko.shared.strings.getHomeSugCtaExplore
import chat.noko.shared.strings.getHomeSugCtaPersona
import chat.noko.shared.strings.getHomeSugCtaStreak
import chat.noko.shared.strings.getHomeSugCtaSwitch
import chat.noko.shared.strings.getHomeSugExploreNewLine
import chat.noko.shared.strings.getHomeSugExploreNewTitle
import chat.noko.shared.strings.getHomeSugExploreStaleLine
import chat.noko.shared.strings.getHomeSugExploreStaleTitle
import chat.noko.shared.strings.getHomeSugPersonaNewLine
import chat.noko.shared.strings.getHomeSugPersonaNewTitle
import chat.noko.shared.strings.getHomeSugPersonaShapeLine
import chat.noko.shared.strings.getHomeSugPersonaShapeTitle
import chat.noko.shared.strings.getHomeSugQuestionTitle
import chat.noko.shared.strings.getHomeSugReplyTitle
import chat.noko.shared.strings.getHomeSugRutLine
import chat.noko.shared.strings.getHomeSugRutTitle
import chat.noko.shared.strings.getHomeSugStreakMilestoneLine
import chat.noko.shared.strings.getHomeSugStreakMilestoneTitle
import chat.noko.shared.strings.getHomeSugStreakSaveLine
import chat.noko.shared.strings.getHomeSugStreakSaveTitle
import chat.noko.shared.strings.home_streak_days
import chat.noko.shared.strings.home_sug_deep_title
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.media.BeatKind
import chat.noko.ui.media.Nudge
import chat.noko.ui.media.NudgeHub
import chat.noko.ui.media.pickSuggestion
import java.time.LocalDate
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** A suggestion turn is a day: a kind shown today is cooled down today and, less, tomorrow. */
private const val TURN_MS = 24L * 60L * 60L * 1000L

/**
 * The Home suggestion from what the app holds: the chats newest first, the local [characters],
 * the user's [identityCount] personas, the streak from [activityDays] (yyyy-MM-dd) and the
 * [shown] times (ms) by nudge type. The streak counts the days in a row up to yesterday and only
 * while today has no chat yet, as the streak kind tells the user it ends today. Nothing in the
 * app feeds personaReady, streakRestoredRecently or the seed: they get false, false and 0.
 */
internal fun homeSuggestion(
    sessions: List<ChatSessionMeta>,
    characters: List<PersonaEntry>,
    identityCount: Int,
    activityDays: List<String>,
    shown: Map<String, Long>,
    now: Long,
    today: LocalDate = LocalDate.now(),
): Nudge? {
    var streak = 0
    if (today.toString() !in activityDays) {
        while (today.minusDays(streak + 1L).toString() in activityDays) streak++
    }
    return pickSuggestion(
        metas = sessions.sortedByDescending { it.updatedAt },
        personas = characters,
        identityCount = identityCount,
        personaReady = false,
        currentStreakDays = streak,
        streakRestoredRecently = false,
        lastShownTurn = shown.mapValues { it.value / TURN_MS },
        currentTurn = now / TURN_MS,
        now = now,
        seed = 0,
    )
}

/**
 * The Home suggestion: the nudge picked once the chats are loaded (again when their number
 * changes), recorded as shown then and kept meanwhile; a nudge published on [NudgeHub] takes its
 * place. Null: no block.
 */
@Composable
internal fun rememberHomeSuggestion(sessions: List<ChatSessionMeta>): Nudge? {
    val shown = AppPreferences.suggestionShownFlow.collectAsState(null)
    val days by AppPreferences.activityDaysFlow.collectAsState(null)
    val identities by AppPreferences.visiblePersonasFlow.collectAsState(null)
    val characters by AppPreferences.characterList.collectAsState(null)
    val published by NudgeHub.feed.collectAsState()
    val current = remember(sessions.size) { mutableStateOf<Nudge?>(null) }
    val now = System.currentTimeMillis()
    val picked = shown.value?.let { map ->
        val d = days ?: return@let null
        val c = characters ?: return@let null
        homeSuggestion(sessions, c, identities?.size ?: return@let null, d, map, now)
    }
    // Keyed on whether there is a pick, not on the pick: recording it changes the cooldowns and
    // so the pick, which must not restart this before the first pick is kept.
    LaunchedEffect(current, picked != null) {
        saveNudgeTimestamp(picked, shown, current, now)
        if (current.value == null) current.value = picked
    }
    return published ?: current.value
}

/** The suggestion block above the recent chats: the [nudge]'s texts and its call to action. */
@Composable
internal fun HomeSuggestionBlock(
    nudge: Nudge,
    sessions: List<ChatSessionMeta>,
    onOpenChat: (ChatSessionMeta) -> Unit,
    onStartChat: (String) -> Unit,
    onExplore: () -> Unit,
    onPersonas: () -> Unit,
) {
    val (title, line, cta) = when (nudge) {
        is Nudge.StoryCall -> Triple(
            when {
                nudge.mood == BeatKind.QUESTION -> stringResource(Resources.Strings.getHomeSugQuestionTitle())
                nudge.mood == BeatKind.CLIFFHANGER -> stringResource(Resources.Strings.getHomeSugCliffTitle())
                nudge.unread -> stringResource(Resources.Strings.getHomeSugReplyTitle())
                else -> sessions.count { it.characterId == nudge.meta.characterId }
                    .let { pluralStringResource(ResourceLoader.PluralTag.home_sug_deep_title, it, it) }
            },
            "${nudge.meta.characterName}: \u201C${nudge.quote}\u201D",
            Resources.Strings.getHomeSugCtaAnswer() to { onOpenChat(nudge.meta) },
        )
        is Nudge.Reunion -> Triple(
            stringResource(Resources.Strings.getHomeSugReplyTitle()),
            nudge.quote?.let { "${nudge.entry.name}: \u201C$it\u201D" } ?: nudge.entry.name,
            Resources.Strings.getHomeSugCtaAnswer() to { onStartChat(nudge.entry.id) },
        )
        is Nudge.StreakSave -> Triple(
            stringResource(if (nudge.milestone) Resources.Strings.getHomeSugStreakMilestoneTitle() else Resources.Strings.getHomeSugStreakSaveTitle()),
            pluralStringResource(ResourceLoader.PluralTag.home_streak_days, nudge.days, nudge.days) + " \u00B7 " +
                stringResource(if (nudge.milestone) Resources.Strings.getHomeSugStreakMilestoneLine() else Resources.Strings.getHomeSugStreakSaveLine()),
            // Keeping the streak up: back to the latest chat.
            Resources.Strings.getHomeSugCtaStreak() to { sessions.maxByOrNull { it.updatedAt }?.let(onOpenChat); Unit },
        )
        is Nudge.RutBreaker -> Triple(
            stringResource(Resources.Strings.getHomeSugRutTitle()),
            "${nudge.neglected.name} \u00B7 " + stringResource(Resources.Strings.getHomeSugRutLine()),
            Resources.Strings.getHomeSugCtaSwitch() to { onStartChat(nudge.neglected.id) },
        )
        is Nudge.ExploreNudge -> Triple(
            stringResource(if (nudge.newbie) Resources.Strings.getHomeSugExploreNewTitle() else Resources.Strings.getHomeSugExploreStaleTitle()),
            stringResource(if (nudge.newbie) Resources.Strings.getHomeSugExploreNewLine() else Resources.Strings.getHomeSugExploreStaleLine()),
            Resources.Strings.getHomeSugCtaExplore() to onExplore,
        )
        is Nudge.PersonaNudge -> Triple(
            stringResource(if (nudge.shapeExisting) Resources.Strings.getHomeSugPersonaShapeTitle() else Resources.Strings.getHomeSugPersonaNewTitle()),
            stringResource(if (nudge.shapeExisting) Resources.Strings.getHomeSugPersonaShapeLine() else Resources.Strings.getHomeSugPersonaNewLine()),
            Resources.Strings.getHomeSugCtaPersona() to onPersonas,
        )
    }
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surfaceContainerHigh).padding(16.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(line, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 3)
        NokoTonalActionButton(text = stringResource(cta.first), onClick = cta.second, modifier = Modifier.padding(top = 8.dp))
    }
}
