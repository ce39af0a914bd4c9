package chat.noko.core

/** Age bracket from the onboarding age gate; [wireValue] is sent as `age_bracket` at sign-up. */
enum class AgeGroup(val wireValue: String) {
    Under13("under_13"),
    Teen("teen"),
    Adult("adult"),
}
