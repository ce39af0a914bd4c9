/*
 * Renders the character submission screen as one scrolling column whose content depends on step:
 * step 0 collects the avatar, tagline and tags, and any other step shows a review with quality
 * score, rules, tags, chat preview and validation errors above the publish button. All data
 * arrives as parameters, mostly Compose state holders owned by the caller. The screen writes
 * stepState, selectionState, saveLocallyState and textDraft.tagline directly, and hands publishing
 * to onSubmit. Moving forward sets stepState to 1, so the caller must pass that value back in as
 * step for the review to appear.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.creator.SlopAnalyzer
import chat.noko.shared.strings.ResourceLoader.FontTag
import chat.noko.ui.components.AvatarCropFlow
import chat.noko.model.ExploreTagCategory
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterHub
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterReviewSections
import chat.noko.ui.components.ChatPreviewCard
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.MediaDraftPhase
import chat.noko.ui.components.MediaSelection
import chat.noko.ui.components.ModifierRulesSummary
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.WizardNextButton
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.cropSaving
import chat.noko.shared.strings.explore_submit_image_hint
import chat.noko.shared.strings.explore_submit_local_only_note
import chat.noko.shared.strings.explore_submit_moderation_note
import chat.noko.shared.strings.explore_submit_name_placeholder
import chat.noko.shared.strings.explore_submit_policy_link
import chat.noko.shared.strings.explore_submit_publish
import chat.noko.shared.strings.explore_submit_review_wallpaper
import chat.noko.shared.strings.explore_submit_save_local_desc
import chat.noko.shared.strings.explore_submit_save_local_title
import chat.noko.shared.strings.explore_submit_step_customize
import chat.noko.shared.strings.explore_submit_step_review
import chat.noko.shared.strings.explore_submit_tags_title
import chat.noko.shared.strings.explore_submit_too_long
import chat.noko.shared.strings.explore_submit_too_many_greetings

/**
 * Content of one step of the submit flow: step 0 edits the character card,
 * any other step reviews it before publishing.
 */
