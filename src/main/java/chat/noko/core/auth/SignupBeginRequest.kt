package chat.noko.core.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---- sign-up start ----

@Serializable
data class SignupBeginRequest(
    val nickname: String,
    @SerialName("age_bracket") val ageBracket: String? = null,
)
