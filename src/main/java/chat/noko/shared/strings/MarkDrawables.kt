/*
 * Declares the mark drawable and its mask as DrawableResource values, each built lazily on the
 * first getter call and then reused. Each has one unqualified item, so the same file is served in
 * every environment.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

object MarkDrawables {
  fun getMarkDrawable(key: DrawableKey): DrawableResource = markDrawable

  private val markDrawable by lazy {
    DrawableResource(
      id = "drawable:noko_mark",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/drawable/noko_mark.xml",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }

  /**
   * The mask points at a .png and the mark at an .xml; renaming either asset means updating its
   * path here.
   */
  fun getMarkMaskDrawable(key: DrawableKey): DrawableResource = markMaskDrawable

  private val markMaskDrawable by lazy {
    DrawableResource(
      id = "drawable:noko_mark_mask",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/drawable/noko_mark_mask.png",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }
}
