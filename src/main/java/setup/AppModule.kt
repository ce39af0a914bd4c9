package setup

/**
 * The application module handed to `chat.noko.core.startInitialization`; its background step is
 * `chat.noko.core.initialize` (an extension on this object).
 */
object AppModule
