package chat.noko.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoImageIconFallback
import chat.noko.ui.components.NokoLoadingBox
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getMyCharactersEmpty

/** `spacer` item — loading indicator. */
internal val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    NokoLoadingBox(modifier = Modifier.fillMaxWidth().padding(24.dp))
}

/** `label` item — empty-state message. */
internal val labelLambda: @Composable LazyItemScope.() -> Unit = {
    NokoEmptyState(
        message = stringResource(Resources.Strings.getMyCharactersEmpty()),
    )
}

/** `personIcon` item — `BoxScope` content lambda showing a person fallback icon. */
internal val metricSheetPersonIconLambda: @Composable BoxScope.() -> Unit = {
    NokoImageIconFallback(this, Icons.Rounded.Person)
}
