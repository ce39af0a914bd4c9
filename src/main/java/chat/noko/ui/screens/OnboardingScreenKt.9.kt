/*
 * Builds the onboarding screen and the helpers behind it. A star field, a hero area and a bottom
 * sheet share flow state held in MutableState objects supplied by the caller. The hero helpers
 * work in order: onHeroPositioned measures once how far the hero sits from the container's
 * vertical centre, then applyHeroTransform and applyHeroFade use that offset and an entrance
 * animation inside a graphics layer. The birth-date helpers keep typed text, parse it into a date
 * state, and classify a date. Under-13 results are blocked, and any other age group goes to a
 * callback. Once an age group appears, OnboardingContent stores it and runs the flow action that
 * was waiting for it.
 */
package chat.noko.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.dp
import chat.noko.core.AgeGroup
import chat.noko.core.AgeGroupClassifier
import chat.noko.core.AppPreferences
import chat.noko.core.auth.rememberPasskeyCeremony
import chat.noko.ui.components.StarField
import chat.noko.ui.motion.RejectShakeController
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * Lays out the full screen and owns the single passkey ceremony, which is passed both to the sheet
 * and to the deferred action handler so they use the same instance.
 */
@Composable
internal fun OnboardingContent(
    scope: CoroutineScope,
    apiUrl: String,
    appId: String,
    rejectShake: RejectShakeController,
    urlOpener: UrlOpener,
    termsUrl: String,
    privacyUrl: String,
    ageGroupState: MutableState<AgeGroup?>,
    pendingActionState: MutableState<FlowAction?>,
    errorMessageState: MutableState<String>,
    isLoadingState: MutableState<Boolean>,
    usernameState: MutableState<String?>,
    displayNameState: MutableState<String?>,
    rememberDeviceState: MutableState<Boolean>,
    birthDateTextState: MutableState<String?>,
    signInJobState: MutableState<Job?>,
    haptics: NokoHaptics,
    versionLabel: String,
    sheetState: MutableState<Boolean>,
    innerPadding: PaddingValues,
) {
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.TopStart) {
        // Starts as false until the preferences flow emits. The same value pauses the star field
        // and enables the hero, so the two always switch together.
        val showHero by AppPreferences.polkitStructureActionsFlow.collectAsState(false)
        StarField(modifier = Modifier.fillMaxSize(), paused = showHero)
        val passkeyCeremony = rememberPasskeyCeremony()

        // Once the age group is known, store it and carry out the action that was waiting for it.
        LaunchedEffect(ageGroupState.value) {
            // The effect does nothing unless both an age group and a pending action are present.
            val ageGroup = ageGroupState.value ?: return@LaunchedEffect
            val action = pendingActionState.value ?: return@LaunchedEffect
            // Clearing the pending action before handling it means a later age-group change, which
            // restarts this effect, finds nothing pending and does not run the same action twice.
            pendingActionState.value = null
            AppPreferences.setAgeBracket(ageGroup)
            handleFlowAction(
                errorMessageState,
                scope,
                passkeyCeremony,
                apiUrl,
                isLoadingState,
                usernameState,
                displayNameState,
                rememberDeviceState,
                ageGroupState,
                appId,
                rejectShake,
                birthDateTextState,
                urlOpener,
                termsUrl,
                privacyUrl,
                signInJobState,
                action,
            )
        }

        // imePadding lifts the content above the keyboard. The hero takes all height left by the
        // weight, and the sheet keeps its natural height below it.
        Column(
            modifier = Modifier.fillMaxSize().imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OnboardingHero(
                enabled = showHero,
                modifier = Modifier.weight(1f).fillMaxWidth(),
            )
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
                color = MaterialTheme.colorScheme.surfaceContainerLow,
            ) {
                OnboardingSheet(
                    passkeyCeremony,
                    rejectShake,
                    haptics,
                    versionLabel,
                    scope,
                    apiUrl,
                    appId,
                    urlOpener,
                    termsUrl,
                    privacyUrl,
                    birthDateTextState,
                    errorMessageState,
                    displayNameState,
                    usernameState,
                    ageGroupState,
                    pendingActionState,
                    rememberDeviceState,
                    signInJobState,
                    isLoadingState,
                    sheetState,
                )
            }
        }
    }
}

internal fun onLinkClicked(
    haptics: NokoHaptics,
    urlOpener: UrlOpener,
    url: String,
    annotation: LinkAnnotation,
) {
    urlOpener.open(url)
}

