package chat.noko.core.media

import chat.noko.core.auth.AuthUser

/**
 * Signs media proxy URLs for an authenticated user and origin.
 */
internal class MediaUrlSigner(
    val user: AuthUser,
    val origin: String
) {
    /**
     * Delegates with this signer's origin and the user's id, so a key reaches only this user's
     * entries at this origin; si may be null.
     */
    fun signUrl(proxyPath: String, si: String?): String =
        MediaCacheSupport.signUrl(origin, user.id, proxyPath, si)
}
