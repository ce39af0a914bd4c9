/*
 * Cold Boolean flow over upstream: each collect subscribes anew and maps every value to
 * a(flagKeyW2), or to true when that is null.
 */
package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HintFlowHolder(private val upstream: Flow<androidx.b.b.a.g>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DefaultTrueCollector2(collector))
    }
}
