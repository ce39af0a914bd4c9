/*
 * Builds the shared chrome for a screen: a scaffold whose center-aligned top bar holds a
 * platform-specific back button, and whose body can be swapped for a loading placeholder. Two
 * composition locals carry data down the tree. The back button reads the screen title on iOS, and
 * rememberPaneBodyReady reads the readiness flag by default. PlatformInfo.isIosPlatform() decides
 * both the icon and the button's form.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.platform.PlatformInfo
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_back
import chat.noko.ui.platform.currentCharacterEditorContext
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

/**
 * Null unless a caller provides a title; on iOS the back button then falls back to the generic
 * back string.
 */
val LocalScreenTitle = compositionLocalOf<String?> { null }

/**
 * Defaults to true, so a tree that never provides this local counts as ready.
 */
val LocalPaneBodyReady = compositionLocalOf { true }

// Once the body has been ready it stays ready for the rest of this composition.
@Composable
fun rememberPaneBodyReady(bodyReady: Boolean = LocalPaneBodyReady.current): Boolean {
    // Holds false until a composition with bodyReady true has been committed, and nothing here
    // sets it back to false.
    val settled = remember { mutableStateOf(false) }
    if (bodyReady) {
        // SideEffect runs only after the composition commits, so the flag latches only for a body
        // that was really shown.
        SideEffect { settled.value = true }
    }
    // The OR covers the first ready frame, before the side effect has run. Example: bodyReady
    // true, then false, gives true on both passes; bodyReady false from the start gives false.
    return settled.value || bodyReady
}

/**
 * Not composable, so it can be called outside composition. The auto-mirrored arrow flips in
 * right-to-left layouts.
 */
fun backNavIcon(): ImageVector =
    if (PlatformInfo.isIosPlatform()) Icons.Rounded.ArrowBackIosNew else Icons.AutoMirrored.Rounded.ArrowBack

// Center-aligned top bar whose colors match the screen background.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NokoAdaptiveTopBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Both container colors are the background, so the bar keeps the same color when content
    // scrolls beneath it.
    CenterAlignedTopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.background,
        ),
    )
}

// Back button: chevron plus screen title on iOS, a bare icon elsewhere.
@Composable
fun NokoBackNavButton(onBack: () -> Unit) {
    val ctx = currentCharacterEditorContext()
    // The remembered lambda is rebuilt whenever the editor context value or onBack changes, so it
    // never calls an outdated onBack.
    val handler: () -> Unit = remember(ctx, onBack) { { onBack() } }
    if (PlatformInfo.isIosPlatform()) {
        // iOS: chevron followed by the screen title, or a generic back label.
        val screenTitle = LocalScreenTitle.current ?: stringResource(Resources.Strings.common_back)
        TextButton(
            onClick = handler,
            contentPadding = PaddingValues(start = 8.dp, end = 12.dp),
        ) {
            // Kept at 20dp so the chevron sits in line with the bodyLarge label beside it.
            Icon(
                imageVector = backNavIcon(),
                contentDescription = stringResource(Resources.Strings.common_back),
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(3.dp))
            Text(screenTitle, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
        }
    } else {
        // Elsewhere: a bare back icon inside a 48dp touch target.
        IconButton(
            onClick = handler,
            modifier = Modifier.padding(start = 16.dp).size(48.dp),
        ) {
            Icon(
                imageVector = backNavIcon(),
                contentDescription = stringResource(Resources.Strings.common_back),
            )
        }
    }
}

/**
 * When ready is false the content lambda is not invoked at all. The flag is used as given and does
 * not latch the way rememberPaneBodyReady does.
 */
@Composable
fun NokoScreenScaffold(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    ready: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            NokoAdaptiveTopBar(
                title = {
                    Text(
                        text = title,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = { NokoBackNavButton(onBack = onBack) },
                actions = actions,
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier.dialogWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Until the body is ready, a loading placeholder takes its place.
            if (ready) {
                // The Box applies no padding itself, so content must apply innerPadding to stay
                // clear of the top bar.
                content(innerPadding)
            } else {
                // Padded by innerPadding so the placeholder fills only the area below the top bar.
                NokoLoadingBox(Modifier.fillMaxSize().padding(innerPadding))
            }
        }
    }
}
