package chat.noko.core

import androidx.b.b.a.c_2
import androidx.b.b.a.g

internal suspend fun ProfileWriter(
    receiver: c_2,
    modelId: String,
    name: String,
    contextLength: Int?,
    reserveInputMicrosPerMtok: Long?,
) {
    // Must be read before the new id is passed on, or it would always match.
    val changedModel = (receiver as g).a(getSelectedModelId()) != modelId
    receiver.a(getSelectedModelId(), modelId)
    receiver.a(getSelectedModelName(), name)
    // A null or non-positive length leaves the key alone for the same model; a new model sends it
    // to b.
    when {
        contextLength != null && contextLength > 0 -> {
            receiver.a(getSelectedModelContextLength(), contextLength)
        }
        changedModel -> receiver.b(getSelectedModelContextLength())
    }
    when {
        reserveInputMicrosPerMtok != null && reserveInputMicrosPerMtok > 0 -> {
            receiver.a(getSelectedModelReserveInputMicrosPerMtok(), reserveInputMicrosPerMtok)
        }
        changedModel -> receiver.b(getSelectedModelReserveInputMicrosPerMtok())
    }
}
