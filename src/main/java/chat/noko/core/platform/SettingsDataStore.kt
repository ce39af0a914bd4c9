/*
 * Creates the preferences DataStore once, on first access to dataStore or store, backed by a file
 * in the datastore folder under the app data root. Resolving that path goes through
 * AppPaths.dataRoot, whose first use creates the data directory.
 */
package chat.noko.core.platform

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path
import okio.Path.Companion.toPath

object SettingsDataStore {
  val dataStore: DataStore<Preferences> by lazy { createDataStore() }

  val store: DataStore<Preferences>
    get() = dataStore

  private fun createDataStore(): DataStore<Preferences> {
    return PreferenceDataStoreFactory.createWithPath(
      produceFile = { settingsFilePath() }
    )
  }

  private fun settingsFilePath(): Path {
    val file = AppPaths.dataRoot
      .resolve("datastore")
      .resolve("noko_settings.preferences_pb")
      .toString()
      .toPath()
    return file
  }
}
