package chat.noko.core

/**
 * Each listener call maps to a differently named preference; keep these pairings when either side
 * changes.
 */
object SettingsSinkAdapter : StateListener {
    override fun setEnabled(value: Boolean) {
        AppPreferences.instance.setNetworkBusy(value)
    }

    override fun setFlag(key: String?, value: Boolean?) {
        AppPreferences.instance.setSelection(key, value)
    }

    override suspend fun saveFlag(key: String) {
        AppPreferences.instance.setAppLanguage3(key)
    }
}
