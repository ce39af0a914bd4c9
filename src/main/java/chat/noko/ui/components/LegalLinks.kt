/*
 * Builds the settings footer: a row of link buttons laid out by EqualWidthFlowRow, each of which
 * opens its URL through the platform URL opener when tapped. FooterLink exposes the same button
 * under another name for callers outside this file.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener

@Composable
fun SettingsFooterLinks(modifier: Modifier = Modifier) {
    // The children are placed in the order listed here, so reordering these calls reorders the
    // footer.
    EqualWidthFlowRow(
        modifier = modifier.fillMaxWidth(),
    ) {
        FooterLinkButton(label = "Website", url = LegalLinks.WebsiteUrl)
        FooterLinkButton(label = "Privacy Policy", url = LegalLinks.PrivacyPolicyUrl)
        FooterLinkButton(label = "Open-Source", url = LegalLinks.OpenSourceUrl)
        FooterLinkButton(label = "EULA", url = LegalLinks.EulaUrl)
        FooterLinkButton(label = "ACK", url = LegalLinks.TermsAndConditionsUrl)
        FooterLinkButton(label = "GitHub", url = LegalLinks.GitHubUrl)
    }
}

@Composable
private fun FooterLinkButton(
    label: String,
    url: String,
) {
    val haptics = rememberNokoHaptics()
    val urlOpener = rememberUrlOpener()
    // A tap only calls openUrl with the fixed URL; nothing here checks whether the open succeeded.
    FilledTonalButton(
        onClick = {
            urlOpener.openUrl(url)
        },
        modifier = Modifier.heightIn(min = 48.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/** The footer link button under the name LegalLinksComposables calls. */
@Composable
internal fun FooterLink(label: String, url: String) = FooterLinkButton(label, url)
