package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * Request body carrying the device's attestation certificate chain, one
 * string per certificate.
 */
@Serializable
internal data class DeviceAttestRequest(
    val chain: List<String>,
)
