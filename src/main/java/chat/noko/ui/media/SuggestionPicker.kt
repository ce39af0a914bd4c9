package chat.noko.ui.media

import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry
import kotlin.math.ln

// Foyer suggestion selector: a deterministic fold over already-loaded foyer state
// into ONE [Nudge] to show, or `null` to hide the block entirely. Eligible
// candidates get a fixed base score, multiplied by a cooldown factor keyed on
// when each was last shown, and the highest score wins. The caller's seed only
// varies the reunion score.

/** Quoted spans in the four supported quote styles; each alternative captures
 *  the text between its quotes. */
private val quotePattern = Regex(
    "\"([^\"]+)\"|\u201C([^\u201D]+)\u201D|\u00AB([^\u00BB]+)\u00BB|\u300C([^\u300D]+)\u300D",
)

/** Opening quote characters, used to pick up trailing speech whose quote never
 *  closes after the last complete quoted span. */
private val quoteChars = charArrayOf('"', '\u201C', '\u00AB', '\u300C')

// ── Scoring constants ────────────────────────────────────────────────────

/** Unread thread — a live invitation to act right now. Highest base. */
private const val UNREAD_BASE = 90.0

/** A long thread (20+ messages) left idle for three days or more. */
private const val MARATHON_BASE = 65.0

/** Streak of 3+ days that was not just restored; grows with the streak, by up to 10. */
private const val STREAK_ATRISK_BASE = 70.0

/** Streak just restored on a 7- or 30-day milestone. */
private const val STREAK_RESTORED_BASE = 60.0

/** Rut breaker — the same partner filled the whole recent sample. */
private const val RUT_BASE = 55.0

/** Roster of at most one persona — invitation to explore. */
private const val EXPLORE_BASE = 60.0

// When the newest persona in the roster is at least 30 days old.
private const val STALE_PERSONA_BASE = 45.0

/** At most one identity after 5+ sessions. */
private const val READY_PERSONA_BASE = 50.0

/** A persona is ready (caller's flag) after 3+ sessions. */
private const val DRAFT_PERSONA_BASE = 50.0

/** Reunion — the persona ranking highest on idle time and message count. */
private const val REUNION_BASE = 30.0

// Seed-driven spread added to the reunion base, so reunion picks vary without Random.
private const val REUNION_JITTER = 7.0

// ── Speech extraction ────────────────────────────────────────────────────

/**
 * The body of last_message_preview, sans any "CharName: " prefix. Shared by
 * beat-kind classification and speech extraction so both read the same text.
 */
private fun lastMessageBody(meta: ChatSessionMeta): String =
    meta.lastMessagePreview.substringAfter(": ", meta.lastMessagePreview).trim()

/**
 * Rules, in priority order:
 *
 * 1. Prefer quoted spans: any "this", \u201Cthis\u201D, \u00ABthis\u00BB, or \u300Cthis\u300D.
 *    When more than one is present we join them with a space — narration
 *    like `nods at "Hi" and "you"` should keep both spoken pieces.
 * 2. For narration + trailing speech without a closing quote (e.g.
 *    `narrates the forge... "the roots don't rush`), capture the trailing
 *    span after the first opening quote past the last complete span.
 * 3. Fall back to the whole text. We keep the raw preview as a safety net so
 *    a weird-but-valid line still shows something.
 */
fun extractSpeech(text: String): String {
    // Every match has exactly one non-blank group, the alternative that matched; the other three
    // groups come back as empty strings, so firstOrNull picks the spoken text.
    val matches = quotePattern.findAll(text).toList()
    val captured = matches.mapNotNull { m ->
        m.groupValues.drop(1).firstOrNull { it.isNotBlank() }?.trim()
    }.toMutableList()
    // range.last is inclusive, so +1 starts the tail just past the closing quote; with no matches
    // it is -1 and the tail is the whole text.
    val lastMatchIdx = matches.lastOrNull()?.range?.last ?: -1
    val tail = text.substring(lastMatchIdx + 1)
    // Only the first opening quote in the tail counts, so `a "b "c` yields `b "c` as one trailing
    // span.
    val openIdx = tail.indexOfFirst { it in quoteChars }
    if (openIdx >= 0) {
        val trailing = tail.substring(openIdx + 1).trim().takeIf { it.isNotBlank() }
        if (trailing != null) captured.add(trailing)
    }
    // The fallback returns the text untrimmed, unlike the captured spans.
    if (captured.isEmpty()) return text
    return captured.joinToString(" ")
}

/**
 * The preview body with emphasis stripped and reduced to its spoken part,
 * with the "Name" prefix put back in front when the preview had one.
 */
