/*
 * Two modifier kinds: TOGGLE is on or off, while CHOICE picks one of its descriptor's values.
 */
package chat.noko.model

enum class ModifierKind { TOGGLE, CHOICE }
