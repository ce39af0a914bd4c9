package chat.noko.ui.platform

/** Empty biometric authenticator for desktop. */
internal class BiometricAuthenticator
