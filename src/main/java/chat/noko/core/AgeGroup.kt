package chat.noko.core

/** The onboarding age bracket; stored under "age_bracket" and sent at signup as [wireValue]. */
enum class AgeGroup(val wireValue: String) {
    Under13("under_13"), Teen("teen"), Adult("adult");

    fun preferenceValue(): String = wireValue

    companion object {
        /** Reads a stored value (or an entry name); null when it matches none. */
        fun parse(value: String): AgeGroup? = entries.firstOrNull { it.wireValue == value || it.name == value }
    }
}
