/*
 * Renders the appearance settings screen and writes each choice back to AppPreferences. Every
 * preference is collected from its flow as Compose state. A change launches a suspend setter in
 * the screen's coroutine scope, and the control then updates when the flow emits the new value,
 * not from the click. Theme mode gets its own toggle group, and an app icon picker appears only
 * when the platform supplies a controller. The remaining settings are collected into a list of row
 * lambdas first, so the group knows how many rows it has before giving each one its position. The
 * icon picker keeps its own local state for an icon change that is still running and for a failed
 * one.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Animation
import androidx.compose.material.icons.rounded.Contrast
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Vibration
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ThemeMode
import chat.noko.core.platform.PlatformInfo
import chat.noko.core.languages as supportedLanguages
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoDropdownField
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoListGroupItemPadding as NokoListItemPadding
import chat.noko.ui.components.NokoScreenScaffold as NokoScreen
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.SettingMenuItemRow
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.components.NokoToggleButton as addToggleButton
import chat.noko.ui.components.positionOf
import chat.noko.ui.platform.AppIcon
import chat.noko.ui.platform.BiometricStateHolder
import chat.noko.ui.platform.rememberAppIconController
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.media.createFlagHandler as hapticToggle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.cancellation.CancellationException
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getSecurityPasskey
import chat.noko.shared.strings.getSettingsAmoled
import chat.noko.shared.strings.getSettingsAmoledDesc
import chat.noko.shared.strings.getSettingsAmoledDescDisabled
import chat.noko.shared.strings.getSettingsAppIcon
import chat.noko.shared.strings.getSettingsAppIconAction
import chat.noko.shared.strings.getSettingsAppIconChanging
import chat.noko.shared.strings.getSettingsAppIconManga
import chat.noko.shared.strings.getSettingsAppIconOriginal
import chat.noko.shared.strings.getSettingsAppIconPop
import chat.noko.shared.strings.getSettingsAppIconStickers
import chat.noko.shared.strings.getSettingsAppIconWaves
import chat.noko.shared.strings.getSettingsDynamicColor
import chat.noko.shared.strings.getSettingsDynamicColorDesc
import chat.noko.shared.strings.getSettingsLanguage
import chat.noko.shared.strings.getSettingsLanguageDesc
import chat.noko.shared.strings.getSettingsLanguageSystem
import chat.noko.shared.strings.getSettingsReduceMotion
import chat.noko.shared.strings.getSettingsReduceMotionDesc
import chat.noko.shared.strings.getSettingsSectionAppearance
import chat.noko.shared.strings.settings_theme_dark
import chat.noko.shared.strings.settings_theme_light
import chat.noko.shared.strings.settings_theme_system
import chat.noko.shared.strings.settings_theme_mode
import chat.noko.shared.strings.settings_vibration
import chat.noko.shared.strings.settings_vibration_desc

/**
 * Each preference is read through collectAsState, and the initial value applies only until the
 * flow first emits. Theme and language start from AppPreferences' current values, so the first
 * frame already shows them. The other preferences start from fixed defaults.
 */