fun previewSummary(meta: ChatSessionMeta): String {
    // With no ": " the default "" means no prefix. The split is at the first ": " anywhere, so a
    // body like "Note: x" also counts as prefixed.
    val prefix = meta.lastMessagePreview.substringBefore(": ", "")
    val body = stripEmphasis(lastMessageBody(meta))
    val speech = extractSpeech(body)
    return if (prefix.isEmpty()) speech else "$prefix: $speech"
}

/**
 * The composite scorer. Each candidate carries a base score and an eligibility
 * rule; ineligible candidates are never added. [lastShownTurn] maps a candidate
 * key (`"story"`, `"streak"`, `"rut"`, `"explore"`, `"persona"`, `"reunion"`)
 * to the turn it was last shown, compared against [currentTurn] for the
 * cooldown factor. Returns `null` when there are no sessions.
 *
 * To keep the selection reproducible (no Random) the caller-supplied [seed]
 * adds `seed % 7` to the reunion base.
 */
fun pickSuggestion(
    metas: List<ChatSessionMeta>,
    personas: List<PersonaEntry>,
    identityCount: Int,
    personaReady: Boolean,
    currentStreakDays: Int,
    streakRestoredRecently: Boolean,
    lastShownTurn: Map<String, Long>,
    currentTurn: Long,
    now: Long,
    seed: Int,
): Nudge? {
    if (metas.isEmpty()) return null
    val candidates = mutableListOf<Pair<Double, Nudge>>()

    // ── Candidate A — Unread or marathon ───────────────────────────────
    val unread = metas.firstOrNull { it.hasUnread }
    // 3 days is 259,200,000 ms. Among long idle threads, the one with the most messages wins.
    val marathon = metas
        .filter { it.messageCount >= 20 && now - it.updatedAt >= 3L * 24L * 60L * 60L * 1000L }
        .maxByOrNull { it.messageCount }
    // An unread thread always takes precedence, and it is the first unread one in list order.
    val storySession = unread ?: marathon
    if (storySession != null) {
        val preview = lastMessageBody(storySession)
        val speech = extractSpeech(preview)
        // If the character did not speak last, the beat is DEEP whatever the punctuation.
        val lastSpoke = storySession.lastMessagePreview.startsWith(storySession.characterName + ":")
        val beat = when {
            !lastSpoke -> BeatKind.DEEP
            // The question check runs before the cliffhanger check, so "...?" counts as a
            // question.
            speech.endsWith("?") || speech.endsWith("\uFF1F") -> BeatKind.QUESTION
            speech.endsWith("\u2026") || speech.endsWith("...") || speech.endsWith("\u2014") ->
                BeatKind.CLIFFHANGER
            else -> BeatKind.DEEP
        }
        // An unread thread scores above an idle marathon.
        val base = if (unread != null) UNREAD_BASE else MARATHON_BASE
        // Unread and marathon share the "story" cooldown key.
        val factor = cooldownFactor(currentTurn, lastShownTurn, "story")
        candidates.add(
            (base * factor) to Nudge.StoryCall(
                meta = storySession,
                mood = beat,
                quote = speech,
                unread = unread != null,
            ),
        )
    }

    // ── Candidate B — Streak save / restore ────────────────────────────
    if (currentStreakDays >= 3 && !streakRestoredRecently) {
        // Streak 3 scores 73, streak 7 scores 77, and streak 10 or more is capped at 80.
        val base = STREAK_ATRISK_BASE + minOf(currentStreakDays.toDouble(), 10.0)
        val factor = cooldownFactor(currentTurn, lastShownTurn, "streak")
        candidates.add(
            (base * factor) to Nudge.StreakSave(
                days = currentStreakDays,
                milestone = false,
            ),
        )
    } else if (streakRestoredRecently && (currentStreakDays == 7 || currentStreakDays == 30)) {
        // A restored streak scores only at exactly 7 or 30 days; other restored lengths add
        // nothing.
        val base = STREAK_RESTORED_BASE
        val factor = cooldownFactor(currentTurn, lastShownTurn, "streak")
        candidates.add(
            (base * factor) to Nudge.StreakSave(
                days = currentStreakDays,
                milestone = true,
            ),
        )
    }

    // ── Candidate C — Rut-breaker ──────────────────────────────────────
    // When every one of the (at least five) most recent sessions is with the
    // same character, suggest the other persona with the most messages.
    val recent = metas.take(8)
    // The first of up to eight entries sets the dominant character, so this relies on the caller's
    // list order.
    val dominant = recent.firstOrNull()?.characterId
    if (personas.size >= 2 && recent.size >= 5 && dominant != null &&
        recent.all { it.characterId == dominant }
    ) {
        val gem = personas
            .filter { it.id != dominant }
            .maxByOrNull { p -> metas.filter { it.characterId == p.id }.sumOf { it.messageCount } }
        if (gem != null) {
            candidates.add(
                RUT_BASE * cooldownFactor(currentTurn, lastShownTurn, "rut") to
                    Nudge.RutBreaker(recent.first().characterName, gem),
            )
        }
    }

    // ── Candidate D — Exploration ──────────────────────────────────────
    // A roster of at most one persona always gets the fresh invitation; a
    // larger roster only when its newest persona has grown stale.
    if (personas.size <= 1) {
        candidates.add(
            EXPLORE_BASE * cooldownFactor(currentTurn, lastShownTurn, "explore") to
                Nudge.ExploreNudge(newbie = true),
        )
    } else {
        // maxOf cannot throw here because this branch has at least two personas.
        val newest = personas.maxOf { it.createdAt }
        if (now - newest >= STALE_ROSTER_AGE_MS) {
            candidates.add(
                STALE_PERSONA_BASE * cooldownFactor(currentTurn, lastShownTurn, "explore") to
                    Nudge.ExploreNudge(newbie = false),
            )
        }
    }

    // ── Candidate E — Persona awareness ────────────────────────────────
    when {
        // `when` takes only the first match, so a single identity with 5+ sessions beats the ready
        // flag.
        identityCount <= 1 && metas.size >= 5 -> candidates.add(
            READY_PERSONA_BASE * cooldownFactor(currentTurn, lastShownTurn, "persona") to
                Nudge.PersonaNudge(shapeExisting = false),
        )
        personaReady && metas.size >= 3 -> candidates.add(
            DRAFT_PERSONA_BASE * cooldownFactor(currentTurn, lastShownTurn, "persona") to
                Nudge.PersonaNudge(shapeExisting = true),
        )
    }

    // ── Candidate F — Reunion ──────────────────────────────────────────
    val revivable = personas.maxByOrNull { p -> reunionScore(p, metas, now) }
    // This is null only when there are no personas.
    if (revivable != null) {
        val openerRaw = revivable.greetingMessage?.takeIf { it.isNotBlank() }
            ?: revivable.description
        // A blank description after a null or blank greeting leaves the opener null.
        val opener = openerRaw.takeIf { it.isNotBlank() }
        // Kotlin's % keeps the seed's sign, so the spread is -6..6: seed 10 gives 33, seed -10
        // gives 27.
        val base = REUNION_BASE + (seed % REUNION_JITTER.toInt())
        val factor = cooldownFactor(currentTurn, lastShownTurn, "reunion")
        candidates.add(
            (base * factor) to Nudge.Reunion(
                entry = revivable,
                quote = opener,
            ),
        )
    }

    // maxByOrNull keeps the first of equal scores, so insertion order A–F breaks ties. A restored
    // streak (60) beats a fresh explore (60).
    return candidates.maxByOrNull { it.first }?.second
}

