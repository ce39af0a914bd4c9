package chat.noko.core

/** Load state of the CE settings store. */
enum class LoadStatus { LOADING, READY, ERROR }
