package chat.noko.core

import androidx.b.b.a.g
import androidx.b.b.a.j
import chat.noko.core.platform.SettingsDataStore
import kotlinx.coroutines.CoroutineScope

internal class RunWithStoreTransaction(private val enabled: Boolean) : suspend (CoroutineScope) -> g {
    override suspend operator fun invoke(receiver: CoroutineScope): g {
        // Applies VerifyAndSetFlag, with the same enabled value, to the shared SettingsDataStore
        // instance.
        return j.a(SettingsDataStore.instance.dataStore, VerifyAndSetFlag(enabled))
    }
}