// Stale-roster threshold — the newest persona is at least a month old.
private const val STALE_ROSTER_AGE_MS = 30L * 24L * 60L * 60L * 1000L

/**
 * Reunion scoring: `(daysSinceLastUpdate + 1) * ln(messages + 2)`, with the
 * days capped at 60. A persona without sessions counts as last updated at 0.
 */
private fun reunionScore(
    persona: PersonaEntry,
    metas: List<ChatSessionMeta>,
    now: Long,
): Double {
    val sessions = metas.filter { it.characterId == persona.id }
    val messages = sessions.sumOf { it.messageCount }
    // With no sessions the days from 0 always hit the 60 cap: 61 × ln 2 ≈ 42.3.
    val last = sessions.maxOfOrNull { it.updatedAt } ?: 0L
    val daysSinceLast = ((now - last) / (24L * 60L * 60L * 1000L)).coerceAtMost(60L)
    // Example: 10 idle days and 18 messages give 11 × ln 20 ≈ 32.95.
    return (daysSinceLast + 1).toDouble() *
        ln(messages.toDouble() + 2.0)
}

/**
 * Cooldown factor by how many foyer turns passed since this nudge last showed:
 * 0.1 when it showed this turn, 0.6 when it showed the turn before, otherwise
 * full weight.
 */
private fun cooldownFactor(
    currentTurn: Long,
    lastShownTurn: Map<String, Long>,
    key: String,
): Double {
    // A missing key makes the subtraction wrap. The delta is 0 or 1 only if currentTurn is
    // Long.MIN_VALUE or MIN_VALUE + 1, so never-shown nudges otherwise get full weight.
    val last = lastShownTurn[key] ?: Long.MIN_VALUE
    val delta = currentTurn - last
    return when {
        // A negative delta, where the last shown turn is later than the current one, falls through
        // to full weight.
        delta == 0L -> 0.1
        delta == 1L -> 0.6
        else -> 1.0
    }
}
