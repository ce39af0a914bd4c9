/*
 * Declares three font resources for the rounded bold, medium and regular weights, each pointing at
 * one bundled .ttf file under the shared resources directory. Each getter returns a private
 * property built lazily on first access, so the FontResource is created once and the same instance
 * comes back afterwards. The file-level opt-in to InternalResourceApi lets this code call the
 * FontResource and ResourceItem constructors directly.
 */
@file:OptIn(InternalResourceApi::class)

package chat.noko.shared.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

object FontResources {
  fun getGoogleSansRoundedBold(key: FontKey): FontResource = googleSansRoundedBold

  /**
   * The single item has no qualifiers, so it is the only candidate whatever the environment.
   */
  private val googleSansRoundedBold by lazy {
    FontResource(
      id = "font:google_sans_rounded_bold",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/font/google_sans_rounded_bold.ttf",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }

  fun getGoogleSansRoundedMedium(key: FontKey): FontResource = googleSansRoundedMedium

  private val googleSansRoundedMedium by lazy {
    FontResource(
      id = "font:google_sans_rounded_medium",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/font/google_sans_rounded_medium.ttf",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }

  fun getGoogleSansRoundedRegular(key: FontKey): FontResource = googleSansRoundedRegular

  private val googleSansRoundedRegular by lazy {
    FontResource(
      id = "font:google_sans_rounded_regular",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/chat.noko.shared.resources" +
            "/font/google_sans_rounded_regular.ttf",
          offset = -1L,
          size = -1L,
        ),
      ),
    )
  }
}
