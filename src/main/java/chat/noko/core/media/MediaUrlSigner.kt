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
     * Delegates with this signer's origin and the user's access token; si may be null.
     */
    fun signUrl(proxyPath: String, si: String?): String =
        MediaCacheSupport.signUrl(origin, user.accessToken, proxyPath, si)
}
