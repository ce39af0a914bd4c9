package chat.noko.ui.platform

/**
 * Desktop notification permission holder; it carries no state.
 */
class NotificationPermissionState
