package chat.noko.core

import chat.noko.model.runeCount

/**
 * Minimum-length check for a bubble's text: too short when the trimmed text is empty or has fewer than
 * 25 code points.
 */
object MinLengthChecker {
	/** Whether a bubble's text counts as too short. */
	fun isTooShort(s: String): Boolean {
		val trimmed = s.trim()
		// Counts code points, so an emoji outside the BMP counts as one.
		return trimmed.isEmpty() || runeCount(trimmed) < 25
	}
}
