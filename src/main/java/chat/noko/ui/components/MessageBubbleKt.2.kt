/*
 * Renders one chat message as a bubble row, choosing among three layouts: a full-width greeting
 * card, a full-width blocked warning card, or the normal avatar, name and bubble row. The normal
 * row keeps local Compose state for the horizontal swipe offset, a regenerate pill shown behind
 * the bubble, a shake for stopped or failed messages, the reasoning disclosure and the inline
 * editor. A horizontal drag either steps between the message's variants through onSwipeIndex or,
 * on the last variant, calls onSwipeNext while the pill and bubble animate. Callers own the
 * message and its active variant; the composable only reports gestures and taps through its
 * callbacks and redraws from the message it is given next.
 */
package chat.noko.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Autorenew
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import chat.noko.model.ChatMessage
import chat.noko.model.CustomModifier
import chat.noko.model.PersonaEntry
import chat.noko.ui.media.LocalMedia
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.enterFadeExpandTween
import chat.noko.ui.motion.enterFadeOnly
import chat.noko.ui.motion.exitFadeOnly
import chat.noko.ui.motion.exitFadeShrinkTween
import chat.noko.ui.motion.fastSpringSpec
import chat.noko.ui.motion.panePositionSpec
import chat.noko.ui.motion.rememberReasoningPulse
import chat.noko.ui.motion.shake
import chat.noko.ui.motion.sizeSpringSpec
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.mediumShape
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.bubbleReasoningThoughtFor
import chat.noko.shared.strings.bubbleStoppedByYou
import chat.noko.shared.strings.bubbleTruncated
import chat.noko.shared.strings.bubbleTruncatedUpstream
import chat.noko.shared.strings.bubble_reasoning_thinking
import chat.noko.shared.strings.common_assistant
import chat.noko.shared.strings.common_you

