/*
 * Keeps a bounded per-id card cache around fetches, plus two modifiers for the explore screens'
 * shared transitions. loadCardCached returns a cached card or fetches, stores and trims one. Both
 * modifier functions return the modifier unchanged unless both scopes are present. With both,
 * exploreOverlayUi renders in the transition overlay with slow fades, and exploreSharedElement
 * binds the element to a key and clips it to cardShape.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCard
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.MotionSpeed
import chat.noko.ui.motion.boundsTransform
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

// Moved from ExploreTabKt.kt: the card cache and the shared-element modifiers are used by the
// list and detail screens too.

val cardShape = RoundedCornerShape(14.dp)

suspend fun loadCardCached(
    id: String,
    cache: MutableMap<String, ExploreCard>?,
    fetch: suspend () -> ExploreCard,
): ExploreCard {
    // A hit returns without calling fetch; with a null cache, every call fetches.
    cache?.get(id)?.let { return it }
    val card = fetch()
    // A coroutine cancelled during fetch throws here, so its card is never cached.
    coroutineContext.ensureActive()
    if (cache != null) {
        cache[id] = card
        // Keeps the cache bounded by dropping entries from the front of the key order.
        while (cache.size > 64) {
            // The front is the map's iteration order. In an insertion-ordered map, the 65th stored
            // card evicts the oldest key.
            cache.remove(cache.keys.first())
        }
    }
    return card
}

@Composable
internal fun exploreOverlayUi(
    modifier: Modifier,
    scope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
): Modifier {
    // Both scopes are needed; with either one missing, no overlay or fade is added.
    if (scope == null || animatedScope == null) return modifier
    val overlay = with(scope) { Modifier.renderInSharedTransitionScopeOverlay(zIndexInOverlay = 1f) }
    val gate = MotionConfigLocal.current
    val enterExit = with(animatedScope) {
        Modifier.animateEnterExit(
            enter = chat.noko.ui.motion.fadeIn(gate, MotionSpeed.SLOW),
            exit = chat.noko.ui.motion.fadeOut(gate, MotionSpeed.SLOW),
        )
    }
    return modifier
        .then(overlay)
        .then(enterExit)
}

@Composable
internal fun exploreSharedElement(
    modifier: Modifier,
    scope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
    key: String,
): Modifier =
    if (scope == null || animatedScope == null) {
        modifier
    } else {
        val gate = MotionConfigLocal.current
        with(scope) {
            // The element pairs with the element on the other screen that uses the same key, so
            // both sides must pass equal keys.
            modifier.sharedElement(
                rememberSharedContentState(key = key),
                animatedScope,
                boundsTransform = boundsTransform(gate),
                clipInOverlayDuringTransition = OverlayClip(cardShape),
            )
        }
    }
