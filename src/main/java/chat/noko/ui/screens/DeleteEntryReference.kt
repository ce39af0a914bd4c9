package chat.noko.ui.screens

import chat.noko.core.AppPreferences
import chat.noko.core.EntryWriteResult

/**
 * This is a reference bound to this preferences instance's removePersona.
 */
internal fun AppPreferences.deleteEntryReference(): suspend (String) -> EntryWriteResult =
    this::removePersona
