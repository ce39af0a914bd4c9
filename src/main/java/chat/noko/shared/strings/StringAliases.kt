/*
 * Each alias is a getter without state that returns its target key's resource on every read, so an
 * alias and its target always resolve to the same text and a change to the target's entry changes
 * both.
 */
package chat.noko.shared.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Names under which some callers read existing keys (camel case, another receiver or a slightly
 * different key), one line each, so the callers' lines stay as written.
 */
val Res.string.updateAction: StringResource get() = Res.string.update_action
val Res.string.updateAvailableBody: StringResource get() = Res.string.update_available_body
val Res.string.updateLater: StringResource get() = Res.string.update_later
val Res.string.updateObtainiumBody: StringResource get() = Res.string.update_obtainium_body
val Res.string.updateSunsetBody: StringResource get() = Res.string.update_sunset_body
val Res.string.updateSunsetTitle: StringResource get() = Res.string.update_sunset_title
/**
 * commonCancel and commonDelete switch receiver from Res.string to Resources.Strings.
 */
val Res.string.commonCancel: StringResource get() = Resources.Strings.common_cancel
val Res.string.commonDelete: StringResource get() = Resources.Strings.common_delete
val Res.string.chat_warn_short_first_title: StringResource get() = Resources.Strings.chat_warn_short_first_title
val Res.string.chat_warn_short_first_body: StringResource get() = Resources.Strings.chat_warn_short_first_body
val Res.string.chat_warn_short_first_examples_label: StringResource get() = Resources.Strings.chat_warn_short_first_examples_label
/**
 * The three example aliases drop the underscore before the digit: example1 reads
 * chat_warn_short_first_example_1, and so on for 2 and 3.
 */
val Res.string.chat_warn_short_first_example1: StringResource get() = Resources.Strings.chat_warn_short_first_example_1
val Res.string.chat_warn_short_first_example2: StringResource get() = Resources.Strings.chat_warn_short_first_example_2
val Res.string.chat_warn_short_first_example3: StringResource get() = Resources.Strings.chat_warn_short_first_example_3
/**
 * Here the alias keeps the longer ending dont_show_again while the stored key ends in dont_show.
 */
val Res.string.chat_warn_short_first_dont_show_again: StringResource get() = Resources.Strings.chat_warn_short_first_dont_show
val Res.string.chat_warn_short_first_send_anyway: StringResource get() = Resources.Strings.chat_warn_short_first_send_anyway
val Res.string.chat_warn_short_first_edit: StringResource get() = Resources.Strings.chat_warn_short_first_edit
