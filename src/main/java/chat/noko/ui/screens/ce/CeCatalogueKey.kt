/*
 * Key for a catalogue; data-class equality compares provider, base URL and revision.
 */
package chat.noko.ui.screens.ce

import chat.noko.model.CeProviderId

data class CeCatalogueKey(
    val provider: CeProviderId,
    val baseUrl: String,
    val revision: Long,
)