// Records, once, how far the element must move to sit at the vertical centre of the given height.
internal fun onHeroPositioned(
    containerHeight: Float,
    centerOffsetState: MutableState<Float?>,
    coordinates: LayoutCoordinates,
) {
    if (centerOffsetState.value == null) {
        val positionInRoot = coordinates.positionInRoot()
        // Example: with a container height of 1000, and a hero whose top is at 100 and whose
        // height is 200, its centre is at 200. The offset is then 500 - 200 = 300, a downward move
        // of 300 px.
        centerOffsetState.value = containerHeight / 2f - (positionInRoot.y + coordinates.size.height / 2f)
    }
}

// Scales up with the progress state and slides from the centre offset as the entrance animation runs.
internal fun applyHeroTransform(
    entrance: Animatable<Float, AnimationVector1D>,
    driftState: State<Float>?,
    scaleProgressState: State<Float>,
    centerOffsetState: MutableState<Float?>,
    scope: GraphicsLayerScope,
) {
    // Maps progress 0..1 to a scale of 0.8..1.0. For example, a progress of 0.5 gives 0.9.
    val scale = 0.8f + 0.2f * scaleProgressState.value
    scope.scaleX = scale
    scope.scaleY = scale
    // Travel falls from 1 to 0 as the entrance runs from 0 to 1. The hero therefore starts at the
    // measured centre and ends at its laid-out position.
    val travel = 1f - entrance.value
    // An unmeasured offset counts as 0. Drift adds drift × 4dp in pixels. For example, with an
    // offset of 300, an entrance of 0.25 and no drift, the move is 0.75 × 300 = 225 px.
    scope.translationY =
        travel * (centerOffsetState.value ?: 0f) + (driftState?.value ?: 0f) * scope.run { 4.dp.toPx() }
}

internal fun floatValueOrZero(state: State<Float>?): Float = state?.value ?: 0f

internal fun floatValueOrFallback(state: State<Float>?): Float = state?.value ?: 0.15f

internal fun applyHeroFade(
    entrance: Animatable<Float, AnimationVector1D>,
    alphaState: State<Float>,
    scope: GraphicsLayerScope,
) {
    // Because the alpha is a product, the hero stays invisible while the entrance is at 0. It
    // reaches full opacity only when both values are 1, and 0.8 × 0.5 gives 0.4.
    scope.alpha = alphaState.value * entrance.value
}

internal fun invokeClick(
    haptics: NokoHaptics,
    onClick: () -> Unit,
) {
    onClick()
}

// Children under 13 are blocked instead of being passed on.
internal fun onBirthDateChosen(
    haptics: NokoHaptics,
    birthDate: LocalDate,
    today: LocalDate,
    onAgeGroupKnown: (AgeGroup) -> Unit,
    underageState: MutableState<Boolean>,
) {
    // The group is worked out from the birth date relative to the supplied today, not the system
    // clock.
    val ageGroup = AgeGroupClassifier.classify(birthDate, today)
    // For Under13 the flag is set and the lockout stored. The callback is not called, so no age group is passed on.
    if (ageGroup == AgeGroup.Under13) {
        underageState.value = true
        // The flag is set at once, so the UI can react immediately. The stored lockout is written
        // on the IO dispatcher in a new scope that does not belong to the composition.
        CoroutineScope(Dispatchers.IO).launch { AppPreferences.setUnder13Lockout(true) }
    } else {
        onAgeGroupKnown(ageGroup)
    }
}

internal fun clearDate(dateState: MutableState<LocalDate?>) {
    dateState.value = null
}

internal fun onBirthDateTextChanged(
    textState: MutableState<String>,
    errorFlagState: MutableState<Boolean>,
    text: String,
) {
    // Any edit clears the error flag, so an earlier rejection stops showing as soon as the user
    // types again.
    textState.value = text
    errorFlagState.value = false
}

// An unparseable date flags an error and shakes the field.
internal fun onBirthDateSubmitted(
    haptics: NokoHaptics,
    today: LocalDate,
    rejectShake: RejectShakeController,
    textState: MutableState<String>,
    errorFlagState: MutableState<Boolean>,
    dateState: MutableState<LocalDate?>,
) {
    // A null result means the text could not be turned into a date.
    val birthDate = AgeGroupClassifier.parseBirthDate(textState.value, today)
    // On failure dateState keeps its previous value, so only a successfully parsed date ever
    // replaces it.
    if (birthDate == null) {
        errorFlagState.value = true
        rejectShake.reject()
    } else {
        dateState.value = birthDate
    }
}
