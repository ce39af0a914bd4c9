package chat.noko.core

/** Load state of the CE settings workspace as the CE screens read it: the store's [LoadStatus]. */
typealias CeLoadState = LoadStatus
