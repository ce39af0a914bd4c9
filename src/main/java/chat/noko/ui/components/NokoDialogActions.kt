/*
 * Lays out a dialog's two action buttons, a tonal secondary button and a filled or hold-to-confirm
 * primary button, choosing side-by-side or stacked placement from the measured label widths.
 * NokoDialogActions measures both labels on a single line and turns them into estimated button
 * widths. It then hands those widths to DialogActionsLayout inside a full-width
 * BoxWithConstraints. DialogActionsLayout compares each width with half the available width and
 * places TonalDialogButton before DialogActionButton in a Row or a Column, giving them connected
 * shapes by position. The isSingle flag works as a busy state: it disables both buttons and shows
 * a spinner beside the primary label.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.dialogHoldAction

/**
 * Dialog action row for Noko.
 *
 * Handles text measurement to decide between Row or Column layout,
 * applies shapes via [nokoConnectedButtonShapes],
 * offloads layout to a private [DialogActionsLayout] composable,
 * applies error colors if destructive, and busy spinners.
 */
@Composable
fun NokoDialogActions(
    primaryText: String,
    secondaryText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    isPrimaryEnabled: Boolean = true,
    isSecondaryEnabled: Boolean = true,
    isSingle: Boolean = false,
    isPrimaryDestructive: Boolean = false,
    isSecondaryDestructive: Boolean = false,
    showHoldHint: Boolean = false,
    onHoldComplete: () -> Unit = {},
) {
    // Created once here and passed down to both buttons, so each click path gets the same haptics
    // instance.
    val haptics = rememberNokoHaptics()
    // Read once and passed down, so both buttons build their colors from the same scheme.
    val colorScheme = MaterialTheme.colorScheme

    // Text measurement
    val textMeasurer = rememberTextMeasurer()
    // The width estimate only matches the drawn button if this is the same style the button
    // applies to its label.
    val textStyle = MaterialTheme.typography.labelLarge
    
    // Compute horizontal padding from ButtonDefaults
    val contentPadding = ButtonDefaults.contentPaddingFor(ButtonDefaults.MinHeight)
    // Left and right padding are resolved for the current layout direction and then summed, so the
    // total is correct in both LTR and RTL.
    val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection.current
    val horizontalPadding =
        contentPadding.calculateLeftPadding(layoutDirection) +
            contentPadding.calculateRightPadding(layoutDirection)

    // Measure primary text with potential hint appended
    val primaryTextToMeasure =
        if (showHoldHint && !isSingle) {
            // When the hold hint applies, the formatted hint string, which takes primaryText as
            // its argument, is measured instead of the bare label, so the width check reserves
            // room for the hint.
            stringResource(Res.string.dialogHoldAction, primaryText)
        } else {
            primaryText
        }
    // With softWrap off, the label is measured unbroken at its natural width, so size.width is the
    // room it needs on one line and lineCount exceeds 1 only for explicit line breaks in the text.
    val primaryTextLayout = textMeasurer.measure(text = primaryTextToMeasure, style = textStyle, softWrap = false)

    val secondaryTextLayout = textMeasurer.measure(text = secondaryText, style = textStyle, softWrap = false)

    // Convert measured text widths to button widths in dp; the busy state adds room for the spinner (8dp gap + 20dp)
    val primaryButtonWidth =
        with(androidx.compose.ui.platform.LocalDensity.current) {
            // Example: a 100dp label while busy becomes 100dp plus the padding plus 28dp. With the
            // hold hint and not busy it gets 32dp extra instead, and otherwise only the padding.
            // isSingle is checked first, so the busy extra wins when both flags are set.
            primaryTextLayout.size.width.toDp() + horizontalPadding + if (isSingle) 28.dp else if (showHoldHint) 32.dp else 0.dp
        }
    val secondaryButtonWidth =
        with(androidx.compose.ui.platform.LocalDensity.current) {
            // The secondary button never shows a spinner or hint, so its estimate is just text
            // plus padding.
            secondaryTextLayout.size.width.toDp() + horizontalPadding
        }

    // BoxWithConstraints exposes maxWidth, which DialogActionsLayout needs for its stacking check;
    // fillMaxWidth makes that the full width the dialog offers.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        DialogActionsLayout(
            primaryWidth = primaryButtonWidth,
            secondaryWidth = secondaryButtonWidth,
            primaryLayout = primaryTextLayout,
            secondaryLayout = secondaryTextLayout,
            isSecondaryEnabled = isSecondaryEnabled,
            isSingle = isSingle,
            isSecondaryDestructive = isSecondaryDestructive,
            colorScheme = colorScheme,
            haptics = haptics,
            onSecondaryClick = onSecondaryClick,
            contentPadding = contentPadding,
            secondaryText = secondaryText,
            showHoldHint = showHoldHint,
            primaryText = primaryText,
            onPrimaryClick = onPrimaryClick,
            onHoldComplete = onHoldComplete,
            isPrimaryEnabled = isPrimaryEnabled,
            isPrimaryDestructive = isPrimaryDestructive,
        )
    }
}

