/*
 * Supplies fixed composable content for chat sheets: a security-facts column, an AI-facts column,
 * a row label and an arrow icon. Each public val holds a lambda that is built once, when the
 * object is first used, and only forwards to a private composable. Callers therefore get the same
 * lambda instance on every access. Only the security column branches: it reads the platform flags
 * at composition time to pick the key-storage sentence.
 */
package chat.noko.ui.screens.cards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Https
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.material.icons.rounded.TheaterComedy
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import chat.noko.core.platform.PlatformInfo
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.chat_ai_fact_accuracy
import chat.noko.shared.strings.chat_ai_fact_generated
import chat.noko.shared.strings.chat_ai_fact_in_character
import chat.noko.shared.strings.chat_ai_safety_link
import chat.noko.shared.strings.chat_jump_to_latest
import chat.noko.shared.strings.chat_security_at_rest
import chat.noko.shared.strings.chat_security_key_enclave
import chat.noko.shared.strings.chat_security_key_hardware
import chat.noko.shared.strings.chat_security_key_keychain
import chat.noko.shared.strings.chat_security_transit
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object ChatCardsSingletons {
    @Composable
    private fun AnimatedCardsContent(scope: AnimatedVisibilityScope) {
        // Spacing goes between all children, including the divider, so there is also a 12dp gap
        // between the divider and the first row.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            HorizontalDivider()
            // The rows appear in a fixed order: at-rest storage, then key storage, then transit.
            ChatCards.SheetFactRow(Icons.Rounded.Lock, stringResource(Resources.Strings.chat_security_at_rest))
            val key = Icons.Rounded.Key
            // The key storage text depends on the platform
            val keyLabel = if (PlatformInfo.isIos) {
                // iOS is checked first, so if both flags were true, the keychain text would win.
                Resources.Strings.chat_security_key_keychain
            } else if (PlatformInfo.isAndroid) {
                Resources.Strings.chat_security_key_hardware
            } else {
                // Any platform where both isIos and isAndroid are false gets the enclave text.
                Resources.Strings.chat_security_key_enclave
            }
            // The key icon is the same on every platform; only its label changes.
            ChatCards.SheetFactRow(key, stringResource(keyLabel))
            ChatCards.SheetFactRow(Icons.Rounded.Https, stringResource(Resources.Strings.chat_security_transit))
        }
    }

    val animatedVisibilityLambda: @Composable (AnimatedVisibilityScope) -> Unit = { AnimatedCardsContent(it) }

    @Composable
    private fun ColumnCardsContent(scope: ColumnScope) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The three AI facts come in a fixed order: generated, in character, then accuracy.
            // This column has no divider.
            ChatCards.SheetFactRow(Icons.Rounded.SmartToy, stringResource(ResourceLoader.FontTag.chat_ai_fact_generated))
            ChatCards.SheetFactRow(Icons.Rounded.TheaterComedy, stringResource(ResourceLoader.FontTag.chat_ai_fact_in_character))
            ChatCards.SheetFactRow(Icons.Rounded.ErrorOutline, stringResource(ResourceLoader.FontTag.chat_ai_fact_accuracy))
        }
    }

    val columnLambda: @Composable (ColumnScope) -> Unit = { ColumnCardsContent(it) }

    @Composable
    private fun RowLabelContent(scope: RowScope) {
        // The labelLarge style comes from the MaterialTheme in effect where the row is composed.
        Text(stringResource(ResourceLoader.FontTag.chat_ai_safety_link), style = MaterialTheme.typography.labelLarge)
    }

    val rowLambda: @Composable (RowScope) -> Unit = { RowLabelContent(it) }

    @Composable
    private fun DividerIconContent() {
        // The string is the icon's content description, which accessibility services announce. The
        // icon itself shows no text.
        Icon(Icons.Rounded.KeyboardArrowDown, stringResource(Resources.Strings.chat_jump_to_latest))
    }

    val dividerLambda: @Composable () -> Unit = { DividerIconContent() }
}
