package chat.noko.ui.screens

import chat.noko.core.BorrowedAsset
import chat.noko.core.MediaAssetStore2

/**
 * This is a reference bound to this store's cleanupBorrowed.
 */
internal fun MediaAssetStore2.cleanupBorrowedReference(): suspend (BorrowedAsset) -> Unit =
    this::cleanupBorrowed
