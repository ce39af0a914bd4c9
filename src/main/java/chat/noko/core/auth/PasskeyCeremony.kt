package chat.noko.core.auth

/**
 * Desktop has no native passkey support; these hooks fail closed.
 */
class PasskeyCeremony {
    /**
     * Fixed at false, so availability checks never take the passkey path.
     */
    val isAvailable: Boolean = false

    companion object {
        fun unsupportedFailure(): AuthResult3.Failure =
            AuthResult3.Failure("Desktop has no native passkey; use phone + QR link (planned)")
    }
}
