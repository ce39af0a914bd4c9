package chat.noko.core.platform

/** The name some callers use for [AppConfig] (`ServerConfig.getTrimmedBaseUrl()`). */
typealias ServerConfig = AppConfig
