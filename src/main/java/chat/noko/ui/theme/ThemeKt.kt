/*
 * Builds the app's Material 3 Expressive theme and a few colour helpers used by callers. NokoTheme
 * first picks a base colour scheme: the platform's dynamic scheme when requested and available,
 * otherwise a dark or light scheme built from the private colour constants. In dark mode it can
 * then replace the background and surface roles with near-black values for high contrast. It reads
 * the reduce-motion preference to choose between SnapMotionScheme and the expressive motion
 * scheme, and wraps that choice in a MotionConfig. The theme receives the same scheme, and
 * MotionConfigLocal exposes the MotionConfig to all content.
 */
package chat.noko.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.expressiveLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.ThemeMode
import chat.noko.shared.strings.FontResources
import chat.noko.shared.strings.Res
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.MotionConfigLocal
import org.jetbrains.compose.resources.Font

// Shape tokens
val mediumShape = RoundedCornerShape(16.dp)

/**
 * NokoTheme uses largeShape (20 dp corners) as the extraSmall shape.
 */
val largeShape = RoundedCornerShape(20.dp)

// Color definitions
val primaryColor: Color = Color(0xFF6846F6)
/**
 * These private colours are only read inside NokoTheme, where each fills a colour role rather than
 * the role its name suggests; for example, backgroundColor is primary in the dark scheme and
 * inversePrimary in the light one.
 */
private val onPrimaryColor: Color = Color(0xFF3320A8)
private val backgroundColor: Color = Color(0xFFC8BFFF)
private val onBackgroundColor: Color = Color(0xFF4F33DC)
private val secondaryColor = Color(0xFFE4DFFF)
private val tertiaryColor: Color = Color(0xFF1B0064)

/** Alpha-based divider colour derived from the outline variant. */
@Composable
fun nokoSubtleDividerColor(): Color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)

/** Top app bar colours with a transparent container. */
@Composable
fun nokoTopAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)

/** Returns a color with disabled alpha (0.38f) applied when [disabled] is true. */
fun applyDisabledAlpha(color: Color, disabled: Boolean): Color = if (disabled) color.copy(alpha = 0.38f) else color

/** Extension form of [applyDisabledAlpha], as the rows call it. */
@JvmName("applyDisabledAlphaTo")
fun Color.applyDisabledAlpha(disabled: Boolean): Color = applyDisabledAlpha(this, disabled)

