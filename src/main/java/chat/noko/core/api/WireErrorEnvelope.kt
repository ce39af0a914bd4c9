/*
 * Outer wrapper of an error body, whose error stays null when that key is missing.
 */
package chat.noko.core.api

import kotlinx.serialization.Serializable

@Serializable internal data class WireErrorEnvelope(val error: WireError? = null)
