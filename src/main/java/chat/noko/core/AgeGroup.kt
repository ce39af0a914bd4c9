package chat.noko.core

/** Onboarding age bracket, stored under `age_bracket` by its name. */
enum class AgeGroup {
    Under13, Teen, Adult;

    fun preferenceValue(): String = name

    companion object {
        fun parse(value: String): AgeGroup? = entries.firstOrNull { it.name == value }
    }
}
