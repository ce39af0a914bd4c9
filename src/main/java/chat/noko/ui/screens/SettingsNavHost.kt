package chat.noko.ui.screens

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

private val json = Json {
    configureJson(this)
}

// Persists the route stack as a JSON string.
private val routesSaver = Saver<SnapshotStateList<SettingsRoute>, String>(
    save = { routes -> saveRoutes(routes) },
    restore = { encoded -> restoreRoutes(encoded) }
)

// Same settings as the stack host's encoder, so a stack it saved decodes here.
private fun configureJson(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.classDiscriminator = "kind"
}

private fun saveRoutes(routes: SnapshotStateList<SettingsRoute>): String =
    json.encodeToString(ListSerializer(SettingsRoute.serializer()), routes.toList())

private fun restoreRoutes(encoded: String): SnapshotStateList<SettingsRoute> =
    mutableStateListOf<SettingsRoute>().also { it.addAll(decodeRoutes(encoded)) }

internal fun decodeRoutes(s: String): List<SettingsRoute> {
    // Malformed or empty payloads fall back to a single-root stack.
    val list = runCatching {
        json.decodeFromString(ListSerializer(SettingsRoute.serializer()), s)
    }.getOrDefault(emptyList())
    // A restored stack is never empty, so there is always a screen at the root.
    return list.ifEmpty { listOf(SettingsRoute.Settings) }
}

// Among the indices other than `self`, picks the first one that fails `pred`,
// otherwise the one with the smallest `sel` value.
fun findIndex(total: Int, self: Int, pred: (Int) -> Boolean, sel: (Int) -> Float): Int {
    val candidates = (0 until total).filter { it != self }
    // Needs an index other than self below total, or minBy throws NoSuchElementException on the
    // empty candidate list.
    return candidates.firstOrNull { !pred(it) } ?: candidates.minBy(sel)
}
