/*
 * Holds an editable character draft as Compose snapshot state, so changing any field or list lets
 * readers of it recompose. The constructor fills every property from a CharacterDraftSnapshot
 * through loadSnapshot, and toSnapshot builds a new snapshot back out of the current values. Lists
 * are copied with toList, so a returned snapshot does not follow later edits. cleanAltGreetings
 * and hasName compute values without changing any state.
 */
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
     * Each property holds the snapshot field of the same name. loadSnapshot and toSnapshot copy
     * them field by field, so the two methods must change together.
     */
    var name by mutableStateOf("")
    var tagline by mutableStateOf("")
    var description by mutableStateOf("")
    var personality by mutableStateOf("")
    var scenario by mutableStateOf("")
    var greeting by mutableStateOf("")
    var exampleDialogue by mutableStateOf("")
    /**
     * The required and blocked modifier lists are kept together in one ModifierRules value, and
     * toSnapshot splits them back out.
     */
    var rules by mutableStateOf(ModifierRules())
    /**
     * The lists are val and are changed in place, so observers keep the same list object across
     * loads.
     */
    val altGreetings: SnapshotStateList<String> = mutableStateListOf<String>()
    val modifiers: SnapshotStateList<CustomModifier> = mutableStateListOf<CustomModifier>()
    val images: SnapshotStateList<CharacterImage> = mutableStateListOf<CharacterImage>()

    /**
     * This must stay below the property declarations, because initializers run in order and
     * loadSnapshot needs the lists to exist already.
     */
    init { loadSnapshot(snapshot) }

    /**
     * For example [" a ", "", "b"] gives ["a", "b"]. The altGreetings list itself is not changed.
     */
    val cleanAltGreetings: List<String>
        get() = altGreetings.map(String::trim).filter(String::isNotBlank)

    /**
     * A name that is only whitespace, such as "  ", counts as missing.
     */
    val hasName: Boolean
        get() = name.isNotBlank()

    fun loadSnapshot(snapshot: CharacterDraftSnapshot) {
        name = snapshot.name
        tagline = snapshot.tagline
        description = snapshot.description
        personality = snapshot.personality
        scenario = snapshot.scenario
        greeting = snapshot.greeting
        exampleDialogue = snapshot.exampleDialogue
        rules = ModifierRules(snapshot.requiredModifiers, snapshot.blockedModifiers)
        // Clearing first makes a load replace the contents, so loading the same snapshot twice
        // does not duplicate entries.
        altGreetings.clear(); altGreetings.addAll(snapshot.altGreetings)
        modifiers.clear(); modifiers.addAll(snapshot.customModifiers)
        images.clear(); images.addAll(snapshot.gallery)
    }

    fun toSnapshot() = CharacterDraftSnapshot(
        name = name,
        tagline = tagline,
        description = description,
        personality = personality,
        scenario = scenario,
        greeting = greeting,
        exampleDialogue = exampleDialogue,
        altGreetings = altGreetings.toList(),
        requiredModifiers = rules.required,
        blockedModifiers = rules.blocked,
        customModifiers = modifiers.toList(),
        gallery = images.toList(),
    )
}
