package chat.noko.ui.media

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PrivateMediaImagesTest {
    @Test
    fun blankUrlIsNoImageAndPrivatePathIsAuthenticated() {
        // No image (an account without avatar) gives no request, so the avatar's placeholder shows.
        assertNull(PrivateMediaImages.dataFor("", null, 1))
        assertEquals("/v1/media/users/u1/avatar", (PrivateMediaImages.dataFor("/v1/media/users/u1/avatar", null, 1) as AuthenticatedMedia).path)
    }
}
