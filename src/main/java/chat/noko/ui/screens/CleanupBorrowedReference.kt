package chat.noko.ui.screens

import chat.noko.core.BorrowedAsset
import chat.noko.core.CharacterMediaStore
import chat.noko.core.SecureDeleteResult

/**
 * This is a reference bound to this store's deleteBorrowedAsset.
 */
internal fun CharacterMediaStore.cleanupBorrowedReference(): suspend (BorrowedAsset) -> SecureDeleteResult =
    this::deleteBorrowedAsset
