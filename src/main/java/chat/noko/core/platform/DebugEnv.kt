package chat.noko.core.platform

import java.io.File

/**
 * Development settings read from the process environment or, failing that, from a `.env` file
 * in the working directory (`KEY=value` lines).
 */
object DebugEnv {
    private val dotEnv: Map<String, String> by lazy { readDotEnv(File(".env")) }

    /** The e-mail the dev login signs in with; blank when DBG_DEVLOGIN_EMAIL is not set. */
    fun devLoginEmail(): String = value("DBG_DEVLOGIN_EMAIL")

    private fun value(name: String): String =
        System.getenv(name)?.takeIf { it.isNotBlank() } ?: dotEnv[name].orEmpty()

    private fun readDotEnv(file: File): Map<String, String> {
        if (!file.isFile) return emptyMap()
        return runCatching {
            file.readLines()
                .map(String::trim)
                .filter { it.isNotEmpty() && !it.startsWith("#") && '=' in it }
                .associate { line ->
                    val key = line.substringBefore('=').trim().removePrefix("export ").trim()
                    key to line.substringAfter('=').trim().removeSurrounding("\"").removeSurrounding("'")
                }
        }.getOrDefault(emptyMap())
    }
}
