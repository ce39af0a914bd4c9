package chat.noko.ui.motion

/**
 * Screen edge a predictive-back swipe starts from.
 */
enum class SwipeDirection {
    LEFT,
    RIGHT,
}
