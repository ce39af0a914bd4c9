package chat.noko.ui.screens.ce

import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.model.CeConnection

/** Catalogue key of a [CeConnection]: provider, normalized base URL and revision. */
internal fun CeConnection.toConnectionKey(): CeCatalogueKey =
    CeCatalogueKey(provider, normalizeCeBaseUrl(provider, baseUrl), revision)
