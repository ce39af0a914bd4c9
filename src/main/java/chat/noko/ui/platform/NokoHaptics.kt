package chat.noko.ui.platform

/**
 * This class has no members, so all instances behave identically.
 */
class NokoHaptics
