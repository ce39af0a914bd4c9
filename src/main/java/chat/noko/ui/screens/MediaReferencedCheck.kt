package chat.noko.ui.screens

import chat.noko.core.AppPreferences

/**
 * This is a reference bound to this preferences instance's isPersonaFileReferenced.
 */
internal fun AppPreferences.mediaReferencedCheck(): (String) -> Boolean =
    this::isPersonaFileReferenced