@Composable
internal fun AnimatedContentScope.SubmitScreen(
  step: Int,
  draft: CharacterDraftState,
  haptics: NokoHaptics,
  cropFlow: AvatarCropFlow,
  categories: List<ExploreTagCategory>?,
  tagsHint: String?,
  onTagsTap: () -> Unit,
  selectedTags: SnapshotStateList<String>,
  localOnlyEntries: SnapshotStateList<*>,
  localOnlyAssets: SnapshotStateList<*>,
  stepState: MutableState<Int>,
  alternateGreetings: SnapshotStateList<String>,
  withinLimits: Boolean,
  isSaving: Boolean,
  saveLocallyState: MutableState<Boolean>,
  mediaDraft: CharacterMediaDraft,
  onSubmit: () -> Unit,
  wallpaperState: MutableState<*>,
  avatarState: MutableState<ByteArray?>,
  selectionState: MutableState<MediaSelection>,
  textDraft: CharacterDraftState,
  nameDraft: CharacterDraftState,
  slopScoreState: MutableState<SlopAnalyzer.Result?>,
  rulesDraft: CharacterDraftState,
  personalityDraft: CharacterDraftState,
  scenarioDraft: CharacterDraftState,
  greetingDraft: CharacterDraftState,
  exampleDraft: CharacterDraftState,
  systemDraft: CharacterDraftState,
  tagOverruns: List<SubmitOverrun>,
  overrunCount: Int,
  submitErrorState: MutableState<String?>,
  alreadyLocalState: MutableState<Boolean>,
  phaseState: MutableState<SubmitPhase>
) {
    // imePadding comes before verticalScroll, so the scroll viewport shrinks above the on-screen
    // keyboard and lower fields stay reachable. The 16.dp padding is applied inside the scroll, so
    // it moves with the content.
    Column(
      modifier = Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // The heading uses the same test as the body below: exactly 0 is the customize step, and
      // every other value, including a negative one, counts as review.
      Text(
        text = stringResource(if ((step == 0)) Res.string.explore_submit_step_customize else Res.string.explore_submit_step_review),
        style = MaterialTheme.typography.titleLarge
      )
      if ((step == 0)) {
        // On this step only the presence of a wallpaper matters; it is passed as hasLook rather
        // than the wallpaper value itself.
        val hasWallpaper = wallpaperState.value != null
        val avatarBytes = avatarState.value
        val editHint = stringResource(Res.string.explore_submit_name_placeholder)
        // Tapping a section stores the chosen MediaSelection in selectionState. The lambda is
        // remembered without keys, so the first instance is kept across recompositions.
        CharacterHub(
          draft = draft,
          hasLook = hasWallpaper,
          avatarName = null,
          avatar = avatarBytes,
          onAvatarClick = remember(haptics, cropFlow) {
            {
              // Tap feedback fires before the crop flow starts. Keying remember on haptics and
              // cropFlow keeps the same lambda until either object changes.
              haptics.tap()
              cropFlow.launch()
            }
          },
          onSectionClick = remember {
            { selection: MediaSelection -> selectionState.value = selection }
          },
          subtitle = editHint
        )
        // Tagline edits are written straight into textDraft, while tag picking goes through
        // onTagsTap; the selection is passed as the live state list.
        TaglineAndTagsSection(
          tagline = textDraft.tagline,
          onTaglineChange = { tagline -> textDraft.tagline = tagline },
          availableTagCategories = categories,
          tagsMessage = tagsHint,
          onTagsAction = onTagsTap,
          selectedTagLabels = selectedTags
        )
        // The note appears when either local-only list holds at least one item; when both are
        // empty it is hidden.
        if (localOnlyEntries.isNotEmpty() || localOnlyAssets.isNotEmpty()) {
          Text(
            text = stringResource(Res.string.explore_submit_local_only_note),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
          )
        }
        // Until an avatar exists, this hint sits above a next button that stays disabled.
        if ((avatarState.value == null)) {
          Text(
            text = stringResource(Res.string.explore_submit_image_hint),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
          )
        }
        // Next needs a non-blank name and an avatar; a name made only of spaces fails isNotBlank.
        // The click assigns 1 rather than incrementing, so repeated taps leave the state at 1.
        WizardNextButton(
          onClick = remember(stepState) { { stepState.value = 1 } },
          enabled = nameDraft.name.isNotBlank() && avatarState.value != null
        )
      }
      else {
        // A null score shows a loading box in place of the report. Because this reads
        // slopScoreState during composition, storing a result later recomposes and swaps in the
        // report.
        val score = slopScoreState.value
        if ((score == null)) {
          NokoLoadingBox(Modifier.fillMaxWidth())
        }
        else {
          CharacterQualityReport(score)
        }
        ModifierRulesSummary(rules = rulesDraft.rules)
        if (selectedTags.isNotEmpty()) {
          // The label map is rebuilt only when categories changes. Each selected tag shows its
          // mapped label, or the raw tag when there is no entry. For example, tags a and b with
          // only a mapped to Alpha render as "Alpha, b".
          val labels = remember(categories) { buildTagLabelMap(categories) }
          Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = stringResource(Res.string.explore_submit_tags_title), style = MaterialTheme.typography.titleSmall)
            Text(
              text = selectedTags.joinToString(
                separator = ", ",
                transform = remember(labels) { { tag: String -> labels[tag] ?: tag } }
              ),
              style = MaterialTheme.typography.bodyMedium,
              color = MaterialTheme.colorScheme.onSurfaceVariant
            )
          }
        }
        // This only states that a wallpaper is set; the same value is passed as the preview
        // background below.
        if (wallpaperState.value != null) {
          Text(
            text = stringResource(Res.string.explore_submit_review_wallpaper),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
          )
        }
        // How the chat opens: wallpaper, the filled greeting and a sample reply.
        ChatPreviewCard(name = nameDraft.name, avatar = avatarState.value, template = exampleDraft.greeting, background = wallpaperState.value)
        CharacterReviewSections(
          description = personalityDraft.description,
          personality = scenarioDraft.personality,
          scenario = greetingDraft.scenario,
          greeting = exampleDraft.greeting,
          exampleDialogue = systemDraft.exampleDialogue,
          alternateGreetings = alternateGreetings
        )
        // On the review step a missing avatar shows as an error rather than a hint, because
        // canSubmit also requires an avatar.
        if ((avatarState.value == null)) {
          ErrorText(text = stringResource(Res.string.explore_submit_image_hint))
        }
        // Overrun messages appear only when withinLimits is false. Each tagOverruns entry produces
        // one message that names its field through labelRes and gives trimChars. The greeting
        // message is added when overrunCount is above zero.
        if (!withinLimits) {
          Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (overrun in tagOverruns) {
              ErrorText(
                text = stringResource(
                  Res.string.explore_submit_too_long,
                  stringResource(overrun.labelRes),
                  overrun.trimChars
                )
              )
            }
            if ((overrunCount > 0)) {
              ErrorText(
                text = stringResource(
                  Res.string.explore_submit_too_many_greetings,
                  overrunCount
                )
              )
            }
          }
        }
        // submitErrorState is read on every composition, so setting it from outside redraws this
        // message. The value is passed as is, even when it is null.
        ErrorText(text = submitErrorState.value)
        // The save-locally toggle is hidden while alreadyLocalState is true. It is disabled while
        // isSaving, so the choice cannot change during a save.
        if (!alreadyLocalState.value) {
          SettingToggleRow(
            title = stringResource(Res.string.explore_submit_save_local_title),
            subtitle = stringResource(Res.string.explore_submit_save_local_desc),
            checked = saveLocallyState.value,
            onCheckedChange = remember(haptics, saveLocallyState) {
              { on: Boolean ->
                haptics.tap()
                saveLocallyState.value = on
              }
            },
            enabled = !isSaving
          )
        }
        Text(
          text = stringResource(Res.string.explore_submit_moderation_note),
          style = MaterialTheme.typography.bodySmall,
          color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The opener is obtained during composition and captured by the click lambda, which is
        // remembered per opener.
        val urlOpener = rememberUrlOpener()
        NokoTextButton(
          text = stringResource(Res.string.explore_submit_policy_link),
          onClick = remember(urlOpener) { { urlOpener.openContentPolicy() } }
        )
        // Publishing needs an editable phase, a name, an avatar and no length overruns.
        val canSubmit = isEditable(phaseState.value) &&
          mediaDraft.phase == MediaDraftPhase.EDITING &&
          nameDraft.name.isNotBlank() &&
          avatarState.value != null &&
          withinLimits
        // Besides the rules in the comment above, canSubmit also requires mediaDraft to be in
        // EDITING. A valid name and avatar with any other media phase still leaves the button
        // disabled. While isSaving the label switches to the saving text, but whether the button
        // is enabled depends only on canSubmit.
        Button(
          onClick = remember(haptics, onSubmit) {
            {
              // Feedback fires first, then onSubmit runs in the same click. The lambda is
              // remembered per haptics and onSubmit, so a new onSubmit instance replaces it.
              haptics.tap()
              onSubmit()
            }
          },
          modifier = Modifier.fillMaxWidth(),
          enabled = canSubmit
        ) {
          Text(
            text = stringResource(if (isSaving) Res.string.cropSaving else Res.string.explore_submit_publish)
          )
        }
      }
    }
}
