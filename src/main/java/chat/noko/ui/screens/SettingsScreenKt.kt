/*
 * Renders the settings home as Compose UI: a scrolling column of entry groups, an account card and
 * an about card. Each entry reports a SettingsSection through the caller's onNavigate callback and
 * does not navigate by itself. The optional section argument marks the matching entry as selected.
 * Auth state and stored preferences are collected as Compose state, so entries that depend on
 * sign-in or device features appear and disappear as those values change. The private AccountCard
 * reads the same auth state to choose the name, plan text and whether the card is tappable.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.CreditCard
import androidx.compose.material.icons.rounded.Face
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import chat.noko.core.AppPreferences
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.AuthSessionStore
import chat.noko.core.platform.PlatformInfo
import chat.noko.ui.components.AccountAvatar
import chat.noko.ui.components.ActionItem
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.SettingsFooterLinks as LegalLinks
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.SettingMenuGroup as SettingMenuItemGroup
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.components.dialogWidth as withDialogWidth
import chat.noko.ui.media.accountPlanText
import chat.noko.ui.platform.rememberNokoHaptics

import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.ce_title
import chat.noko.shared.strings.account_security_desc
import chat.noko.shared.strings.account_security
import chat.noko.shared.strings.billing_current_plan
import chat.noko.shared.strings.billing_manage_subscription
import chat.noko.shared.strings.getHubSettingsDesc
import chat.noko.shared.strings.getSettingsAccountNicknameUnset
import chat.noko.shared.strings.getSettingsAccountSignedOut
import chat.noko.shared.strings.getSettingsCredits
import chat.noko.shared.strings.getSettingsNokoPolkitDesc
import chat.noko.shared.strings.getSettingsAppearanceDesc
import chat.noko.shared.strings.getSettingsBuildDebug
import chat.noko.shared.strings.getSettingsBuildRelease
import chat.noko.shared.strings.getSettingsCharacters
import chat.noko.shared.strings.getSettingsCharactersDesc
import chat.noko.shared.strings.getSettingsChatPreferences
import chat.noko.shared.strings.getSettingsChatPreferencesDesc
import chat.noko.shared.strings.getSettingsEasterEgg
import chat.noko.shared.strings.getSettingsNokoPolkit
import chat.noko.shared.strings.getSettingsPersonas
import chat.noko.shared.strings.getSettingsPersonasDesc
import chat.noko.shared.strings.getSettingsSectionAdvanced
import chat.noko.shared.strings.getSettingsSectionAppearance
import chat.noko.shared.strings.getSettingsSectionCustomization
import chat.noko.shared.strings.settings_about_title
import chat.noko.shared.strings.settings_version

/** Settings home. */
@Composable
fun SettingsScreen(onNavigate: (SettingsSection) -> Unit, section: SettingsSection? = null) {
    val haptics = rememberNokoHaptics()
    // Collected as state so that signing in or out recomposes the screen, which adds or removes
    // the billing and security entries below.
    val auth by AuthManager.authState.collectAsState()
    val signedIn = auth is AuthState.SignedIn
    // Holds the value of the stored biometric-auth flag, and stays false until the flow's first
    // emission. It is only one of the inputs to showPrivacyAppLock.
    val preferencesLoaded by AppPreferences.biometricAuthFlow.collectAsState(initial = false)
    Scaffold(topBar = {}) { padding ->
        SettingsScrollColumn(
            padding,
            Modifier.withDialogWidth(),
            verticalSpacing = 16.dp,
        ) {
            // The developer group with the Treatments entry is built only when AppConfig reports a
            // debug build.
            if (AppConfig.isDebug()) {
                SettingMenuItemGroup(
                    list = listOf(
                        ActionItem(
                            title = "Treatments",
                            description = "Trigger update dialog, sunset, and other test states",
                            onClick = { onNavigate(SettingsSection.TREATMENTS) },
                            leadingIcon = Icons.Rounded.BugReport,
                            selected = section?.equals(SettingsSection.TREATMENTS),
                        ),
                    ),
                    title = "Developer",
                )
            }

            // section?.equals(...) gives null when no section is passed and true or false
            // otherwise. AccountCard uses that difference to choose between a plain click and a
            // selectable row.
            AccountCard(onNavigate, section?.equals(SettingsSection.ACCOUNT))

            // Built with buildList so the entries can depend on sign-in. Signed out, the list has
            // one entry (the ce_title entry); signed in, it has three, with billing first.
            SettingMenuItemGroup(
                list = buildList {
                    // Billing and security are added only for a SignedIn auth state, because both
                    // open account-bound screens.
                    if (signedIn) {
                        add(ActionItem(
                            title = stringResource(Res.string.billing_current_plan),
                            description = stringResource(Res.string.billing_manage_subscription),
                            onClick = { onNavigate(SettingsSection.BILLING) },
                            leadingIcon = Icons.Rounded.CreditCard,
                            selected = section?.equals(SettingsSection.BILLING),
                        ))
                        add(ActionItem(
                            title = stringResource(Res.string.account_security),
                            description = stringResource(Res.string.account_security_desc),
                            onClick = { onNavigate(SettingsSection.SECURITY) },
                            leadingIcon = Icons.Rounded.Shield,
                            selected = section?.equals(SettingsSection.SECURITY),
                        ))
                    }
                    // Added outside the signedIn check, so this entry is shown whether or not a
                    // user is signed in.
                    add(ActionItem(
                        title = stringResource(ResourceLoader.FontTag.ce_title),
                        description = stringResource(Res.string.getHubSettingsDesc()),
                        onClick = { onNavigate(SettingsSection.CE) },
                        leadingIcon = Icons.Rounded.Tune,
                        selected = section?.equals(SettingsSection.CE),
                    ))
                },
            )

            // Advanced group: chat preferences, personas, characters
            val advancedTitle = stringResource(Res.string.getSettingsSectionAdvanced())
            // All three entries here are always shown; each one only reports its own section
            // through onNavigate.
            SettingMenuItemGroup(
                list = listOf(
                    ActionItem(
                        title = stringResource(Res.string.getSettingsChatPreferences()),
                        description = stringResource(Res.string.getSettingsChatPreferencesDesc()),
                        onClick = { onNavigate(SettingsSection.CHAT_PREFERENCES) },
                        leadingIcon = Icons.Rounded.Tune,
                        selected = section?.equals(SettingsSection.CHAT_PREFERENCES),
                    ),
                    ActionItem(
                        title = stringResource(Res.string.getSettingsPersonas()),
                        description = stringResource(Res.string.getSettingsPersonasDesc()),
                        onClick = { onNavigate(SettingsSection.PERSONAS) },
                        leadingIcon = Icons.Rounded.Person,
                        selected = section?.equals(SettingsSection.PERSONAS),
                    ),
                    ActionItem(
                        title = stringResource(Res.string.getSettingsCharacters()),
                        description = stringResource(Res.string.getSettingsCharactersDesc()),
                        onClick = { onNavigate(SettingsSection.CHARACTERS) },
                        leadingIcon = Icons.Rounded.Face,
                        selected = section?.equals(SettingsSection.CHARACTERS),
                    ),
                ),
                title = advancedTitle,
            )

            // Privacy & App Lock is listed when the stored flag is set or the platform offers any of its options
            val showPrivacyAppLock =
                preferencesLoaded ||
                    PlatformInfo.supportsBiometrics() ||
                    PlatformInfo.supportsDeviceCredential() ||
                    PlatformInfo.supportsScreenProtection() ||
                    PlatformInfo.supportsPreviewHiding() ||
                    PlatformInfo.supportsIncognitoKeyboard() ||
                    AuthSessionStore.isAvailable()

            // Customization group: appearance and privacy & app lock
            val appearanceTitle = stringResource(Res.string.getSettingsSectionCustomization())
            // Appearance is always first. The privacy and app-lock entry follows only when
            // showPrivacyAppLock is true, so this group holds one or two items.
            SettingMenuItemGroup(
                list =
                    buildList {
                        add(
                            ActionItem(
                                title = stringResource(Res.string.getSettingsSectionAppearance()),
                                description = stringResource(Res.string.getSettingsAppearanceDesc()),
                                onClick = { onNavigate(SettingsSection.APPEARANCE) },
                                leadingIcon = Icons.Rounded.Palette,
                                selected = section?.equals(SettingsSection.APPEARANCE),
                            ),
                        )
                        // Example: a device with no biometrics, credential, screen protection,
                        // preview hiding, incognito keyboard or session store, and the stored flag
                        // false, gets only the appearance entry.
                        if (showPrivacyAppLock) {
                            add(
                                ActionItem(
                                    title = stringResource(Res.string.getSettingsNokoPolkit()),
                                    description = stringResource(Res.string.getSettingsNokoPolkitDesc()),
                                    onClick = { onNavigate(SettingsSection.PRIVACY_APP_LOCK) },
                                    leadingIcon = Icons.Rounded.Lock,
                                    selected = section?.equals(SettingsSection.PRIVACY_APP_LOCK),
                                ),
                            )
                        }
                    },
                title = appearanceTitle,
            )

            // About card with version info, followed by a footer hint
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The tap counter and unlock flag are remembered in this composition only. They
                // are not stored in preferences, so both reset once the screen leaves composition.
                var versionTapCount by remember { mutableStateOf(0) }
                var debugUnlocked by remember { mutableStateOf(false) }
                NokoListGroupItem(ButtonPosition.Single) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // A 64dp tile in the app-icon shape, filled with the primary container
                        // colour. It has no content, so only the shape and colour show.
                        Surface(
                            modifier = Modifier.size(64.dp),
                            shape = AppIconShape,
                            color = MaterialTheme.colorScheme.primaryContainer,
                        ) {}
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            Text(
                                text = stringResource(Res.string.settings_about_title),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.headlineSmall,
                            )
                            // Tapping the version seven times reveals the debug hint
                            Text(
                                text = stringResource(Res.string.settings_version, AppConfig.versionName()),
                                modifier = Modifier.clickable {
                                    // After the unlock, further taps are ignored, so the counter
                                    // stops at 7. Example: taps 1 to 6 raise the count to 6 and
                                    // the hint stays hidden; tap 7 reaches 7 and sets
                                    // debugUnlocked.
                                    if (!debugUnlocked) {
                                        versionTapCount++
                                        if (versionTapCount >= 7) {
                                            debugUnlocked = true
                                        }
                                    }
                                },
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // Picks the debug or release format string and fills it with the
                            // platform name, "Play" or "OSS" from the Play-build check, and the
                            // build label.
                            Text(
                                text = stringResource(
                                    if (AppConfig.isDebug()) {
                                        Res.string.getSettingsBuildDebug()
                                    } else {
                                        Res.string.getSettingsBuildRelease()
                                    },
                                    PlatformInfo.platformName(),
                                    if (AppConfig.isPlayBuild()) "Play" else "OSS",
                                    AppConfig.buildLabel(),
                                ),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelSmall,
                            )
                            // Shown only after the seventh version tap in this composition,
                            // whatever the build type.
                            if (debugUnlocked) {
                                Text(
                                    text = stringResource(Res.string.getSettingsEasterEgg()),
                                    color = MaterialTheme.colorScheme.primary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        // The footer links sit inside the about card, below the version texts.
                        LegalLinks()
                    }
                }
                // The credits line sits outside the card, as the last element of the outer column.
                Text(
                    text = stringResource(Res.string.getSettingsCredits()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Shows the account row with an avatar, a display name, plan text and a chevron. It reads the same
 * auth state as SettingsScreen, so both stay in step. The selected parameter has three states:
 * null for a plain clickable row, and true or false for a selectable row that is highlighted when
 * true.
 */
@Composable
private fun AccountCard(
    onNavigate: (SettingsSection) -> Unit,
    selected: Boolean? = null,
) {
    val haptics = rememberNokoHaptics()
    // A null stored username becomes an empty string, and the initial value is also empty. Both
    // therefore reach the ifBlank fallback below in the same way.
    val nickname by AppPreferences.accountUsernameFlow.map { it.orEmpty() }.collectAsState(initial = "")
    val auth by AuthManager.authState.collectAsState()
    // Null when the user is not signed in. Every later use of user, user?.user and the click and
    // chevron checks hinges on this value.
    val user = auth as? AuthState.SignedIn
    val nicknameUnset = stringResource(Res.string.getSettingsAccountNicknameUnset())
    val signedOut = stringResource(Res.string.getSettingsAccountSignedOut())
    // Resolves the display name in order: the signed-in user's nickname if not blank, then the
    // stored username if not blank, then the "nickname unset" text if signed in, or the "signed
    // out" text if not. Example: signed in with a blank server nickname and stored username "mika"
    // gives "mika". The stored username is used even when signed out.
    val displayName =
        user?.user?.nickname?.takeIf { it.isNotBlank() }
            ?: nickname.ifBlank {
                if (user != null) {
                    nicknameUnset
                } else {
                    signedOut
                }
            }
    // When signed out, tier is null and an empty string is passed to accountPlanText.
    val tierText = accountPlanText(user?.user?.tier.orEmpty())
    // A null selected counts as not selected for the group item's highlight.
    NokoListGroupItem(ButtonPosition.Single, selected = selected == true) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .then(
                        if (user != null) {
                            // The click handling is applied before padding(16.dp), so the whole
                            // padded row is the touch target. Signed out, the row gets no click
                            // modifier at all and cannot be opened.
                            Modifier.then(
                                if (selected != null) {
                                    // A selectable row reports its selected state, and tapping it
                                    // reports ACCOUNT the same way the clickable branch does.
                                    Modifier.selectable(
                                        selected = selected,
                                        onClick = { onNavigate(SettingsSection.ACCOUNT) },
                                    )
                                } else {
                                    Modifier.clickable { onNavigate(SettingsSection.ACCOUNT) }
                                },
                            )
                        } else {
                            Modifier
                        },
                    ).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar gets an empty URL when signed out, along with the display name and a size
            // of 48.
            AccountAvatar(user?.user?.avatar_url.orEmpty(), displayName, 48)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the first character is uppercased. For example "mika" shows as "Mika",
                // while the rest of the name keeps its case.
                Text(
                    text = displayName.replaceFirstChar { it.uppercase() },
                    style = MaterialTheme.typography.titleSmall,
                    color =
                        if (selected ==
                            true
                        ) {
                            // When selected, the name, plan text and chevron all switch to
                            // onSecondaryContainer to stay readable on the selected background.
                            MaterialTheme.colorScheme.onSecondaryContainer
                        } else {
                            Color.Unspecified
                        },
                )
                Text(
                    text = tierText,
                    style = MaterialTheme.typography.bodySmall,
                    color =
                        if (selected ==
                            true
                        ) {
                            MaterialTheme.colorScheme.onSecondaryContainer
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                )
            }
            // The chevron is shown only when signed in, matching the rows that carry a click
            // modifier. Its contentDescription is null, so screen readers skip it.
            if (user != null) {
                Icon(
                    Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                    tint =
                        if (selected ==
                            true
                        ) {
                            MaterialTheme.colorScheme.onSecondaryContainer
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                )
            }
        }
    }
}
