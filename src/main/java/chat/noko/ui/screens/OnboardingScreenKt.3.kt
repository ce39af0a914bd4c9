/*
 * Composes the onboarding hero: a floating mascot mark with sparkles, above the app name and the
 * account tagline. After layout, the hero's window position is stored in heroPageYState, and each
 * new value relaunches the entrance effect that can move heroAnimAlpha from 0 to 1. The mascot box
 * and the text column both hand heroAnimAlpha and the mascot's pop value to helper functions from
 * inside their graphicsLayer blocks. Only the mascot box also gets the stored position and the bob
 * value.
 */
package chat.noko.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.noko.ui.components.SparkleFloatLayer
import chat.noko.ui.components.rememberMascotFloat
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.theme.primaryColor
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.MarkDrawables
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.onboarding_account_tagline

@Composable
internal fun OnboardingHero(
  enabled: Boolean,
  modifier: Modifier = Modifier,
) {
  // The returned object supplies bob, pop and phase, which the graphics layers and the sparkle
  // layer use below.
  val mascot = rememberMascotFloat(enabled, "hero")
  val motion = MotionConfigLocal.current
  // This is read during composition and captured by the positioning callback on the outer Box.
  val windowHeight = LocalWindowInfo.current.containerSize.height.toFloat()
  
  // Hero Y position, filled in once the hero has been laid out
  val heroPageYState = remember { mutableStateOf<Float?>(null) }
  
  // Entrance progress: starts fully visible when enabled, hidden otherwise
  val heroAnimAlpha = remember {
    // This is read only on the first composition, because remember has no keys here. A later
    // change of enabled neither resets the alpha nor changes its target.
    val initialAlpha = if (enabled) 1f else 0f
    Animatable(initialAlpha)
  }
  
  // Restart the entrance effect when the hero position changes
  val pageY = heroPageYState.value
  
  // Animate in once the hero position is known, unless it started visible
  LaunchedEffect(pageY) {
    // Only the disabled case animates, and only once layout has stored a position. The first run,
    // with pageY still null, does nothing. Each later position change relaunches this block and
    // cancels any animation still running.
    if (!enabled && heroPageYState.value != null) {
      // Already fully visible: nothing to animate
      if (heroAnimAlpha.value == 1f) return@LaunchedEffect
      
      // This short pause runs before the alpha starts moving toward 1.
      delay(100L)
      heroAnimAlpha.animateTo(
        targetValue = 1f,
        animationSpec = if (!motion.isReducedMotion) {
          // A damping ratio of 0.75 is below 1, so the alpha overshoots 1 slightly before it
          // settles. A stiffness of 800 keeps that overshoot brief.
          spring(
            dampingRatio = 0.75f,
            stiffness = 800f,
          )
        } else {
          // With reduced motion on, the alpha jumps straight to 1 after the 100 ms delay.
          snap()
        },
      )
    }
  }
  
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center,
  ) {
    // This callback fires after each layout pass, so a moved hero produces a new position value.
    Box(
      modifier = Modifier
        .onGloballyPositioned { coords ->
          // Record the hero position relative to the window height
          onHeroPositioned(windowHeight, heroPageYState, coords)
        },
      contentAlignment = Alignment.TopStart,
    ) {
      // Hero mascot with its sparkle layer
      Box(
        modifier = Modifier
          .size(220.dp)
          .graphicsLayer {
            // Transform from the entrance progress, mascot float and hero position
            applyHeroTransform(heroAnimAlpha, mascot.bob, mascot.pop, heroPageYState, this)
          },
        contentAlignment = Alignment.Center,
      ) {
        // The sparkle layer gets lambdas rather than values, so it reads the mascot state only
        // when it needs it.
        SparkleFloatLayer(
          color = primaryColor,
          pulseAlpha = { floatValueOrZero(mascot.bob) },
          rotationDeg = { floatValueOrFallback(mascot.phase) },
        )
        // Tinting with onBackground makes the mark follow the theme. The null content description
        // leaves it out of accessibility.
        Image(
          painter = painterResource(MarkDrawables.getMarkDrawable(Res.drawable)),
          contentDescription = null,
          modifier = Modifier.size(128.dp),
          colorFilter = ColorFilter.tint(androidx.compose.material3.MaterialTheme.colorScheme.onBackground)
        )
      }
    }
    
    Column(
      // Title and tagline fade with the entrance animation
      modifier = Modifier.graphicsLayer {
        // The text uses the same entrance alpha and pop as the mascot, but not the recorded
        // position.
        applyHeroFade(heroAnimAlpha, mascot.pop, this)
      },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // This name is a literal, not a string resource.
      Text(
        text = "NokoChat",
        style = MaterialTheme.typography.displaySmall,
        fontWeight = FontWeight.SemiBold,
      )
      Spacer(modifier = Modifier.height(4.dp))
      Text(
        text = stringResource(Res.string.onboarding_account_tagline),
        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
      )
    }
  }
}
