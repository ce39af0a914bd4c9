/*
 * Renders the desktop onboarding pane, which shows either a waiting state while authentication
 * runs in the browser or a form for signing up or signing in. DesktopPasskeyPane holds no state of
 * its own. It reads the passphrase, status and error from its parameters and reports every user
 * action through callbacks, so the caller owns all changes. A non-null statusTitle selects the
 * waiting view and skips the form. LegalConsentText builds the consent sentence under the sign-up
 * button and turns the terms and privacy labels inside it into clickable links.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.noko.shared.strings.ResourceLoader.FontTag
import chat.noko.ui.motion.RejectShakeController

import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NicknameField
import chat.noko.ui.platform.currentCharacterEditorContext
import chat.noko.ui.platform.rememberUrlOpener
import chat.noko.ui.platform.rememberNokoHaptics
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.getSettingsLegalPrivacy
import chat.noko.shared.strings.getSettingsLegalTerms
import chat.noko.shared.strings.onboarding_account_legal_consent
import chat.noko.shared.strings.onboarding_account_signin_button
import chat.noko.shared.strings.onboarding_account_signin_prompt
import chat.noko.shared.strings.onboarding_account_signup_button
import chat.noko.shared.strings.onboarding_account_signup_prompt
import chat.noko.shared.strings.onboarding_account_username_format
import chat.noko.shared.strings.onboarding_account_username_label
import chat.noko.shared.strings.onboarding_browser_auth_hint
import chat.noko.shared.strings.onboarding_browser_auth_waiting
import chat.noko.shared.strings.onboarding_desktop_auth_title

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun DesktopPasskeyPane(
  statusTitle: String?,
  passphrase: String,
  hint: String?,
  shake: RejectShakeController,
  errorMessage: String?,
  onValueChange: (String) -> Unit,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
  onRetry: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      stringResource(Res.string.onboarding_desktop_auth_title),
      style = MaterialTheme.typography.titleLarge,
    )

    // Only null is checked here, so any non-null statusTitle selects the waiting view, even an
    // empty string.
    if (statusTitle != null) {
      Text(
        stringResource(Res.string.onboarding_browser_auth_waiting),
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
      )
      Text(
        stringResource(Res.string.onboarding_browser_auth_hint),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
      )
      // statusTitle is shown as given, in large type with wide letter spacing, under the two fixed
      // explanatory texts.
      Text(
        statusTitle,
        style = MaterialTheme.typography.titleLarge,
        letterSpacing = 3.sp,
      )
      LoadingIndicator(modifier = Modifier.size(24.dp))
      // Cancel calls onRetry, not onSecondaryClick, so the caller decides what leaving the waiting
      // state means.
      NokoTextButton(
        stringResource(Resources.Strings.common_cancel),
        onClick = onRetry,
      )
      // This ends the Column's content lambda early, so none of the form below is emitted in
      // waiting mode. Without it, the waiting texts and the form would appear together.
      return@Column
    }

    Text(
      stringResource(Res.string.onboarding_account_signup_prompt),
      style = MaterialTheme.typography.bodyMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      modifier = Modifier.fillMaxWidth(),
    )
    // The field shows the caller's passphrase and reports each edit through onValueChange. The
    // optional hint goes in as supportingText, and shake is passed through as the field's shake
    // controller.
    NicknameField(
      value = passphrase,
      onValueChange = onValueChange,
      label = stringResource(Res.string.onboarding_account_username_label),
      hint = stringResource(Res.string.onboarding_account_username_format),
      supportingText = hint,
      shakeController = shake,
    )
    NokoErrorText(errorMessage)
    // The button is enabled only while passphrase has at least one non-whitespace character. For
    // example, "   " keeps it disabled, while " a" enables it.
    Button(
      onClick = onPrimaryClick,
      modifier = Modifier.fillMaxWidth().height(60.dp),
      enabled = passphrase.isNotBlank(),
      shapes = ButtonDefaults.shapes(),
    ) {
      // The null content description marks the icon as decorative, because the button's text label
      // already names the action.
      Icon(Icons.Default.Lock, null)
      Spacer(Modifier.width(8.dp))
      Text(stringResource(Res.string.onboarding_account_signup_button))
    }
    LegalConsentText()
    Text(
      stringResource(Res.string.onboarding_account_signin_prompt),
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      textAlign = TextAlign.Center,
      modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
    )
    // The outlined button is never disabled and calls onSecondaryClick, whatever the passphrase
    // holds.
    OutlinedButton(
      onClick = onSecondaryClick,
      modifier = Modifier.fillMaxWidth().height(60.dp),
      shapes = ButtonDefaults.shapes(),
    ) {
      Text(stringResource(Res.string.onboarding_account_signin_button))
    }
  }
}

@Composable
internal fun LegalConsentText() {
  val themeContext = currentCharacterEditorContext()
  val urlOpener = rememberUrlOpener()
  val haptics = rememberNokoHaptics()
  val terms = stringResource(Res.string.getSettingsLegalTerms())
  val privacy = stringResource(Res.string.getSettingsLegalPrivacy())
  // The terms and privacy labels are substituted into the consent sentence, so the search below
  // finds them only if the resource's format uses both placeholders.
  val format = stringResource(Res.string.onboarding_account_legal_consent, terms, privacy)
  val linkStyle = TextLinkStyles(
    SpanStyle(
      color = MaterialTheme.colorScheme.primary,
      textDecoration = TextDecoration.Underline,
    ),
  )
  val text = buildAnnotatedString {
    // The plain sentence is appended first, and links are then laid over character ranges of that
    // same text, so the indexes below must refer to format.
    append(format)
    // Turn each label that occurs in the consent sentence into a link to its document.
    listOf(terms to "https://app.example/tos", privacy to "https://app.example/privacypolicy").forEach { (label, url) ->
      val start = format.indexOf(label)
      // indexOf returns -1 when a label is absent, and that label is skipped so no link gets a
      // negative range. Only the first occurrence of each label is linked.
      if (start < 0) return@forEach
      // The range is start inclusive to start plus length exclusive. For example, a label of 5
      // characters found at index 30 covers characters 30 to 34.
      addLink(
        LinkAnnotation.Url(url, linkStyle) {
          // On a click, the link's URL and the clicked annotation are passed to onLinkClicked
          // together with the haptics and URL opener remembered above.
          onLinkClicked(haptics, urlOpener, url, it)
        },
        start,
        start + label.length,
      )
    }
  }
  // The link annotations in text make the two labels clickable in the link style, while the rest
  // keeps the muted body color.
  Text(
    text = text,
    style = MaterialTheme.typography.bodySmall,
    color = MaterialTheme.colorScheme.onSurfaceVariant,
  )
}
