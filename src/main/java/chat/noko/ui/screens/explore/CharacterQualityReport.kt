/*
 * Renders a SlopAnalyzer.Result as one card. If the text was too short to score, the card shows a
 * title and a notice only. Otherwise it shows the composite, voice, originality and variety
 * scores, then the flagged words and trigrams with their counts, and a closing notice. ScoreRow
 * lays out each score as a label with its number. The card only displays the result and never
 * changes or reruns the analysis.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.creator.SlopAnalyzer
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_quality_composite
import chat.noko.shared.strings.explore_submit_quality_flagged_trigrams
import chat.noko.shared.strings.explore_submit_quality_flagged_words
import chat.noko.shared.strings.explore_submit_quality_inform
import chat.noko.shared.strings.explore_submit_quality_no_flags
import chat.noko.shared.strings.explore_submit_quality_originality
import chat.noko.shared.strings.explore_submit_quality_title
import chat.noko.shared.strings.explore_submit_quality_unscoreable
import chat.noko.shared.strings.explore_submit_quality_variety
import chat.noko.shared.strings.explore_submit_quality_voice
import chat.noko.ui.components.NokoSectionCard
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The review step's writing-quality report from [SlopAnalyzer]: the four scores and the flagged phrases. */
@Composable
internal fun CharacterQualityReport(result: SlopAnalyzer.Result) {
    // The title is shown in both cases: unscoreable, and scored.
    NokoSectionCard {
        Text(stringResource(Res.string.explore_submit_quality_title), style = MaterialTheme.typography.titleMedium)
        // Text too short to score ends the card here, so no scores, flag lists or closing note
        // appear.
        if (result.isTooShort) {
            Text(stringResource(Res.string.explore_submit_quality_unscoreable), style = MaterialTheme.typography.bodySmall)
            return@NokoSectionCard
        }
        // The composite comes first, followed by the three component scores, spaced 4dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ScoreRow(Res.string.explore_submit_quality_composite, result.composite)
            ScoreRow(Res.string.explore_submit_quality_voice, result.voice)
            ScoreRow(Res.string.explore_submit_quality_originality, result.originality)
            ScoreRow(Res.string.explore_submit_quality_variety, result.variety)
        }
        // The no-flags line appears only when both lists are empty. If either list has entries,
        // its own heading and list are shown instead.
        if (result.flaggedWords.isEmpty() && result.flaggedTrigrams.isEmpty()) {
            Text(stringResource(Res.string.explore_submit_quality_no_flags), style = MaterialTheme.typography.bodySmall)
        }
        if (result.flaggedWords.isNotEmpty()) {
            Text(stringResource(Res.string.explore_submit_quality_flagged_words), style = MaterialTheme.typography.titleSmall)
            // Each entry reads as the phrase followed by its count in parentheses, for example
            // "phrase (3)", and entries are joined with commas.
            Text(result.flaggedWords.joinToString(", ") { "${it.phrase} (${it.count})" }, style = MaterialTheme.typography.bodySmall)
        }
        // Trigrams get a separate heading and list, so words and trigrams are never mixed in one
        // line.
        if (result.flaggedTrigrams.isNotEmpty()) {
            Text(stringResource(Res.string.explore_submit_quality_flagged_trigrams), style = MaterialTheme.typography.titleSmall)
            Text(result.flaggedTrigrams.joinToString(", ") { "${it.phrase} (${it.count})" }, style = MaterialTheme.typography.bodySmall)
        }
        // This closing note appears whenever the scores do, in the muted onSurfaceVariant color.
        Text(
            stringResource(Res.string.explore_submit_quality_inform),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * The label sits at the left edge and the score at the right, across the full width.
 */
@Composable
private fun ScoreRow(label: StringResource, score: Int) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label), style = MaterialTheme.typography.bodyMedium)
        // The score is printed as a bare integer, with no range, unit or rounding added here.
        Text("$score", style = MaterialTheme.typography.bodyMedium)
    }
}
