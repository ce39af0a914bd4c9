package chat.noko.ui

internal class ExitGuardRegistry {
    /**
     * Guards are asked in registration order; registering an owner again replaces its ask but
     * keeps its place.
     */
    private val guards = linkedMapOf<Any, (onExit: () -> Unit) -> Unit>()
    private var generation = 0L

    fun register(owner: Any, ask: (onExit: () -> Unit) -> Unit) {
        guards[owner] = ask
    }

    fun unregister(owner: Any) {
        guards.remove(owner)
    }

    fun checkExit(onExit: () -> Unit) {
        // Starting a check abandons any earlier check still waiting on a guard.
        val checkGeneration = ++generation
        // A guard removed during a check is skipped, and one added is not asked until the next
        // check.
        val owners = guards.keys.toList()
        fun askAt(index: Int) {
            if (checkGeneration != generation) return
            if (index == owners.size) return onExit()
            val ask = guards[owners[index]]
            if (ask == null) { askAt(index + 1); return }
            // The generation check above drops replies that belong to an older check, and the
            // `done` flag below lets each reply move on to the next guard only once.
            var done = false
            ask {
                if (!done) {
                    done = true
                    askAt(index + 1)
                }
            }
        }
        askAt(0)
    }
}
