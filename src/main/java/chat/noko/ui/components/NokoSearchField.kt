/*
 * Builds a single-line search box on NokoTextField, choosing a leading search icon and a trailing
 * clear button from the flags and the current text. The clear button appears only when allowed and
 * the text is non-empty. Pressing it sends an empty query through onQueryChange and then clears
 * focus if a FocusManager was given.
 */
package chat.noko.ui.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberNokoHaptics

@Composable
fun NokoSearchField(
    searchText: String,
    onQueryChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    showSearchIcon: Boolean = true,
    showClearButton: Boolean = true,
    focusManager: FocusManager? = null,
    enabled: Boolean = true,
) {
    val leadingIcon = searchIcon(showSearchIcon)
    val trailingIcon = clearTrailingIcon(searchText, showClearButton, focusManager, onQueryChange, enabled)

    NokoTextField(
        value = searchText,
        onValueChange = onQueryChange,
        placeholder = placeholder,
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
    )
}

@Composable
private fun searchIcon(showIcon: Boolean): (@Composable () -> Unit)? =
    if (showIcon) SearchFieldIcons.searchIcon else null

@Composable
private fun clearTrailingIcon(
    searchText: String,
    showClearButton: Boolean,
    focusManager: FocusManager?,
    onQueryChange: (String) -> Unit,
    enabled: Boolean,
): (@Composable () -> Unit)? {
    // With showClearButton true, "a" yields the button and "" yields null, so an empty field gets
    // no trailing slot at all.
    val shouldShow = showClearButton && searchText.isNotEmpty()
    return if (shouldShow) {
        @Composable { clearButton(onQueryChange, focusManager, enabled) }
    } else {
        null
    }
}

@Composable
private fun clearButton(
    onQueryChange: (String) -> Unit,
    focusManager: FocusManager?,
    enabled: Boolean,
) {
    val haptics = rememberNokoHaptics()
    IconButton(
        onClick = { onClearClicked(haptics, onQueryChange, focusManager) },
        content = SearchFieldIcons.clearIcon,
        enabled = enabled,
    )
}

private fun onClearClicked(
    haptics: NokoHaptics,
    onQueryChange: (String) -> Unit,
    focusManager: FocusManager?,
) {
    // The caller owns the text state, so the field empties only once the caller feeds "" back as
    // searchText; focus is cleared afterwards.
    onQueryChange("")
    focusManager?.clearFocus()
}
