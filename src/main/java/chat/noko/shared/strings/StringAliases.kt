package chat.noko.shared.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Camel-case names under which some callers read existing keys (one line each, so the callers'
 * lines stay as written).
 */
val Res.string.updateAction: StringResource get() = Res.string.update_action
val Res.string.updateAvailableBody: StringResource get() = Res.string.update_available_body
val Res.string.updateLater: StringResource get() = Res.string.update_later
val Res.string.updateObtainiumBody: StringResource get() = Res.string.update_obtainium_body
val Res.string.updateSunsetBody: StringResource get() = Res.string.update_sunset_body
val Res.string.updateSunsetTitle: StringResource get() = Res.string.update_sunset_title
val Res.string.commonCancel: StringResource get() = Resources.Strings.common_cancel
val Res.string.commonDelete: StringResource get() = Resources.Strings.common_delete
