package chat.noko.ui.components

import androidx.compose.runtime.Composable
import chat.noko.shared.strings.StringResources
import chat.noko.shared.strings.StringResources9
import chat.noko.shared.strings.FontTag
import org.jetbrains.compose.resources.stringResource

// Composable lambda hoisted out of LegalLinks: terms, privacy policy and support links.
object LegalLinksComposables {

    /**
     * Links are emitted with no wrapping layout, so the caller's container arranges them; the
     * third uses mailto and opens an email client.
     */
    val legalLinksLambda: @Composable () -> Unit = {
        FooterLink(stringResource(StringResources9.settingsLegalTerms(FontTag)), "https://messenger.example/tos")
        FooterLink(stringResource(StringResources9.settingsLegalPrivacy(FontTag)), "https://messenger.example/privacypolicy")
        FooterLink(stringResource(StringResources.accountHelp(FontTag)), "mailto:support@messenger.example")
    }
}
