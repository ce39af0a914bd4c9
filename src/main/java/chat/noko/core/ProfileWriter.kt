/*
 * Records the selected model's id and name, and sets its context length and input reserve price
 * only when a positive value is given.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ProfileWriter(
    receiver: MutablePreferences,
    modelId: String,
    name: String,
    contextLength: Int?,
    reserveInputMicrosPerMtok: Long?,
) {
    // Read before the id is overwritten, so it compares against the stored id; a missing id also
    // counts as a change.
    val changedModel = receiver[AppPreferences.selectedModelId] != modelId
    receiver[AppPreferences.selectedModelId] = modelId
    receiver[AppPreferences.selectedModelName] = name
    // A null or non-positive length leaves the key alone for the same model; a new model removes
    // it.
    when {
        contextLength != null && contextLength > 0 -> {
            receiver[AppPreferences.selectedModelContextLength] = contextLength
        }
        changedModel -> receiver.remove(AppPreferences.selectedModelContextLength)
    }
    when {
        // Same rule as the context length: a null reserve price keeps the old price for the same
        // model and drops it for a new one.
        reserveInputMicrosPerMtok != null && reserveInputMicrosPerMtok > 0 -> {
            receiver[AppPreferences.selectedModelReserveInputMicrosPerMtok] = reserveInputMicrosPerMtok
        }
        changedModel -> receiver.remove(AppPreferences.selectedModelReserveInputMicrosPerMtok)
    }
}