/** Returns whether the dark theme should be used based on the given [ThemeMode]. */
@Composable
fun resolveDarkTheme(theme: ThemeMode): Boolean =
    when (theme) {
        // SYSTEM follows the device's dark-mode setting as read during composition, while LIGHT
        // and DARK ignore it.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }

/** Material 3 has no default family, so each style (the emphasized ones too) gets [family]. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
private fun Typography.withFontFamily(family: FontFamily): Typography =
    copy(
        displayLarge = displayLarge.copy(fontFamily = family),
        displayMedium = displayMedium.copy(fontFamily = family),
        displaySmall = displaySmall.copy(fontFamily = family),
        headlineLarge = headlineLarge.copy(fontFamily = family),
        headlineMedium = headlineMedium.copy(fontFamily = family),
        headlineSmall = headlineSmall.copy(fontFamily = family),
        titleLarge = titleLarge.copy(fontFamily = family),
        titleMedium = titleMedium.copy(fontFamily = family),
        titleSmall = titleSmall.copy(fontFamily = family),
        bodyLarge = bodyLarge.copy(fontFamily = family),
        bodyMedium = bodyMedium.copy(fontFamily = family),
        bodySmall = bodySmall.copy(fontFamily = family),
        labelLarge = labelLarge.copy(fontFamily = family),
        labelMedium = labelMedium.copy(fontFamily = family),
        labelSmall = labelSmall.copy(fontFamily = family),
        displayLargeEmphasized = displayLargeEmphasized.copy(fontFamily = family),
        displayMediumEmphasized = displayMediumEmphasized.copy(fontFamily = family),
        displaySmallEmphasized = displaySmallEmphasized.copy(fontFamily = family),
        headlineLargeEmphasized = headlineLargeEmphasized.copy(fontFamily = family),
        headlineMediumEmphasized = headlineMediumEmphasized.copy(fontFamily = family),
        headlineSmallEmphasized = headlineSmallEmphasized.copy(fontFamily = family),
        titleLargeEmphasized = titleLargeEmphasized.copy(fontFamily = family),
        titleMediumEmphasized = titleMediumEmphasized.copy(fontFamily = family),
        titleSmallEmphasized = titleSmallEmphasized.copy(fontFamily = family),
        bodyLargeEmphasized = bodyLargeEmphasized.copy(fontFamily = family),
        bodyMediumEmphasized = bodyMediumEmphasized.copy(fontFamily = family),
        bodySmallEmphasized = bodySmallEmphasized.copy(fontFamily = family),
        labelLargeEmphasized = labelLargeEmphasized.copy(fontFamily = family),
        labelMediumEmphasized = labelMediumEmphasized.copy(fontFamily = family),
        labelSmallEmphasized = labelSmallEmphasized.copy(fontFamily = family),
    )

/**
 * Provides the Noko app theme: colour scheme, motion scheme, shapes and typography,
 * plus the [MotionConfig] for the content.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun NokoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    highContrast: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Platform-provided dynamic colours take precedence when requested and available
    val dynamicScheme = if (dynamicColor) platformDynamicColorScheme(darkTheme) else null
    // The built-in colours are used when dynamicColor is false or when platformDynamicColorScheme
    // returns null. For example, dynamicColor = true with a null result and darkTheme = false
    // gives the light scheme with primaryColor as primary. Only the five primary-related roles are
    // overridden, so all other roles keep the Material defaults.
    val baseScheme = dynamicScheme ?: if (darkTheme) {
        // Dark theme colour scheme
        darkColorScheme(
            primary = backgroundColor,
            onPrimary = onPrimaryColor,
            primaryContainer = onBackgroundColor,
            onPrimaryContainer = secondaryColor,
            inversePrimary = primaryColor,
        )
    } else {
        // Light theme colour scheme
        expressiveLightColorScheme().copy(
            primary = primaryColor,
            onPrimary = Color.White,
            primaryContainer = secondaryColor,
            onPrimaryContainer = tertiaryColor,
            inversePrimary = backgroundColor,
        )
    }

    // Apply high-contrast overrides on top of the base scheme
    val colorScheme = if (highContrast && darkTheme) {
        // High contrast applies only when highContrast and darkTheme are both true; highContrast
        // in a light theme leaves the scheme unchanged. The container colours rise in brightness
        // from Low through Highest, while Lowest, background and surface are pure black.
        baseScheme.copy(
            background = Color.Black,
            surface = Color.Black,
            surfaceTint = Color.Transparent,
            surfaceContainer = Color(0xFF0A0A0A),
            surfaceContainerHigh = Color(0xFF121212),
            surfaceContainerHighest = Color(0xFF1A1A1A),
            surfaceContainerLow = Color(0xFF050505),
            surfaceContainerLowest = Color.Black,
        )
    } else {
        // This branch is taken whenever highContrast or darkTheme is false.
        baseScheme
    }

    // Until the preference flow emits its first value, reducedMotion is false, so the first
    // composition uses the expressive scheme.
    val reducedMotion by AppPreferences.reduceMotionFlow.collectAsState(initial = false)
    // The key on reducedMotion means the scheme is chosen again only when the preference changes.
    // When it is on, the shared SnapMotionScheme object is used and not rebuilt.
    val expressiveMotionScheme = remember(reducedMotion) {
        if (reducedMotion) chat.noko.ui.theme.SnapMotionScheme else MotionScheme.expressive()
    }
    // MotionConfig is keyed on both the scheme and the flag, so content reading MotionConfigLocal
    // sees the same scheme object that MaterialExpressiveTheme receives.
    val motionConfig = remember(expressiveMotionScheme, reducedMotion) {
        MotionConfig(expressiveMotionScheme, reducedMotion)
    }

    // Only the extraSmall size is customised; small, medium, large and extraLarge keep the
    // Material defaults.
    val shapes = Shapes(extraSmall = largeShape)

    // SemiBold is mapped to the medium font resource, so SemiBold and Medium text render with the
    // same file.
    val fontFamily = FontFamily(
        Font(FontResources.getGoogleSansRoundedRegular(Res.font), FontWeight.Normal),
        Font(FontResources.getGoogleSansRoundedMedium(Res.font), FontWeight.Medium),
        Font(FontResources.getGoogleSansRoundedMedium(Res.font), FontWeight.SemiBold),
        Font(FontResources.getGoogleSansRoundedBold(Res.font), FontWeight.Bold),
    )

    // The default Typography is kept for sizes and weights, and withFontFamily swaps in the
    // rounded family for every regular and emphasized style.
    val typography = Typography().withFontFamily(fontFamily)

    // The CompositionLocalProvider sits inside the theme's content lambda, so every descendant of
    // NokoTheme can read both MaterialTheme values and MotionConfigLocal.
    MaterialExpressiveTheme(
        colorScheme = colorScheme,
        motionScheme = expressiveMotionScheme,
        shapes = shapes,
        typography = typography,
        content = {
            CompositionLocalProvider(MotionConfigLocal provides motionConfig, content)
        }
    )
}
