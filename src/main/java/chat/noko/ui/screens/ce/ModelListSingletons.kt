package chat.noko.ui.screens.ce

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Keyboard
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoLoadingBox
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.getModelCatalogue
import chat.noko.shared.strings.getModelEmpty
import chat.noko.shared.strings.getModelManual

// Stateless composable lambdas used by the model list screen.
object ModelListSingletons {

    /** Keyboard icon. */
    val keyboardIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Keyboard,
            contentDescription = stringResource(Res.string.getModelManual())
        )
    }

    /** Section label item. */
    val labelLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.getModelCatalogue()),
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /** Loading box item. */
    val separatorLambda: @Composable LazyItemScope.() -> Unit = {
        NokoLoadingBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 0.dp)
                .padding(12.dp)
        )
    }

    /** Empty-state item. */
    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        NokoEmptyState(
            message = stringResource(Res.string.getModelEmpty()),
            icon = Icons.Rounded.SearchOff,
            modifier = Modifier.padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 0.dp)
        )
    }
}