/**
 * Draws a single message, with the assistant's custom modifiers defaulting to those of
 * assistantPersona and used only for the assistant's extra blocks. Leaving a callback null hides
 * the matching button and disables the gestures that depend on it, so callers turn features on by
 * passing callbacks. The editing flag only takes effect together with onEdit.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun MessageBubble(
    message: ChatMessage,
    userPersona: PersonaEntry?,
    assistantPersona: PersonaEntry?,
    modifiers: List<CustomModifier> = assistantPersona?.customModifiers ?: emptyList(),
    showAvatar: Boolean = true,
    showName: Boolean = true,
    reducedMotion: Boolean = false,
    maxWidth: Dp = 280.dp,
    isSelected: Boolean = false,
    canEdit: Boolean = false,
    isStreaming: Boolean = false,
    onSwipeNext: (() -> Unit)? = null,
    onSwipePrevious: (() -> Unit)? = null,
    onRegenerate: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onReport: (() -> Unit)? = null,
    onSwipeIndex: ((Int) -> Unit)? = null,
    editing: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onEdit: ((String) -> Unit)? = null,
    onEditDone: (() -> Unit)? = null,
    onEditChange: ((String) -> Unit)? = null,
) {
    // When this is false the reasoning pulse stops and the selection latch below stops following
    // isSelected.
    val animationsActive = nokoBg.current
    val isUser = message.role == ChatMessage.Role.USER
    val swipeIndex = message.activeIndex
    val swipeCount = message.swipeCount
    // True on the last variant. With swipeCount 3, index 2 gives 2 >= 2 and counts, while index 1
    // does not. With swipeCount 0 or 1, index 0 also counts as last.
    val showGuard = swipeIndex >= swipeCount - 1
    // onSwipeNext is offered only on the last variant, where it backs both the left-drag
    // regenerate gesture and the forward chevron. On earlier variants, forward steps go through
    // the index callback instead.
    val guardAction = if (showGuard) onSwipeNext else null
    // Editing needs a submit callback, so without onEdit the flag is ignored and the normal bubble
    // shows.
    val inEditMode = editing && onEdit != null
    val haptics = rememberNokoHaptics()
    val motion = MotionConfigLocal.current

    // Greetings skip names, avatars, gestures and actions, and render only GreetingContent inside
    // a full-width card.
    if (message.isGreeting) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = mediumShape,
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            GreetingContent(
                message = message,
                persona = assistantPersona,
                maxWidth = maxWidth
            )
        }
        return
    }

    // A blocked message replaces the whole bubble with a warning card and returns before any swipe
    // or edit state is created.
    if (message.guardBlocked) {
        val reason = message.guardReason
        val closeToken = "[" + MODEL_REFUSAL_CODE + "]"
        // The reason counts as a refusal only when it ends with the bracketed code, as in "...
        // [MODEL_REFUSAL]". A null reason is never a refusal.
        val isRefusal = reason?.endsWith(closeToken) ?: false
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = mediumShape,
            color = MaterialTheme.colorScheme.errorContainer
        ) {
            // Receives guardAction, which is null except on the last variant.
            GuardWarningRow(
                onDismiss = guardAction,
                haptics = haptics,
                isRefusal = isRefusal,
                message = message
            )
        }
        // The variant indicator still appears here, so the user can move off a blocked variant. A
        // no-op lambda stands in when onSwipeIndex is null.
        if (swipeCount > 1) {
            AnimatedSwipeIndicator(
                onSwipeIndex != null && !canEdit,
                swipeIndex,
                swipeCount,
                onSwipeIndex ?: { _: Int -> },
                true,
                Modifier.padding(top = 4.dp)
            )
        }
        return
    }

    // The name falls back from the message's own sender name, to the persona name, to the
    // localized "you" or "assistant" string.
    val senderName = message.senderName
        ?: if (isUser) {
            userPersona?.name ?: stringResource(Resources.Strings.common_you)
        } else {
            assistantPersona?.name ?: stringResource(Resources.Strings.common_assistant)
        }

    // The avatar follows the same order but has no string fallback, so it can stay null and
    // NokoAvatar then uses its fallback icon.
    val avatarFileName = message.senderAvatarFileName
        ?: if (isUser) userPersona?.avatarFileName else assistantPersona?.avatarFileName

    // Actions, swipes and the tap toggle are all off while the bubble is selected, while canEdit
    // is set, or while it is being edited.
    val showActions = !isSelected && !canEdit && !inEditMode
    var actionsExpanded by remember { mutableStateOf(false) }
    // Keyed on the message id and inEditMode, so the draft resets to the stored content whenever
    // editing starts or ends or the message changes. Unsubmitted text is dropped when leaving edit
    // mode.
    var editedContent by remember(message.id, inEditMode) { mutableStateOf(message.content) }
    val focusRequester = remember { FocusRequester() }

    // The effect runs after the composition that shows the text field, so the focus requester is
    // already attached when focus is requested.
    LaunchedEffect(inEditMode) {
        if (inEditMode) focusRequester.requestFocus()
    }

    // Shared horizontal offset of the row in px. The drag handler and the settle animations write
    // it; the offset modifier and the pill read it.
    val swipeOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Progress from 0 to 1 of a leftward drag toward the regenerate threshold. Any value above 0
    // shows the pill and slightly shrinks the bubble.
    var regenProgress by remember { mutableFloatStateOf(0f) }
    // Non-null only from a regenerate release until the end of the settle animation.
    var releaseOffset by remember { mutableStateOf<Float?>(null) }
    // Opacity multiplier for the pill. It stays at 1 except while it replays after a regenerate
    // release.
    val pillAnimation = remember { Animatable(1f) }
    // Set to 1 for a forward step and to -1 for a backward step on each accepted swipe.
    var swipeDirection by remember { mutableIntStateOf(0) }

    // Settle the bubble back once the caller stops holding it in place
    LaunchedEffect(isStreaming) {
        // Does nothing when isStreaming turns true or the bubble is already at rest. It also resets
        // the pill state before settling.
        if (!isStreaming && swipeOffset.value != 0f) {
            regenProgress = 0f
            releaseOffset = null
            swipeOffset.animateTo(0f, fastSpringSpec(motion))
        }
    }

    // Extra x offset in px for the shake. It is applied alongside the swipe offset, so the two add
    // up.
    val shakeOffset = remember { Animatable(0f) }
    // Reruns whenever these flags change. It shakes for stopped or error messages unless reducedMotion
    // is set.
    LaunchedEffect(message.stoppedByUser, message.isError, reducedMotion) {
        if ((message.stoppedByUser || message.isError) && !reducedMotion) {
            shakeOffset.shake()
        }
    }

    // The pointer handler restarts only when the message id changes. It reads these delegates to
    // get the current index, count, motion flag and callbacks, rather than the values captured
    // when it started.
    val currentIndex by rememberUpdatedState(swipeIndex)
    val currentReducedMotion by rememberUpdatedState(reducedMotion)
    val currentCount by rememberUpdatedState(swipeCount)
    val currentGuardAction by rememberUpdatedState(guardAction)
    val currentOnSwipeIndex by rememberUpdatedState(onSwipeIndex)
    // Drag handling is installed only when a release could lead to a variant step or to the
    // last-variant action.
    val swipeEnabled = showActions && (onSwipeIndex != null || guardAction != null)

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (isUser) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // Both offsets shift the whole row, avatar included, and the pill layer inside moves with
        // the row.
        Row(
            modifier = Modifier
                .offset { IntOffset(shakeOffset.value.roundToInt(), 0) }
                .offset { IntOffset(swipeOffset.value.roundToInt(), 0) }
                .then(
                    if (swipeEnabled) {
                        // Keyed on the message id, so the gesture coroutine, with its local
                        // dragTotal and tracker, survives recompositions of the same message.
                        Modifier.pointerInput(message.id) {
                            // Running sum of horizontal drag in px for the current gesture; a
                            // negative value means leftward. It is reset at the end of each
                            // gesture.
                            var dragTotal = 0f
                            // Both thresholds are 80dp, for example 160px at density 2. A drag
                            // that qualifies for a step therefore also qualifies for regenerate,
                            // and atLast decides which one runs.
                            val swipeThreshold = 80.dp.toPx()
                            val regenThreshold = 80.dp.toPx()
                            val velocityTracker = VelocityTracker()
                            // A release is resolved in order. A leftward drag past the threshold
                            // steps forward unless on the last variant, where it runs guardAction
                            // instead. A rightward drag steps back unless on the first variant.
                            // Anything shorter springs back.
                            detectHorizontalDragGestures(
                                onDragStart = { velocityTracker.resetTracking() },
                                onDragEnd = {
                                    val atLast = currentIndex >= currentCount - 1
                                    val atFirst = currentIndex <= 0
                                    if (dragTotal < -swipeThreshold && currentOnSwipeIndex != null && !atLast) {
                                        // Forward step: the caller swaps the variant, and the
                                        // bubble springs back to 0 from wherever it was released.
                                        swipeDirection = 1
                                        currentOnSwipeIndex?.invoke(1)
                                        scope.launch {
                                            regenProgress = 0f
                                            swipeOffset.animateTo(0f, fastSpringSpec(motion))
                                        }
                                    } else if (dragTotal < -regenThreshold && atLast && currentGuardAction != null) {
                                        swipeDirection = 1
                                        // Only leftward velocity is kept, so a release still
                                        // moving right cannot push the fling the other way. The
                                        // value seeds the fling-out spring.
                                        val flingVelocity = velocityTracker.calculateVelocity().x.coerceAtMost(0f)
                                        // Width of the row in px; animating to -width moves the
                                        // bubble fully off to the left.
                                        val width = size.width.toFloat()
                                        // Freezes the drag offset at release. The pill reads
                                        // releaseOffset before swipeOffset.value, so it keeps its
                                        // release-time width and position while the bubble
                                        // animates.
                                        releaseOffset = swipeOffset.value
                                        currentGuardAction?.invoke()
                                        if (!currentReducedMotion) {
                                            scope.launch {
                                                // Snapping to 0 hides the pill at once, and the
                                                // spring then brings its opacity back to 1.
                                                pillAnimation.snapTo(0f)
                                                pillAnimation.animateTo(1f, fastSpringSpec(motion))
                                            }
                                        }
                                        // Read once at release, so a change to reduced motion
                                        // during the animation does not alter this run.
                                        val flingOut = !currentReducedMotion
                                        scope.launch {
                                            if (flingOut) {
                                                swipeOffset.animateTo(-width, fastSpringSpec(motion), initialVelocity = flingVelocity)
                                            }
                                            // Runs after the fling, or directly under reduced
                                            // motion, and brings the bubble back. The pill state
                                            // is cleared only after the bubble arrives, so the
                                            // pill stays drawn through the settle.
                                            swipeOffset.animateTo(0f, fastSpringSpec(motion))
                                            regenProgress = 0f
                                            releaseOffset = null
                                        }
                                    } else if (dragTotal > swipeThreshold && currentOnSwipeIndex != null && !atFirst) {
                                        // The backward step mirrors the forward one, passing -1.
                                        swipeDirection = -1
                                        currentOnSwipeIndex?.invoke(-1)
                                        scope.launch {
                                            regenProgress = 0f
                                            swipeOffset.animateTo(0f, fastSpringSpec(motion))
                                        }
                                    } else {
                                        // The drag was too short or no callback applies, so the
                                        // bubble only springs back.
                                        scope.launch {
                                            regenProgress = 0f
                                            swipeOffset.animateTo(0f, fastSpringSpec(motion))
                                        }
                                    }
                                    dragTotal = 0f
                                },
                                onHorizontalDrag = { change, dragAmount ->
                                    change.consume()
                                    velocityTracker.addPosition(change.uptimeMillis, change.position)
                                    dragTotal += dragAmount
                                    // Rubber-band past the threshold, capped at 1.4x of it
                                    val distance = abs(dragTotal)
                                    val eased = if (distance <= swipeThreshold) {
                                        distance
                                    } else {
                                        swipeThreshold + (distance - swipeThreshold) * 0.3f
                                    }
                                    val clamped = min(eased, swipeThreshold * 1.4f)
                                    val target = if (dragTotal < 0f) -clamped else clamped
                                    scope.launch { swipeOffset.snapTo(target) }
                                    val atLast = currentIndex >= currentCount - 1
                                    if (dragTotal < 0f && atLast && currentGuardAction != null) {
                                        // Measured from the raw drag, not the eased offset. For
                                        // example, -120px over 160px gives 0.75, and anything past
                                        // -160px gives 1.
                                        val progress = (-dragTotal / regenThreshold).coerceIn(0f, 1f)
                                        if (progress >= 1f) {
                                            regenProgress
                                        }
                                        regenProgress = progress
                                    } else {
                                        regenProgress = 0f
                                    }
                                }
                            )
                        }
                    } else {
                        Modifier
                    }
                ),
            horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The assistant avatar sits on the left with an 8dp gap; the user's avatar goes on the
            // right, after the column.
            if (!isUser && showAvatar) {
                NokoAvatar(
                    name = senderName,
                    mediaFileName = avatarFileName,
                    fallbackIcon = Icons.Rounded.SmartToy,
                    sizeDp = 32
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            Column(
                horizontalAlignment = if (isUser) Alignment.End else Alignment.Start
            ) {
                if (showName) {
                    Text(
                        text = senderName,
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // The reasoning block is shown only for non-user messages whose reasoning content
                // is non-empty.
                val reasoning = message.reasoningContent
                if (!isUser && !reasoning.isNullOrEmpty()) {
                    // A message counts as still thinking until a reasoning duration is recorded.
                    val thinking = message.reasoningDurationMs == null
                    val pulse = rememberReasoningPulse(thinking && !reducedMotion && animationsActive)
                    // Keyed on the id and the active variant, so switching variants starts
                    // expanded while thinking and collapsed otherwise, and forgets the user's
                    // earlier toggle.
                    var expanded by remember(message.id, message.activeIndex) { mutableStateOf(thinking) }
                    var userToggled by remember(message.id, message.activeIndex) { mutableStateOf(false) }
                    // Collapse the reasoning shortly after it finishes, unless the user opened or closed it
                    LaunchedEffect(message.id, message.activeIndex, thinking) {
                        // The collapse is also skipped for messages stopped by the user, so their
                        // partial reasoning is not closed automatically.
                        if (!thinking && !userToggled && !message.stoppedByUser) {
                            delay(600L)
                            expanded = false
                        }
                    }
                    // The chevron turns 180 degrees while expanded and springs back when
                    // collapsed.
                    val chevronRotation by animateFloatAsState(
                        targetValue = if (expanded) 180f else 0f,
                        animationSpec = fastSpringSpec(motion),
                        label = "reasoning_chevron"
                    )
                    // Once a duration exists, the label shows it through formatDuration. Until
                    // then the generic thinking string is used.
                    val durationLabel = message.reasoningDurationMs?.let {
                        stringResource(bubbleReasoningThoughtFor(ResourceLoader.FontTag), formatDuration(it))
                    }
                    val reasoningLabel = durationLabel ?: stringResource(Res.string.bubble_reasoning_thinking)
                    Column(
                        modifier = Modifier
                            .widthIn(max = maxWidth)
                            .padding(bottom = 4.dp)
                    ) {
                        // Checked and unchecked colors are the same, so only the button shape and
                        // the chevron show the state. The pulse drives the button's alpha while
                        // thinking.
                        ToggleButton(
                            checked = expanded,
                            onCheckedChange = { checked ->
                                userToggled = true
                                expanded = checked
                            },
                            modifier = Modifier
                                .heightIn(min = 28.dp)
                                .graphicsLayer { this.alpha = pulse.value },
                            shapes = ToggleButtonDefaults.shapes(),
                            colors = ToggleButtonDefaults.toggleButtonColors(
                                containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                checkedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                                checkedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                            ),
                            contentPadding = PaddingValues(start = 10.dp, top = 5.dp, end = 6.dp, bottom = 5.dp)
                        ) {
                            Text(text = reasoningLabel, style = MaterialTheme.typography.labelMedium)
                            Icon(
                                imageVector = Icons.Rounded.ExpandMore,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(18.dp)
                                    .rotate(chevronRotation)
                            )
                        }
                        AnimatedVisibility(
                            visible = expanded,
                            enter = enterFadeExpandTween(motion),
                            exit = exitFadeShrinkTween(motion)
                        ) {
                            Text(
                                text = reasoning,
                                modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }

                // The text bubble is dropped only when isStreaming is set and the content is blank.
                // Otherwise an empty bubble still renders.
                if (!(isStreaming && message.content.isBlank())) {
                    Box {
                        // The pill is drawn only behind assistant bubbles and only while progress
                        // is above 0, so it vanishes as soon as regenProgress resets.
                        if (regenProgress > 0f && !isUser) {
                            val armProgress = regenProgress
                            // Animates toward 1 once progress reaches 1 and back to 0 when it
                            // drops. This drives the fill, the icon tint and a slight pop in
                            // scale.
                            val armed by animateFloatAsState(
                                targetValue = if (armProgress >= 1f) 1f else 0f,
                                animationSpec = panePositionSpec(motion, reducedMotion),
                                label = "regen_armed"
                            )
                            val density = LocalDensity.current
                            // Uses the frozen release offset while it is set, so the pill does not
                            // shrink as the bubble flings and settles.
                            val dragOffset = releaseOffset ?: swipeOffset.value
                            // The pill fills the gap the bubble leaves behind while dragged left
                            val pillWidth = (with(density) { (-dragOffset).toDp() } - 16.dp).coerceIn(0.dp, 52.dp)
                            // The icon fades in between 28dp and 48dp of pill width: 38dp gives
                            // 0.5, and 52dp gives 1.
                            val iconAlpha = ((pillWidth - 28.dp) / 20.dp).coerceIn(0f, 1f)
                            // The border shifts from outline to primary with progress. The fill
                            // and the icon instead jump with the armed animation, from a faint
                            // primary tint to solid primary with an onPrimary icon.
                            val borderColor = lerp(
                                MaterialTheme.colorScheme.outline,
                                MaterialTheme.colorScheme.primary,
                                armProgress
                            )
                            val fillColor = lerp(
                                MaterialTheme.colorScheme.primary.copy(alpha = armProgress * 0.12f),
                                MaterialTheme.colorScheme.primary,
                                armed
                            )
                            val iconTint = lerp(
                                lerp(
                                    MaterialTheme.colorScheme.onSurfaceVariant,
                                    MaterialTheme.colorScheme.primary,
                                    armProgress
                                ),
                                MaterialTheme.colorScheme.onPrimary,
                                armed
                            )
                            // The overlay matches the bubble's size, so the pill takes the
                            // bubble's height.
                            Box(modifier = Modifier.matchParentSize()) {
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .offset { IntOffset((-(releaseOffset ?: swipeOffset.value)).roundToInt(), 0) }
                                        .graphicsLayer {
                                            // pillAnimation replays from 0 to 1 after a
                                            // regenerate release without reduced motion, so the pill fades
                                            // back in as the bubble settles.
                                            this.alpha = pillAnimation.value * armProgress
                                            // The pill grows by 8% when armed.
                                            scaleX = 1f + 0.08f * armed
                                            scaleY = 1f + 0.08f * armed
                                        }
                                        .width(pillWidth)
                                        .fillMaxHeight()
                                        .clip(CircleShape)
                                        .background(fillColor)
                                        .border(1.5.dp, borderColor, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        imageVector = Icons.Rounded.Autorenew,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(20.dp)
                                            .graphicsLayer { this.alpha = iconAlpha }
                                            .rotate(if (reducedMotion) 0f else 360f * armProgress),
                                        tint = iconTint
                                    )
                                }
                            }
                        }

                        // When animationsActive is false, this keeps the last selection state
                        // seen, so the size animation stays on or off as it was.
                        var latchedSelected by remember { mutableStateOf(isSelected) }
                        if (animationsActive) {
                            latchedSelected = isSelected
                        }
                        // Only edit mode gets a primary border.
                        val border = if (inEditMode) {
                            BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
                        } else {
                            null
                        }
                        val bubbleModifier = Modifier
                            .widthIn(max = maxWidth)
                            .then(if (inEditMode) Modifier.fillMaxWidth() else Modifier)
                            .graphicsLayer {
                                // At full progress the bubble shrinks to 97%.
                                val scale = 1f - 0.03f * regenProgress
                                scaleX = scale
                                scaleY = scale
                            }
                            .then(
                                if (!reducedMotion && !latchedSelected) {
                                    Modifier.animateContentSize(sizeSpringSpec(motion))
                                } else {
                                    Modifier
                                }
                            )
                        val clickModifier = if (showActions) {
                            // Tapping toggles the action row. There is no click handler while
                            // actions are hidden.
                            Modifier.clickable { actionsExpanded = !actionsExpanded }
                        } else {
                            Modifier
                        }
                        Surface(
                            modifier = bubbleModifier.then(clickModifier),
                            shape = mediumShape,
                            color = MaterialTheme.colorScheme.surfaceVariant,
                            border = border
                        ) {
                            if (inEditMode) {
                                BasicTextField(
                                    value = editedContent,
                                    onValueChange = { editedContent = it; onEditChange?.invoke(it) },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(12.dp)
                                        .focusRequester(focusRequester),
                                    textStyle = MaterialTheme.typography.bodyMedium,
                                    keyboardOptions = keyboardOptions,
                                    keyboardActions = KeyboardActions(onDone = { onEditDone?.invoke() })
                                )
                            } else {
                                Text(
                                    text = message.content,
                                    modifier = Modifier.padding(12.dp),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }

                val truncationReason = message.truncationReason
                // The truncation note is shown for assistant messages that are not selected.
                // "upstream" picks its own string, and any other non-null reason gets the generic
                // one.
                if (!isUser && truncationReason != null && !isSelected) {
                    val truncationText = if (truncationReason == "upstream") {
                        stringResource(bubbleTruncatedUpstream(ResourceLoader.FontTag))
                    } else {
                        stringResource(bubbleTruncated(ResourceLoader.FontTag))
                    }
                    Text(
                        text = truncationText,
                        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                if (!isUser) {
                    // For assistant messages only, extra display blocks and an optional image
                    // follow the bubble, styled with the custom modifiers.
                    MessageBlocks(
                        blocks = message.displayBlocks(),
                        customModifiers = modifiers,
                        maxWidth = maxWidth
                    )
                    val imageName = message.imageFileName
                    if (imageName != null) {
                        MessageImageCard(LocalMedia(imageName), maxWidth)
                    }
                }

                AnimatedVisibility(
                    visible = actionsExpanded && showActions || inEditMode,
                    enter = enterFadeOnly(motion),
                    exit = exitFadeOnly(motion)
                ) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start
                    ) {
                        // In edit mode only the close and submit buttons show, and submit passes
                        // the current draft.
                        if (inEditMode) {
                            onEditDone?.let {
                                IconButton(onClick = it) { Icon(Icons.Rounded.Close, contentDescription = null) }
                            }
                            onEdit?.let { submit ->
                                IconButton(onClick = { submit(editedContent) }) {
                                    Icon(Icons.Rounded.Check, contentDescription = null)
                                }
                            }
                        } else {
                            onSwipePrevious?.let {
                                IconButton(onClick = it) { Icon(Icons.Rounded.ChevronLeft, contentDescription = null) }
                            }
                            // The forward chevron uses guardAction, so it appears only on the last
                            // variant. Each other button appears only if its callback is set.
                            guardAction?.let {
                                IconButton(onClick = it) { Icon(Icons.Rounded.ChevronRight, contentDescription = null) }
                            }
                            onRegenerate?.let {
                                IconButton(onClick = it) { Icon(Icons.Rounded.Refresh, contentDescription = null) }
                            }
                            onStop?.let {
                                IconButton(onClick = it) { Icon(Icons.Rounded.Stop, contentDescription = null) }
                            }
                            onReport?.let {
                                IconButton(onClick = it) { Icon(Icons.Rounded.Flag, contentDescription = null) }
                            }
                        }
                    }
                }

                // Stopped messages get a dimmed label under the bubble, in addition to the shake
                // triggered above.
                if (message.stoppedByUser) {
                    Text(
                        text = stringResource(bubbleStoppedByYou(ResourceLoader.FontTag)),
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // Here the indicator's interactivity follows showActions, whereas the blocked card
                // checks only canEdit.
                if (swipeCount > 1) {
                    AnimatedSwipeIndicator(
                        onSwipeIndex != null && showActions,
                        swipeIndex,
                        swipeCount,
                        onSwipeIndex ?: { _: Int -> },
                        swipeEnabled,
                        Modifier.padding(top = 8.dp)
                    )
                }
            }

            // The user avatar goes on the right, mirroring the assistant layout.
            if (isUser && showAvatar) {
                Spacer(modifier = Modifier.width(8.dp))
                NokoAvatar(
                    name = senderName,
                    mediaFileName = avatarFileName,
                    fallbackIcon = Icons.Rounded.Person,
                    sizeDp = 32
                )
            }
        }
    }
}

// The code the core's model-refusal check puts in brackets at the end of a guard reason
// (CodePointClassifier.RefusalResult.MODEL_REFUSAL.code, which core does not hold yet).
private const val MODEL_REFUSAL_CODE = "MODEL_REFUSAL"