@Composable
fun AppearanceScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    val amoled by AppPreferences.amoledModeFlow.collectAsState(initial = false)
    val dynamicColor by AppPreferences.dynamicColorFlow.collectAsState(initial = false)
    val theme by AppPreferences.themeModeFlow.collectAsState(initial = AppPreferences.themeMode)
    val language by AppPreferences.appLanguageFlow.collectAsState(initial = AppPreferences.currentAppLanguage)
    val reduceMotion by AppPreferences.reduceMotionFlow.collectAsState(initial = false)
    // Haptics defaults to on before the first emission, while the other toggles default to off.
    val hapticsEnabled by AppPreferences.hapticsEnabledFlow.collectAsState(initial = true)
    // A null opener means there is no system language screen to open. The language branch below
    // checks this only when the platform is neither desktop nor web.
    val openLanguageSettings = rememberLanguageSettingsOpener()
    // This may be null, and the icon picker card is shown only when it is not.
    val appIconController = rememberAppIconController()

    NokoScreen(
        title = stringResource(Res.string.getSettingsSectionAppearance()),
        onBack = onBack,
    ) { innerPadding ->
        SettingsScrollColumn(innerPadding) {
            // This is computed once per composition of the column from the collected theme. It
            // drives both the subtitle and the enabled state of the AMOLED row.
            val isDark = isDarkTheme(theme)

            NokoListGroup(title = stringResource(Res.string.settings_theme_mode)) {
                NokoListGroupItem(position = ButtonPosition.Single) {
                    Column(
                        modifier = Modifier.padding(NokoListItemPadding),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // The order of this list sets the button order and each button's position
                        // in the group: system, then light, then dark.
                        val modes = listOf(
                            ThemeMode.SYSTEM to stringResource(Res.string.settings_theme_system),
                            ThemeMode.LIGHT to stringResource(Res.string.settings_theme_light),
                            ThemeMode.DARK to stringResource(Res.string.settings_theme_dark),
                        )
                        NokoToggleButtonGroup(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // A change is written only when a button becomes checked and its mode
                            // differs from the current theme. Unchecking a button, or tapping the
                            // one already checked, writes nothing. The checked state follows the
                            // collected theme, so a button shows as selected only after the flow
                            // emits the new mode. positionOf gets the index and the count, here
                            // (0,3), (1,3) and (2,3).
                            modes.forEachIndexed { index, (mode, label) ->
                                addToggleButton(
                                    checked = theme == mode,
                                    onCheckedChange = { selected ->
                                        if (selected && theme != mode) scope.launch { AppPreferences.setThemeMode(mode) }
                                    },
                                    position = positionOf(index, modes.size),
                                    label = label,
                                    modifier = Modifier.weight(1f),
                                    content = {
                                        Text(label)
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // The card is skipped entirely on platforms where rememberAppIconController returns
            // null.
            if (appIconController != null) {
                AppIconPickerCard(appIconController)
            }

            // The rows are kept as composable lambdas rather than emitted directly, so items.size
            // is known when positions are assigned below. For example, on a platform with neither
            // dynamic color nor vibration, that is not desktop or web and has no language opener,
            // the list holds only the AMOLED and reduce-motion rows. That gives a size of 2, with
            // positions (0,2) and (1,2).
            val items = buildList<@Composable () -> Unit> {
                // This row is added only where PlatformInfo reports dynamic color support, so it
                // is absent rather than disabled elsewhere.
                if (PlatformInfo.supportsDynamicColor) add {
                    SettingToggleRow(
                        title = stringResource(Res.string.getSettingsDynamicColor()),
                        subtitle = stringResource(Res.string.getSettingsDynamicColorDesc()),
                        checked = dynamicColor,
                        onCheckedChange = hapticToggle(haptics, scope) { AppPreferences.setDynamicColor(it) },
                        icon = Icons.Rounded.Palette,
                        contentPadding = NokoListItemPadding,
                    )
                }
                // The AMOLED row is always present, but it is enabled only when the effective
                // theme is dark. Its subtitle switches to the disabled text otherwise. Its checked
                // value still shows the stored setting even while disabled.
                add {
                    SettingToggleRow(
                        title = stringResource(Res.string.getSettingsAmoled()),
                        subtitle = if (isDark) {
                            stringResource(Res.string.getSettingsAmoledDesc())
                        } else {
                            stringResource(Res.string.getSettingsAmoledDescDisabled())
                        },
                        checked = amoled,
                        onCheckedChange = hapticToggle(haptics, scope) { AppPreferences.setAmoledMode(it) },
                        enabled = isDark,
                        icon = Icons.Rounded.Contrast,
                        contentPadding = NokoListItemPadding,
                    )
                }
                // The reduce-motion row is added on every platform and is not gated by theme.
                add {
                    SettingToggleRow(
                        title = stringResource(Res.string.getSettingsReduceMotion()),
                        subtitle = stringResource(Res.string.getSettingsReduceMotionDesc()),
                        checked = reduceMotion,
                        onCheckedChange = hapticToggle(haptics, scope) { AppPreferences.setReduceMotion(it) },
                        icon = Icons.Rounded.Animation,
                        contentPadding = NokoListItemPadding,
                    )
                }
                // This row does not use hapticToggle like the rows above. It writes and gives
                // feedback in its own coroutine.
                if (PlatformInfo.supportsVibration) add {
                    SettingToggleRow(
                        title = stringResource(Res.string.settings_vibration),
                        subtitle = stringResource(Res.string.settings_vibration_desc),
                        checked = hapticsEnabled,
                        onCheckedChange = { enabled ->
                            scope.launch {
                                // The write finishes before the tick is considered. The tick runs
                                // only when haptics are being turned on, never when they are
                                // turned off.
                                AppPreferences.setHapticsEnabled(enabled)
                                if (enabled) haptics.tick()
                            }
                        },
                        icon = Icons.Rounded.Vibration,
                        contentPadding = NokoListItemPadding,
                    )
                }

                // ── Language ───────────────────────────────────────────────────────────────
                if (PlatformInfo.isDesktop || PlatformInfo.isWeb) {
                    // On desktop and web, the language is picked in place from a dropdown instead
                    // of through a system screen.
                    add {
                        Column(
                            modifier = Modifier.padding(NokoListItemPadding),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                stringResource(Res.string.getSettingsLanguage()),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            // The first option uses the key "system", and the rest map each
                            // supported language's tag to its endonym. The selected value is the
                            // collected language string, so it must equal one of these keys for
                            // the dropdown to show a match.
                            val options = listOf("system" to stringResource(Res.string.getSettingsLanguageSystem())) +
                                supportedLanguages.map { it.tag to it.endonym }
                            // Choosing an option launches setAppLanguage with that option's key.
                            // The dropdown's selection then follows the flow rather than the
                            // click.
                            NokoDropdownField(
                                items = options,
                                selected = language,
                                onValueChange = { code -> scope.launch { AppPreferences.setAppLanguage(code) } },
                            )
                        }
                    }
                } else if (openLanguageSettings != null) {
                    // This row is added only when the opener is non-null. Clicking it calls the
                    // opener and does not write any preference.
                    add {
                        SettingMenuItemRow(
                            title = stringResource(Res.string.getSettingsLanguage()),
                            description = stringResource(Res.string.getSettingsLanguageDesc()),
                            onClick = { openLanguageSettings() },
                            leadingIcon = Icons.Rounded.Language,
                            contentPadding = NokoListItemPadding,
                        )
                    }
                }
            }

            // Each collected row is wrapped in a group item whose position comes from its index
            // and the list's total size. Adding or removing a row therefore shifts the positions
            // of its neighbours.
            NokoListGroup(title = stringResource(Res.string.getSettingsSectionAppearance())) {
                items.forEachIndexed { index, item ->
                    NokoListGroupItem(position = positionOf(index, items.size)) {
                        item()
                    }
                }
            }
        }
    }
}

/**
 * The controller's state drives which tile is highlighted, while two pieces of local state track
 * an icon change. selectedIcon is non-null only while a setIcon call is running for that icon.
 * hasFailed is true after the last call threw anything other than cancellation.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun AppIconPickerCard(controller: BiometricStateHolder) {
    // Reading the state through a delegate makes the card recompose when the controller reports a
    // new icon. A tap alone does not move the highlight.
    val appIcon by controller.state
    var selectedIcon by remember { mutableStateOf<AppIcon?>(null) }
    var hasFailed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    val applyingLabel = stringResource(Res.string.getSettingsAppIconChanging())

    NokoListGroupItem(position = ButtonPosition.Single) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                stringResource(Res.string.getSettingsAppIcon()),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .selectableGroup()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // There is one tile per AppIcon entry. The label lookup is an exhaustive when over
                // the entries, so any new entry also needs a string here before the code compiles.
                AppIcon.entries.forEach { icon ->
                    val isSelected = icon == appIcon
                    val label = stringResource(
                        when (icon) {
                            AppIcon.ORIGINAL -> Res.string.getSettingsAppIconOriginal()
                            AppIcon.MANGA -> Res.string.getSettingsAppIconManga()
                            AppIcon.STICKERS -> Res.string.getSettingsAppIconStickers()
                            AppIcon.WAVES -> Res.string.getSettingsAppIconWaves()
                            AppIcon.ACTION -> Res.string.getSettingsAppIconAction()
                            AppIcon.POP -> Res.string.getSettingsAppIconPop()
                        }
                    )

                    // Clipping comes before background and selectable, so both the highlight and
                    // the touch feedback follow the rounded tile shape. selectable is enabled only
                    // while no change is running, which disables every tile during a change, not
                    // just the tapped one.
                    Column(
                        modifier = Modifier
                            .widthIn(min = 88.dp)
                            .clip(AppIconShape)
                            .background(
                                if (isSelected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
                            )
                            .selectable(
                                selected = isSelected,
                                enabled = selectedIcon == null,
                                role = Role.RadioButton,
                                onClick = {
                                    if (selectedIcon == null && (icon != appIcon || hasFailed)) {
                                        // The guard repeats the enabled check inside the click. It
                                        // ignores a tap on the current icon unless the previous
                                        // attempt failed, in which case tapping it again retries.
                                        haptics.tick()
                                        selectedIcon = icon
                                        // Clearing the error before the call hides the old error
                                        // text while the new attempt runs.
                                        hasFailed = false
                                        scope.launch {
                                            // The state is updated in order: selectedIcon is set
                                            // before launch, so the overlay and disabled state
                                            // appear right away. It is cleared in finally.
                                            try {
                                                controller.setIcon(icon)
                                            } catch (e: CancellationException) {
                                                // Cancellation, for example when the card's scope is
                                                // disposed, is rethrown so it propagates instead of
                                                // being shown as a failure. The finally block still
                                                // runs.
                                                throw e
                                            } catch (e: Exception) {
                                                // Any other exception only sets the flag, which
                                                // shows the error text and allows a retry on the
                                                // current icon.
                                                hasFailed = true
                                            } finally {
                                                // This runs after success, failure or cancellation
                                                // alike, which re-enables all tiles.
                                                selectedIcon = null
                                            }
                                        }
                                    }
                                },
                            )
                            .semantics {
                                // Only the tile being applied gets the "changing" state
                                // description. The other tiles keep their default semantics.
                                if (selectedIcon == icon) stateDescription = applyingLabel
                            }
                            .padding(vertical = 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Box(
                            modifier = Modifier.size(80.dp).padding(6.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Modifier.fillMaxSize().clip(AppIconShape)

                            // Overlay shown while this icon is being applied
                            if (selectedIcon == icon) {
                                // The overlay fills the padded 80dp box, clipped to the same
                                // shape. Surface colour at 0.8 alpha dims the tile behind a small
                                // loading indicator.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clip(AppIconShape)
                                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.8f)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    LoadingIndicator(modifier = Modifier.size(24.dp))
                                }
                            }
                        }
                        // Selection changes both colour and weight, bold on the secondary
                        // container, so the chosen icon stands out by weight as well as by colour.
                        Text(
                            label,
                            color = if (isSelected) {
                                MaterialTheme.colorScheme.onSecondaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }

            // The error text stays until the next accepted tap clears hasFailed.
            if (hasFailed) {
                NokoErrorText(stringResource(Res.string.getSecurityPasskey()), Modifier.padding(horizontal = 20.dp))
            }
        }
    }
}

// The shape of an app icon tile.
internal val AppIconShape = RoundedCornerShape(percent = 22)

// Dark for DARK, and for SYSTEM when the system is dark.
@Composable
private fun isDarkTheme(mode: ThemeMode): Boolean = when (mode) {
    ThemeMode.DARK -> true
    ThemeMode.LIGHT -> false
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
}

// The desktop picks its language in the app (the dropdown above), so there is no opener of the
// system language settings.
@Composable
private fun rememberLanguageSettingsOpener(): (() -> Unit)? = null