/**
 * Centered label for the tonal button; the modifier parameter lets callers pass RowScope modifiers
 * such as weight.
 */
@Composable
private fun RowScope.DialogActionLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

/**
 * The 8dp spacer and the 20dp indicator add up to the 28dp that NokoDialogActions reserves for the
 * busy state.
 */
@Composable
private fun RowScope.ButtonLabelWithSpinner(
    text: String,
    showSpinner: Boolean,
) {
    // weight(1f, false) lets the text shrink to leave room for the spinner without forcing it to
    // fill the row, so the label and spinner stay grouped in the center.
    Text(
        text = text,
        textAlign = TextAlign.Center,
        modifier = Modifier.weight(1f, false),
    )
    if (showSpinner) {
        Spacer(modifier = Modifier.width(8.dp))
        LoadingIndicator(
            modifier = Modifier.size(20.dp),
        )
    }
}

private fun dismissAndInvoke(
    isDestructive: Boolean,
    haptics: NokoHaptics,
    onClick: () -> Unit,
) {
    onClick()
}

private fun invokeCallback(
    isDestructive: Boolean,
    haptics: NokoHaptics,
    onClick: () -> Unit,
) {
    onClick()
}

@Composable
private fun DialogActionButton(
    isStacked: Boolean,
    showHoldHint: Boolean,
    isSingle: Boolean,
    label: String,
    onClick: () -> Unit,
    onHoldComplete: () -> Unit,
    isEnabled: Boolean,
    isDestructive: Boolean,
    colorScheme: ColorScheme,
    haptics: NokoHaptics,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Stacked buttons each get the standalone shape. In a row the primary button is trailing, so
    // its inner corners pair with the leading tonal button.
    val actionShapes =
        nokoConnectedButtonShapes(if (isStacked) ButtonPosition.Single else ButtonPosition.Trailing)
    // The hold button is used only when not busy. A busy hint dialog falls through to the plain
    // button below with a spinner.
    if (showHoldHint && !isSingle) {
        NokoHoldConfirmButton(
            label = label,
            onConfirm = onHoldComplete,
            onAction = onClick,
            modifier = modifier.heightIn(min = 56.dp),
            enabled = isEnabled,
            shapes = actionShapes,
        )
    } else {
        // While busy the primary button is disabled regardless of isEnabled, so it cannot be
        // pressed twice.
        val isEnabledFinal = isEnabled && !isSingle
        
        // A hint dialog reaches this branch only while busy, and it still gets the error colors
        // here, just as a destructive primary does.
        val primaryColors = if (isDestructive || showHoldHint) {
            ButtonDefaults.buttonColors(
                containerColor = colorScheme.error,
                contentColor = colorScheme.onError,
            )
        } else {
            ButtonDefaults.buttonColors()
        }

        Button(
            onClick = { invokeCallback(isDestructive, haptics, onClick) },
            shapes = actionShapes,
            modifier = modifier.heightIn(min = 56.dp),
            enabled = isEnabledFinal,
            colors = primaryColors,
            contentPadding = contentPadding,
        ) {
            // The spinner appears only while busy, which matches the extra width reserved for that
            // state.
            ButtonLabelWithSpinner(text = label, showSpinner = isSingle)
        }
    }
}

