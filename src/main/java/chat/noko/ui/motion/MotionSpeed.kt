package chat.noko.ui.motion

/**
 * Speed tier of a motion spec, mapped onto the MotionScheme's fast, default and slow specs.
 */
enum class MotionSpeed {
    FAST,
    DEFAULT,
    SLOW,
}
