package chat.noko.ui.screens

import chat.noko.core.AppPreferences

/**
 * This is a reference bound to this preferences instance's deleteEntry.
 */
internal fun AppPreferences.deleteEntryReference(): suspend (String) -> Unit =
    this::deleteEntry
