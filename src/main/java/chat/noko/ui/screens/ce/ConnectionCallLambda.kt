/*
 * Captures one connection and, when invoked, saves it via the shared store instance, returning its
 * result.
 */
package chat.noko.ui.screens.ce

import chat.noko.core.SaveResult
import chat.noko.core.SettingsStore
import chat.noko.model.CeConnection

internal class ConnectionCallLambda(
    private val connection: CeConnection,
) {
    suspend operator fun invoke(): SaveResult {
        return SettingsStore.instance.saveConnection(connection)
    }
}
