/*
 * Declares the app icon and tray drawables as DrawableResource values, each backed by one .svg
 * file in the shared resources directory. Each getter hands back a private lazily built property,
 * so the resource object is created on the first call and reused after that.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

object IconDrawables {
  fun getIconDrawable(key: DrawableKey): DrawableResource = iconDrawable

  private val iconDrawable by lazy {
    DrawableResource(
      id = "drawable:noko_icon",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/drawable/noko_icon.svg",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }

  fun getTrayDrawable(key: DrawableKey): DrawableResource = trayDrawable

  /**
   * Like the icon, this has one unqualified item, so every environment resolves to noko_tray.svg.
   */
  private val trayDrawable by lazy {
    DrawableResource(
      id = "drawable:noko_tray",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/drawable/noko_tray.svg",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }
}
