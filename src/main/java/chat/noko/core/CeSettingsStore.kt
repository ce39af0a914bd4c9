package chat.noko.core

/** The CE settings workspace (connections, presets, default config): the encrypted [SettingsStore]. */
typealias CeSettingsStore = SettingsStore
