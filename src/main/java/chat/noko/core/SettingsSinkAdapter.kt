/*
 * Implements StateListener by passing each callback straight to AppPreferences, mapping setEnabled
 * to the network-busy setting and setFlag to setSelection.
 */
package chat.noko.core

object SettingsSinkAdapter : StateListener {
    override fun setEnabled(value: Boolean) {
        AppPreferences.setNetworkBusy(value)
    }

    override fun setFlag(key: String?, value: Boolean?) {
        AppPreferences.setSelection(key, value)
    }

    /**
     * Stores the opened character's key, possibly null, as the selected character id.
     */
    override suspend fun onCharacterOpened(key: String?) {
        AppPreferences.setSelectedCharacterId(key)
    }
}
