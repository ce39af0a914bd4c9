package chat.noko.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import chat.noko.ui.motion.HoldMotionState

/**
 * Reports the press/hold lifecycle of a primary mouse click (or a touch press) to [callback]:
 * [HoldMotionState.press] when the pointer goes down, [HoldMotionState.release] when it comes up,
 * leaves this view, is consumed by someone else, or the gesture is canceled while pressed.
 */
internal suspend fun PointerInputScope.DesktopHoldDetector(
	focusRequester: FocusRequester,
	callback: HoldMotionState,
	enabled: State<Boolean>
) {
	awaitEachGesture {
		// Initial is dispatched from parent to child, so this detector sees the down before inner views.
		val down = awaitFirstDown(pass = PointerEventPass.Initial)
		// Read once per gesture, so disabling mid-hold does not end the hold.
		if (!enabled.value) return@awaitEachGesture
		// Multi-pointer gestures are ignored; a second pointer joining later also ends the hold.
		if (currentEvent.changes.size != 1) return@awaitEachGesture

		// Ignore presses outside the bounds of this detector.
		val pos = down.position
		if (pos.x < 0 || pos.x >= size.width || pos.y < 0 || pos.y >= size.height) return@awaitEachGesture

		// A mouse press only counts with the primary button held.
		if (down.type == PointerType.Mouse && !currentEvent.buttons.isPrimaryPressed) return@awaitEachGesture

		down.consume()
		focusRequester.requestFocus()
		// release() is only called when press() reported a hold.
		val held = callback.press(down.position)

		try {
			while (true) {
				// Each iteration reads one event twice: here in the Initial pass, before children
				// can consume it, and below in the Final pass, after they have had their turn.
				val event = awaitPointerEvent(PointerEventPass.Initial)
				val change = event.changes.firstOrNull { it.id == down.id }
				val released =
					event.type == PointerEventType.Exit ||
						change == null ||
						!change.pressed ||
						change.isConsumed ||
						event.changes.size != 1 ||
						(down.type == PointerType.Mouse && !event.buttons.isPrimaryPressed)
				if (released) break
				// change is non-null here, since a null change counts as released.
				val position = change.position
				if (
					position.x < 0 ||
						position.x >= size.width ||
						position.y < 0 ||
						position.y >= size.height
				) {
					break
				}

				// Listen to Final events to see if someone consumed the event.
				val finalEvent = awaitPointerEvent(PointerEventPass.Final)
				if (finalEvent.changes.any { it.isConsumed }) break
			}
		} finally {
			// Also runs when the gesture is canceled while still pressed, so the press is always released.
			if (held) callback.release()
		}
	}
}
