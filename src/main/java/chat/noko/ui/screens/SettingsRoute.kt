/*
 * Declares the settings navigation destinations as @Serializable types, so kotlinx.serialization
 * can encode each route together with its arguments. The data objects are argument-free screens,
 * while the data classes carry ids, provider ids or persona types. SettingsSection is a plain enum
 * that is not marked serializable.
 */
package chat.noko.ui.screens

import chat.noko.model.CeProviderId
import chat.noko.model.PersonaType
import kotlinx.serialization.Serializable

/** Typed nav routes for the settings graph. */
@Serializable
sealed interface SettingsRoute {
    /**
     * Each data object is a single instance, so equality between routes of one kind always holds.
     */
    @Serializable data object Settings : SettingsRoute
    @Serializable data object Models : SettingsRoute
    @Serializable data object Ce : SettingsRoute
    @Serializable data object CeConnections : SettingsRoute
    @Serializable data object CeGeneration : SettingsRoute
    @Serializable data object CePrompts : SettingsRoute
    @Serializable data object UsageLimits : SettingsRoute
    @Serializable data object Polkit : SettingsRoute
    @Serializable data object Treatments : SettingsRoute
    @Serializable data object ChatPreferences : SettingsRoute
    @Serializable data object CreatorDashboard : SettingsRoute
    @Serializable data object Account : SettingsRoute
    @Serializable data object Security : SettingsRoute
    @Serializable data object Appearance : SettingsRoute
    @Serializable data object DeviceLink : SettingsRoute
    /**
     * id is nullable, so this route can be built without any prompt id.
     */
    @Serializable data class CePromptEdit(val id: String?) : SettingsRoute
    /**
     * CeProviderId must itself be serializable for the plugin to generate this route's serializer.
     */
    @Serializable data class CeProvider(val provider: CeProviderId) : SettingsRoute
    @Serializable data class CeModels(val provider: CeProviderId) : SettingsRoute
    @Serializable data class CharacterImport(val operationId: String, val source: CharacterImportRouteSource) : SettingsRoute
    @Serializable data class ExploreDetail(val id: String) : SettingsRoute
    @Serializable data class ExploreUserProfile(val id: String) : SettingsRoute
    @Serializable data class Personas(val type: PersonaType) : SettingsRoute
    /**
     * Pairs a persona type with an optional id; equal type and id give equal routes.
     */
    @Serializable data class PersonaEdit(val type: PersonaType, val id: String?) : SettingsRoute
}

/** Where a character import route came from: opened inside the app, or handed in from outside. */
@Serializable
enum class CharacterImportRouteSource {
    INTERNAL,
    EXTERNAL,
}

/** The rows of the settings home; the host maps each one to its route. */
enum class SettingsSection {
    ACCOUNT,
    BILLING,
    SECURITY,
    CE,
    CHAT_PREFERENCES,
    PERSONAS,
    CHARACTERS,
    APPEARANCE,
    PRIVACY_APP_LOCK,
    TREATMENTS,
}
