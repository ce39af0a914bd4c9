package chat.noko.ui.screens

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private val json = Json {
    configureJson(this)
}

// Persists the route stack as a JSON string.
private val routesSaver = Saver<SnapshotStateList<SettingsRoute>, String>(
    save = { routes -> saveRoutes(routes) },
    restore = { encoded -> restoreRoutes(encoded) }
)

private fun decodeRoutes(s: String): List<SettingsRoute> {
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
