/*
 * Validates and normalizes usernames, turns date strings into month-year and relative-age text,
 * maps free-form platform strings to a display name and icon, and builds account plan labels. The
 * three public platform helpers go through one private classifier, so a name and its icon always
 * come from the same match. The plan helpers read localized strings and must be called from a
 * composable. They treat only a case-insensitive "premium" as the premium plan.
 */
package chat.noko.ui.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Android
import androidx.compose.material.icons.rounded.Computer
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material.icons.rounded.LaptopMac
import androidx.compose.material.icons.rounded.PhoneIphone
import androidx.compose.material.icons.rounded.TabletMac
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.getSettingsAccountHaloName
import chat.noko.shared.strings.getSettingsAccountPlan
import chat.noko.shared.strings.getSettingsAccountPlanFree
import chat.noko.shared.strings.getSettingsAccountPlanPremium
import chat.noko.ui.theme.primaryColor
import kotlin.time.Clock
import kotlin.time.Instant
import org.jetbrains.compose.resources.stringResource

/**
 * Needs 3 to 32 characters, all from a–z, 0–9, '.', '_' or '-'. No separator may sit at either
 * end, and no two may sit side by side. So "a.b_c" passes, while "a..b", "_ab" and "Abc" fail.
 */
fun isValidUsername(s: String): Boolean {
    if (s.length !in 3..32) return false
    if (!s.all { it.isAllowedChar() }) return false
    if (s.first().isSeparatorChar() || s.last().isSeparatorChar()) return false
    for (i in 1 until s.length) {
        if (s[i - 1].isSeparatorChar() && s[i].isSeparatorChar()) return false
    }
    return true
}

/**
 * Lowercases, drops every disallowed character and caps the length at 32. The result can still
 * fail isValidUsername: "_A" becomes "_a", which starts with a separator and is too short.
 */
fun normalizeUsername(s: String): String = s
    .lowercase()
    .filter { it.isAllowedChar() }
    .take(32)

private fun Char.isSeparatorChar(): Boolean = this == '.' || this == '_' || this == '-'

private fun Char.isAllowedChar(): Boolean = this in 'a'..'z' || this in '0'..'9' || isSeparatorChar()

fun isPremiumPlan(plan: String): Boolean = plan.equals("premium", ignoreCase = true)

private val monthNames = listOf(
    "Jan",
    "Feb",
    "Mar",
    "Apr",
    "May",
    "Jun",
    "Jul",
    "Aug",
    "Sep",
    "Oct",
    "Nov",
    "Dec",
)

/**
 * Reads only the leading "yyyy-MM", so "2024-03-15T10:00:00Z" gives "Mar 2024". The year
 * characters are not checked to be digits. A null or short input, a missing dash or a month
 * outside 1–12 gives null.
 */
fun formatMonthYear(yyyyMm: String?): String? {
    if (yyyyMm == null || yyyyMm.length < 7 || yyyyMm[4] != '-') return null
    val year = yyyyMm.substring(0, 4)
    val month = yyyyMm.substring(5, 7).toIntOrNull() ?: return null
    if (month !in 1..12) return null
    return "${monthNames[month - 1]} $year"
}

/**
 * Uses floor division, so 7,200 s becomes "2h ago" and 119 s becomes "1m ago". A future instant
 * gives negative seconds and shows "just now". A null or unparsable input gives an empty string.
 */
fun relativeTime(isoInstant: String?): String {
    if (isoInstant == null) return ""
    val then = runCatching { Instant.parse(isoInstant) }.getOrNull() ?: return ""
    val seconds = (Clock.System.now() - then).inWholeSeconds
    return when {
        seconds < 60 -> "just now"
        seconds < 3_600 -> "${seconds / 60}m ago"
        seconds < 86_400 -> "${seconds / 3_600}h ago"
        seconds < 2_592_000 -> "${seconds / 86_400}d ago"
        // Older than 30 days: show month and year instead.
        else -> formatMonthYear(isoInstant) ?: ""
    }
}

/**
 * The order of checks matters because the first substring match wins. "iPadOS" hits "ipad" before
 * "ios", and "iPhone OS" hits "iphone". A null platform becomes "" and maps to UNKNOWN.
 */
private fun platformOf(platform: String?): DevicePlatform {
    val lower = platform.orEmpty().lowercase()
    return when {
        lower.contains("android") -> DevicePlatform.ANDROID
        lower.contains("iphone") -> DevicePlatform.IPHONE
        lower.contains("ipad") -> DevicePlatform.IPAD
        lower.contains("ios") -> DevicePlatform.IOS
        lower.contains("mac") || lower.contains("darwin") -> DevicePlatform.MAC
        lower.contains("windows") -> DevicePlatform.WINDOWS
        lower.contains("linux") -> DevicePlatform.LINUX
        lower.contains("desktop") -> DevicePlatform.DESKTOP
        else -> DevicePlatform.UNKNOWN
    }
}

fun platformName(platform: String?): String = platformOf(platform).displayName

fun platformIcon(platform: String?): ImageVector = when (platformOf(platform)) {
    DevicePlatform.ANDROID -> Icons.Rounded.Android
    DevicePlatform.IPHONE, DevicePlatform.IOS -> Icons.Rounded.PhoneIphone
    DevicePlatform.IPAD -> Icons.Rounded.TabletMac
    DevicePlatform.MAC -> Icons.Rounded.LaptopMac
    DevicePlatform.WINDOWS, DevicePlatform.LINUX, DevicePlatform.DESKTOP -> Icons.Rounded.Computer
    DevicePlatform.UNKNOWN -> Icons.Rounded.Devices
}

/**
 * Any plan other than "premium", including an empty one, gets the free label.
 */
@Composable
fun accountPlanLabel(plan: String): String = stringResource(
    if (plan.equals("premium", ignoreCase = true)) {
        Res.string.getSettingsAccountPlanPremium()
    } else {
        Res.string.getSettingsAccountPlanFree()
    },
)

/**
 * Premium shows the halo name string. Every other plan shows the plan template filled with
 * accountPlanLabel.
 */
@Composable
fun accountPlanText(plan: String): AnnotatedString = buildAnnotatedString {
    val premium = plan.equals("premium", ignoreCase = true)
    val text = if (premium) {
        stringResource(Res.string.getSettingsAccountHaloName())
    } else {
        stringResource(
            Res.string.getSettingsAccountPlan(),
            accountPlanLabel(plan),
        )
    }
    append(text)
    // The style covers the whole appended text, from 0 to the builder's current length.
    if (premium) {
        addStyle(
            style = SpanStyle(
                color = primaryColor,
                fontWeight = FontWeight.SemiBold,
            ),
            start = 0,
            end = length,
        )
    }
}
