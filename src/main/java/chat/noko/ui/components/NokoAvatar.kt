/*
 * Draws circular persona avatars in Compose. The PersonaEntry overload takes the name and avatar
 * file name from a nullable entry and passes them to the primitive overload. That overload shows
 * the stored media through NokoImage, or a fallback icon when there is no file. NokoAvatarStack
 * places items in a row that overlap by 70% of their size. CastAvatarStack runs up to three
 * participants through that stack.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SmartToy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import chat.noko.model.PersonaEntry
import chat.noko.ui.media.LocalMedia

@Composable
fun NokoAvatar(
  entry: PersonaEntry?,
  fallbackIcon: ImageVector,
  sizeDp: Int,
  withSurface: Boolean = true,
  modifier: Modifier = Modifier,
) {
  // A null entry gives a null name and a null file name, so the primitive draws only the fallback
  // icon.
  NokoAvatar(
    name = entry?.name,
    mediaFileName = entry?.avatarFileName,
    fallbackIcon = fallbackIcon,
    sizeDp = sizeDp,
    withSurface = withSurface,
    modifier = modifier,
  )
}

@Composable
fun NokoAvatarStack(
  count: Int,
  sizeDp: Int,
  modifier: Modifier = Modifier,
  item: @Composable (index: Int) -> Unit,
) {
  // Negative spacing makes the items overlap. With sizeDp 40 the spacing is -28dp, so each item
  // shows only 12dp past the one before it.
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy((-sizeDp * 0.7f).dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    repeat(count) { index ->
      Box(
        modifier = Modifier.zIndex((count - index).toFloat()),
        contentAlignment = Alignment.TopStart,
      ) {
        item(index)
      }
    }
  }
}

@Composable
fun CastAvatarStack(
  participants: List<PersonaEntry>,
  sizeDp: Int,
  modifier: Modifier = Modifier,
  avatarModifier: Modifier = Modifier,
) {
  // Only the first three participants are shown, and an empty list gives an empty row.
  val shown = participants.take(3)

  NokoAvatarStack(count = shown.size, sizeDp = sizeDp, modifier = modifier) { index ->
    NokoAvatar(
      entry = shown[index],
      fallbackIcon = Icons.Rounded.SmartToy,
      sizeDp = sizeDp,
      modifier = avatarModifier,
    )
  }
}

/* Primitive: a single circular avatar from a name + stored media path. */
@Composable
fun NokoAvatar(
  name: String?,
  mediaFileName: String?,
  fallbackIcon: ImageVector,
  sizeDp: Int,
  withSurface: Boolean = true,
  modifier: Modifier = Modifier,
) {
  // The icon is half the avatar size, for example 20dp in a 40dp avatar.
  val icon: @Composable () -> Unit = {
    Icon(
      imageVector = fallbackIcon,
      contentDescription = null,
      modifier = Modifier.size((sizeDp / 2).dp),
      tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }
  // Fallback icon, optionally placed on a circular surface
  val fallback: @Composable () -> Unit = {
    if (withSurface) {
      Surface(
        modifier = Modifier.size(sizeDp.dp),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
      ) {
        Box(contentAlignment = Alignment.Center) { icon() }
      }
    } else {
      icon()
    }
  }

  // requiredSize keeps the avatar square at sizeDp even when the parent gives other constraints,
  // and the clip makes both the image and the fallback circular.
  Box(
    modifier = modifier.requiredSize(sizeDp.dp).clip(CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // A non-null file name alone chooses the image path, whether or not a name is set.
    if (mediaFileName != null) {
      // The fallback is shown while the image loads.
      NokoImage(
        model = LocalMedia(mediaFileName),
        contentDescription = name,
        modifier = Modifier.size(sizeDp.dp),
        loading = { fallback() },
      )
    } else {
      fallback()
    }
  }
}
