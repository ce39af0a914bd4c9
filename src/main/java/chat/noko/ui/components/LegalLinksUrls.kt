package chat.noko.ui.components

/**
 * Addresses of the settings footer buttons (SettingsFooterLinks). Website, terms and privacy policy
 * are the ones the other files use; the first commit names no address for the open-source notices,
 * the EULA or GitHub, so those three are paths on the same site.
 */
object LegalLinks {
    const val WebsiteUrl = "https://messenger.example"
    const val PrivacyPolicyUrl = "https://messenger.example/privacypolicy"
    const val TermsAndConditionsUrl = "https://messenger.example/tos"
    const val OpenSourceUrl = "https://messenger.example/opensource"
    const val EulaUrl = "https://messenger.example/eula"
    const val GitHubUrl = "https://messenger.example/github"
}
