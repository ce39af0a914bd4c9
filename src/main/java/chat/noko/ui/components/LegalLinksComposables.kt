/*
 * Supplies one composable lambda that emits three FooterLink entries in a fixed order.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.account_help
import chat.noko.shared.strings.getSettingsLegalPrivacy
import chat.noko.shared.strings.getSettingsLegalTerms

// Composable lambda hoisted out of LegalLinks: terms, privacy policy and support links.
object LegalLinksComposables {

    /**
     * There is no wrapping layout here, so the links are arranged by whichever container calls
     * this lambda. The last link opens a mail address rather than a web page.
     */
    val legalLinksLambda: @Composable () -> Unit = {
        FooterLink(stringResource(Res.string.getSettingsLegalTerms()), "https://messenger.example/tos")
        FooterLink(stringResource(Res.string.getSettingsLegalPrivacy()), "https://messenger.example/privacypolicy")
        FooterLink(stringResource(Res.string.account_help), "mailto:support@messenger.example")
    }
}
