package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Debounces non-blank input before storing it; blank input is stored at once.
internal fun debouncedWriteLambda(writer: MutableState<String>): suspend (String) -> Unit = { text ->
    if (text.isNotBlank()) delay(300)
    writer.value = text
}
