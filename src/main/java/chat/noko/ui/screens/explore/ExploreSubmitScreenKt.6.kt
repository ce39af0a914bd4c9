/*
 * Builds the screen body where the user picks how to start a submission, plus small helpers that
 * read and write caller-owned MutableState holders for edit steps, toggles, media choice and
 * checkboxes. SubmitContent reads the persona and error state, then either calls the passed-in
 * edit or upload callback or sets the submitted flag; it never writes the error itself. Most
 * helpers take their state holder as a parameter, so the caller decides which state they touch and
 * when they run.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.People
import androidx.compose.material.icons.rounded.UploadFile
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.AvatarCropFlow
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.MediaSelection
import chat.noko.model.PersonaEntry
import chat.noko.ui.platform.UrlOpener
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_publish
import chat.noko.shared.strings.explore_submit_source_import
import chat.noko.shared.strings.explore_submit_source_import_desc
import chat.noko.shared.strings.explore_submit_source_local
import chat.noko.shared.strings.explore_submit_source_local_desc
import chat.noko.shared.strings.explore_submit_source_prompt
import chat.noko.shared.strings.explore_submit_source_scratch
import chat.noko.shared.strings.explore_submit_source_scratch_desc

/**
 * The local-persona card appears only when the persona list is non-empty, so with no personas only
 * the scratch and import cards are shown.
 */
@Composable
internal fun SubmitContent(
    onEdit: () -> Unit,
    onUpload: () -> Unit,
    personas: State<List<PersonaEntry>>,
    submitted: MutableState<Boolean>,
    error: MutableState<String?>,
    padding: PaddingValues
) {
    // Scaffold padding is applied before scrolling and the 16dp inner padding after, so content
    // scrolls inside the insets; CenterVertically centres the cards when they are shorter than the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(
            12.dp,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.explore_submit_source_prompt),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        SubmitSourceCard(
            icon = Icons.Rounded.Edit,
            title = stringResource(
                Res.string.explore_submit_source_scratch
            ),
            description = stringResource(
                Res.string.explore_submit_source_scratch_desc
            ),
            onClick = { onEdit() }
        )
        // Choosing local personas calls no callback; it only sets submitted to true, so the caller
        // must observe that state to react.
        if (readPersonas(personas).isNotEmpty()) {
            SubmitSourceCard(
                icon = Icons.Rounded.People,
                title = stringResource(
                    Res.string.explore_submit_source_local
                ),
                description = stringResource(
                    Res.string.explore_submit_source_local_desc
                ),
                onClick = {
                    submitted.value = true
                }
            )
        }
        SubmitSourceCard(
            icon = Icons.Rounded.UploadFile,
            title = stringResource(
                Res.string.explore_submit_source_import
            ),
            description = stringResource(
                Res.string.explore_submit_source_import_desc
            ),
            onClick = { onUpload() }
        )
        // The error is read once for the check and again for the text, and a null error shows
        // nothing.
        if (readLabel(error) != null) {
            ErrorText(text = readLabel(error))
        }
    }
}

/**
 * Clears the toggle by writing false through writeToggle.
 */
private fun dismissToggle(state: MutableState<Boolean>) {
    writeToggle(state, false)
}

// Back while editing steps back one page, or closes the editor on the first page.
private fun handleBack(
    phase: MutableState<SubmitPhase>,
    step: MutableState<Int>,
    open: MutableState<Boolean>
) {
    // Outside the EDITABLE phase, back does nothing here. For example, step 2 becomes 1, then 0,
    // and one more back writes false to open.
    if (readPhase(phase) == SubmitPhase.EDITABLE) {
        if (readIntState(step) > 0) {
            writeIntState(step, readIntState(step) - 1)
        } else {
            writeFlag(open, false)
        }
    }
}

private fun launchCropFlow(flow: AvatarCropFlow) {
    flow.launch()
}

private fun selectMedia(state: MutableState<MediaSelection>, item: MediaSelection) {
    writeComponent(state, item)
}

/**
 * Sets the step to 1 whatever its current value, rather than adding one.
 */
private fun moveToStepOne(step: MutableState<Int>) {
    writeIntState(step, 1)
}

/**
 * Passes the tag first and the label map second to resolveTagLabel, the reverse of this helper's
 * own parameter order.
 */
private fun tagLabel(labels: Map<String, String>, tag: String): CharSequence =
    resolveTagLabel(tag, labels)

private fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

/**
 * Hands a fixed policy address to the platform UrlOpener.
 */
private fun openPolicy(opener: UrlOpener) {
    opener.openUrl("https://messenger.example/policy")
}

private fun runCallback(callback: () -> Unit) {
    callback()
}

/**
 * Publish button content that shows a padded LoadingIndicator while loading and the publish label
 * otherwise. The opt-in is needed because LoadingIndicator is an experimental expressive API, and
 * the RowScope receiver limits callers to a row scope such as a button's content.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun RowScope.LoadingOrLabel(loading: Boolean) {
    if (loading) {
        LoadingIndicator(
            modifier = Modifier.padding(4.dp)
        )
    } else {
        Text(
            text = stringResource(
                Res.string.explore_submit_publish
            )
        )
    }
}