@Composable
private fun TonalDialogButton(
    isEnabled: Boolean,
    isSingle: Boolean,
    isStacked: Boolean,
    isError: Boolean,
    colorScheme: ColorScheme,
    haptics: NokoHaptics,
    onClick: () -> Unit,
    contentPadding: PaddingValues,
    label: String,
    modifier: Modifier = Modifier,
) {
    // Busy disables the secondary button as well, so neither action can run while the primary is
    // in progress.
    val isEnabledFinal = isEnabled && !isSingle
    val actionShapes =
        nokoConnectedButtonShapes(if (isStacked) ButtonPosition.Single else ButtonPosition.Leading)

    // Destructive secondary actions use the error container pair. Otherwise the button uses the
    // highest surface container with onSurface content.
    val tonalColors =
        ButtonDefaults.filledTonalButtonColors(
            containerColor =
                if (isError) {
                    colorScheme.errorContainer
                } else {
                    colorScheme.surfaceContainerHighest
                },
            contentColor =
                if (isError) {
                    colorScheme.onErrorContainer
                } else {
                    colorScheme.onSurface
                },
        )

    FilledTonalButton(
        onClick = { dismissAndInvoke(isError, haptics, onClick) },
        shapes = actionShapes,
        modifier = modifier.heightIn(min = 56.dp),
        enabled = isEnabledFinal,
        colors = tonalColors,
        contentPadding = contentPadding,
    ) {
        DialogActionLabel(text = label, modifier = Modifier)
    }
}

@Composable
private fun BoxWithConstraintsScope.DialogActionsLayout(
    primaryWidth: androidx.compose.ui.unit.Dp,
    secondaryWidth: androidx.compose.ui.unit.Dp,
    primaryLayout: androidx.compose.ui.text.TextLayoutResult,
    secondaryLayout: androidx.compose.ui.text.TextLayoutResult,
    isSecondaryEnabled: Boolean,
    isSingle: Boolean,
    isSecondaryDestructive: Boolean,
    colorScheme: ColorScheme,
    haptics: NokoHaptics,
    onSecondaryClick: () -> Unit,
    contentPadding: PaddingValues,
    secondaryText: String,
    showHoldHint: Boolean,
    primaryText: String,
    onPrimaryClick: () -> Unit,
    onHoldComplete: () -> Unit,
    isPrimaryEnabled: Boolean,
    isPrimaryDestructive: Boolean,
) {
    val scope = this
    // Each button's share in a row: the connected gap is subtracted first and the rest is split in
    // two. Example: a 300dp maxWidth with gap g gives (300 - g) / 2 per button.
    val halfWidth = (scope.maxWidth - ButtonGroupDefaults.ConnectedSpaceBetween) / 2f
    // Stacks if either estimated width exceeds its half or either label holds an explicit line
    // break. Since the Row gives each button exactly half, passing this check means neither label
    // is clipped side by side.
    val isStacked =
        primaryWidth > halfWidth || secondaryWidth > halfWidth ||
            primaryLayout.lineCount > 1 || secondaryLayout.lineCount > 1

    if (isStacked) {
        // Stacked order puts the secondary button on top and the primary below, both at full width
        // and 8dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TonalDialogButton(
                isEnabled = isSecondaryEnabled,
                isSingle = isSingle,
                isStacked = isStacked,
                isError = isSecondaryDestructive,
                colorScheme = colorScheme,
                haptics = haptics,
                onClick = onSecondaryClick,
                contentPadding = contentPadding,
                label = secondaryText,
                modifier = Modifier.fillMaxWidth(),
            )

            DialogActionButton(
                isStacked = isStacked,
                showHoldHint = showHoldHint,
                isSingle = isSingle,
                label = primaryText,
                onClick = onPrimaryClick,
                onHoldComplete = onHoldComplete,
                isEnabled = isPrimaryEnabled,
                isDestructive = isPrimaryDestructive,
                colorScheme = colorScheme,
                haptics = haptics,
                contentPadding = contentPadding,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    } else {
        // Both buttons take weight(1f) and so split the width equally, which is why the check
        // above compares against half the width. Top alignment keeps their tops level if heights
        // differ.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
        ) {
            TonalDialogButton(
                isEnabled = isSecondaryEnabled,
                isSingle = isSingle,
                isStacked = isStacked,
                isError = isSecondaryDestructive,
                colorScheme = colorScheme,
                haptics = haptics,
                onClick = onSecondaryClick,
                contentPadding = contentPadding,
                label = secondaryText,
                modifier = Modifier.weight(1f),
            )

            DialogActionButton(
                isStacked = isStacked,
                showHoldHint = showHoldHint,
                isSingle = isSingle,
                label = primaryText,
                onClick = onPrimaryClick,
                onHoldComplete = onHoldComplete,
                isEnabled = isPrimaryEnabled,
                isDestructive = isPrimaryDestructive,
                colorScheme = colorScheme,
                haptics = haptics,
                contentPadding = contentPadding,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
