package chat.noko.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.model.CharacterImage
import chat.noko.model.CustomModifier

/** Mutable editor state for a character draft. */
class CharacterDraftState(snapshot: CharacterDraftSnapshot) {
    /**
     * These properties are filled from differently named snapshot fields (description from
     * tagline, and so on). toSnapshot writes each one back to the same field, so the two methods
     * must change together.
     */
    var name by mutableStateOf("")
    var description by mutableStateOf("")
    var personality by mutableStateOf("")
    var scenario by mutableStateOf("")
    var greeting by mutableStateOf("")
    var exampleDialogue by mutableStateOf("")
    var systemPrompt by mutableStateOf("")
    var rules by mutableStateOf(ModifierRules())
    val tags: SnapshotStateList<String> = mutableStateListOf<String>()
    val modifiers: SnapshotStateList<CustomModifier> = mutableStateListOf<CustomModifier>()
    val images: SnapshotStateList<CharacterImage> = mutableStateListOf<CharacterImage>()

    /**
     * Placed after the list declarations so they exist when loadSnapshot clears them.
     */
    init { loadSnapshot(snapshot) }

    /**
     * For example [" a ", "", "b"] gives ["a", "b"]. The tags list itself is not changed.
     */
    val cleanTags: List<String>
        get() = tags.map(String::trim).filter(String::isNotBlank)

    val hasName: Boolean
        get() = name.isNotBlank()

    fun loadSnapshot(snapshot: CharacterDraftSnapshot) {
        name = snapshot.name
        description = snapshot.tagline
        personality = snapshot.description
        scenario = snapshot.personality
        greeting = snapshot.scenario
        exampleDialogue = snapshot.greeting
        systemPrompt = snapshot.exampleDialogue
        rules = ModifierRules(snapshot.requiredModifiers, snapshot.blockedModifiers)
        // Clearing first makes a reload replace the entries instead of appending to them.
        tags.clear(); tags.addAll(snapshot.altGreetings)
        modifiers.clear(); modifiers.addAll(snapshot.customModifiers)
        images.clear(); images.addAll(snapshot.gallery)
    }

    /**
     * toList copies the lists, so later edits do not reach the returned snapshot.
     */
    fun toSnapshot() = CharacterDraftSnapshot(
        name = name,
        tagline = description,
        description = personality,
        personality = scenario,
        scenario = greeting,
        greeting = exampleDialogue,
        exampleDialogue = systemPrompt,
        altGreetings = tags.toList(),
        requiredModifiers = rules.required,
        blockedModifiers = rules.blocked,
        customModifiers = modifiers.toList(),
        gallery = images.toList(),
    )
}
