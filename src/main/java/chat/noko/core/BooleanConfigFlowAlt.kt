/*
 * Maps each upstream value, cast to Preferences, to the showFormatChips flag, emitting true when
 * unset.
 */
package chat.noko.core

class BooleanConfigFlowAlt(private val upstream: kotlinx.coroutines.flow.Flow<*>) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(downstream: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        upstream.collect(BooleanConfigCollectorAlt<Any?>(downstream))
    }
}
