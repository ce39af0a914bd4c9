package chat.noko.core

/** The submit wizard names the character media store MediaAssetStore2 (the file it stands in). */
typealias MediaAssetStore2 = CharacterMediaStore
