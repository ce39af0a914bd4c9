package chat.noko.core

import chat.noko.model.PersonaEntry
import chat.noko.model.NokoJson
import kotlinx.serialization.json.Json

/** The shared JSON codec ([NokoJson]). */
val personaJson: Json = NokoJson

/** An absent optional action. */
internal fun noAction(): (() -> Unit)? = null

/**
 * Persists [entries] via [write] and, when (and only when) it returns [EntryWriteResult.SUCCESS], hands
 * the same list to [onWritten]. Returns the result of [write]. Pure.
 */
internal fun writeEntries(
    entries: List<PersonaEntry>,
    write: (List<PersonaEntry>) -> EntryWriteResult,
    onWritten: (List<PersonaEntry>) -> Unit,
): EntryWriteResult = write(entries).also { if (it == EntryWriteResult.SUCCESS) onWritten(entries) }

/**
 * Merges [updated] into [existing], deduped by [PersonaEntry.id] (an updated entry supersedes its existing
 * one). Pure.
 */
internal fun mergeEntries(
    existing: List<PersonaEntry>,
    updated: List<PersonaEntry>,
): List<PersonaEntry> {
    // Keyed on the entry's id, the latest entry wins.
    val u = LinkedHashMap<String, PersonaEntry>(updated.size)
    // Removing first moves a repeated id to its last position; e.g. [a1, b, a2] gives order b, a2.
    for (e in updated) { u.remove(e.id); u[e.id] = e }
    // Existing entries that were not updated keep their order, and every updated entry goes after
    // them.
    return existing.filter { it.id !in u } + u.values
}

/** Validates the selection arguments and returns the resolved system-upscale flag. Pure. */
internal fun validateSelection(
    autoBg: Int?,
    autoChat: Int?,
    sysUpEngine: String?,
    sysUpKeepChromebook: Boolean?,
): Boolean {
    if (autoBg != null) require(autoBg == 1)
    if (autoBg == 1) {
        // With autoBg set, only sysUpKeepChromebook decides, and it must be non-null.
        return requireNotNull(sysUpKeepChromebook)
    } else {
        if (autoChat != null) require(autoChat == 1)
        if (sysUpEngine != null) require(sysUpEngine == "noko" || sysUpEngine == "ce")
        // An autoChat of 1 needs an engine; "ce" then gives true and "noko" false.
        require(autoChat != 1 || sysUpEngine != null)
        if (sysUpEngine != null) return sysUpEngine == "ce"
        return sysUpKeepChromebook ?: false
    }
}
