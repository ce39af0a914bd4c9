/*
 * Renders an image from any model through Coil's AsyncImage inside a Box, with optional
 * placeholder, loading and error slots beneath it, chosen by a per-model MediaSessionState.
 * rememberPrivateImageRequest builds the request from that session. AsyncImage reports its state
 * to the session through onSessionEvent, and the session's isExpanded and hasContent flags then
 * pick which slot composes and whether it draws. NokoImageIconFallback and NokoImageLoading are
 * ready-made slot bodies that fill the parent box.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import chat.noko.ui.media.MediaSessionState
import chat.noko.ui.media.PrivateImageRevalidation
import chat.noko.ui.media.rememberPrivateImageRequest
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.orDisabled

@Composable
fun NokoImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    owner: Any? = null,
    placeholder: (@Composable BoxScope.() -> Unit)? = null,
    loading: (@Composable BoxScope.() -> Unit)? = null,
    error: (@Composable BoxScope.() -> Unit)? = null,
    showLoading: Boolean = false,
) {
    // Keyed on model, so a new model gets a fresh session and no flags carry over from the
    // previous image.
    val mediaSession = remember(model) { MediaSessionState() }
    val motionConfig = MotionConfigLocal.current
    // The result may be null; then no AsyncImage is composed and only the placeholder branch can
    // appear.
    val request = rememberPrivateImageRequest(
        mediaSession = mediaSession,
        source = model,
        owner = owner,
        fadeDurationMillis = motionConfig.orDisabled(),
        showLoading = showLoading,
    )

    // The description goes on the outer box only, and only when non-null; the inner AsyncImage
    // passes null so it is not set twice.
    val imageModifier = modifier.then(
        if (contentDescription != null) {
            Modifier.semantics { applyImageSemantics(contentDescription, this) }
        } else {
            Modifier
        },
    )

    // propagateMinConstraints hands the box's minimum size to each child, so the image and slot
    // boxes are at least as large as the box.
    Box(modifier = imageModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        // At most one slot composes and the first match wins: loading, then error, then
        // placeholder. For example, with isExpanded true, loading null and error set, the error
        // branch fails its !isExpanded check and the placeholder shows, if one is given.
        when {
            request != null && mediaSession.isExpanded && loading != null -> Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                loading()
            }
            // The draw lambda also checks hasContent, so the error body stops drawing as soon as
            // the session has content.
            request != null && error != null && !mediaSession.isExpanded && !mediaSession.hasContent -> Box(
                modifier = Modifier
                    .matchParentSize()
                    .drawWithContent { drawContentUnlessEmpty(mediaSession, this) },
                contentAlignment = Alignment.Center,
            ) { error() }
            // Here request != null is passed as the showLoading flag. With a null request the
            // placeholder always draws; otherwise it draws only until hasContent turns true.
            placeholder != null -> Box(
                modifier = Modifier
                    .matchParentSize()
                    .drawWithContent { drawContentUnlessLoading(request != null, mediaSession, this) },
                contentAlignment = Alignment.Center,
            ) { placeholder() }
        }

        // Composed after the slot, so the image draws above it.
        if (request != null) {
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier,
                transform = AsyncImagePainter.DefaultTransform,
                onState = mediaSession::onSessionEvent,
                alignment = Alignment.Center,
                contentScale = contentScale,
                colorFilter = null,
                clipToBounds = true,
            )
            // Receives the same session and request as the AsyncImage above.
            PrivateImageRevalidation(mediaSession = mediaSession, request = request)
        }
    }
}

@Composable
fun NokoImageIconFallback(
    scope: BoxScope,
    vector: ImageVector,
    size: Dp = 40.dp,
) {
    // matchParentSize is a BoxScope member, so the caller's scope must be brought in with
    // with(scope).
    Box(
        modifier = with(scope) { Modifier.matchParentSize() }.background(MaterialTheme.colorScheme.surfaceContainerHigh),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * The default colors are read from the theme at the call site, and callers can override them.
 */
@Composable
fun NokoImageLoading(
    scope: BoxScope,
    size: Dp = 40.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
    indicatorColor: Color = LoadingIndicatorDefaults.indicatorColor,
) {
    Box(
        modifier = with(scope) { Modifier.matchParentSize() }.background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator(modifier = Modifier.size(size), color = indicatorColor)
    }
}

private fun applyImageSemantics(contentDescription: String, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = contentDescription
    receiver.role = Role.Image
}

private fun drawContentUnlessEmpty(mediaSession: MediaSessionState, scope: ContentDrawScope) {
    if (!mediaSession.hasContent) {
        scope.drawContent()
    }
}

/**
 * The slot draws unless both flags are true: showLoading false draws it, and showLoading true with
 * hasContent false also draws it.
 */
private fun drawContentUnlessLoading(showLoading: Boolean, mediaSession: MediaSessionState, scope: ContentDrawScope) {
    if (!showLoading || !mediaSession.hasContent) {
        scope.drawContent()
    }
}
