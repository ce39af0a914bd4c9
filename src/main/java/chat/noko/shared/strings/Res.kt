package chat.noko.shared.strings

/**
 * Receivers of the resource accessors in this package: `Res.string.x`, `Res.plurals.x`, `Res.array.x`,
 * `Res.font.x` and `Res.drawable.x` (the shape the Compose resources plugin generates), plus
 * `Resources.Strings.x`. They hold nothing themselves.
 */
object Res {
    object string
    object plurals
    object array
    object font
    object drawable
}

object Resources {
    object Strings
}

typealias FontKey = Res.font
typealias DrawableKey = Res.drawable
typealias StringArrayKey = Res.array
