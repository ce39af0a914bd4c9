/*
 * Serializable enum with two authentication modes, BEARER and NONE.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
enum class CeAuthMode {
    BEARER,
    NONE,
}
